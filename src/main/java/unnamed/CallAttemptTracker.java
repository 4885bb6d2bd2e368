package unnamed;

import com.evtetec.android.core.datamodel.MpAd;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;

/**
 * The tracker is resolved during field initialisation, before subclass constructors run. Koin must
 * be started before any subclass is instantiated.
 */
@StabilityInferred(parameters = 0)
public abstract class CallAttemptTracker implements KoinComponent {
    public static final int $stable = 8;

    // Resolved from the component's own scope when it has one, otherwise from Koin's root scope.
    @NotNull
    private final AnalyticsTracker2 analyticsTracker =
            (AnalyticsTracker2) (this instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) this).getScope()
                    : getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);

    @NotNull
    public final AnalyticsTracker2 getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    @Override
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public abstract void trackCall(
            @NotNull MpAd vipAdItem);
}
