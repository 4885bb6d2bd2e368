/*
 * Picks which camera IDs from the camera manager are offered for initialization. With no filter,
 * every reported ID is kept in reported order. With a filter, a heuristic may first drop camera
 * "0" or "1"; the remaining IDs become camera info objects, and the filter decides which survive.
 * Camera access failures surface as InitializationException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ocd(21)
public class CameraIdSelector {

    private CameraIdSelector() {

    }
    // Returns camera "1" or "0" to skip when the other of the two already has the requested lens facing.
    private static String decideSkippedCameraIdByHeuristic(CameraCharacteristicsSource cameraCharacteristicsSource, Integer num, List<String> list) throws CameraAccessExceptionCompat {
        String str = null;

        // A filter with no lens facing requirement skips nothing.
        if (num == null) {
            return null;
        }

        // The heuristic applies only when both "0" and "1" are listed; otherwise nothing is
        // skipped.
        if (list.contains("0") && list.contains("1")) {
            if (num.intValue() == 1) {
                // LENS_FACING 1 is back-facing: asking for back while "0" is already back drops
                // "1".
                if (cameraCharacteristicsSource.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    str = "1";
                }
            } else {
                // LENS_FACING 0 is front-facing: asking for front while "1" is already front drops
                // "0".
                if (num.intValue() == 0 && cameraCharacteristicsSource.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                    str = "0";
                }
            }
        }
        return str;
    }

    public static List<String> getSelectedAvailableCameraIds(@NonNull CameraContext cameraContext, @Nullable CameraFilter cameraFilter) throws InitializationException {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            List<String> asList = Arrays.asList(cameraContext.getCameraManager().getCameraIdList());
            if (cameraFilter == null) {
                for (String str : asList) {
                    arrayList.add(str);
                }
            } else {
                String decideSkippedCameraIdByHeuristic;
                try {
                    Integer lensFacing = cameraFilter.getLensFacing();
                    decideSkippedCameraIdByHeuristic = decideSkippedCameraIdByHeuristic(cameraContext.getCameraManager(), lensFacing, asList);
                } catch (IllegalStateException e) {
                    decideSkippedCameraIdByHeuristic = null;
                }
                ArrayList arrayList2 = new ArrayList();
                // Example: with IDs "0", "1", "2", back requested and "0" back-facing, only "0"
                // and "2" reach the filter.
                for (String str2 : asList) {
                    if (!str2.equals(decideSkippedCameraIdByHeuristic)) {
                        arrayList2.add(cameraContext.getCameraInfo(str2));
                    }
                }
                for (CameraInfoItem cameraInfoItem : cameraFilter.filter(arrayList2)) {
                    // Each filtered item is cast to CameraInfoImpl to recover its ID, so the
                    // filter must return objects of that type.
                    arrayList.add(((CameraInfoImpl) cameraInfoItem).getCameraId());
                }
            }
            return arrayList;
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(CameraErrorConverter.createFrom(e));
        } catch (CameraUnavailableException e2) {
            throw new InitializationException(e2);
        }
    }
}
