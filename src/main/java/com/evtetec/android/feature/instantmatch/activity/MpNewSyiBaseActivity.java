/*
 * Base activity for the place-an-ad (SYI) flow that subclasses extend through the handle* hooks.
 * On create or on a new intent, handleIntent finds the ad id from saved state or the intent and
 * loads or creates that partial ad in the repo. It then prefills postcode, seller name and phone
 * from user info and starts background loads for user info, the category tree and the form data of
 * the selected category. Results come back through the user-info LiveData and main-thread EventBus
 * handlers; each one updates state, re-checks whether the loading dialog may close, calls its hook
 * and removes the sticky event. The dialog closes only when the category tree is loaded, user info
 * is present or login is not required, and the held form data matches the selected L2 category.
 */
package com.evtetec.android.feature.instantmatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.eventbus.UserInfoReceivedEvent;
import com.evtetec.android.core.networking.IUserRepo;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.PostcodeUtils;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.PartialSyiAdRepo;
import nl.brisabex.android.datamodel.SyiCategoryData;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.event.app.CategoryCacheUpdated;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

public abstract class MpNewSyiBaseActivity extends MpFragmentActivity implements LoginDialogListener {

    /**
     * Key for the selected category id, used in the extras built here and in the arguments and
     * result intent of the L2 categories fragment.
     */
    public static final String CATEGORY_ID_DATA           = "categoryIdData";
    public static final String SYI_CATEGORY_DATA          = "categoryData";
    public static final String SHOULD_USER_BE_LOGGED_IN_KEY = "shouldUserBeLoggedIn";
    /**
     * The long ad id widens to double when compared with this. -1 is also what
     * getAdIdFromParameters returns when neither saved state nor intent has an id, so that case
     * counts as a new ad.
     */
    protected static final double AD_ID_FOR_NEW_AD = -1.0;
    /**
     * Form data for the selected category. It is replaced only by an error-free
     * SyiCategoryDataReceivedEvent or restored from saved state, and isForCategory on it decides
     * whether a new fetch is needed.
     */
    protected SyiCategoryData syiCategoryData;
    protected static final String PARTIAL_AD_ID_KEY = "partialAdId";
    private static final String TAG_LOADING_CATEGORIES = "loadingCategories";

    /**
     * Builds extras with the ad id and category id but no login flag, so handleIntent falls back
     * to requiring login.
     */
    public static Bundle bundleForCategory(long adId, int categoryId) {
        Bundle bundle = bundleForAd(adId);
        bundle.putInt(CATEGORY_ID_DATA, categoryId);
        return bundle;
    }

    /**
     * Same as the overload above, but stores an explicit login requirement that handleIntent reads
     * back.
     */
    public static Bundle bundleForCategory(long adId, int categoryId, boolean shouldUserBeLoggedIn) {
        Bundle bundle = bundleForAd(adId);
        bundle.putInt(CATEGORY_ID_DATA, categoryId);
        bundle.putBoolean(SHOULD_USER_BE_LOGGED_IN_KEY, shouldUserBeLoggedIn);
        return bundle;
    }

    public static Bundle bundleForAd(long adId) {
        Bundle bundle = new Bundle();
        bundle.putLong(PARTIAL_AD_ID_KEY, adId);
        return bundle;
    }

