/*
 * Drives the VIP feature-fees area of an ad screen. updateView chooses between a plain fees block
 * and a discount block from the ad's feature data and fills in the discount text. setClickListener
 * gives both blocks the same tracked navigation. startBuyFeatureAction sends a buy request to a
 * login prompt, an ownership notice or the fees screen with parsed feature types. Discounts come
 * from comparing current and original display prices for one feature type. The only state held is
 * the user settings, used for the login check.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.AdFeatureType;
import com.evtetec.android.core.datamodel.FeatureFees;
import com.evtetec.android.core.datamodel.Features;
import com.evtetec.android.core.datamodel.MpAd;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.text.Regex;

import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;
import nl.brisabex.android.intentdata.BuyFeaturesActionData;

@SourceDebugExtension({"SMAP\nVipFeatureController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VipFeatureController.kt\nnl/brisabex/android/features/vip/controllers/VipFeatureController\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ArraysJVM.kt\nkotlin/collections/ArraysKt__ArraysJVMKt\n+ 4 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,150:1\n731#2,9:151\n37#3,2:160\n11383#4,9:162\n13309#4:171\n13310#4:173\n11392#4:174\n1#5:172\n*S KotlinDebug\n*F\n+ 1 VipFeatureController.kt\nnl/brisabex/android/features/vip/controllers/VipFeatureController\n*L\n125#1:151,9\n125#1:160,2\n127#1:162,9\n127#1:171\n127#1:173\n127#1:174\n127#1:172\n*E\n"})
@StabilityInferred(parameters = 0)
public final class VipFeatureController {
   @NotNull
   private final HzUserSettings hzUserSettings;
   public static final int $stable = 8;

   public VipFeatureController(@NotNull HzUserSettings hzUserSettings) {
      this.hzUserSettings = hzUserSettings;
   }

   @NotNull
   public final HzUserSettings getHzUserSettings() {
      return this.hzUserSettings;
   }

   // Returns 0 unless both the current and the original fee tables exist and each gives a price
   // for the type; otherwise DiscountCalculator turns the pair into a percentage.
   private final int getDiscountPercentage(Features features, AdFeatureType featureType) {
      Integer actualPrice = null;
      Integer originalPrice = null;
      FeatureFees featureFees = features.getFeatureFees();
      if (featureFees != null) {
         actualPrice = featureFees.getDisplayPriceFor(featureType);
      }

      FeatureFees originalFeatureFees = features.getOriginalFeatureFees();
      if (originalFeatureFees != null) {
         originalPrice = originalFeatureFees.getDisplayPriceFor(featureType);
      }

      if (actualPrice != null && originalPrice != null) {
         return DiscountCalculator.INSTANCE.getDiscountPercentage(actualPrice, originalPrice);
      }
      return 0;
   }

   // Turns a comma-separated list into feature types. Null input gives null, which reaches
   // launchFeatureFees unchanged. "" splits to [""], trims to an empty list and gives an empty
   // result. Entries for which forString returns null are left out.
   private final List<AdFeatureType> paramsToFeatureTypes(String params) {
      if (params == null) {
         return null;
      }
      List<String> parts = new Regex(",").split(params, 0);

      // Drop trailing empty entries
      List<String> trimmedParts = CollectionsKt.emptyList();
      ListIterator<String> iterator = parts.listIterator(parts.size());
      while (iterator.hasPrevious()) {
         if (iterator.previous().length() != 0) {
            // After previous(), nextIndex() is the index of the last non-empty entry, so adding 1
            // gives the count to keep; e.g. "A,,B,," splits to [A,"",B,"",""] and keeps [A,"",B].
            trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
            break;
         }
      }

      String[] values = trimmedParts.toArray(new String[0]);
      ArrayList<AdFeatureType> featureTypes = new ArrayList<>();
      for (String value : values) {
         AdFeatureType featureType = AdFeatureType.forString(value);
         if (featureType != null) {
            featureTypes.add(featureType);
         }
      }
      return featureTypes;
   }

   @SuppressLint({"SetTextI18n"})
   private final void setFeatureDiscount(View root, String featureText, int discountPercentage) {
      TextView featureTextView = root.findViewById(VipResources.ViewIds.featureText);
      if (featureTextView == null) {
         return;
      }
      TextView discountView = root.findViewById(VipResources.ViewIds.featureFeeDiscount);
      if (discountView == null) {
         return;
      }
      featureTextView.setText(featureText);
      discountView.setText("-" + discountPercentage + "%");
   }

   @SuppressLint({"DefaultLocale"})
   private final void setOneFeatureFeeDiscount(View root, MpAd ad) {
      Context context = root.getContext();
      if (context == null) {
         return;
      }
      AdFeatureType featureType = ad.getFeatures().getFirstAvailableFeatureType();
      if (featureType == null) {
         return;
      }
      String yourAd = context.getString(AppResources.StringIds.yourAd);
      String productName = context.getString(AdFeatureTypeKt.getPrettyProductStringResource(featureType));
      String string = productName.toLowerCase();
      String featureText = yourAd + " " + string;
      Features features = ad.getFeatures();
      this.setFeatureDiscount(root, featureText, this.getDiscountPercentage(features, featureType));
   }

   // True only when the ad has features and current fees, and those fees report at least one
   // discount against the original fees.
   private final boolean hasDiscount(MpAd ad) {
      Features features = ad.getFeatures();
      if (features != null) {
         FeatureFees featureFees = features.getFeatureFees();
         if (featureFees != null) {
            return featureFees.hasAtLeastOneFeatureWithDiscount(ad.getFeatures().getOriginalFeatureFees());
         }
      }

      return false;
   }

   // True only for more than one feature for sale; zero or one gives false.
   private final boolean hasManyFeaturesForSale(MpAd ad) {
      Features features = ad.getFeatures();
      if (features != null) {
         if (features.countFeaturesForSale() > 1) {
            return true;
         }
      }

      return false;
   }

   // Both blocks get the same action: record the VIP click, then open the fees screen with no
   // preselected types. A null root or a missing block is skipped.
   public final void setClickListener$brisabex_app_twhRelease(@Nullable View root, @NotNull VipFragment fragment, @NotNull VipNavigationRouter navigationRouter) {
      if (root != null) {
         View featureFeesBlock = root.findViewById(VipResources.ViewIds.vipFeatureFeesBlock);
         if (featureFeesBlock != null) {
            featureFeesBlock.setOnClickListener(view -> this.launchFeatureFees(view, fragment, navigationRouter));
         }
      }

      if (root != null) {
         View featureFeesDiscountBlock = root.findViewById(VipResources.ViewIds.vipFeatureFeesDiscountBlock);
         if (featureFeesDiscountBlock != null) {
            featureFeesDiscountBlock.setOnClickListener(view -> this.launchFeatureFees(view, fragment, navigationRouter));
         }
      }

   }

   private final void launchFeatureFees(View view, VipFragment fragment, VipNavigationRouter router) {
      fragment.trackVipClick();
      router.launchFeatureFees(view, null);
   }

   // A logged-out user gets a login dialog carrying the buy-features action data. A logged-in user
   // who does not own the ad gets an info dialog. Only the owner reaches the fees screen with the
   // parsed types.
   public final void startBuyFeatureAction$brisabex_app_twhRelease(@Nullable String params, @Nullable MpAd mpAd, @NotNull VipNavigationRouter navigationRouter) {
      if (!this.hzUserSettings.isUserLoggedIn()) {
         int messageResId = AppResources.StringIds.buyFeatureLoginFirst;
         Bundle bundle = new BuyFeaturesActionData().toBundle();
         navigationRouter.showLoginDialog(messageResId, bundle);
      } else if (!AdOwnershipHelper.userIsOwner(mpAd)) {
         navigationRouter.showInfoDialog(AppResources.StringIds.adFromOtherUser);
      } else {
         navigationRouter.launchFeatureFees(null, this.paramsToFeatureTypes(params));
      }

   }

   public final void updateView(@Nullable View root, @Nullable MpAd ad) {
      // A null or false canBuyFeatures leaves the views untouched, as does a null root.
      if (ad != null && Boolean.TRUE.equals(ad.canBuyFeatures()) && root != null) {
         // The many-features case also needs a discount; without one it falls back to the
         // single-discount check or the plain block.
         boolean hasManyFeaturesForSale = this.hasManyFeaturesForSale(ad) && this.hasDiscount(ad);
         boolean hasOneFeatureForSaleWithDiscount = false;
         Features features = ad.getFeatures();
         if (features != null) {
            hasOneFeatureForSaleWithDiscount = features.hasSingleDiscount();
         }

         View vipFeatureFeesBlock = root.findViewById(VipResources.ViewIds.vipFeatureFeesBlock);
         View vipFeatureFeesDiscountBlock = root.findViewById(VipResources.ViewIds.vipFeatureFeesDiscountBlock);
         if (vipFeatureFeesBlock != null) {
            // The values are View.VISIBLE (0) and View.GONE (8). The plain block shows only when
            // neither discount case holds, and the discount block in the opposite case, so exactly
            // one of them is visible.
            vipFeatureFeesBlock.setVisibility(!hasOneFeatureForSaleWithDiscount && !hasManyFeaturesForSale ? 0 : 8);
         }

         if (vipFeatureFeesDiscountBlock != null) {
            vipFeatureFeesDiscountBlock.setVisibility(!hasOneFeatureForSaleWithDiscount && !hasManyFeaturesForSale ? 8 : 0);
         }

         Integer categoryId = ad.getCategoryId();
         // For this category both blocks are hidden, overriding the choice above, but the discount
         // text below is still filled in.
         if (categoryId != null && categoryId == 2944) {
            if (vipFeatureFeesBlock != null) {
               vipFeatureFeesBlock.setVisibility(8);
            }

            if (vipFeatureFeesDiscountBlock != null) {
               vipFeatureFeesDiscountBlock.setVisibility(8);
            }
         }

         // The many-features case takes precedence, so a single-discount ad that also has several
         // discounted features gets the general banner.
         if (hasManyFeaturesForSale) {
            this.setAllFeaturesDiscount(root);
         } else if (hasOneFeatureForSaleWithDiscount) {
            this.setOneFeatureFeeDiscount(root, ad);
         }
      }

   }

   // Uses the short banner text with a fixed 50 in place of a computed percentage.
   private final void setAllFeaturesDiscount(View root) {
      Context context = root.getContext();
      if (context != null) {
         String bannerText = context.getResources().getString(AppResources.StringIds.featureDiscountShortBanner);
         this.setFeatureDiscount(root, bannerText, 50);
      }
   }
}
