/*
 * Base fragment for new-ad placing steps. onCreate gives each instance its own SyiWizardController
 * and a CategorySelectionHelper for the category of the ad in progress. On a first creation it
 * also logs an analytics page view. That happens only when a subclass supplies a URL pattern and
 * an ad is in progress. The full URL is built from the pattern, the category id and whether a
 * feature was selected, then tracked with the page type. A SyiCategoryDataReceivedEvent goes to
 * handleAttributesReceived and is then removed as a sticky event. onViewCreated starts a PostNL
 * catalog load when none is present.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.os.Bundle;
import android.view.View;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.datamodel.SyiWizardController;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public abstract class MpNewSyiFragment extends MpFragment {
    protected SyiWizardController syiController;
    protected CategorySelectionHelper categorySelectionHelper;

    /**
     * Subclasses override this to tag their page view; UNSPECIFIED is sent otherwise.
     */
    protected PageType getPageType() {
        return PageType.UNSPECIFIED;
    }

    /**
     * Returning null, the default, turns off page-view tracking for the subclass.
     */
    protected String getPageViewUrlPattern() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        syiController = new SyiWizardController();
        PartialSyiAd syiAdInProgress = dataModel.getSyiAdInProgress();
        categorySelectionHelper = new CategorySelectionHelper(syiAdInProgress == null ? null : syiAdInProgress.getCategoryId());

        // Skipped on recreation, so rotating the screen does not log the same page view twice.
        if (savedInstance == null) {
            String urlPath = getPageViewUrlPattern();

            if (urlPath != null && syiAdInProgress != null) {
                String fullUrlPath = GoogleAnalyticsUrlBuilder.buildSyiPageUrl(urlPath, syiAdInProgress.getCategoryId(), syiAdInProgress.hasSelectedFeature());
                MpAnalyticsTracker.trackPageViewWithCategory(fullUrlPath, syiAdInProgress.getCategoryId(), getPageType());
            }
        }
    }

    public void handleAttributesReceived(SyiCategoryDataReceivedEvent event) {}

    public void onEventMainThread(SyiCategoryDataReceivedEvent event) {
        handleAttributesReceived(event);
        // Clears the sticky event once handled, so it is not delivered again to later
        // registrations.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (MpDataModel.getInstance().getPostNLCatalog() == null) {
            MpApplication.loadPostNLCatalog();
        }
    }

    /**
     * False means the back press was not handled here.
     */
    public boolean backButtonPressed() {
        return false;
    }

}
