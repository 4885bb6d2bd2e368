/*
 * Binds search results in list form: title, location, date, ranking, energy label, micro tip,
 * warranty and multi-lister info, plus up to two extra thumbnail images. Unlike the grid, it never
 * reserves space for missing attributes. It picks image URLs through searchResultImageHelper and
 * shows missing photos fit-centred.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.features.search.NoPhotoStyle;

public class SearchResultListViewController extends SearchResultViewController {

   private EnergyLabelController energyLabelController = new EnergyLabelController();

   public SearchResultListViewController(GAEventCategory category, boolean shouldShowImageSearchInvitation) {
      super(category, shouldShowImageSearchInvitation);
   }

   private void displayImmoAttributes(MpAd mpAd, AdViewCache cache) {
      // false and null mean no space is reserved when the ad has no energy label.
      energyLabelController.handleAttributeDataForAd(null, null, cache.getEnergyLabel(), mpAd, false, null);
   }

   @Override
   public void displayExtraSnippets(MpAd mpAd, AdViewCache cache, Context context) {
      // Shows the extra-images block with the first image loaded from its medium URL. The second
      // slot is shown only when at least two images exist, and any images past the second are
      // ignored. With no images, or a null list, the whole block is hidden.
      View extraImagesHolder = cache.getExtraImagesBlock();
      List<MpPicture> extraImages = mpAd.getExtraImages();

      if (extraImages != null && extraImages.size() > 0) {
         extraImagesHolder.setVisibility(View.VISIBLE);

         MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(extraImages.get(0).getUrlMedium(), cache.getFirstExtraImage(), 0);
         if (extraImages.size() > 1) {
            MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(extraImages.get(1).getUrlMedium(), cache.getSecondExtraImage(), 0);
            // The second slot's visibility is set in both branches, so it always follows this ad's
            // image count.
            extraImagesHolder.findViewById(R.id.extraImage2).setVisibility(View.VISIBLE);
         } else {
            extraImagesHolder.findViewById(R.id.extraImage2).setVisibility(View.GONE);
         }
      } else {
         MultiScreenHelper.changeVisibility(extraImagesHolder, View.GONE);
      }
   }

   @Override
   public String getImageUrl(MpPicture mpPicture) {
      return searchResultImageHelper.getImageUrlToUse(mpPicture);
   }

   @Override
   public NoPhotoStyle getNoPhotoStyle() {
      return new NoPhotoStyle(ImageView.ScaleType.FIT_CENTER, com.evtetec.android.core.designsystemtokens.R.color.t1Background03);
   }

   @Override
   public void setExtraData(MpAd mpAd, AdViewCache cache, Context context) {
      // Each shared helper gets false, the non-grid mode.
      displayTitle(mpAd, cache, false);
      displayLocation(mpAd, cache, false);
      displayPlacingDate(mpAd, cache, false);
      displayRankingLabel(mpAd, cache, false);
      displayImmoAttributes(mpAd, cache);
      displayMicroTip(mpAd, cache);
      displayWarrantyLabel(mpAd, cache);
      displayMultiLister(mpAd, cache, context);
   }
}
