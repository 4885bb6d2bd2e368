/*
 * Base activity for the ad-placing flow. On creation or a new intent it restores or creates the
 * partial ad in progress, prefills it from the user's profile, and starts loading user info, the
 * category tree and per-category form data as needed. A waiting dialog tagged for category loading
 * stays up while any of these is still outstanding. Each event-bus handler stores its result,
 * re-checks the dialog, calls an empty hook for subclasses, then drops the sticky event. The ad id
 * and category data are saved to the instance state and read back by handleIntent, and cancelling
 * the login finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.datamodel.syi.SyiCategoryData;
import com.evtetec.android.core.eventbus.SyiCategoryDataReceivedEvent;
import com.evtetec.android.core.eventbus.UserInfoReceivedEvent;
import com.evtetec.android.core.eventbus.category.CategoryCacheUpdatedEvent;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.category.CategoryCache;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

import nl.brisabex.android.datamodel.PartialSyiAd;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import de.greenrobot.event.EventBus;

public abstract class AbstractSyiActivity extends BaseNavigationActivity implements LoginCancelListener {
    public static final String SYI_CATEGORY_DATA = "categoryData";
    public static final String CATEGORY_ID_DATA = "categoryIdData";

    protected final static String PARTIAL_AD_ID_KEY = "partialAdId";
    protected final static double AD_ID_FOR_NEW_AD = -1;

    private static final String TAG_LOADING_CATEGORIES = "loadingCategories";

    protected SyiCategoryData syiCategoryData = new SyiCategoryData();
    /**
     * Defaults to true and is overwritten from the intent extra in handleIntent; when false, the
     * login prompt is skipped and missing user info no longer keeps the loading dialog open.
     */
    private boolean shouldUserBeLoggedIn = true;

    HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    protected PartialSyiAdRepo partialSyiAdRepo = KoinJavaComponent.get(PartialSyiAdRepo.class);
    /**
     * Read once when the activity is constructed, so a later user-info fetch does not update this
     * field; hideLoadingCategoriesDialogIfAllowed queries the repository again instead.
     */
    private final UserInfo userInfo = ((UserInfoRepository) KoinJavaComponent.get(UserInfoRepository.class)).getUserInfo().getValue();
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);

    @Override
    public void onEventMainThread(UserInfoReceivedEvent event) {
        hideLoadingCategoriesDialogIfAllowed();
        handleUserInfoReceived(event);
        // Removing the sticky event stops it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void handleUserInfoReceived(UserInfoReceivedEvent event) {
        // do nothing
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_PLACE_AD;
    }

    public void onEventMainThread(CategoryCacheUpdatedEvent event) {
        hideLoadingCategoriesDialogIfAllowed();
        handleCategoriesUpdatedEvent(event);
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void handleCategoriesUpdatedEvent(CategoryCacheUpdatedEvent event) {
        // do nothing
    }

    public void onEventMainThread(SyiCategoryDataReceivedEvent event) {
        // On error the previous category data is kept rather than replaced.
        if (!event.hasError()) {
            syiCategoryData = event.getSyiCategoryData();
        }
        hideLoadingCategoriesDialogIfAllowed();
        handleCategoryDataReceivedEvent(event);
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void handleCategoryDataReceivedEvent(SyiCategoryDataReceivedEvent event) {
        // do nothing
    }

    /**
     * Saved state takes precedence over the intent extras, and -1 means no id. Example: saved
     * state holding 42 returns 42 whatever the extras hold; no saved state and extras holding 7
     * returns 7.
     */
    private long getAdIdFromParameters(Bundle savedInstanceState, Intent intent) {
        long partialAdId = -1;
        Bundle extras = intent.getExtras();
        if (savedInstanceState != null) {
            partialAdId = savedInstanceState.getLong(PARTIAL_AD_ID_KEY, -1);
        }
        if (partialAdId == -1 && extras != null) {
            partialAdId = extras.getLong(PARTIAL_AD_ID_KEY, -1);
        }
        return partialAdId;
    }

    private void handleIntent(Bundle bundle) {
        Intent intent = getIntent();
        shouldUserBeLoggedIn = intent.getBooleanExtra("shouldUserBeLoggedIn", true);

        long partialAdId = getAdIdFromParameters(bundle, getIntent());
        // Whatever ad the repository returns for this id, including for -1, becomes the ad in
        // progress. The prefill and phone steps below rely on it being set first.
        partialSyiAdRepo.setSyiAdInProgress(((PartialSyiAdRepo) KoinJavaComponent.get(PartialSyiAdRepo.class)).getAndStorePartialSyiAd(partialAdId));

        prefillUserNameAndPostcode();

        // If we have user info already available we do not need to do a call
        // If we do not have user info we fetch user info into the partial ad object
        if (userInfo == null) {
            ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
        } else {
            // Either the current ad has a phone number or use the one from the user
            if (partialAdId == -1) {
                // Only a new ad (id -1) takes the user's phone number, so a restored ad keeps its
                // own.
                partialSyiAdRepo.getSyiAdInProgress().phoneNumber = userInfo.getPhone();
            }
        }

        boolean categoriesLoading = !categoryCache.getRootCategory().isLoaded();
        if (categoriesLoading) {
            // Starting the category fetch here defers the form-data request: that request needs a
            // loaded tree, and the cache update event re-checks the dialog.
            categoryCache.getCategoriesInBackground();
        }

        if (bundle != null) {
            // Restored data replaces the default, so requestSyiCategoryData skips the request when
            // this data already matches the ad's category.
            syiCategoryData = (SyiCategoryData) bundle.getSerializable(SYI_CATEGORY_DATA);
        }

        // Example: categories not loaded gives true, so the dialog is shown. Loaded categories
        // with matching restored data gives false, so no dialog appears.
        boolean requestStarted = categoriesLoading;
        if (!categoriesLoading) {
            requestStarted = requestSyiCategoryData();
        }

        boolean userNotLoggedIn = shouldUserBeLoggedIn && !hzUserSettings.isUserLoggedIn();
        // The tag check avoids a second login dialog, and clearing requestStarted keeps the
        // loading dialog from opening over the login prompt.
        if (userNotLoggedIn && getSupportFragmentManager().findFragmentByTag("login_fragment") == null) {
            LoginOptionsDialogFragment.showWithMessage(getSupportFragmentManager(), getResources().getString(R.string.syiLoginForSyi));
            requestStarted = false;
        }
        // Writing the id back into the intent lets getAdIdFromParameters find the same ad when the
        // intent is handled again without saved state.
        getIntent().putExtra(PARTIAL_AD_ID_KEY, partialSyiAdRepo.getSyiAdInProgress().id);
        if (requestStarted) {
            showLoadingCategoriesDialog();
        }
    }

    private boolean hasL2Selected(int categoryId) {
        return new CategorySelectionHelper(categoryId).isL2CategorySelected();
    }

    /**
     * The dialog is hidden only when the category tree is loaded, user info is present or login is
     * not required, and no category form data is outstanding. Otherwise it is left as it is.
     */
    private void hideLoadingCategoriesDialogIfAllowed() {
        boolean showLoadingCategoriesDialog = false;
        if (!categoryCache.getRootCategory().isLoaded()) {
            showLoadingCategoriesDialog = true;
        } else if (((UserInfoRepository) KoinJavaComponent.get(UserInfoRepository.class)).getUserInfo().getValue() == null && shouldUserBeLoggedIn) {
            showLoadingCategoriesDialog = true;
        } else if (needsSyiCategoryData()) {
            showLoadingCategoriesDialog = true;
        }
        if (!showLoadingCategoriesDialog) {
            WaitingDialogFragment.hideWaitingDialogWithTag(this, TAG_LOADING_CATEGORIES);
        }
    }

    private boolean isCategoryDataEmptyOrStale(int categoryId) {
        return syiCategoryData == null || !syiCategoryData.isForCategory(categoryId);
    }

    /**
     * Data is needed only when an ad is in progress, it has a category id, an L2 category is
     * selected, and the held data is missing or belongs to another category.
     */
    private boolean needsSyiCategoryData() {
        if (partialSyiAdRepo.getSyiAdInProgress() == null) {
            return false;
        }
        Integer categoryId = partialSyiAdRepo.getSyiAdInProgress().getCategoryId();
        if (categoryId == null) {
            return false;
        } else {
            return hasL2Selected(categoryId) && isCategoryDataEmptyOrStale(categoryId);
        }
    }

    /**
     * onCreate Will be called even if app destroyed and restored. Means
     * that everything gets reset, except your local state. So let's
     * reload everything!
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent(savedInstanceState);
    }

    @Override
    public void onLoginCancelled() {
        // Cancelling the login closes the flow, because placing an ad here needs a logged-in user
        // unless the intent said otherwise.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old ad is cleared before the new intent is adopted, and null is passed so saved
        // state cannot override the new intent's ad id.
        resetSyi();
        setIntent(intent);
        handleIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the tree is still loading, the dialog is shown again on each resume; otherwise the
        // usual hide check runs.
        if (!categoryCache.getRootCategory().isLoaded()) {
            showLoadingCategoriesDialog();
        } else {
            hideLoadingCategoriesDialogIfAllowed();
        }
    }

    private void resetSyi() {
        partialSyiAdRepo.setSyiAdInProgress(null);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved together with the category data so that onCreate can restore both through
        // handleIntent.
        bundle.putLong(PARTIAL_AD_ID_KEY, partialSyiAdRepo.getSyiAdInProgress().id);
        bundle.putSerializable(SYI_CATEGORY_DATA, syiCategoryData);
    }

    private void showLoadingCategoriesDialog() {
        WaitingDialogFragment.showWaitingDialogWithTag(this, getString(R.string.progressDialogLoadingText), TAG_LOADING_CATEGORIES, false);
    }

    /**
     * Existing non-null values are kept. A missing or empty postcode falls back first to the
     * profile zip code and then to the postcode in user settings, passed through
     * PostcodeUtils.extractPostcode. Nothing is changed when no user info was available at
     * construction.
     */
    public void prefillUserNameAndPostcode() {
        if (userInfo != null) {
            PartialSyiAd ad = partialSyiAdRepo.getSyiAdInProgress();
            ad.postcode = ad.postcode != null ? ad.postcode : userInfo.getZipCode();
            // When user is logged in but there user has no postcode then take it from user settings
            if (TextUtils.isEmpty(ad.postcode)) {
                CharSequence postCode = hzUserSettings.getPostcodeForSyi();
                if (!TextUtils.isEmpty(postCode)) {
                    ad.postcode = PostcodeUtils.extractPostcode(postCode.toString());
                }
            }
            ad.sellerName = ad.sellerName != null ? ad.sellerName : userInfo.getName();
        }
    }

    /**
     * Issues the form-data request for the ad's category only when needsSyiCategoryData holds, and
     * returns whether a request was made; handleIntent uses that result to decide on the loading
     * dialog.
     */
    public boolean requestSyiCategoryData() {
        if (needsSyiCategoryData()) {
            PartialSyiAd syiAdInProgress = partialSyiAdRepo.getSyiAdInProgress();
            ApiProvider.getInstance().getMergedApi().getSyiFormData(syiAdInProgress.getCategoryId());
            return true;
        }
        return false;
    }

}
