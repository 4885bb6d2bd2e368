/*
 * Implements SyiService2 by delegating to a SyiService client. Form data requests and ad updates
 * are enqueued asynchronously and answered only through callbacks, while photo upload runs
 * synchronously on the calling thread and returns the uploaded picture. CapiApi is not called here
 * directly; it is handed to the FullAdFetchCallback created for each update. Both dependencies are
 * set once in the constructor and never change.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.MpPicture;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import nl.brisabex.android.capi.json.UpdateAdData;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

@StabilityInferred(parameters = 1)
public final class CapiAdRepository implements SyiService2 {
    public static final int $stable = 0;
    @NotNull
    private final CapiApi capi;
    @NotNull
    private final SyiService bff;

    public CapiAdRepository(@NotNull SyiService bff, @NotNull CapiApi capi) {
        Intrinsics.checkNotNullParameter(bff, "bff");
        Intrinsics.checkNotNullParameter(capi, "capi");
        this.bff = bff;
        this.capi = capi;
    }

    @Override
    public void getSyiFormData(int categoryId) {
        // Returns before the request completes; SyiFormCallback is given the category id so it can
        // tell which category the response belongs to.
        this.bff.getSyiFormDataForCategory(categoryId).enqueue(new SyiFormCallback(categoryId));
    }

    @NotNull
    @Override
    public MpPicture postPhotoSync(@NotNull String imageUri) throws IOException {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        // imageUri is resolved as a file name inside the app context's private files directory,
        // not parsed as a URI.
        File file = MpApplication.getAppContext().getFileStreamPath(imageUri);
        RequestBody.Companion requestBodyFactory = RequestBody.Companion;
        MediaType.Companion mediaTypes = MediaType.Companion;
        Intrinsics.checkNotNull(file);
        RequestBody requestBody = requestBodyFactory.create(file, mediaTypes.parse("multipart/form-data"));
        // execute() blocks the calling thread until the upload finishes, and network failures
        // surface as an IOException from this call.
        Response<MpPicture> response = this.bff.postPhoto(requestBody).execute();
        // A non-success status and an empty body both become the same IOException, so callers
        // cannot tell the two cases apart.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Can't upload picture");
        }
        Object body = response.body();
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNull(body);
        return (MpPicture) body;
    }

    @Override
    public void updateAd(@NotNull String urn, @NotNull UpdateAdData data) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(data, "data");
        // The urn and capi go to FullAdFetchCallback, so whatever follows a completed update is
        // handled there through CapiApi.
        this.bff.updateAd(urn, data).enqueue(new FullAdFetchCallback(urn, this.capi));
    }
}
