/*
 * Fills grid cells of search results, including car details and energy labels. Before binding,
 * updateExtraAttributes scans the whole result list. It records whether any ad has a usable
 * mileage or build year, and whether any ad has an energy label. setExtraData then binds each ad.
 * In the regular grid visualization it uses those flags to keep invisible space in cells that lack
 * attributes other ads have. clear resets both flags.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.designsystemtokens.R;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import java.util.List;

import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.features.search.NoPhotoStyle;

public class SearchResultGridViewController extends SearchResultViewController {
   private EnergyLabelController energyLabelController = new EnergyLabelController();
   /**
    * Set by updateExtraAttributes when any ad in the list has a usable mileage or build year; read
    * for each cell to decide on reserved space.
    */
   private boolean isAtLeastOneItemWithCarAttribute;
   private boolean isAtLeastOneItemWithImmoAttribute;
   private final boolean isRegularGridVisualization;

   public SearchResultGridViewController(GAEventCategory category, boolean shouldShowImageSearchInvitation, boolean isRegularGridVisualization) {
      super(category, shouldShowImageSearchInvitation);
      this.isRegularGridVisualization = isRegularGridVisualization;
   }

   /**
    * All car views and the warranty label are hidden first, so nothing from an earlier bind of the
    * same cache remains. Only then is what this ad has shown.
    */
   private void displayCarsAttributes(MpAd mpAd, AdViewCache cache, boolean includeSpaceForGoneAttributes) {
      MultiScreenHelper.changeVisibility(cache.getCarKilometers(), View.GONE);
      MultiScreenHelper.changeVisibility(cache.getCarCheckMarkMileageLogo(), View.GONE);
      MultiScreenHelper.changeVisibility(cache.getCarConstructionYear(), View.GONE);

      MultiScreenHelper.changeVisibility(cache.getWarrantyLabel(), View.GONE);
      if (mpAd.hasCarWarranty()) {
         displayWarrantyLabel(cache);
      }

      boolean hasCarAttributes = showCarsAttributes(mpAd, cache);

      boolean spaceForGoneCarAttributeShouldBeIncluded;
      // The space view becomes INVISIBLE, keeping its layout space, only when three things hold:
      // this ad has no car attributes, spacing is requested, and some ad in the list has them. In
      // every other case it is GONE. Example: in the regular grid, an ad with neither mileage nor
      // year next to an ad with mileage gets INVISIBLE.
      spaceForGoneCarAttributeShouldBeIncluded = !(!hasCarAttributes && includeSpaceForGoneAttributes && isAtLeastOneItemWithCarAttribute);

      MultiScreenHelper.changeVisibility(cache.getCarAttributesContainerView(), hasCarAttributes ? View.VISIBLE : View.GONE);
      MultiScreenHelper.changeVisibility(cache.getSpaceForGoneCarAttributesView(), !spaceForGoneCarAttributeShouldBeIncluded ? View.INVISIBLE : View.GONE);
   }

   private void displayImmoAttributes(MpAd mpAd, AdViewCache cache, boolean includeSpaceForGoneAttributes) {

      // Energy-label space is reserved only when spacing is requested and some ad in the list has
      // an energy label; the controller is handed the space view to toggle.
      boolean spaceForGoneImmoAttributeShouldBeIncluded = includeSpaceForGoneAttributes && isAtLeastOneItemWithImmoAttribute;

      energyLabelController.handleAttributeDataForAd(null, null, cache.getEnergyLabel(), mpAd, spaceForGoneImmoAttributeShouldBeIncluded, cache.getSpaceForGoneEnergyLabelView());
   }

   private void displayWarrantyLabel(AdViewCache cache) {
      MultiScreenHelper.changeVisibility(cache.getWarrantyLabel(), View.VISIBLE);
   }

   private boolean showCarsAttributes(MpAd mpAd, AdViewCache cache) {
      final CarsInfoController carsInfoController = new CarsInfoController();
      // Passing null as the verification view means the link branch never runs, so the result
      // reflects only mileage and construction year.
      return carsInfoController.showCarsAttribute(cache.getCarConstructionYear(), cache.getCarKilometers(), cache.getCarCheckMarkMileageLogo(), null, mpAd);
   }

   @Override
   public void clear() {
      isAtLeastOneItemWithCarAttribute = false;
      isAtLeastOneItemWithImmoAttribute = false;
   }

   @Override
   public void displayExtraSnippets(MpAd mpAd, AdViewCache cache, Context context) {

   }

   @Override
   public String getImageUrl(MpPicture mpPicture) {
      return mpPicture.getUrlFull();
   }

   @Override
   public NoPhotoStyle getNoPhotoStyle() {
      return new NoPhotoStyle(ImageView.ScaleType.CENTER_CROP, R.color.t1Background03);
   }

   @Override
   public int getPlaceholderImage() {
      return com.evtetec.android.core.appresources.R.drawable.empty_square;
   }

   @Override
   public void setExtraData(MpAd mpAd, AdViewCache cache, Context context) {
      if (mpAd != null) {
         // isRegularGridVisualization is passed to each display helper; for car and energy-label
         // attributes it is what turns reserved space on.
         displayTitle(mpAd, cache, isRegularGridVisualization);
         displayLocation(mpAd, cache, isRegularGridVisualization);
         displayPlacingDate(mpAd, cache, isRegularGridVisualization);
         displayCarsAttributes(mpAd, cache, isRegularGridVisualization);
         displayImmoAttributes(mpAd, cache, isRegularGridVisualization);
         displayRankingLabel(mpAd, cache, isRegularGridVisualization);
         displayMicroTip(mpAd, cache);
      }
   }

   @Override
   public void updateExtraAttributes(@NonNull List<MpAd> mpAds) {
      // Both flags are reset first, so a new list is not judged by the previous one. Each flag
      // stops being tested once it is true, and null ads are skipped.
      isAtLeastOneItemWithCarAttribute = false;
      isAtLeastOneItemWithImmoAttribute = false;

      final CarsInfoController carsInfoController = new CarsInfoController();
      final EnergyLabelController energyLabelController = new EnergyLabelController();

      for (MpAd mpAd : mpAds) {
         if (mpAd == null) continue;

         if (!isAtLeastOneItemWithCarAttribute) {
            if (carsInfoController.hasCarSearchAttribute(mpAd)) {
               isAtLeastOneItemWithCarAttribute = true;
            }
         }

         if (!isAtLeastOneItemWithImmoAttribute) {
            if (energyLabelController.hasEnergyLabelAttribute(mpAd)) {
               isAtLeastOneItemWithImmoAttribute = true;
            }
         }
      }
   }
}
