package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * welcome intercept's view, a web view that shows the intercept's HTML over its background colour.
 */
public class WelcomeEventSink extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public WelcomeEventSink(Context context, InterceptModel model) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(model.backgroundColor);
        loadDataWithBaseURL(null, model.html, "text/html", "UTF-8", null);
    }
}
