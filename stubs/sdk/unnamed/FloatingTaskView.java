package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the floating
 * task bar's card, which {@code FloatingTaskBarState} shows as the presenter's content. It draws the bar's
 * model (title, description with its read-more link, the success and abandon buttons or the single button,
 * the quit button) and holds the face-time container (id 1004); its buttons go to the task bar's listener.
 */
public class FloatingTaskView extends LinearLayout implements RefreshableView {

    private final FloatingBarModel model;
    private final TextView title;
    private final TextView description;
    private final TextView readMore;
    private final Button success;
    private final Button abandon;
    private final Button quit;
    private final LinearLayout faceTimeContainer;

    public FloatingTaskView(Context context, FloatingBarModel model, TaskBarListener listener) {
        super(context);
        this.model = model;
        setOrientation(VERTICAL);
        int padding = DensityUtils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        description = new TextView(context);
        readMore = new TextView(context);
        readMore.setOnClickListener(v -> listener.onReadMore());
        success = new Button(context);
        success.setOnClickListener(v -> listener.onSuccess());
        abandon = new Button(context);
        abandon.setOnClickListener(v -> listener.onAbandon());
        quit = new Button(context);
        quit.setOnClickListener(v -> listener.onQuit());
        faceTimeContainer = new LinearLayout(context);
        faceTimeContainer.setId(1004);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(success);
        buttons.addView(abandon);
        buttons.addView(quit);
        addView(title);
        addView(description);
        addView(readMore);
        addView(buttons);
        addView(faceTimeContainer);
        refresh();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void refresh() {
        setBackgroundColor(model.popupBackgroundColor);
        title.setText(model.titleText);
        title.setTextColor(model.descriptionTextColor);
        description.setText(model.isHtml ? Html.fromHtml(model.descriptionText, Html.FROM_HTML_MODE_LEGACY) : model.descriptionText);
        description.setTextColor(model.descriptionTextColor);
        if (model.descriptionTextSize > 0) {
            description.setTextSize(model.descriptionTextSize);
        }
        readMore.setText(model.descriptionReadMoreText);
        readMore.setTextColor(model.descriptionReadMoreTextColor);
        readMore.setVisibility(model.hasReadMoreButton ? VISIBLE : GONE);
        // One button stands for success when the task offers only one.
        success.setText(model.hasOnlySingleButton ? model.singleButtonText : model.successButtonText);
        success.setBackgroundColor(model.successButtonColor);
        success.setTextColor(model.successButtonTextColor);
        abandon.setText(model.abandonButtonText);
        abandon.setBackgroundColor(model.abandonButtonColor);
        abandon.setTextColor(model.abandonButtonTextColor);
        abandon.setVisibility(model.hasOnlySingleButton ? GONE : VISIBLE);
        quit.setText(model.quitButtonText);
        quit.setVisibility(model.hasQuitButton ? VISIBLE : GONE);
        faceTimeContainer.setVisibility(model.hasFaceTimeVideo || model.hasFaceTimeAudio ? VISIBLE : GONE);
    }
}
