/*
 * Hosts an ad measurement session in a WebView that it creates itself, loading the content script
 * and each injected resource into it. i builds the view and records the start time. b schedules
 * the view's destruction so it lives at least about four seconds after setup and at least two
 * seconds after b runs. a collects the config's injected resources into JSON custom data before
 * passing them on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebView;

import com.iab.omid.library.prebidorg.publisher.AdSessionStatePublisher;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WebViewSessionPublisher extends AdSessionStatePublisher {

    private final Map<String, InjectedResource> injectedResources;
    private final String contentUrl;
    private WebView webView;

    // The time when the web view was set up. Null until then.
    private Long startTime = null;

    public WebViewSessionPublisher(
            final Map<String, InjectedResource> injectedResources,
            final String contentUrl) {
        this.injectedResources = injectedResources;
        this.contentUrl = contentUrl;
    }

    @Override
    public void b() {
        super.b();
        // Example: a view set up 1500 ms ago gives 4000 - 1500 = 2500 ms; one set up 3000 ms ago
        // gives 1000, raised to the 2000 ms floor. Without a start time the delay is 0, which also
        // becomes 2000.
        long delay = 4000;
        long elapsedMs = 4000;
        if (startTime != null) {
            elapsedMs = TimeUnit.MILLISECONDS.convert(
                    Clock.nanoTime() - startTime,
                    TimeUnit.NANOSECONDS
            );
        }
        delay = delay - elapsedMs;
        if (delay < 2000) {
            delay = 2000;
        }

        // The no-argument Handler binds to the calling thread's looper, so b must run on a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {
            // Captures the current view before the field is cleared below, so the delayed destroy
            // still reaches it.
            private final WebView view = webView;

            @Override
            public void run() {
                view.destroy();
            }
        }, delay);
        webView = null;
    }


    @Override
    public void a(final AdSessionContext context, final AdSessionConfig config) {
        JSONObject customData = new JSONObject();
        // Reads resources from the config, not from the constructor's map, which only setupWebView
        // uses.
        Map<String, InjectedResource> injectedResources = config.getInjectedResourcesMap();
        for (String customRefKey : injectedResources.keySet()) {
            ModuleInitializerTwo.put(
                    customData,
                    customRefKey,
                    injectedResources.get(customRefKey).toJsonObject());
        }
        a(context, config, customData);
    }

    @Override
    public void i() {
        super.i();
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        webView = new WebView(ModuleRegistry.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        a(webView);
        OmidBridge.getInstance().injectContent(webView, contentUrl);
        for (String customRefKey : injectedResources.keySet()) {
            String resourceUrl = injectedResources.get(customRefKey).getResourceUrl().toExternalForm();
            OmidBridge.getInstance().injectResource(webView, resourceUrl, customRefKey);
        }
        // Recorded after content and resources are injected, so the delay in b counts from that
        // point.
        startTime = Clock.nanoTime();
    }
}
