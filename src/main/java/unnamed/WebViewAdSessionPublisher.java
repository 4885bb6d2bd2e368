package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.iab.omid.library.prebidorg.publisher.AdSessionStatePublisher;

public class WebViewAdSessionPublisher extends AdSessionStatePublisher {
    /**
     * Creates an AdSessionStatePublisher which is associated to the given WebView.
     *
     * @param view the WebView to associate to
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewAdSessionPublisher(WebView view) {
        // Turns JavaScript on in the caller's WebView settings as a side effect. A null view skips
        // this and is still passed on below.
        if (view != null) {
            if (!view.getSettings().getJavaScriptEnabled()) {
                view.getSettings().setJavaScriptEnabled(true);
            }
        }
        a(view);
    }


}
