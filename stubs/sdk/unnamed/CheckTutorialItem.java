package unnamed;

import android.widget.TextView;
import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * checklist's tutorial check, a page with the study's tutorial text whose button passes the check once it
 * is enabled ({@code actionEnabled}; the tutorial's video player enables it when the video ends, and it
 * starts enabled when the study names no video).
 */
public class CheckTutorialItem implements ServiceComponent {
    public DialogHost dialogHost;
    public NavigationBarLayout host;
    public boolean actionEnabled;
    public String title = "Tutorial";
    public String primaryText = "";
    public String buttonText = "Continue";
    public String videoUrl = "";

    @Override
    public String getName() {
        return "tutorial";
    }

    @Override
    public void setListener(NavigationBarLayout listener) {
        host = listener;
    }

    @Override
    public void readJson(JSONObject obj) {
        if (obj != null) {
            title = obj.optString("title", title);
            primaryText = obj.optString("primary_text", primaryText);
            buttonText = obj.optString("button_text", buttonText);
            videoUrl = obj.optString("video_url", videoUrl);
        }
    }

    @Override
    public void setCallback(DialogHost callback) {
        dialogHost = callback;
    }

    @Override
    public void start() {
        actionEnabled = videoUrl.isEmpty();
        if (host != null) {
            pause();
        } else {
            dialogHost.isShowing();
        }
    }

    @Override
    public void pause() {
        TextView text = new TextView(dialogHost.getActivity());
        text.setText(primaryText);
        host.setNavigationTitle(title);
        host.setContentView(text, true);
        host.setActionsCallback(() -> dialogHost.setCancelable(true));
        host.setActionButtonText(buttonText);
        host.setSecondaryButtonVisible(false);
        host.setActionsVisible(true, true);
        host.setActionButtonEnabled(actionEnabled);
    }

    @Override
    public void cancel() {
    }
}
