/*
 * Shows an HTML challenge in a WebView that has JavaScript turned off. loadChallenge and
 * loadResult both send an encoded HTML string through loadHtml, which decodes it with HtmlEncoder
 * and loads it under a fixed base URL and MIME type. HtmlChallengeClient handles every request the
 * loaded page makes. A URL that matches the result target reports its query string to the
 * challenge listener, and most other URLs get back a short page built here.
 */
package app.challenge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.message.HtmlChallengeUi;

import atd.util2.HtmlEncoder;
import atd.listener.HtmlChallengeListener;
import atd.strings.StringDecryptor;

import com.adyen.threeds2.R;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

/**
 * Challenge view that renders the challenge HTML in a WebView and intercepts all of its requests.
 */
public final class HtmlChallengeView extends BaseHtmlChallengeView<HtmlChallengeUi, HtmlChallengeListener> {

    /**
     * The same charset names the encoding of the loaded HTML and encodes the bytes of each
     * intercepted response, so what the WebView is told and what it receives always agree.
     */
    static final Charset htmlCharset = com.adyen.threeds2.internal.b.a_6;

    private final WebView webView;

    public HtmlChallengeView(final Context context) {
        this(context, null);
    }

    public HtmlChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The WebView must already be a child of this view when the superclass constructor
        // returns; otherwise the cast yields null and the next line throws.
        webView = (WebView) findViewById(R.id.webView_htmlChallengeContainer);
        // With JavaScript disabled, page scripts don't run, so the page can only talk back through
        // the requests the client below intercepts.
        webView.getSettings().setJavaScriptEnabled(false);
        // The client is installed before anything is loaded, so requests from the very first page
        // already pass through it.
        webView.setWebViewClient(new HtmlChallengeClient());
    }

    @Override
    public int getChallengeContainerLayoutId() {
        return R.layout.a3ds2_view_challenge_html_container;
    }

    /**
     * The challenge and its result share loadHtml, so both are decoded and loaded the same way;
     * only the source field differs.
     */
    public void loadChallenge(final HtmlChallengeUi challenge) {
        loadHtml(challenge.getHtmlContent());
    }

    public void loadResult(final HtmlChallengeUi result) {
        loadHtml(result.getHtmlRefresh());
    }

    static final String ENCODED_STRING_1 = StringDecryptor.decrypt(-898096191241316L);
    static final String ENCODED_STRING_2 = StringDecryptor.decrypt(-898117666077796L);
    static final String ENCODED_STRING_3 = StringDecryptor.decrypt(-898143435881572L);
    static final String ENCODED_STRING_4 = StringDecryptor.decrypt(-898173500652644L);
    static final String ENCODED_STRING_5 = StringDecryptor.decrypt(-898220745292900L);

    /**
     * A null or empty string is ignored and leaves the current page showing. Otherwise the decoded
     * HTML replaces it, with no history URL recorded.
     */
    private void loadHtml(final String htmlEncoded) {
        if (!TextUtils.isEmpty(htmlEncoded)) {
            final String html = HtmlEncoder.getInstance().decode(htmlEncoded);
            webView.loadDataWithBaseURL(StringDecryptor.decrypt(-897984522091620L), html,
                    StringDecryptor.decrypt(-897988817058916L), htmlCharset.toString(), null);
        }
    }

    public final class HtmlChallengeClient extends WebViewClient {

        // A request to the matching scheme, host and path hands its query to the listener;
        // every other request is answered locally instead of being loaded.
        private WebResourceResponse resolveRequest(final Uri uri) {
            // Returning null lets the WebView load the request normally. This scheme, compared
            // case-sensitively, is the only case not answered locally.
            if (StringDecryptor.decrypt(-897555025362020L).equals(uri.getScheme())) {
                return null;
            }
            // All three parts are compared ignoring case. A URI with no host or path gets null
            // here, equalsIgnoreCase(null) is false, and the request drops to the fallback page.
            if (StringDecryptor.decrypt(-897576500198500L).equalsIgnoreCase(uri.getScheme())
                    && StringDecryptor.decrypt(-897602270002276L).equalsIgnoreCase(uri.getHost())
                    && StringDecryptor.decrypt(-897632334773348L).equalsIgnoreCase(uri.getPath())) {
                // Without a listener the query is dropped, but the request is still answered
                // locally so nothing is fetched.
                if (getChallengeListener() != null) {
                    getChallengeListener().onResult(uri.getQuery());
                }
                return createResponse(StringDecryptor.decrypt(-897679579413604L));
            }
            // The fallback page text is a fixed prefix followed by the full requested URI.
            return createResponse(StringDecryptor.decrypt(-897683874380900L) + uri.toString());
        }

        /**
         * The older string overload must parse the URL itself. Any exception from parsing or
         * resolving is caught and answered with a page holding the raw URL, so it never reaches
         * the WebView.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            try {
                return resolveRequest(Uri.parse(url));
            } catch (Exception e) {
                return createResponse(StringDecryptor.decrypt(-897460536081508L) + url);
            }
        }

        /**
         * WebResourceRequest exists only on newer API levels, hence the lint suppression. The URL
         * arrives already parsed, so there is no try block here.
         */
        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            return resolveRequest(request.getUrl());
        }

        /**
         * The body is the message encoded with htmlCharset, and the same charset name is declared
         * so the WebView decodes it correctly.
         */
        private WebResourceResponse createResponse(final String message) {
            return new WebResourceResponse(StringDecryptor.decrypt(-897877147909220L), htmlCharset.toString(),
                    new ByteArrayInputStream(message.getBytes(htmlCharset)));
        }
    }

}
