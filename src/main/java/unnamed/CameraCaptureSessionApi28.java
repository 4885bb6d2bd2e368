/*
 * Adapts a camera2 CameraCaptureSession to the base wrapper on API 28 and newer by handing each
 * single, burst and repeating call straight to the platform's executor-based method. No state is
 * kept here beyond the session held by the base class, and callbacks run on the executor the
 * caller supplies.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(28)
public class CameraCaptureSessionApi28 extends CameraCaptureSessionImplBase {

    public CameraCaptureSessionApi28(@NonNull CameraCaptureSession cameraCaptureSession) {
        // The base class's second argument is passed as null; every method below reads only the
        // wrapped session.
        super(cameraCaptureSession, null);
    }

    @Override
    public int captureSingleRequest(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Returns the platform's capture sequence ID unchanged; a CameraAccessException from the
        // session propagates to the caller.
        return mCameraCaptureSession.captureSingleRequest(captureRequest, executor, captureCallback);
    }

    @Override
    public int captureBurstRequests(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return mCameraCaptureSession.captureBurstRequests(list, executor, captureCallback);
    }

    @Override
    public int setSingleRepeatingRequest(@NonNull CaptureRequest captureRequest, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // A repeating request replaces any earlier repeating request on the session until it is
        // stopped or replaced.
        return mCameraCaptureSession.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }

    @Override
    public int setRepeatingBurstRequests(@NonNull List<CaptureRequest> list, @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return mCameraCaptureSession.setRepeatingBurstRequests(list, executor, captureCallback);
    }
}