    HzUserSettings hzUserSettings = KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class);

    /**
     * Holds the partial ad in progress; almost every method here reads and writes it through
     * getSyiAdInProgress.
     */
    protected PartialSyiAdRepo partialSyiAdRepo = KoinJavaComponent.<PartialSyiAdRepo>get(PartialSyiAdRepo.class);

    /**
     * When false, the login dialog is skipped and missing user info no longer keeps the loading
     * dialog open.
     */
    private boolean shouldUserBeLoggedIn;

    {
        // Instance initializers run in textual order before the constructor body, so the form data
        // starts as an empty object rather than null.
        syiCategoryData = new SyiCategoryData();
        shouldUserBeLoggedIn = true;
    }

    /**
     * Read from the LiveData's current value when the instance is built, so it may be
     * null. From onCreate on it follows the LiveData's updates.
     */
    private UserInfo userInfo;

    private final CategoryCache categoryCache;

    private final LiveData<UserInfo> userInfoLiveData;

    {
        // Subscribing to this LiveData waits until onCreate, where the observe call is tied to
        // this activity's lifecycle.
        final LiveData<UserInfo> lv = KoinJavaComponent.<IUserRepo>get(com.evtetec.android.core.networking.IUserRepo.class).getUserInfo();
        userInfoLiveData = lv;
        userInfo = lv.getValue();
        categoryCache = KoinJavaComponent.<CategoryCache>get(CategoryCache.class);
    }

    // region Public interfaces

    public boolean requestSyiCategoryData() {
        // Fetches only when an L2 category is selected and the held data is missing or for another
        // category. A true return tells handleIntent to show the loading dialog, and the data
        // arrives as a SyiCategoryDataReceivedEvent.
        if (needsSyiCategoryData()) {
            PartialSyiAd syiAdInProgress = partialSyiAdRepo.getSyiAdInProgress();
            ApiProvider.getInstance().getMergedApi().getSyiFormData(syiAdInProgress.getCategoryId());
            return true;
        }
        return false;
    }

    /**
     * Saved state takes priority over the intent. For example, a saved id 42 wins over an intent
     * id 7. With no saved state, 7 is used. With neither, the result is -1, and a saved -1 also
     * falls through to the intent.
     */
    private long getAdIdFromParameters(Bundle savedInstanceState, Intent intent) {
        Bundle bundle = intent.getExtras();

        long adId = -1;

        if (savedInstanceState != null) {
            adId = savedInstanceState.getLong(PARTIAL_AD_ID_KEY, -1);

        }
        if (adId == -1 && bundle != null) {
            adId = bundle.getLong(PARTIAL_AD_ID_KEY, -1);
        }
        return adId;
    }
    // endregion

    // region Lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the saved state lets a recreated activity resume the ad and form data it stored
        // in onSaveInstanceState.
        handleIntent(savedInstanceState);
        // Each user-info update replaces the snapshot and re-checks the dialog, since missing user
        // info is one of the conditions that keeps it open.
        userInfoLiveData.observe(this, info -> {
            userInfo = info;
            hideLoadingCategoriesDialogIfAllowed();
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a new intent is received we want to reset the state, so the data for the previous edited SYI's is
        // cleared.
        resetSyi();

        // Set the new intent ...
        setIntent(intent);
        // Null makes handleIntent ignore saved state and take the ad id from the intent just set.
        handleIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is shown again while the category tree is still missing; otherwise the full
        // hide check runs.
        if (!categoryCache.getRootCategory().isLoaded()) {
            showLoadingCategoriesDialog();
        } else {
            hideLoadingCategoriesDialogIfAllowed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the id lets getAdIdFromParameters pick up the same partial ad after the activity
        // is recreated.
        outState.putLong(PARTIAL_AD_ID_KEY, partialSyiAdRepo.getSyiAdInProgress().id);
        outState.putSerializable(SYI_CATEGORY_DATA, syiCategoryData);
    }
    // endregion

    // region Events
    @Override
    public void onLoginCancelled() {
        // Cancelling login ends the flow, because placing an ad here needs a logged-in user.
        finish();
    }

    @Override
    public void onEventMainThread(UserInfoReceivedEvent event) {
        // The hide check runs before the subclass hook. Removing the sticky event afterwards stops
        // it from being delivered again to a later subscriber.
        hideLoadingCategoriesDialogIfAllowed();
        handleUserInfoReceived(event);
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Empty hook for subclasses; runs after the dialog check and before the sticky event is
     * removed.
     */
    public void handleUserInfoReceived(UserInfoReceivedEvent event) {
    };

    public void onEventMainThread(CategoryCacheUpdated event) {
        hideLoadingCategoriesDialogIfAllowed();
        handleCategoriesUpdatedEvent(event);
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void handleCategoriesUpdatedEvent(CategoryCacheUpdated cacheUpdated){};

    public void onEventMainThread(SyiCategoryDataReceivedEvent event) {
        // On error the old data stays, so needsSyiCategoryData may still be true and the dialog
        // stays open.
        if (! event.hasError()) {
            syiCategoryData = event.getSyiCategoryData();
        }
        hideLoadingCategoriesDialogIfAllowed();
        handleCategoryDataReceivedEvent(event);
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void handleCategoryDataReceivedEvent(SyiCategoryDataReceivedEvent event) {};
    // endregion

    // region Private methods

    private void handleIntent(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra means login is required.
        shouldUserBeLoggedIn = intent.getBooleanExtra(SHOULD_USER_BE_LOGGED_IN_KEY, true);

        long adId = getAdIdFromParameters(savedInstanceState, getIntent());

        // If there is no pending SYI, create an empty one.
        partialSyiAdRepo.setSyiAdInProgress(KoinJavaComponent.<PartialSyiAdRepo>get(PartialSyiAdRepo.class).getAndStorePartialSyiAd(adId));

        // Runs after the ad in progress is set, because it fills fields on that ad.
        prefillUserNameAndPostcode();

        // Get the information we need so we can throw the correct events.
        if (userInfo == null) {
            // Without user info nothing is prefilled now, and the phone number is not set on this
            // path.
            ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
        } else if (adId == AD_ID_FOR_NEW_AD) {
            // Only new ads get the account phone, so a stored ad keeps its own value.
            partialSyiAdRepo.getSyiAdInProgress().phoneNumber = userInfo.getPhone();
        }

        boolean requestingCategories = false;
        if (!categoryCache.getRootCategory().isLoaded()) {
            categoryCache.getCategoriesInBackground();
            requestingCategories = true;
        }

        if (savedInstanceState != null) {
            // Restored before requestSyiCategoryData so that data already matching the category
            // avoids a second fetch.
            syiCategoryData = (SyiCategoryData) savedInstanceState.getSerializable(SYI_CATEGORY_DATA);
        }

        // The || short-circuits, so no form data request is sent here while the category tree is
        // being fetched.
        boolean requestingSyiCategoryData = requestingCategories || requestSyiCategoryData();

        // The tag check keeps a second login dialog from being stacked on one already showing.
        if (shouldUserBeLoggedIn && !hzUserSettings.isUserLoggedIn()
            && getSupportFragmentManager().findFragmentByTag("login_fragment") == null) {
            LoginOptionsDialogFragment.showWithMessage(getSupportFragmentManager(), getResources().getString(R.string.syiLoginForSyi));
            // The login dialog is shown instead of the loading dialog.
            requestingSyiCategoryData = false;
        }
        // Writes the resolved id back so a later read of the intent, such as on recreation without
        // saved state, finds the ad now in progress.
        getIntent().putExtra(PARTIAL_AD_ID_KEY, partialSyiAdRepo.getSyiAdInProgress().id);
        // Display the loading dialog immediately
        if (requestingSyiCategoryData) {
            showLoadingCategoriesDialog();
        }
    }

    /**
     * Does nothing until user info is known. The postcode comes from the ad's own value, else the
     * account zip code, and only if that leaves it empty, from the postcode kept in the user
     * settings. For example, a null ad postcode and an empty zip code fall through to the settings
     * value. The seller name is filled only when still null.
     */
    public void prefillUserNameAndPostcode() {
        if (userInfo != null) {
            // postcode: the logic here is for example the order of checking.
            // 1. it probably has been set by the last saved state
            // PartialSyiAd
            partialSyiAdRepo.getSyiAdInProgress().postcode = partialSyiAdRepo.getSyiAdInProgress().postcode != null ?
                    partialSyiAdRepo.getSyiAdInProgress().postcode : userInfo.getZipCode();
            // 2. is it filled with an existing user postcode
            if (TextUtils.isEmpty(partialSyiAdRepo.getSyiAdInProgress().postcode)) {
                CharSequence postcodeForSyi = hzUserSettings.getPostcodeForSyi();
                if (!TextUtils.isEmpty(postcodeForSyi)) {
                    partialSyiAdRepo.getSyiAdInProgress().postcode = PostcodeUtils.extractPostcode(postcodeForSyi.toString());
                }
            }

            // sellerName: this is just to never override a value entered by the user.
            partialSyiAdRepo.getSyiAdInProgress().sellerName = partialSyiAdRepo.getSyiAdInProgress().sellerName != null ?
                    partialSyiAdRepo.getSyiAdInProgress().sellerName : userInfo.getName();
        }
    }

    private void hideLoadingCategoriesDialogIfAllowed() {
        // For example, with the tree loaded, login not required and no L2 category selected, the
        // dialog hides even though user info is null.
        if (categoryCache.getRootCategory().isLoaded()
            && (userInfo != null || !shouldUserBeLoggedIn)
            && !needsSyiCategoryData()) {
            WaitingDialogFragment.hideWaitingDialogWithTag(this, TAG_LOADING_CATEGORIES);
        }
    }

    private void showLoadingCategoriesDialog() {
        WaitingDialogFragment.showWaitingDialogWithTag(this, getString(R.string.progressDialogLoadingText), TAG_LOADING_CATEGORIES, false);
    }

    private boolean needsSyiCategoryData() {
        // No ad in progress or no category yet means there is nothing to fetch.
        PartialSyiAd pendingSyiAd = partialSyiAdRepo.getSyiAdInProgress();

        if (pendingSyiAd == null) {
            return false;
        }

        Integer categoryId = partialSyiAdRepo.getSyiAdInProgress().getCategoryId();

        if (categoryId == null) {
            return false;
        } else {
            // Form data is fetched only for L2 categories, and only when the held data is null or
            // for a different category id.
            return hasL2Selected(categoryId) && isCategoryDataEmptyOrStale(categoryId);
        }
    }

    private boolean hasL2Selected(int categoryId) {
        CategorySelectionHelper importantCategory = new CategorySelectionHelper(categoryId);
        return importantCategory.isL2();
    }

    private boolean isCategoryDataEmptyOrStale(int categoryId) {
        return syiCategoryData == null || !syiCategoryData.isForCategory(categoryId);
    }

    private void resetSyi() {
        // Clearing the ad makes the following handleIntent load or create it from the new intent's
        // id.
        partialSyiAdRepo.setSyiAdInProgress(null);
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_PLACE_AD;
    }
    // endregion
}
