/*
 * Inflates the expired_vip_header layout and holds typed references to its views, found by ID
 * under a LinearLayout root. Both inflate methods inflate the layout without attaching it, add it
 * to the parent themselves if asked, then hand the root to bind. bind looks up each required child
 * in a fixed order and either builds the binding or throws, so a constructed instance has every
 * field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable holder: every field is assigned once in the private constructor, and only bind creates
 * instances.
 */
public final class ExpiredVipHeaderBinding implements ViewBinding
{
   /**
    * Root of the inflated layout; bind casts the view it is given to LinearLayout, so a root of
    * another type fails there with ClassCastException.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageViewWithAspectRatio expiredAdImage;

   @NonNull
   public final TextView expiredAdLocation;

   @NonNull
   public final LinearLayout expiredAdOtherInfo;

   @NonNull
   public final TextView expiredAdPlaceDate;

   @NonNull
   public final TextView expiredAdPrice;

   @NonNull
   public final TextView expiredAdSuggestionsTitle;

   @NonNull
   public final TextView expiredAdTitle;

   @NonNull
   public final LinearLayout expiredHeader;

   @NonNull
   public final TextView expiredSellerOtherItems;

   /**
    * Typed as a plain View, so a view of any kind with this ID satisfies the lookup.
    */
   @NonNull
   public final View expiredSellerOtherItemsDivider;

   /**
    * Shorthand for inflating with no parent and no attachment, so no layout params from a parent
    * are applied to the root.
    */
   @NonNull
   public static ExpiredVipHeaderBinding inflate(@NonNull LayoutInflater inflater)
   {
      return inflate(inflater, null, false);
   }

   /**
    * Returns the same LinearLayout that was passed to bind.
    */
   @Override
   @NonNull
   public LinearLayout getRoot()
   {
      return rootView;
   }

   @NonNull
   public static ExpiredVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent)
   {
      // Inflates with attachToRoot false so that the inflated root itself is returned rather than
      // the parent; attaching is done separately below.
      View root = inflater.inflate(LayoutResources.expired_vip_header, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent)
      {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Private so that instances come only from bind, after every view has been found non-null.
    */
   private ExpiredVipHeaderBinding(@NonNull LinearLayout rootView,
         @NonNull ImageViewWithAspectRatio expiredAdImage,
         @NonNull TextView expiredAdLocation, @NonNull LinearLayout expiredAdOtherInfo,
         @NonNull TextView expiredAdPlaceDate, @NonNull TextView expiredAdPrice,
         @NonNull TextView expiredAdSuggestionsTitle, @NonNull TextView expiredAdTitle,
         @NonNull LinearLayout expiredHeader, @NonNull TextView expiredSellerOtherItems,
         @NonNull View expiredSellerOtherItemsDivider)
   {
      this.rootView = rootView;
      this.expiredAdImage = expiredAdImage;
      this.expiredAdLocation = expiredAdLocation;
      this.expiredAdOtherInfo = expiredAdOtherInfo;
      this.expiredAdPlaceDate = expiredAdPlaceDate;
      this.expiredAdPrice = expiredAdPrice;
      this.expiredAdSuggestionsTitle = expiredAdSuggestionsTitle;
      this.expiredAdTitle = expiredAdTitle;
      this.expiredHeader = expiredHeader;
      this.expiredSellerOtherItems = expiredSellerOtherItems;
      this.expiredSellerOtherItemsDivider = expiredSellerOtherItemsDivider;
   }

   @NonNull
   public static ExpiredVipHeaderBinding bind(@NonNull View rootView)
   {
      // id is reassigned before each lookup and read only on failure, so at the throw it holds the
      // ID of the first view that was not found.
      int id = IdResources.expired_ad_image;
      // Lookups run in this fixed order, and each nested check stops at the first missing view, so
      // later views are not searched.
      ImageViewWithAspectRatio expiredAdImage = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdImage != null)
      {
         id = IdResources.expired_ad_location;
         TextView expiredAdLocation = ViewBindings.findChildViewById(rootView, id);
         if (expiredAdLocation != null)
         {
            id = IdResources.expired_ad_other_info;
            LinearLayout expiredAdOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (expiredAdOtherInfo != null)
            {
               id = IdResources.expired_ad_place_date;
               TextView expiredAdPlaceDate = ViewBindings.findChildViewById(rootView, id);
               if (expiredAdPlaceDate != null)
               {
                  id = IdResources.expired_ad_price;
                  TextView expiredAdPrice = ViewBindings.findChildViewById(rootView, id);
                  if (expiredAdPrice != null)
                  {
                     id = IdResources.expired_ad_suggestions_title;
                     TextView expiredAdSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
                     if (expiredAdSuggestionsTitle != null)
                     {
                        id = IdResources.expired_ad_title;
                        TextView expiredAdTitle = ViewBindings.findChildViewById(rootView, id);
                        if (expiredAdTitle != null)
                        {
                           id = IdResources.expired_header;
                           LinearLayout expiredHeader = ViewBindings.findChildViewById(rootView, id);
                           if (expiredHeader != null)
                           {
                              id = IdResources.expiredSellerOtherItems;
                              TextView expiredSellerOtherItems = ViewBindings.findChildViewById(
                                    rootView, id);
                              if (expiredSellerOtherItems != null)
                              {
                                 id = IdResources.expiredSellerOtherItemsDivider;
                                 View expiredSellerOtherItemsDivider = ViewBindings
                                       .findChildViewById(
                                       rootView, id);
                                 if (expiredSellerOtherItemsDivider != null)
                                 {
                                    // Reached only when all ten child lookups succeeded.
                                    return new ExpiredVipHeaderBinding((LinearLayout)
                                          rootView, expiredAdImage, expiredAdLocation,
                                          expiredAdOtherInfo, expiredAdPlaceDate,
                                          expiredAdPrice, expiredAdSuggestionsTitle,
                                          expiredAdTitle, expiredHeader,
                                          expiredSellerOtherItems,
                                          expiredSellerOtherItemsDivider);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Example: if expired_ad_price is missing, id still holds that ID, so its full resource name
      // goes into the message; getResourceName itself throws if the ID has no resource.
      var missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
   }
}
