/*
 * Binds an ad's extra details (title, location, date, car and energy-label attributes, ranking
 * label and micro tip) into a snippet view holder, on top of what AdSnippetBase provides.
 * updateExtraAttributes scans the current ad list and sets two shared flags recording whether any
 * ad has car or energy-label attributes. setExtraData later reads those flags, so the scan should
 * run on the list before its items are bound. In grid mode, snippets lacking those attributes then
 * keep invisible placeholder space, so their heights match items that show them; clear resets both
 * flags.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.List;
import androidx.annotation.NonNull;
import nl.brisabex.android.features.search.NoPhotoStyle;

/**
 * Renders ad snippets; will display additional data such as warranties and immo attributes when
 * necessary.
 */
public class AdSnippetRenderer extends AdSnippetBase {

    /**
     * Passed to every display helper in setExtraData; it also serves as the "reserve space" switch
     * for the car and energy-label placeholders.
     */
    private final boolean isRegularGridVisualization;
    private EnergyLabelController energyLabelController = new EnergyLabelController();
    /**
     * Set by updateExtraAttributes when any non-null ad in the scanned list has a car search
     * attribute; false until then and after clear.
     */
    private boolean isAtLeastOneItemWithCarAttribute;
    private boolean isAtLeastOneItemWithImmoAttribute;

    public AdSnippetRenderer(GAEventCategory gaEventCategory, boolean shouldTrackBookmarks,
            boolean isRegularGridVisualization) {
        super(gaEventCategory, shouldTrackBookmarks);
        this.isRegularGridVisualization = isRegularGridVisualization;
    }

    @Override
    public int getPlaceholderImage() {
        return ImageResources.drawable.empty_square;
    }

    /**
     * Returns whether the controller filled in any car attribute views; null is passed for the
     * fourth view argument.
     */
    private boolean showCarsAttributes(MpAd ad, AdSnippetViewHolder holder) {
        final CarAttributeController carAttributeController = new CarAttributeController();

        return carAttributeController.showCarsAttribute(
                holder.getCarConstructionYear(),
                holder.getCarKilometers(),
                holder.getCarCheckMarkMileageLogo(),
                null,
                ad
        );
    }

    /**
     * Every car view and the warranty label are hidden first so a recycled holder never keeps
     * views from the ad it showed before.
     */
    private void displayCarsAttributes(final MpAd ad, final AdSnippetViewHolder holder, final boolean reserveSpaceForCarAttributes) {
        ViewUtils.changeVisibility(holder.getCarKilometers(), View.GONE);
        ViewUtils.changeVisibility(holder.getCarCheckMarkMileageLogo(), View.GONE);
        ViewUtils.changeVisibility(holder.getCarConstructionYear(), View.GONE);
        ViewUtils.changeVisibility(holder.getWarrantyLabel(), View.GONE);

        if (ad.hasCarWarranty()) {
            displayWarrantyLabel(holder);
        }

        final boolean isCarAdAttributeDisplayed = showCarsAttributes(ad, holder);

        // Example: grid mode, this ad has no car attributes but another ad in the list does, so
        // the spacer becomes INVISIBLE and keeps its height; in list mode it is GONE.
        final boolean saveCarAttributesSpace = !isCarAdAttributeDisplayed && reserveSpaceForCarAttributes && isAtLeastOneItemWithCarAttribute;

        // Keep the space of the car attributes when another item in the list shows them.
        ViewUtils.changeVisibility(holder.getCarAttributesContainerView(), isCarAdAttributeDisplayed ? View.VISIBLE : View.GONE);
        ViewUtils.changeVisibility(holder.getSpaceForGoneCarAttributesView(), saveCarAttributesSpace ? View.INVISIBLE : View.GONE);
    }

    private void displayImmoAttributes(final MpAd ad, final AdSnippetViewHolder holder, final boolean reserveSpaceForImmoAttributes) {
        // The energy label and its spacer view are both handed to the controller, which decides
        // their visibility from this flag.
        final boolean saveImmoAttributesSpace = reserveSpaceForImmoAttributes && isAtLeastOneItemWithImmoAttribute;
        energyLabelController.handleAttributeDataForAd(null, null, holder.getEnergyLabel(), ad, saveImmoAttributesSpace, holder.getSpaceForGoneEnergyLabelView());
    }

    private void displayWarrantyLabel(final AdSnippetViewHolder holder) {
        ViewUtils.changeVisibility(holder.getWarrantyLabel(), View.VISIBLE);
    }

    @Override
    public NoPhotoStyle getNoPhotoStyle() {
        return new NoPhotoStyle(
                ImageView.ScaleType.CENTER_CROP,
                ColorResources.color.t1Background03
        );
    }

    @Override
    public String getImageUrl(MpPicture picture) {
        // Snippets always load the picture's full-size URL.
        return picture.getUrlFull();
    }

    /**
     * Adds nothing beyond what setExtraData already binds.
     */
    @Override
    public void displayExtraSnippets(final MpAd ad, final AdSnippetViewHolder holder, final Context context) {

    }

    @Override
    public void setExtraData(final MpAd ad, AdSnippetViewHolder holder, final Context context) {
        // A null ad returns early, leaving the holder's views as they were last bound.
        if (ad == null) {
            return;
        }
        displayTitle(ad, holder, isRegularGridVisualization);
        displayLocation(ad, holder, isRegularGridVisualization);
        displayPlacingDate(ad, holder, isRegularGridVisualization);

        displayCarsAttributes(ad, holder, isRegularGridVisualization);
        displayImmoAttributes(ad, holder, isRegularGridVisualization);

        displayRankingLabel(ad, holder, isRegularGridVisualization);
        displayMicroTip(ad, holder);

    }

    /**
     * Recomputes both flags from scratch for the given list, so it must run whenever the list
     * changes.
     */
    @Override
    public void updateExtraAttributes(@NonNull final List<MpAd> currentList) {
        isAtLeastOneItemWithCarAttribute = false;
        isAtLeastOneItemWithImmoAttribute = false;
        final CarAttributeController carAttributeController = new CarAttributeController();
        final EnergyLabelController energyLabelController = new EnergyLabelController();
        // Null entries are skipped; once a flag is true its check is short-circuited, though the
        // loop still visits every item.
        for (MpAd itemI : currentList) {
            if (itemI == null) {
                continue;
            } else if (!isAtLeastOneItemWithCarAttribute && carAttributeController.hasCarSearchAttribute(itemI)) {
                isAtLeastOneItemWithCarAttribute = true;
            }
            if (!isAtLeastOneItemWithImmoAttribute && energyLabelController.hasEnergyLabelAttribute(itemI)) {
                isAtLeastOneItemWithImmoAttribute = true;
            }

        }
    }

    @Override
    public void clear() {
        isAtLeastOneItemWithCarAttribute = false;
        isAtLeastOneItemWithImmoAttribute = false;
    }
}
