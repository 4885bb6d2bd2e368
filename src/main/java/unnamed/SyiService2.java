/*
 * Calls for placing an ad: a blocking photo upload that returns the posted picture or throws
 * IOException, a form-data request by category, and an ad update by id.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.datamodel.MpPicture;

import java.io.IOException;

import nl.brisabex.android.capi.json.UpdateAdData;

public interface SyiService2 {
    @NonNull
    MpPicture postPhotoSync(@NonNull String photoPath) throws IOException;
    void getSyiFormData(int categoryId);
    void updateAd(@NonNull String adID, @NonNull UpdateAdData updateAdData);
}
