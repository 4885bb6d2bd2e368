/*
 * Base for call-attempt tracking: subclasses implement trackCall for an MpAd and can report
 * through the AnalyticsTracker that Koin supplies via getAnalyticsTracker().
 */
package unnamed;

import com.evtetec.android.core.datamodel.MpAd;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import org.koin.core.component.KoinComponent;

@StabilityInferred(parameters = 0)
public abstract class CallAttemptTracker implements KoinComponent {
    public static final int $stable = 8;

    // Resolved from the component's own scope when it has one, otherwise from Koin's root scope.
    @NotNull
    private final AnalyticsTracker analyticsTracker =
            (AnalyticsTracker) (this instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) this).getScope()
                    : getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);

    @NotNull
    public final AnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        // Delegates to Koin's default implementation, which returns the global Koin context; the
        // field initializer uses it when the component has no scope of its own, and it runs while
        // any subclass is still being constructed.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Implementations receive the ad and can report the attempt through getAnalyticsTracker().
     */
    public abstract void trackCall(
            @NotNull MpAd vipAdItem);
}
