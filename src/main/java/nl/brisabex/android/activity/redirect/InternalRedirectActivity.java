/*
 * Opens internal app URIs. The static helpers wrap a URI in a single-top ACTION_VIEW intent aimed
 * at this activity. A URI that matches the VipULink path, parses to an ad id and is not the
 * MyAdBuyFeature path skips the redirect and opens the single ad screen directly. When the
 * activity starts, a redirect URI passed as an extra replaces the intent data, and the launch
 * intent derived from it is started as single top.
 */
package nl.brisabex.android.activity.redirect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.navigation.ExtrasRedirect;

import nl.brisabex.android.activity.search.VipUriParser;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;

/**
 * Redirect activity that is started explicitly for internal MP links.
 */
public class InternalRedirectActivity extends RedirectActivity {

    @Nullable
    public static Intent getIntentRedirectToMpUri(Context context, String mpUri) {
        // A null or empty URI gives null, not an intent.
        Intent result = null;
        if (!TextUtils.isEmpty(mpUri)) {
            result = new Intent(context, InternalRedirectActivity.class);
            result.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            result.setData(Uri.parse(mpUri));
            result.setAction(Intent.ACTION_VIEW);
        }

        return result;

    }

    public static void internalRedirectToUri(FragmentActivity activity, String uri, View viewToAnimate) {
        if (!TextUtils.isEmpty(uri)) {
            // The checks run in order, and the URI is parsed again inside the block to read the ad
            // id.
            if (TenantRedirectPaths.INSTANCE.getVipULink().isContainedBy(uri)
                    && VipUriParser.forUri(Uri.parse(uri)).hasSucceeded()
                    && !TenantRedirectPaths.INSTANCE.getMyAdBuyFeature().isContainedBy(uri)
                    ) {
                SingleVipFragmentActivity.startVipActivityForItemAndTitle(activity, VipUriParser.forUri(Uri.parse(uri)).getAdId(), null, null, viewToAnimate);
            } else {
                redirectToUri(activity, uri);
            }
        }
    }

    public static void redirectToUri(Context context, String uri) {
        if (!TextUtils.isEmpty(uri)) {
            // The empty check guards startActivity, because the intent builder returns null for an
            // empty URI.
            context.startActivity(getIntentRedirectToMpUri(context, uri));
        }
    }


    @Override
    protected void handleIntent(Intent intent) {
        if (intent.hasExtra(ExtrasRedirect.REDIRECT_URI)) {
            // A URI passed as an extra takes precedence over the intent's own data.
            intent.setData(Uri.parse(intent.getStringExtra(ExtrasRedirect.REDIRECT_URI)));
        }
        Intent newIntent = getLaunchIntentFor(intent);
        launchActivity(newIntent, true);
    }

    @Override
    protected void launchActivity(Intent launchIntent, boolean invokedFromOnCreate) {
        // A null launch intent starts nothing.
        if (launchIntent != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(launchIntent);
        }
    }
}
