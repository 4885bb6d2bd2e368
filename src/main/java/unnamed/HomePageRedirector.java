/*
 * Abstract base that holds a context and a home-page redirect controller, and builds a
 * RedirectIntentUtil from that same context in the constructor. Subclasses and callers reach all
 * three through final getters, and the home-page intent always comes from the controller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class HomePageRedirector {
    @NonNull
    private final Context context;

    @NonNull
    private final HomePageRedirectController homePageRedirectController;

    @NonNull
    private final RedirectIntentUtil redirectIntentUtil;

    public HomePageRedirector(@NonNull Context context, @NonNull HomePageRedirectController homePageRedirectController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(homePageRedirectController, "homePageRedirectController");
        this.context = context;
        this.homePageRedirectController = homePageRedirectController;
        this.redirectIntentUtil = new RedirectIntentUtil(context);
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * Asks the controller on every call and stores nothing here, so the result is whatever the
     * controller currently provides.
     */
    @NonNull
    public final Intent getHomePageIntent() {
        return this.homePageRedirectController.getHomePageRedirectIntent();
    }

    @NonNull
    public final RedirectIntentUtil getRedirectIntentUtil() {
        return this.redirectIntentUtil;
    }
}
