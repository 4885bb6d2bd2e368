/*
 * Shows a swipeable pager of ad detail pages for the ads of one search session held by
 * SearchController, chosen by the searchSessionId intent extra. The adapter count is the number of
 * ads plus one loading page when the session has more results. Selecting that loading page asks
 * the view model for more results. A SearchResultsReceivedEvent then updates the session id and
 * refreshes the adapter. Each ad page is a VipFragment built from the ad's fields. onCreate checks
 * the extras and the session, picks the start index and wires the pager. finishAfterTransition
 * hands the current position and ad to VipReenterTransition.
 */
package nl.brisabex.android.activity.vip;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.perf.metrics.Trace;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.eventbus.search.SearchResultsReceivedEvent;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.adapter.AdapterVisiblePos;

import java.io.Serializable;
import java.util.List;

import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipItemCache;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.features.vip.VipUtils;
import com.evtetec.android.core.navigation.NavigationActions;
import androidx.core.app.ActivityCompat;
import nl.brisabex.android.activity.search.SearchController;
import com.google.firebase.perf.FirebasePerformance;
import nl.brisabex.android.activity.search.SearchSession;
import unnamed.VipReenterTransition;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;
import androidx.annotation.Nullable;
import com.google.firebase.perf.metrics.AddTrace;
import unnamed.ResourceIds11;

public class VipPagerFragmentActivity extends VipPagerActivity implements ViewPager.OnPageChangeListener{

    public static final String LAST_VIEWED_AD_URN = "lastViewed";

    private ViewPager mViewPager;
    private VipPagerAdapter adapter;
    /**
     * Index of the page opened first, taken from the intent in onCreate. It decides which fragment
     * gets directSelection and the enter image URL.
     */
    private Integer adIndex = 0;
    private final SearchController searchController;
    /**
     * 0 until onCreate reads the intent; later results events can replace it.
     */
    private Integer searchSessionId;
    private VipPagerViewModel viewModel;
    private VipReenterTransition vipPagerHelper;
    /**
     * Set to true once a page other than the intent's adIndex is selected. Returning to the
     * original page does not reset it.
     */
    private boolean isVipSwiped = false;

    public VipPagerFragmentActivity() {
        searchController = SearchController.getInstance();
        searchSessionId = 0;
    }

    private void endOfListReached() {
        viewModel.perform(new VipPagerViewModel.ViewAction.EndOfListReached(searchSessionId));
    }

    public class VipPagerAdapter extends MpFragmentStatePagerAdapter {

        /**
         * Cached page count, where -1 means not computed yet. It is only refreshed in
         * notifyDataSetChanged, so the count stays stable between refreshes, as ViewPager
         * requires: it throws if the count changes without a notify.
         */
        int currentNumber = -1;

        public VipPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        private int getCountFromSearchController() {
            SearchSession searchSession = SearchController.getInstance().getSearchSessionWithoutCleanup(searchSessionId);
            if (searchSession == null || searchSession.getAds() == null) {
                return 0;
            }
            // Example: 20 ads with more results available gives 21 pages, and page 20 is the
            // loading page. With no more results it gives 20.
            return searchSession.getAds().size() + (searchSession.hasMoreResults() ? 1 : 0);
        }

        @Override
        public int getCount() {
            if (currentNumber == -1) {
                currentNumber = getCountFromSearchController();
            }
            return currentNumber;
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Check if we are at the end
            if (position == searchController.getAdsCount(searchSessionId)) {
                return new LoadingFragment();
            } else {
                // Get the correct mp ad
                Fragment fragment = new VipFragment();

                final Bundle args = new Bundle();

                final MpAd ad = getAdForPage(position);
                // A missing ad triggers a count refresh, but a VipFragment is still returned
                // without adUrn and with a null mpAd.
                if (ad == null) {
                    notifyDataSetChanged();
                }

                if (ad != null) {
                    args.putString("adUrn", ad.getAdUrn());
                    args.putString("pageLocation", ad.getPageLocation());
                    args.putString("correlationId", ad.getCorrelationId());
                    args.putString("casTrackingData", ad.getCasTrackingData());
                }
                args.putSerializable("mpAd", ad);
                // VipPagerFragmentActivity shows only normal ads
                args.putBoolean("isPreview", false);
                //set true if position is equal to adIndex
                args.putBoolean("directSelection", adIndex == position);

                args.putSerializable("vipSource", new VipItemCache.Source.Search(position));
                // Only the start page gets the enter image URL, so only that page takes part in
                // the entry image transition.
                if (adIndex == position && !TextUtils.isEmpty(getIntent().getStringExtra("enterImageUrl"))) {
                    args.putString("transition_enter_image_url", getIntent().getStringExtra("enterImageUrl"));
                }
                fragment.setArguments(args);


                return fragment;
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Non-VipFragment pages, such as the loading page, report POSITION_NONE. The pager
            // then drops and rebuilds them on notifyDataSetChanged, so the loading page can become
            // an ad page once more results are in.
            if (! (object instanceof VipFragment)) {
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            // The count is recomputed before super, so the pager sees the new size when it
            // refreshes.
            currentNumber = getCountFromSearchController();
            super.notifyDataSetChanged();
        }
    }

    @Nullable
    private MpAd getAdForPage(int position) {
        // Returns null for any position at or past the ad count, including the loading page.
        List<MpAd> ads = searchController.getAds(searchSessionId);
        if (position < searchController.getAdsCount(searchSessionId)) {
            return ads.get(position);
        }
        return null;
    }

    private void userWillView(final int position) {
        // The loading page requests more results and does not record a last viewed index.
        if (position == searchController.getAdsCount(searchSessionId)) {
            endOfListReached();
        } else {
            MpAd ad = getAdForPage(position);
            // A recent view is stored only for the page matching the intent's adIndex. The default
            // of -1 means no page matches when the extra is missing.
            if (ad != null && getIntent().getExtras() != null && position == getIntent().getExtras().getInt("adIndex", -1)) {
                BrisabexDbAdapter tenantDatabase = KoinJavaComponent.get(BrisabexDbAdapter.class);
                tenantDatabase.createRecentView(ad);
            }
            VipUtils.setLastViewedAdIndex(position);
        }
    }

    @Override
    public void finishAfterTransition() {
        // The extra is used only if it is an AdapterVisiblePos; instanceof is false for null,
        // which leaves it null. The ad is null when the loading page is showing.
        final AdapterVisiblePos visibleItemInReEnterScreen;
        if (getIntent().getSerializableExtra("visibleItemInReEnterScreen") instanceof AdapterVisiblePos) {
            final Serializable serializableExtra = getIntent().getSerializableExtra("visibleItemInReEnterScreen");
            visibleItemInReEnterScreen = (AdapterVisiblePos) serializableExtra;
        } else {
            visibleItemInReEnterScreen = null;
        }
        int position = mViewPager.getCurrentItem();
        MpAd ad = getAdForPage(position);
        vipPagerHelper.onBackPressed(position, ad, MpRequestCode.VIP_FROM_LRP, visibleItemInReEnterScreen, true);
        super.finishAfterTransition();
    }

    @Override
    public boolean isVipSwiped() {
        return isVipSwiped;
    }

    @AddTrace(name = "VipPagerFragmentActivityStartup")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace is stopped on every return path below, including the early finishes.
        Trace trace = FirebasePerformance.startTrace("VipPagerFragmentActivityStartup");
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds11.LayoutResources.vip_pager);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no session id, so the screen closes at once.
        if (extras == null) {
            finish();
            trace.stop();
            return;
        }
        viewModel = ViewModelCompat.getViewModel(this, VipPagerViewModel.class);
        vipPagerHelper = new VipReenterTransition(this);
        // Get the search session id from the intent
        searchSessionId = extras.getInt("searchSessionId");

