/*
 * Fills a PageTracker with the colours and texts of an upload status screen. Each of the four
 * colours and seventeen texts comes from a key in the study's upload JSON object when present, and
 * otherwise from a built-in English default; colour strings go through ColorParser. The three
 * lost-data texts come instead from app string resources looked up by name, with English
 * fallbacks. Both injected fields must be set before populateModel runs.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import org.json.JSONObject;

public final class UploadStatusTextMapper {

    @Inject
    public ResourceManager resourcesManager;

    @Inject
    public Context appContext;

    public final void populateModel(@NotNull PageTracker model) {
        // Throws if model is null, before any field of it is written.
        Intrinsics.checkNotNullParameter(model, "model");

        // May be null, which sends every lookup below to its default. For example, with
        // {"txt_uh":"Uploading"} only uploadingTitle becomes "Uploading", and every other field
        // keeps its default.
        JSONObject customTexts = resourcesManager.studyConfig.uploadObject;

        // The built-in defaults apply when no custom texts are configured or a key is absent
        String rawColorString = null;
        // optString with a null fallback returns null for an absent key, so the default is used.
        // The same holds for every field below.
        // rawColorString is reused for text fields too and is overwritten on each line.
        model.uploadingColor = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_ub", null) : null) != null ? rawColorString : "rgb(0,121,229)");
        // A key that is present with an empty string is not null, so the empty string wins over
        // the default and is handed to ColorParser as is.
        model.barBackgroundColor = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_bb", null) : null) != null ? rawColorString : "rgb(155,155,155)");
        model.successColor = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_sb", null) : null) != null ? rawColorString : "rgb(18,135,61)");
        model.errorColor = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_eb", null) : null) != null ? rawColorString : "rgb(203,51,0)");
        // Text keys follow the same rule: if txt_uh is missing, uploadingTitle becomes "Sending
        // results", but an empty value would leave it empty.
        model.uploadingTitle = (rawColorString = customTexts != null ? customTexts.optString("txt_uh", null) : null) != null ? rawColorString : "Sending results";
        model.label = (rawColorString = customTexts != null ? customTexts.optString("txt_ut", null) : null) != null ? rawColorString : "Upload progress:";
        model.uploadingSecondaryText = (rawColorString = customTexts != null ? customTexts.optString("txt_us", null) : null) != null ? rawColorString : "To ensure a correct upload, please don't close nor send the app to the background.";
        model.successTitle = (rawColorString = customTexts != null ? customTexts.optString("txt_sh", null) : null) != null ? rawColorString : "Results sent";
        model.successPrimaryText = (rawColorString = customTexts != null ? customTexts.optString("txt_st", null) : null) != null ? rawColorString : "Results sent";
        model.errorTitle = (rawColorString = customTexts != null ? customTexts.optString("txt_eh", null) : null) != null ? rawColorString : "Sending results";
        model.errorPrimaryText = (rawColorString = customTexts != null ? customTexts.optString("txt_et", null) : null) != null ? rawColorString : "Oops! There was an upload error";
        model.errorSecondaryText = (rawColorString = customTexts != null ? customTexts.optString("txt_es", null) : null) != null ? rawColorString : "Please, retry uploading shortly or the results may be lost.";
        model.errorActionButtonText = (rawColorString = customTexts != null ? customTexts.optString("txt_epb", null) : null) != null ? rawColorString : "Retry";
        model.errorSecondaryButtonText = (rawColorString = customTexts != null ? customTexts.optString("txt_esb", null) : null) != null ? rawColorString : "Lose results";
        model.quitAlertLabel = (rawColorString = customTexts != null ? customTexts.optString("txt_eat", null) : null) != null ? rawColorString : "Are you sure you want to lose the study results?";
        model.quitAlertDescription = (rawColorString = customTexts != null ? customTexts.optString("txt_eam", null) : null) != null ? rawColorString : "This action cannot be reversed and the study will be marked as incomplete.";
        model.quitAlertUrl = (rawColorString = customTexts != null ? customTexts.optString("txt_eapb", null) : null) != null ? rawColorString : "Lose results";
        model.quitAlertLocale = (rawColorString = customTexts != null ? customTexts.optString("txt_easb", null) : null) != null ? rawColorString : "Cancel";
        model.abortTitle = (rawColorString = customTexts != null ? customTexts.optString("txt_ah", null) : null) != null ? rawColorString : "Study incomplete";
        model.abortText = (rawColorString = customTexts != null ? customTexts.optString("txt_at", null) : null) != null ? rawColorString : "You have chosen to not send your results and the study has been marked as incomplete.";
        model.abortActionButtonText = (rawColorString = customTexts != null ? customTexts.optString("txt_apb", null) : null) != null ? rawColorString : "Ok";

        // Lost-data texts come from the app's string resources, looked up by name
        int stringId = appContext.getResources().getIdentifier("uploadbar_lost_data_header", "string", appContext.getPackageName());
        // getIdentifier returns 0 when the app package has no string resource with that name,
        // which selects the fallback without calling getString.
        String result = stringId != 0 ? appContext.getString(stringId): null;
        model.lostDataTitle = result != null ? result : "Results lost";

        // The same lookup-or-fallback runs for the body text and then the button text, reusing
        // stringId and result.
        stringId = appContext.getResources().getIdentifier("uploadbar_lost_data_text", "string", appContext.getPackageName());
        result = stringId != 0 ? appContext.getString(stringId): null;
        model.lostDataText = result != null ? result : "The upload of your last study stopped and the results were lost.";

        stringId = appContext.getResources().getIdentifier("uploadbar_lost_data_button", "string", appContext.getPackageName());
        result = stringId != 0 ? appContext.getString(stringId): null;
        model.lostDataActionButtonText = result != null ? result : "Ok";
    }
}
