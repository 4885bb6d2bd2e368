/*
 * Collects the intent action names and extra keys used to open screens and pass data between them,
 * plus one check for intent targets. isForActivity asks the package manager which activity
 * resolves an intent and compares it with a given activity. It refuses intents that name no
 * package, so the lookup covers one app only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class NavigationIntents {
    /**
     * Action strings start with "horizon.action." and end with ".open".
     */
    @NotNull
    public static final String Ad_SEARCH_RESULT_ACTION = "horizon.action.adSearchResult.open";
    @NotNull
    public static final String CATEGORY_FEED_ACTION = "horizon.action.categoryFeed.open";
    @NotNull
    public static final String CUSTOM_WEBVIEW_ACTION = "horizon.action.custom.webview.open";
    @NotNull
    public static final String EDIT_IMAGE_ACTION = "horizon.action.editImage.open";
    @NotNull
    public static final String EXTRA_AD_URN = "horizon.ad.urn";
    @NotNull
    public static final String EXTRA_DATA_KEY_EDITED_IMAGE_ITEM = "DATA_KEY_EDITED_IMAGE_ITEM";
    @NotNull
    public static final String EXTRA_DATA_KEY_ORIGINAL_IMAGE_ITEM = "DATA_KEY_ORIGINAL_IMAGE_ITEM";
    @NotNull
    public static final String EXTRA_DOM_STORAGE_ENABLED = "horizon.dom.storage.enabled";
    /**
     * Same key value as Android's standard Intent.EXTRA_EMAIL extra.
     */
    @NotNull
    public static final String EXTRA_EMAIL = "android.intent.extra.EMAIL";
    @NotNull
    public static final String EXTRA_EXIT_WITH_ANIMATION = "exit_with_animation";
    @NotNull
    public static final String EXTRA_GA_EVENT_CATEGORY = "GAEventCategory";
    @NotNull
    public static final String EXTRA_IMAGE_INDEX = "imageIndex";
    @NotNull
    public static final String EXTRA_IS_LEAKED_PASSWORD = "EXTRA_IS_LEAKED_PASSWORD";
    @NotNull
    public static final String EXTRA_KEY_CATEGORY_ID = "keyCategoryId";
    @NotNull
    public static final String EXTRA_SCROLL_TO_PROTECT_YOUR_ACCOUNT = "extra_scroll_to_protect_your_account";
    @NotNull
    public static final String EXTRA_URL = "horizon.url";
    @NotNull
    public static final String FORGOT_PASSWORD_ACTION = "horizon.action.forgotpassword.open";
    @NotNull
    public static final String SEARCH_REFINE_ADVANCED_ACTION = "horizon.action.searchrefine.advanced.open";
    @NotNull
    public static final String SEARCH_REFINE_SORT_SELECTION_ACTION = "horizon.action.searchrefine.selection.sort.open";

    /**
     * Returns true only when the first activity the platform resolves for the intent has the same
     * class name as the activity passed in. It throws IllegalStateException when the intent's
     * package is null or empty.
     */
    @SuppressLint("QueryPermissionsNeeded")
    public static final boolean isForActivity(@NotNull Intent intent, @NotNull Activity activity) {
        // The intent is checked under the receiver name "<this>", so a null argument throws and
        // names it that way.
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        CharSequence packageName = intent.getPackage();
        if (packageName == null || packageName.length() == 0) {
            throw new IllegalStateException("Intent needs a package to be set, to limit it to this app only");
        }
        // Only activities that accept the default category are returned.
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Throws if the package manager returns null instead of a list.
        Intrinsics.checkNotNullExpressionValue(resolveInfos, "queryIntentActivities(...)");
        // Only the first resolved activity is compared, by class name. An empty result returns
        // false.
        return !resolveInfos.isEmpty() && Intrinsics.areEqual(resolveInfos.get(0).activityInfo.name, activity.getClass().getName());
    }
}
