/*
 * Base activity for the ad-placement wizard screens. On create, or on a new intent, it works out
 * which partial ad to edit and makes it the data model's ad in progress. It then prefills seller
 * details and starts background loads for user info, the category tree and per-category form data.
 * A "loading categories" waiting dialog stays up while those loads are pending. The loads answer
 * as sticky event-bus events on the main thread: each callback may hide the dialog, passes the
 * event to an empty hook that subclasses override, and then removes the sticky event. The ad id
 * and the form data are saved in instance state, so a recreated activity reloads the same ad.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.SyiCategoryData;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import com.evtetec.android.core.eventbus.UserInfoReceivedEvent;
import nl.brisabex.android.event.app.CategoryCacheUpdated;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.utils.PostcodeUtils;

public abstract class MpNewSyiBaseActivity extends MpFragmentActivity implements LoginDialogListener {

    /**
     * Shared singleton; the ad in progress it holds is state that other wizard screens read and
     * change.
     */
    protected MpDataModel dataModel = MpDataModel.getInstance();

    /**
     * Id that marks a brand-new ad; handleIntent compares the resolved id with it to decide
     * whether to copy the user's phone number into the ad.
     */
    protected static final double AD_ID_FOR_NEW_AD = -1d;

    protected static final String PARTIAL_AD_ID_KEY = "partialAdId";
    public static final String CATEGORY_ID_DATA = "categoryIdData";
    public static final String SHOULD_USER_BE_LOGGED_IN_KEY = "shouldUserBeLoggedIn";
    public static final String SYI_CATEGORY_DATA = "categoryData";

    public static final String EXTRA_ENABLE_LICENCEPLATE_FLOW = "enableLicencePlateFlow";

    public static final int REQUEST_CODE_L1_CATEGORIES = 1;
    public static final int REQUEST_CODE_L2_CATEGORIES = 2;

    public static final String QUERY_PARAM_CATEGORY_ID = "categoryid";
    public static final String QUERY_PARAM_MILEAGE = "mileage";
    public static final String QUERY_PARAM_TITLE = "title";
    public static final String QUERY_PARAM_LICENSEPLATE = "licenseplate";

    private static final String TAG_LOADING_CATEGORIES = "loadingCategories";

    protected SyiCategoryData syiCategoryData = new SyiCategoryData();

    private boolean shouldUserBeLoggedIn = true;

    public static final String LICENSE_PLATE_DATA = "licensePlateData";

    /**
     * Extras for a flow that opens ad id 0, does not require login and turns the licence plate
     * flow off.
     */
    protected static Bundle bundleForSaleabilityFlow() {
        Bundle b = new Bundle();
        b.putLong(PARTIAL_AD_ID_KEY, 0);
        b.putBoolean(SHOULD_USER_BE_LOGGED_IN_KEY, false);
        b.putBoolean(EXTRA_ENABLE_LICENCEPLATE_FLOW, false);
        return b;
    }

    protected static Bundle bundleForAd(long id) {
        Bundle b = new Bundle();
        b.putLong(PARTIAL_AD_ID_KEY, id);
        return b;
    }

    protected static Bundle bundleForCategory(long id, int categoryId) {
        Bundle b = bundleForAd(id);
        b.putInt(CATEGORY_ID_DATA, categoryId);
        return b;
    }

    /**
     * Same as the two-argument overload, but also sets the login requirement; without this key
     * handleIntent requires login.
     */
    protected static Bundle bundleForCategory(long id, int categoryId, boolean userShouldBeLoggedIn) {
        Bundle b = bundleForAd(id);
        b.putInt(CATEGORY_ID_DATA, categoryId);
        b.putBoolean(SHOULD_USER_BE_LOGGED_IN_KEY, userShouldBeLoggedIn);
        return b;
    }

    /**
     * Saved state wins over the intent, and -1 means neither carried an id. Example: saved 42 and
     * intent 7 gives 42; no saved state and intent 7 gives 7.
     */
    private long getAdIdFromParameters(Bundle savedInstanceState, Intent intent) {
        Bundle intentBundle = intent.getExtras();
        long partialAdId = -1;
        if (savedInstanceState != null) {
            partialAdId = savedInstanceState.getLong(PARTIAL_AD_ID_KEY, -1);
        }

        if (partialAdId == -1 && intentBundle != null) {
            // fall back to the id passed with the intent
            partialAdId = intentBundle.getLong(PARTIAL_AD_ID_KEY, -1);
        }
        return partialAdId;
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_PLACE_AD;
    }

    /**
     * Returns null for a null ad, a missing category id, or an id of 0 or below; otherwise returns
     * whatever the category cache holds for that id.
     */
    public static MpCategory getCurrentCategory(PartialSyiAd partialAd) {
        MpCategory category = null;
        // check if partialAd and category are still available
        if (partialAd != null) {
            Integer categoryId = partialAd.getCategoryId();
            if (categoryId != null && categoryId > 0) {
                category = MpApplication.categoryCache.getCachedCategory(categoryId);
            }
        }
        return category;
    }

    /**
     * Resolves the ad, starts whatever loads are missing and decides whether to show the waiting
     * dialog; refreshCategory tracks that decision through the steps below.
     */
    private void handleIntent(Bundle savedInstanceState) {
        boolean refreshCategory = true;

        Intent intent = getIntent();

        // Defaults to true, so login is required unless the caller explicitly puts false, as
        // bundleForSaleabilityFlow does.
        shouldUserBeLoggedIn = intent.getBooleanExtra(SHOULD_USER_BE_LOGGED_IN_KEY,true);

        long partialAdId = getAdIdFromParameters(savedInstanceState, getIntent());

        // The ad returned for the resolved id becomes the ad in progress, and every later step and
        // subclass works on that object.
        dataModel.setSyiAdInProgress(dataModel.getAndStorePartialSyiAd(partialAdId));

        // Prefill only happens when a user is already known, so on a first launch without user
        // info this does nothing.
        prefillUserNameAndPostcode();

        // With no user yet, user info is requested and arrives later as a UserInfoReceivedEvent.
        // The phone number is copied only when the user is already present and this is a new ad.
        if (MpDataModel.getInstance().getCurrentUser() == null) {
            ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
        } else {
            if (partialAdId == AD_ID_FOR_NEW_AD) {
                dataModel.getSyiAdInProgress().phoneNumber = dataModel.getCurrentUser().getPhone();
            }
        }

        boolean loadingCategories = false;
        // If the category tree is missing, loading starts and the form-data request below is
        // skipped; CategoryCacheUpdated later reports completion.
        if (!MpApplication.categoryCache.getRootCategory().isLoaded()) {
            loadingCategories = true;
            MpApplication.categoryCache.getCategoriesInBackground();
        }

        if (savedInstanceState != null) {
            // Restored form data replaces the default empty instance, so needsSyiCategoryData can
            // see it already matches the category and skip a refetch.
            syiCategoryData = (SyiCategoryData) savedInstanceState.getSerializable(SYI_CATEGORY_DATA);
        }

        // category data is only requested once the categories are loaded
        if (!loadingCategories && !requestSyiCategoryData()) {
            refreshCategory = false;
        }

        // The login options are skipped if a fragment tagged "login_fragment" already exists. When
        // they are shown, no waiting dialog is added.
        if (shouldUserBeLoggedIn && !MpDataModel.isUserLoggedIn()
                && getSupportFragmentManager().findFragmentByTag("login_fragment") == null) {
            // User is not logged in, show login options
            LoginOptionsDialogFragment.showWithMessage(getSupportFragmentManager(), getResources().getString(R.string.syiLoginForSyi));
            refreshCategory = false;
        }

        // store id in intent after refreshing the ad-object
        getIntent().putExtra(PARTIAL_AD_ID_KEY, dataModel.getSyiAdInProgress().id);

        if (refreshCategory) {
            // show loading categories
            showLoadingCategoriesDialog();
        }
    }

    /**
     * Delegates the level check entirely to CategorySelectionHelper.isL2 for this id.
     */
    private boolean hasL2Selected(int categoryId) {
        CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper(categoryId);
        boolean result = categorySelectionHelper.isL2();
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the current ad before handling the new intent; passing null state makes the ad id
        // come only from the new intent's extras.
        resetSyi();
        setIntent(intent);
        handleIntent(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads can finish while the activity is paused, so resume brings the dialog back in line
        // with the current cache and user state.
        if (!MpApplication.categoryCache.getRootCategory().isLoaded()) {
            showLoadingCategoriesDialog();
        } else {
            hideLoadingCategoriesDialogIfAllowed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(PARTIAL_AD_ID_KEY, dataModel.getSyiAdInProgress().id);
        outState.putSerializable(SYI_CATEGORY_DATA, syiCategoryData);
    }

    /**
     * Keeps any non-null postcode, otherwise uses the user's zip code. If the result is still null
     * or empty, it uses a postcode extracted from the stored settings value. Seller name keeps a
     * non-null value, otherwise the user's name. Nothing changes without a current user.
     */
    protected void prefillUserNameAndPostcode(){

        if (dataModel.getCurrentUser() != null) {
            dataModel.getSyiAdInProgress().postcode = (dataModel.getSyiAdInProgress().postcode != null) ? dataModel.getSyiAdInProgress().postcode : dataModel.getCurrentUser().getZipCode();
            if(TextUtils.isEmpty(dataModel.getSyiAdInProgress().postcode)){
                dataModel.getSyiAdInProgress().postcode = PostcodeUtils.extractPostcode(MpSettings.getPostcodeForSyi().toString());
            }
            dataModel.getSyiAdInProgress().sellerName = (dataModel.getSyiAdInProgress().sellerName != null) ? dataModel.getSyiAdInProgress().sellerName : dataModel.getCurrentUser().getName();
        }
    }

    @Override
    public void onLoginCancelled() {
        // User didn't want to login
        finish();
    }

    private void resetSyi() {
        dataModel.setSyiAdInProgress(null);
    }

    /**
     * An ad is stored only when it can be saved, is not PLACED and the user is logged in. A
     * non-null ad that cannot be saved is removed instead. Example: a saveable PLACED ad is
     * neither stored nor removed, and null does nothing.
     */
    public static void storeAdInProgress(PartialSyiAd partialSyiAd) {
        boolean canSave = partialSyiAd != null && partialSyiAd.canSave();
        if (canSave && partialSyiAd.status != com.evtetec.android.core.datamodel.syi.SyiAdStatus.PLACED && MpDataModel.isUserLoggedIn()) {
            MpDataModel.getInstance().storePartialSyiAd(partialSyiAd);
        }
        if (!canSave && partialSyiAd != null) {
            SyiWizardController.removeSinglePartialAd(partialSyiAd);
        }
    }

    public SyiCategoryData getSyiCategoryData() {
        return syiCategoryData;
    }

    /**
     * True when there is no form data or the data belongs to a different category.
     */
    private boolean isCategoryDataEmptyOrStale(int categoryId) {
        boolean refreshCategoryData = false;
        if (syiCategoryData == null || !syiCategoryData.isForCategory(categoryId)) {
            refreshCategoryData = true;
        }
        return refreshCategoryData;
    }

    /**
     * Form data is needed only when the ad in progress has a category id, the helper reports L2
     * for it, and the current data is missing or for another category.
     */
    private boolean needsSyiCategoryData() {
        boolean refreshCategoryData = false;

        if (dataModel.getSyiAdInProgress() == null) {
            return false;
        }

        Integer categoryId = dataModel.getSyiAdInProgress().getCategoryId();
        if (categoryId == null) {
            return false;
        }
        boolean hasCategoryFurtherThanL2 = hasL2Selected(categoryId);
        if (hasCategoryFurtherThanL2) {
            if (isCategoryDataEmptyOrStale(categoryId)) {
                refreshCategoryData = true;
            }
        }
        return refreshCategoryData;
    }

    /**
     * Sends the form-data request, whose answer arrives as a SyiCategoryDataReceivedEvent. Returns
     * whether a request was sent, which handleIntent uses to keep the dialog.
     */
    protected boolean requestSyiCategoryData() {
        boolean refreshCategoryData = needsSyiCategoryData();

        if (refreshCategoryData) {
            PartialSyiAd partialSyiAd = dataModel.getSyiAdInProgress();
            ApiProvider.getInstance().getMergedApi().getSyiFormData(partialSyiAd.getCategoryId());
        }

        return refreshCategoryData;
    }

    @Override
    public void onEventMainThread(UserInfoReceivedEvent event) {
        hideLoadingCategoriesDialogIfAllowed();
        handleUserInfoReceived(event);

        // remove sticky
        EventBus.getDefault().removeStickyEvent(event);

    }

    public void onEventMainThread(CategoryCacheUpdated event) {
        hideLoadingCategoriesDialogIfAllowed();
        handleCategoriesUpdatedEvent(event);

        // remove sticky
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(SyiCategoryDataReceivedEvent event) {

        // On error the previous data is kept, so needsSyiCategoryData stays true for a stale
        // category and the dialog below is not hidden.
        if (!event.hasError()) {
            syiCategoryData = event.getSyiCategoryData();
        }

        hideLoadingCategoriesDialogIfAllowed();

        handleCategoryDataReceivedEvent(event);

        // remove sticky
        EventBus.getDefault().removeStickyEvent(event);

    }

    /**
     * All three must hold: the category tree is loaded, a user is known or login is not required,
     * and no form data is still needed.
     */
    private void hideLoadingCategoriesDialogIfAllowed() {
        if (MpApplication.categoryCache.getRootCategory().isLoaded()
                && (MpDataModel.getInstance().getCurrentUser() != null || !shouldUserBeLoggedIn) && !needsSyiCategoryData()) {
            WaitingDialogFragment.hideWaitingDialogWithTag(this, TAG_LOADING_CATEGORIES);
        }
    }

    private void showLoadingCategoriesDialog() {
        WaitingDialogFragment.showWaitingDialogWithTag(this, getString(R.string.progressDialogLoadingText), TAG_LOADING_CATEGORIES, false);
    }

    /**
     * Empty hooks that subclasses override; each runs after the dialog check and before the sticky
     * event is removed.
     */
    protected void handleUserInfoReceived(UserInfoReceivedEvent event) {
    }

    protected void handleCategoriesUpdatedEvent(CategoryCacheUpdated event) {
    }

    protected void handleCategoryDataReceivedEvent(SyiCategoryDataReceivedEvent event) {
    }
}
