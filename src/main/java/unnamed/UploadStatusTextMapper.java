package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import org.json.JSONObject;

/**
 * Fills the upload status model with bar colors and texts, taking configured values first and
 * built-in defaults otherwise.
 */
public final class UploadStatusTextMapper {

    @Inject
    public ResourceManager resourcesManager;

    @Inject
    public Context appContext;

    public final void populateModel(@NotNull UploadStatusBlockModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // When this is null, every field below gets its default.
        JSONObject customTexts = resourcesManager.studyConfig.uploadObject;

        // The built-in defaults apply only when no custom texts are configured
        String rawColorString = null;
        // optString returns an empty string for an absent key. So with a configured object, a
        // missing key yields "" here instead of the default. The same holds for every field below.
        // rawColorString is reused for text fields too and is overwritten on each line.
        model.ub_color = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_ub") : null) != null ? rawColorString : "rgb(0,121,229)");
        model.bb_color = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_bb") : null) != null ? rawColorString : "rgb(155,155,155)");
        model.sb_color = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_sb") : null) != null ? rawColorString : "rgb(18,135,61)");
        model.eb_color = ColorParser.parseColor((rawColorString = customTexts != null ? customTexts.optString("color_eb") : null) != null ? rawColorString : "rgb(203,51,0)");
        model.u_head = (rawColorString = customTexts != null ? customTexts.optString("txt_uh") : null) != null ? rawColorString : "Sending results";
        model.u_text = (rawColorString = customTexts != null ? customTexts.optString("txt_ut") : null) != null ? rawColorString : "Upload progress:";
        model.u_subtext = (rawColorString = customTexts != null ? customTexts.optString("txt_us") : null) != null ? rawColorString : "To ensure a correct upload, please don't close nor send the app to the background.";
        model.s_head = (rawColorString = customTexts != null ? customTexts.optString("txt_sh") : null) != null ? rawColorString : "Results sent";
        model.s_text = (rawColorString = customTexts != null ? customTexts.optString("txt_st") : null) != null ? rawColorString : "Results sent";
        model.e_head = (rawColorString = customTexts != null ? customTexts.optString("txt_eh") : null) != null ? rawColorString : "Sending results";
        model.e_text = (rawColorString = customTexts != null ? customTexts.optString("txt_et") : null) != null ? rawColorString : "Oops! There was an upload error";
        model.e_subtext = (rawColorString = customTexts != null ? customTexts.optString("txt_es") : null) != null ? rawColorString : "Please, retry uploading shortly or the results may be lost.";
        model.e_b_text = (rawColorString = customTexts != null ? customTexts.optString("txt_epb") : null) != null ? rawColorString : "Retry";
        model.e_alert_b_text = (rawColorString = customTexts != null ? customTexts.optString("txt_esb") : null) != null ? rawColorString : "Lose results";
        model.e_alert_text = (rawColorString = customTexts != null ? customTexts.optString("txt_eat") : null) != null ? rawColorString : "Are you sure you want to lose the study results?";
        model.e_alert_subtext = (rawColorString = customTexts != null ? customTexts.optString("txt_eam") : null) != null ? rawColorString : "This action cannot be reversed and the study will be marked as incomplete.";
        model.e_alert_pos_b_text = (rawColorString = customTexts != null ? customTexts.optString("txt_eapb") : null) != null ? rawColorString : "Lose results";
        model.e_alert_neg_b_text = (rawColorString = customTexts != null ? customTexts.optString("txt_easb") : null) != null ? rawColorString : "Cancel";
        model.a_head = (rawColorString = customTexts != null ? customTexts.optString("txt_ah") : null) != null ? rawColorString : "Study incomplete";
        model.a_text = (rawColorString = customTexts != null ? customTexts.optString("txt_at") : null) != null ? rawColorString : "You have chosen to not send your results and the study has been marked as incomplete.";
        model.a_b_text = (rawColorString = customTexts != null ? customTexts.optString("txt_apb") : null) != null ? rawColorString : "Ok";

        // Lost-data texts come from the app's string resources, looked up by name
        int stringId = appContext.getResources().getIdentifier("uploadbar_lost_data_header", "string", appContext.getPackageName());
        // getIdentifier returns 0 when no string resource has that name, and the default is then
        // used. Looking it up by name lets the app's own resources supply these texts.
        String result = stringId != 0 ? appContext.getString(stringId): null;
        model.lost_data_head = result != null ? result : "Results lost";

        stringId = appContext.getResources().getIdentifier("uploadbar_lost_data_text", "string", appContext.getPackageName());
        result = stringId != 0 ? appContext.getString(stringId): null;
        model.lost_data_text = result != null ? result : "The upload of your last study stopped and the results were lost.";

        stringId = appContext.getResources().getIdentifier("uploadbar_lost_data_button", "string", appContext.getPackageName());
        result = stringId != 0 ? appContext.getString(stringId): null;
        model.lost_data_button_text = result != null ? result : "Ok";
    }
}
