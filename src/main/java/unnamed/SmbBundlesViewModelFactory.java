/*
 * Builds SmbBundlesViewModel instances for the lifecycle view-model machinery from a user id,
 * bundles config, repository, string provider and analytics tracker, all captured once at
 * construction. The primary constructor null-checks and stores each argument. The secondary
 * constructor takes an int mask and a marker object, picks the string provider from the mask, then
 * delegates. create only null-checks the requested class and returns a new SmbBundlesViewModel
 * cast to T.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.feature.smbbundles.config.SmbBundlesConfig;
import com.evtetec.android.feature.smbbundles.domain.SmbBundlesRepo;
import com.evtetec.android.feature.smbbundles.view.bundles.viewmodel.SmbBundlesViewModel;

public final class SmbBundlesViewModelFactory implements androidx.lifecycle.z.b {
    @KotlinNotNull
    private final String userId;

    @KotlinNotNull
    private final SmbBundlesConfig monolithConfig;

    @KotlinNotNull
    private final SmbBundlesRepo repo;

    @KotlinNotNull
    private final StringProvider stringProvider;

    @KotlinNotNull
    private final AnalyticsTracker analyticsTracker;

    public SmbBundlesViewModelFactory(@KotlinNotNull String userId, @KotlinNotNull SmbBundlesConfig monolithConfig, @KotlinNotNull SmbBundlesRepo repo, @KotlinNotNull StringProvider stringProvider, @KotlinNotNull AnalyticsTracker analyticsTracker) {
        KotlinIntrinsics.checkNotNullParameter(userId, "userId");
        KotlinIntrinsics.checkNotNullParameter(monolithConfig, "monolithConfig");
        KotlinIntrinsics.checkNotNullParameter(repo, "repo");
        KotlinIntrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        KotlinIntrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.userId = userId;
        this.monolithConfig = monolithConfig;
        this.repo = repo;
        this.stringProvider = stringProvider;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * For example, i = 8 or i = 15 uses MainApplication.getInstance(), while i = 0 or i = 7 keeps
     * the passed stringProvider, which the primary constructor then null-checks.
     */
    public SmbBundlesViewModelFactory(String str, SmbBundlesConfig smbBundlesConfig, SmbBundlesRepo smbBundlesRepo, StringProvider stringProvider, AnalyticsTracker analyticsTracker2, int i, DefaultArgsMarker defaultArgsMarker) {
        // Bit 8 of the mask means the string provider was left out; the application instance is used instead.
        this(str, smbBundlesConfig, smbBundlesRepo, (i & 8) != 0 ? MainApplication.getInstance() : stringProvider, analyticsTracker2);
    }

    @Override // androidx.lifecycle.z.b
    @KotlinNotNull
    public <T extends BaseViewModel> T create(@KotlinNotNull Class<T> cls) {
        KotlinIntrinsics.checkNotNullParameter(cls, "modelClass");
        // Each call wraps the config in a fresh MonolithConfigWrapper, so view models never share
        // one wrapper.
        return (T) new SmbBundlesViewModel(this.userId, this.repo, this.stringProvider, this.analyticsTracker, new MonolithConfigWrapper(this.monolithConfig));
    }
}
