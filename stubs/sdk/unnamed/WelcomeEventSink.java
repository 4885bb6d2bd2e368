package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * welcome intercept's view, a web view that shows the intercept's HTML over its background colour; the
 * presentation manager shows it as its content.
 */
public class WelcomeEventSink extends WebView implements RefreshableView {

    private final InterceptModel model;

    @SuppressLint("SetJavaScriptEnabled")
    public WelcomeEventSink(Context context, InterceptModel model) {
        super(context);
        this.model = model;
        getSettings().setJavaScriptEnabled(true);
        refresh();
    }

    @Override
    public android.view.View getView() {
        return this;
    }

    @Override
    public void refresh() {
        setBackgroundColor(model.backgroundColor);
        loadDataWithBaseURL(null, model.html, "text/html", "UTF-8", null);
    }
}
