/*
 * Process-wide access point that mixes a few held values with lookups in the Koin container. The
 * singleton is created on the first getInstance call, and its constructor restores the saved user
 * into HzUserSettings, so Koin must be started before any method here is called, the static login
 * checks included. Most other members resolve a component per call and delegate: draft ads go to
 * PartialSyiAdRepo, the user profile to UserRepo, and version and device text to their providers.
 * Only vipAd and the PostNLCatalog are stored on the instance itself.
 */
package nl.brisabex.android.datamodel;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.utils.DeviceInfoProvider;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.datamodel.app.AppVersionProvider;

import java.util.List;

import nl.brisabex.android.adapter.VisibilityChecker;
import nl.brisabex.android.features.myprofile.repo.UserRepo;
import nl.brisabex.android.mpapi.postnl.PostNLCatalog;

import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class MpDataModel {

    /**
     * A VisibilityChecker whose check always answers true.
     */
    public static final VisibilityChecker alwaysVisible = () -> true;

    private HzUserSettings hzUserSettings;

    private PostNLCatalog postNLCatalog;

    /**
     * The ad last placed or republished, whose VIP the placing screens open next.
     */
    public MpAd vipAd;

    private static MpDataModel singletonInstance;

    @NotNull
    public static synchronized MpDataModel getInstance() {
        if (null == singletonInstance) {
            singletonInstance = new MpDataModel();
        }
        return singletonInstance;
    }

    @VisibleForTesting 
    private MpDataModel() {
        // Runs once per process, on the first getInstance call.
        hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);
        hzUserSettings.restoreUser();
    }

    @kotlin.Deprecated(message = "Get one through DI instead")
    public BrisabexDbAdapter getDbAdapter() {
        return KoinJavaComponent.get(BrisabexDbAdapter.class);
    }

    @kotlin.Deprecated(message = "Use hzUserSettings.isUserLoggedIn()")
    public static boolean isUserLoggedIn() {
        // Goes through getInstance, so the first call also builds the singleton and restores the
        // user.
        return getInstance().hzUserSettings.isUserLoggedIn();
    }

    public static LiveData<Boolean> isUserLoggedInLiveData() {
        return getInstance().hzUserSettings.isUserLoggedInLiveData();
    }

    public static String getAppVersionString() {
        return KoinJavaComponent.<AppVersionProvider>get(AppVersionProvider.class).appVersionName();
    }

    /**
     * The bare version name, without the label's platform prefix.
     */
    public static String getPureAppVersion() {
        // Reads the same appVersionName() value as getAppVersionString.
        return KoinJavaComponent.<AppVersionProvider>get(AppVersionProvider.class).appVersionName();
    }

    public static String getDeviceInfoString() {
        return KoinJavaComponent.<DeviceInfoProvider>get(DeviceInfoProvider.class).getDeviceInfoString();
    }

    /**
     * The signed-in user's profile as last loaded by UserRepo; null before it is loaded.
     */
    public UserInfo getCurrentUser() {
        // Reads the current value of UserRepo's LiveData without observing it, so changes after
        // this call are not seen.
        return KoinJavaComponent.<UserRepo>get(UserRepo.class).getUserInfo().getValue();
    }

    /**
     * The PostNL catalog last loaded; null until MpApplication.loadPostNLCatalog delivers one.
     */
    public PostNLCatalog getPostNLCatalog() {
        return postNLCatalog;
    }

    public void setPostNLCatalog(PostNLCatalog postNLCatalog) {
        this.postNLCatalog = postNLCatalog;
    }

    // The ad being placed and the stored drafts are kept by PartialSyiAdRepo.
    private PartialSyiAdRepo partialSyiAdRepo() {
        // Resolved from Koin on every call rather than kept in a field.
        return KoinJavaComponent.get(PartialSyiAdRepo.class);
    }

    public PartialSyiAd getSyiAdInProgress() {
        return partialSyiAdRepo().getSyiAdInProgress();
    }

    public void setSyiAdInProgress(PartialSyiAd syiAdInProgress) {
        partialSyiAdRepo().setSyiAdInProgress(syiAdInProgress);
    }

    public PartialSyiAd getAndStorePartialSyiAd(long adId) {
        return partialSyiAdRepo().getAndStorePartialSyiAd(adId);
    }

    public List<PartialSyiAd> getPartialSyiAdsList() {
        return partialSyiAdRepo().getPartialSyiAdsList();
    }

    public void storePartialSyiAd(PartialSyiAd partialSyiAd) {
        // Passes a null defaultUserId to the two-argument overload.
        storePartialSyiAd(partialSyiAd, null);
    }

    public void storePartialSyiAd(PartialSyiAd partialSyiAd, String defaultUserId) {
        partialSyiAdRepo().storePartialSyiAd(partialSyiAd, defaultUserId);
    }
}
