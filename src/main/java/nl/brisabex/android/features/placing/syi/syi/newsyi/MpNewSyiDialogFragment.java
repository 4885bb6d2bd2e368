/*
 * Base dialog for new-ad placing steps. onCreate builds a CategorySelectionHelper from the
 * category of the ad in progress, or from null when there is no ad. onViewCreated starts loading
 * the PostNL catalog when the data model has none. A SyiCategoryDataReceivedEvent delivered on the
 * main thread goes to the handleAttributesReceived hook, then is removed as a sticky event.
 * Subclasses override the hooks they need.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.os.Bundle;
import android.view.View;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.event.SyiCategoryDataReceivedEvent;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.fragment.MpDialogFragment;

public abstract class MpNewSyiDialogFragment extends MpDialogFragment {
    protected CategorySelectionHelper categorySelectionHelper;

    protected String getPageViewUrlPattern() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        categorySelectionHelper = new CategorySelectionHelper(dataModel.getSyiAdInProgress() == null ? null : dataModel.getSyiAdInProgress().getCategoryId());
    }

    public void handleAttributesReceived(SyiCategoryDataReceivedEvent event) {}

    public void onEventMainThread(SyiCategoryDataReceivedEvent event) {
        handleAttributesReceived(event);
        // Removed only after handling, so a later subscriber does not receive the same category
        // data again.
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
     * False for null or for categories where placing an ad is not allowed.
     */
    protected boolean shouldShowCategoryForSyi(MpCategory item) {
        return item != null && item.placeAdAllowed;
    }

    /**
     * Default of false means the back press is not consumed and the caller handles it.
     */
    public boolean backButtonPressed() {
        return false;
    }

}
