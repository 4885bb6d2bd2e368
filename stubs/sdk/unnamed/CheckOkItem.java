package unnamed;

import android.widget.TextView;
import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * checklist's closing check, a page telling the user that the setup is done, whose button passes the check.
 * The checklist presents it only when no earlier permission or media step was shown; otherwise it passes
 * at once.
 */
public class CheckOkItem implements ServiceComponent {
    public ResourceManager c;
    public DialogHost host;
    public NavigationBarLayout view;
    public String title = "All set";
    public String primaryText = "Your device is ready for the study.";
    public String buttonText = "Continue";

    @Override
    public String getName() {
        return "checkOk";
    }

    @Override
    public void setListener(NavigationBarLayout listener) {
        view = listener;
    }

    @Override
    public void readJson(JSONObject obj) {
        if (obj != null) {
            title = obj.optString("title", title);
            primaryText = obj.optString("primary_text", primaryText);
            buttonText = obj.optString("button_text", buttonText);
        }
    }

    @Override
    public void setCallback(DialogHost callback) {
        host = callback;
    }

    @Override
    public void start() {
        if (!host.isShowing()) {
            host.setCancelable(true);
        } else if (view != null) {
            pause();
        }
    }

    @Override
    public void pause() {
        TextView text = new TextView(host.getActivity());
        text.setText(primaryText);
        text.setTextColor(new CardTheme(c != null ? c.studyConfig : null).textColor);
        view.setNavigationTitle(title);
        view.setContentView(text, true);
        view.setActionsCallback(() -> host.setCancelable(true));
        view.setActionButtonText(buttonText);
        view.setSecondaryButtonVisible(false);
        view.setActionsVisible(true, true);
        view.setActionButtonEnabled(true);
    }

    @Override
    public void cancel() {
    }
}
