package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

/**
 * Holds the views of the expired_vip_header layout, whose root must be a LinearLayout.
 */
public final class ExpiredVipHeaderBinding implements ViewBinding
{
   @NonNull2
   private final LinearLayout rootView;

   @NonNull2
   public final ImageViewWithAspectRatio expiredAdImage;

   @NonNull2
   public final TextView expiredAdLocation;

   @NonNull2
   public final LinearLayout expiredAdOtherInfo;

   @NonNull2
   public final TextView expiredAdPlaceDate;

   @NonNull2
   public final TextView expiredAdPrice;

   @NonNull2
   public final TextView expiredAdSuggestionsTitle;

   @NonNull2
   public final TextView expiredAdTitle;

   @NonNull2
   public final LinearLayout expiredHeader;

   @NonNull2
   public final TextView expiredSellerOtherItems;

   @NonNull2
   public final View expiredSellerOtherItemsDivider;

   @NonNull2
   public static ExpiredVipHeaderBinding inflate(@NonNull2 LayoutInflater inflater)
   {
      // With no parent, the layout_ attributes on the root are not applied.
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull2
   public LinearLayout getRoot()
   {
      return rootView;
   }

   @NonNull2
   public static ExpiredVipHeaderBinding inflate(@NonNull2 LayoutInflater inflater,
         @Nullable2 ViewGroup parent, boolean attachToParent)
   {
      // Always inflates unattached so the returned view is the layout root, not the parent;
      // attaching is done by hand below.
      View root = inflater.inflate(LayoutResources.expired_vip_header, parent, false);
      if (attachToParent)
      {
         // When attachToParent is true, parent must not be null or this throws
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   private ExpiredVipHeaderBinding(@NonNull2 LinearLayout rootView,
         @NonNull2 ImageViewWithAspectRatio expiredAdImage,
         @NonNull2 TextView expiredAdLocation, @NonNull2 LinearLayout expiredAdOtherInfo,
         @NonNull2 TextView expiredAdPlaceDate, @NonNull2 TextView expiredAdPrice,
         @NonNull2 TextView expiredAdSuggestionsTitle, @NonNull2 TextView expiredAdTitle,
         @NonNull2 LinearLayout expiredHeader, @NonNull2 TextView expiredSellerOtherItems,
         @NonNull2 View expiredSellerOtherItemsDivider)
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

   @NonNull2
   public static ExpiredVipHeaderBinding bind(@NonNull2 View rootView)
   {
      // The id is updated before each lookup, so on failure it still names the first view that was
      // not found. Lookups run in field order and stop at the first null.
      int id = IdResources.expired_ad_image;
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
                                    // The root must be a LinearLayout or this cast throws
                                    // ClassCastException.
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
      // Reached only when a lookup returned null. The resource name makes the message readable,
      // for example which layout variant lacks the view.
      var missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
   }
}