        // When saved state is restored without a configuration-change restart, the session may be
        // gone. No ads, or any exception while checking, sends the user to the home page.
        if (!isRestartedFromConfigChange && savedInstanceState != null) {
            try {
                // Check if there are cached ads for this search session
                if (searchController.getAdsCount(searchSessionId) == 0) {
                    // Session lost, return to home and ask for a new search
                    startActivity(NavigationActions.openHomePage());
                    finish();
                    trace.stop();
                    return;
                }
            } catch (Exception e) {
                // Something went wrong, return to homepage
                startActivity(NavigationActions.openHomePage());
                finish();
                trace.stop();
                return;
            }
        }

        // Get the ad index from the intent
        try {
            // Bundle.getInt gives 0 when the key is missing, so a missing index opens the first
            // ad.
            adIndex = extras.getInt("adIndex");
        } catch (Exception e) {
            adIndex = 0;
        }

        // After a configuration change, continue at the last viewed ad index if one was stored
        if (isRestartedFromConfigChange && VipUtils.getLastViewedAdIndex() >= 0) {
            adIndex = VipUtils.getLastViewedAdIndex();
        }

        // Find the viewpager widget and assign an adapter to it
        mViewPager = (ViewPager) findViewById(ResourceIds11.ViewIds.vipPager);
        adapter = new VipPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);

        // The current item is set before the listener is attached, so this first selection does
        // not call onPageSelected. userWillView is called directly below instead.
        mViewPager.setCurrentItem(adIndex);

        mViewPager.setOnPageChangeListener(this);

        mViewPager.setPageMargin(getResources().getDimensionPixelSize(ResourceIds8.DimenIds.vipPaddingDouble));
        mViewPager.setPageMarginDrawable(ResourceIds8.ColorIds.borderDisabled);

        if (!isRestartedFromConfigChange) {
            userWillView(adIndex);
        }
        // The window enter transition is postponed only when an enter image URL was passed, the
        // same URL given to the start page's fragment.
        if (getIntent().hasExtra("enterImageUrl")) ActivityCompat.postponeEnterTransition(this);
        trace.stop();
    }

    @Override
    public void setVipSwiped(boolean vipSwiped) {
        isVipSwiped = vipSwiped;
    }

    /**
     * A null session id keeps the current session but still removes the sticky event. Removal is
     * by class, so the latest sticky event of this type is dropped.
     */
    public void onEventMainThread(@NonNull SearchResultsReceivedEvent event) {
        final Integer sessionId = event.getSessionId();
        if (sessionId != null) {
            this.searchSessionId = sessionId;
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(SearchResultsReceivedEvent.class);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing
    }

    @Override
    public void onPageSelected(int position) {
        userWillView(position);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                // Any page other than the intent's adIndex marks the pager as swiped and sends a
                // VipSwiped event. Exceptions while reading the extras are ignored.
                if (getIntent().getExtras().getInt("adIndex") != position) {
                    setVipSwiped(true);
                    analyticsTracker.sendEvent(GAEventCategory.VIP, "VipSwiped", "Search");
                }
            } catch (Exception e) {
                // Just return if an exception is thrown
             }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing
    }

    @Override
    public void onResume(){
        super.onResume();
        // adapter is null if onCreate returned early. Otherwise the count is recomputed in case
        // the session changed while the screen was paused.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Page shown at the position after the last ad while more results are being loaded.
     */
    public static class LoadingFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(ResourceIds11.LayoutResources.vip_items_loading, container, false);
        }
    }
}
