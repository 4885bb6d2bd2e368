/*
 * Fills a search-result snippet for an ad. setExtraData draws title, location, placing date,
 * ranking label, energy label, micro tip, warranty label and multi-lister through the base class's
 * display helpers. displayExtraSnippets shows up to two extra pictures beside the main one.
 * Pictures load in the background through the application's image manager, and ads without a photo
 * get a fit-centered placeholder on a theme background color.
 */
package unnamed;

import nl.brisabex.android.MpApplication;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.List;
import nl.brisabex.android.features.search.NoPhotoStyle;

public class ImmoAdSnippet extends AdSnippetBase {

    /**
     * One controller per snippet instance, used only to fill the energy-label view.
     */
    private EnergyLabelController energyLabelController = new EnergyLabelController();

    public ImmoAdSnippet(GAEventCategory eventCategory, boolean showSWYPELabel) {
        super(eventCategory, showSWYPELabel);
    }

    private void displayImmoAttributes(MpAd ad, AdSnippetViewHolder viewHolder) {
        // Only the ad and the energy-label view are supplied; every other argument is null or
        // false.
        energyLabelController.handleAttributeDataForAd(null, null, viewHolder.getEnergyLabel(), ad, false, null);
    }

    @Override
    public void displayExtraSnippets(MpAd ad, AdSnippetViewHolder viewHolder, Context context) {
        View extraImagesBlock = viewHolder.getExtraImagesBlock();

        List<MpPicture> extraImages = ad.getExtraImages();
        // A null or empty list hides the whole block; otherwise the first picture always goes into
        // the first slot.
        if (extraImages != null && extraImages.size() > 0) {
            extraImagesBlock.setVisibility(View.VISIBLE);

            MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(
                    extraImages.get(0).getUrlMedium(), viewHolder.getFirstExtraImage(), 0);

            // The second slot's visibility is set on every call rather than left from an earlier
            // call. With three pictures, both slots are filled and the third is not shown; with
            // one picture, the second slot is set to GONE.
            if (extraImages.size() > 1) {
                MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(
                        extraImages.get(1).getUrlMedium(), viewHolder.getSecondExtraImage(), 0);
                extraImagesBlock.findViewById(SnippetResources.id.extraImage2).setVisibility(View.VISIBLE);
            } else {
                extraImagesBlock.findViewById(SnippetResources.id.extraImage2).setVisibility(View.GONE);
            }
        } else {
            ViewExtensions.changeVisibility(extraImagesBlock, View.GONE);
        }
    }

    @Override
    public String getImageUrl(MpPicture picture) {
        // Delegates the choice of URL for the picture to the inherited search-result image helper.
        return searchResultImageHelper.getImageUrlToUse(picture);
    }

    @Override
    public NoPhotoStyle getNoPhotoStyle() {
        // Placeholder used when the ad has no photo: scaled to fit centered, over a theme
        // background color.
        return new NoPhotoStyle(ImageView.ScaleType.FIT_CENTER, ThemeResources.color.t1Background03);
    }

    @Override
    public void setExtraData(MpAd ad, AdSnippetViewHolder viewHolder, Context context) {
        displayTitle(ad, viewHolder, false);
        displayLocation(ad, viewHolder, false);
        displayPlacingDate(ad, viewHolder, false);
        displayRankingLabel(ad, viewHolder, false);
        displayImmoAttributes(ad, viewHolder);
        displayMicroTip(ad, viewHolder);
        displayWarrantyLabel(ad, viewHolder);
        displayMultiLister(ad, viewHolder, context);
    }
}
