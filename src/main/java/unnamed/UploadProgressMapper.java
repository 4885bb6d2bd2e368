/*
 * Turns Syi2Data into the upload progress widget state. It returns GONE when there is no upload
 * progress or the upload is not both started and unfinished. Otherwise the state is visible,
 * titled with the main title or a translated place-ad fallback, with text built by toText.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Repo;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Values;

@StabilityInferred(parameters = 1)
public final class UploadProgressMapper extends SyiBaseMapper<UploadProgressWidget.State> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public UploadProgressWidget.State map(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Syi2Repo.UploadProgress values = data.getValues().getUploadProgress();
        if (values == null) {
            return UploadProgressWidget.State.Companion.getGONE();
        }
        // For example, started with finished false shows the widget. A finished upload, or one not
        // yet started, gives GONE.
        boolean shouldShow = values.isStarted() && !values.isFinished();
        if (!shouldShow) {
            return UploadProgressWidget.State.Companion.getGONE();
        }
        // A missing main title falls back to the translated place-ad string.
        String string = data.getValues().getString(Values.Companion.getMAIN_TITLE());
        if (string == null) {
            string = getStringProvider().getTranslatedString(AppResources.StringIds.placeAd);
        }
        return new UploadProgressWidget.State(shouldShow, string, toText(values));
    }

    private final String toText(Syi2Repo.UploadProgress item) {
        if (item instanceof Syi2Repo.UploadProgress.InProgress) {
            // With current 2 and total 5 this gives "2/5 " followed by the translated
            // uploading-picture string.
            return item.getCurrent() + "/" + item.getTotalCount() + " " + getStringProvider().getTranslatedString(
                    AppResources.StringIds.uploadProgressUploadingPicture);
        }
        // InProgress is tested first. Started gives the uploading-ad string, and any other
        // progress type gives an empty text.
        return item instanceof Syi2Repo.UploadProgress.Started
                ? getStringProvider().getTranslatedString(AppResources.StringIds.uploadProgressUploadingAd)
                : "";
    }
}
