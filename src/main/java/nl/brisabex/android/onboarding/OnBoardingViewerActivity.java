/*
 * Base screen that pages through onboarding fragments supplied by a subclass, keeping a dot
 * indicator, the toolbar title and the next-button text in step with the selected page. onCreate
 * binds views, restores the saved page, then builds the adapter, indicator, toolbar and page
 * indices in that order. The next button advances until the last page and then hands off to the
 * subclass; back steps one page or closes. Closing through the toolbar posts a sticky
 * FinishOverlayEvent, and each instance listens for that event while resumed, finishing when it
 * names a different class.
 */
package nl.brisabex.android.onboarding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import com.evtetec.android.core.eventbus.FinishOverlayEvent;
import nl.brisabex.android.fragment.MpAppCompatActivity;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.core.ui.view.CustomViewPager;
import com.evtetec.android.core.ui.view.PageControl;

public abstract class OnBoardingViewerActivity extends MpAppCompatActivity {
    public static final String EXIT_WITH_ANIMATION = "exit_with_animation";
    private static final String CURRENT_PAGE_INDEX = "CurrentPageIndex";
    @BindView(R.id.onBoardingViewPager)
    protected CustomViewPager viewPager;
    @BindView(R.id.pageControl)
    protected PageControl pageControl;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.moveNext)
    protected TextView moveNext;
    @BindView(R.id.progressBar)
    protected ButteryProgressBar progressBar;
    protected OnBoardingPagerAdapter pagerAdapter;
    private int currentPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.onboarding_pager);
        // Views must be bound before the setup calls below touch them.
        ButterKnife.bind(this);

        // Restored before setViewPager and setPageControl because both start at currentPage.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt(CURRENT_PAGE_INDEX);
        }

        // setViewPager creates pagerAdapter, which the three later calls read, so it must run
        // first.
        setViewPager();
        setPageControl();
        setToolbar();
        setPageIndexForBoardingFragments();

    }

    /**
     * Subclasses supply the pages in display order; an empty list gives a screen with no pages and
     * no toolbar setup.
     */
    protected abstract List<OnBoardingBaseFragment> getOnBoardingFragmentList();

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Taken from the pager so a recreated activity reopens on the same page.
        outState.putInt(CURRENT_PAGE_INDEX, viewPager.getCurrentItem());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both read the fragment at the indicator's current page, which onCreate has already set.
        setToolbarTitle();
        setNextStepButtonText();
    }

    @OnClick(R.id.moveNext)
    public void moveToNextScreen() {
        // With 3 pages, item 0 or 1 advances one page and item 2 takes the last-page branch; with
        // no pages, 0 < -1 is false, so the last-page branch runs.
        if (viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            openSpringBoardIfOpenedFromNotification();
            onNextButtonClickedInLastPage();
        }
    }

    protected abstract void onNextButtonClickedInLastPage();

    protected void setToolbar() {

        // The action bar and close icon are installed only when at least one page exists.
        if (this.toolbar != null && pagerAdapter.getCount() > 0) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
            }
            this.toolbar.setNavigationIcon(R.drawable.close_navy);
            this.toolbar.setNavigationOnClickListener(v -> closeSelf());

        }

    }

    private void setNextStepButtonText() {
        // Skipped when no support action bar is set. The cast is needed because the adapter
        // returns plain Fragment, though each item comes from the OnBoardingBaseFragment list.
        if (getSupportActionBar() != null) {
            moveNext.setText(((OnBoardingBaseFragment) pagerAdapter.getItem(pageControl.getCurrentPage())).getNextButtonText());
        }
    }

    private void setToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(((OnBoardingBaseFragment) pagerAdapter.getItem(pageControl.getCurrentPage())).getTitle());
        }
    }

    private void setPageControl() {
        pageControl.setPageCount(pagerAdapter.getCount(), true);
        pageControl.setActiveColor(ContextCompat.getColor(this, R.color.action));
        pageControl.setInactiveColor(ContextCompat.getColor(this, R.color.borderDisabled));
        // Matches the index the pager was set to in setViewPager.
        pageControl.setCurrentPage(currentPage);
    }

    private void setViewPager() {
        pagerAdapter = new OnBoardingPagerAdapter(getSupportFragmentManager(), getOnBoardingFragmentList());

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangedListener());
        viewPager.setCurrentItem(currentPage);
    }

    private void setPageIndexForBoardingFragments() {
        // Tells each fragment its position, from 0 up to the page count minus one.
        for (int index = 0; index < pagerAdapter.getCount(); index++) {
            ((OnBoardingBaseFragment) pagerAdapter.getItem(index)).setCurrentPageIndex(index);
        }
    }

    /**
     * Reads the indicator rather than the pager; handlePageSelected keeps the two in step.
     */
    @Override
    public void onBackPressed() {
        //Check if we can send the viewpager BACK
        if (pageControl.getCurrentPage() > 0) {
            // possible to go back
            viewPager.setCurrentItem(pageControl.getCurrentPage() - 1);
        } else {
            //Already on the first page, close the screen
            closeFromBackPress();
        }
    }

    protected void closeFromBackPress() {
        // Calls the inherited back handling directly, skipping this class's page-stepping
        // override.
        super.onBackPressed();
    }

    /**
     * The event carries the last resumed activity's class name; being sticky, it also reaches an
     * instance that registers later in onResume, and onEventMainThread finishes any instance of a
     * different class.
     */
    protected void closeSelf() {

        //Notify the last resumed activity to finish
        if (MpApplication.getInstance().lastResumedActivity != null) {
            EventBus.getDefault().postSticky(new FinishOverlayEvent(MpApplication.getInstance().lastResumedActivity.getClass().getName()));
        }
        finish();

        //After close, animate with curtain like exit animation
        if (hasExitAnimationEnabled()) {
            // Called right after finish so the exit uses the slide-down transition instead of the
            // default one.
            overridePendingTransition(R.anim.stay, R.anim.slide_down_out);
        }

    }

    protected boolean hasExitAnimationEnabled() {
        // A missing intent, missing extras or an absent flag all yield false.
        return getIntent() != null
            && getIntent().getExtras() != null
            && getIntent().getExtras().getBoolean(EXIT_WITH_ANIMATION);
    }

    protected void handlePageSelected(int position) {
        // The indicator is updated first because the title and button-text lookups read its
        // current page.
        pageControl.setCurrentPage(position);
        setToolbarTitle();
        setNextStepButtonText();
    }

    protected void openSpringBoardIfOpenedFromNotification() {
        // Only an explicit true "fromNotification" extra opens the spring board, and it runs
        // before the subclass's last-page hook.
        if (getIntent().getBooleanExtra("fromNotification", false)) {
            PaymentStateFlowController.openSpringBoardWhenOnBoardingClosed(this);
        }
    }

    /**
     * Only page selection matters; the scroll callbacks are left empty.
     */
    private class PageChangedListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            handlePageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name; an event
     * whose origin is this same class is ignored.
     */
    public void onEventMainThread(FinishOverlayEvent finishOverlayEvent) {
        //Finish only when the notifying activity is not the same as self
        if (!finishOverlayEvent.getOriginClassName().equals(getClass().getName())) {
            finish();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Registered only while resumed; a FinishOverlayEvent posted while paused stays sticky and
        // arrives on the next onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against registering twice; registerSticky also hands over the latest sticky
        // FinishOverlayEvent at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
    }
}
