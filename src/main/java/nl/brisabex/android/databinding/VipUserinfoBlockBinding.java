/*
 * Gives typed access to the vip_userinfo_block layout. Both inflate overloads build the tree and
 * end in bind, which finds nineteen views by id under the LinearLayout root, in field order, and
 * passes them with the root to the private constructor. The phone number entry is an included
 * layout wrapped in its own UserPhoneNumberBinding, two entries are ViewStub placeholders, and
 * sellerUserInfoBlock is the root itself. The first id not found aborts binding with a
 * NullPointerException naming it, so every field of a built binding is set.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

import nl.brisabex.android.R;
import nl.brisabex.android.features.vip.SalesRepsWidget;

public final class VipUserinfoBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ViewStub holds no content until inflated, and once inflated it leaves the hierarchy. This
     * field keeps referring to the stub object, not to the view it produced.
     */
    @NonNull
    public final ViewStub legalDisclaimerStub;

    @NonNull
    public final SalesRepsWidget salesRepsWidget;

    @NonNull
    public final TextView sellerActiveSinceValue;

    @NonNull
    public final FrameLayout sellerLocationTruck;

    @NonNull
    public final FrameLayout sellerLogoBlock;

    @NonNull
    public final LinearLayout sellerMainInfo;

    /**
     * Holds a nested binding, not a View. bind finds the included layout's root by the
     * sellerPhoneNumber id and passes it to UserPhoneNumberBinding.bind, so its child views are
     * reached through this object.
     */
    @NonNull
    public final UserPhoneNumberBinding sellerPhoneNumber;

    @NonNull
    public final ImageViewWithAspectRatio sellerProfileBackground;

    @NonNull
    public final ImageViewWithMatchingBackground sellerProfileLogo;

    @NonNull
    public final AppCompatRatingBar sellerProfileRating;

    @NonNull
    public final TextView sellerProfileReviewsNumberText;

    @NonNull
    public final ImageView sellerSavedIcon;

    /**
     * Like legalDisclaimerStub, a placeholder typed as ViewStub. bind needs both stubs still in
     * the tree under their ids, so it has to run before either is inflated.
     */
    @NonNull
    public final ViewStub sellerTrustIndicator;

    @NonNull
    public final TextView sellerTypeDisclaimer;

    @NonNull
    public final TextView sellerTypeProfessionalLabel;

    /**
     * Same object as the root, assigned in bind without a lookup.
     */
    @NonNull
    public final LinearLayout sellerUserInfoBlock;

    @NonNull
    public final TextView userName;

    @NonNull
    public final RelativeLayout vipSellerInfoSection;

    @NonNull
    public final TextView vipSellerOtherItems;

    @NonNull
    public final View vipSellerOtherItemsDivider;

    private VipUserinfoBlockBinding(@NonNull LinearLayout rootView, @NonNull ViewStub legalDisclaimerStub,
                                    @NonNull SalesRepsWidget salesRepsWidget, @NonNull TextView sellerActiveSinceValue,
                                    @NonNull FrameLayout sellerLocationTruck, @NonNull FrameLayout sellerLogoBlock,
                                    @NonNull LinearLayout sellerMainInfo,
                                    @NonNull UserPhoneNumberBinding sellerPhoneNumber,
                                    @NonNull ImageViewWithAspectRatio sellerProfileBackground,
                                    @NonNull ImageViewWithMatchingBackground sellerProfileLogo,
                                    @NonNull AppCompatRatingBar sellerProfileRating,
                                    @NonNull TextView sellerProfileReviewsNumberText,
                                    @NonNull ImageView sellerSavedIcon, @NonNull ViewStub sellerTrustIndicator,
                                    @NonNull TextView sellerTypeDisclaimer,
                                    @NonNull TextView sellerTypeProfessionalLabel,
                                    @NonNull LinearLayout sellerUserInfoBlock, @NonNull TextView userName,
                                    @NonNull RelativeLayout vipSellerInfoSection,
                                    @NonNull TextView vipSellerOtherItems, @NonNull View vipSellerOtherItemsDivider) {
        this.rootView = rootView;
        this.legalDisclaimerStub = legalDisclaimerStub;
        this.salesRepsWidget = salesRepsWidget;
        this.sellerActiveSinceValue = sellerActiveSinceValue;
        this.sellerLocationTruck = sellerLocationTruck;
        this.sellerLogoBlock = sellerLogoBlock;
        this.sellerMainInfo = sellerMainInfo;
        this.sellerPhoneNumber = sellerPhoneNumber;
        this.sellerProfileBackground = sellerProfileBackground;
        this.sellerProfileLogo = sellerProfileLogo;
        this.sellerProfileRating = sellerProfileRating;
        this.sellerProfileReviewsNumberText = sellerProfileReviewsNumberText;
        this.sellerSavedIcon = sellerSavedIcon;
        this.sellerTrustIndicator = sellerTrustIndicator;
        this.sellerTypeDisclaimer = sellerTypeDisclaimer;
        this.sellerTypeProfessionalLabel = sellerTypeProfessionalLabel;
        this.sellerUserInfoBlock = sellerUserInfoBlock;
        this.userName = userName;
        this.vipSellerInfoSection = vipSellerInfoSection;
        this.vipSellerOtherItems = vipSellerOtherItems;
        this.vipSellerOtherItemsDivider = vipSellerOtherItemsDivider;
    }

    @NonNull
    public static VipUserinfoBlockBinding bind(@NonNull View rootView) {

      // Tracks the id under lookup, and every break leaves it set to the view that was missing,
      // which the throw after the block reports. Lookups stop at the first miss, so with several
      // ids absent only the earliest in this order is named.
      int id;
      missingId: {
        id = R.id.legalDisclaimerStub;
        // findChildViewById searches the root's descendants, not the root. A view found under the
        // id but of another class throws ClassCastException here instead of taking the missing-id
        // path.
        ViewStub legalDisclaimerStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (legalDisclaimerStub == null) {
          break missingId;
        }

        id = R.id.salesRepsWidget;
        // The cast requires the layout to use SalesRepsWidget or a subclass under this id.
        SalesRepsWidget salesRepsWidget = (SalesRepsWidget) ViewBindings.findChildViewById(rootView, id);
        if (salesRepsWidget == null) {
          break missingId;
        }

        id = R.id.sellerActiveSinceValue;
        TextView sellerActiveSinceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sellerActiveSinceValue == null) {
          break missingId;
        }

        id = R.id.sellerLocationTruck;
        FrameLayout sellerLocationTruck = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (sellerLocationTruck == null) {
          break missingId;
        }

        id = R.id.sellerLogoBlock;
        FrameLayout sellerLogoBlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (sellerLogoBlock == null) {
          break missingId;
        }

        id = R.id.sellerMainInfo;
        LinearLayout sellerMainInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (sellerMainInfo == null) {
          break missingId;
        }

        id = R.id.sellerPhoneNumber;
        // Found as a plain View because it is the root of an included layout. Its own child
        // lookups happen in UserPhoneNumberBinding.bind.
        View sellerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (sellerPhoneNumber == null) {
          break missingId;
        }
        UserPhoneNumberBinding binding_sellerPhoneNumber = UserPhoneNumberBinding.bind(sellerPhoneNumber);

        id = R.id.sellerProfileBackground;
        // The custom image classes here are cast the same way. A layout that declares a plain
        // ImageView under this id fails with ClassCastException.
        ImageViewWithAspectRatio sellerProfileBackground = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(rootView, id);
        if (sellerProfileBackground == null) {
          break missingId;
        }

        id = R.id.sellerProfileLogo;
        ImageViewWithMatchingBackground sellerProfileLogo = (ImageViewWithMatchingBackground) ViewBindings.findChildViewById(rootView, id);
        if (sellerProfileLogo == null) {
          break missingId;
        }

        id = R.id.sellerProfileRating;
        // The layout must yield an AppCompatRatingBar under this id, or the cast throws.
        AppCompatRatingBar sellerProfileRating = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
        if (sellerProfileRating == null) {
          break missingId;
        }

        id = R.id.sellerProfileReviewsNumberText;
        TextView sellerProfileReviewsNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sellerProfileReviewsNumberText == null) {
          break missingId;
        }

        id = R.id.sellerSavedIcon;
        ImageView sellerSavedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (sellerSavedIcon == null) {
          break missingId;
        }

        id = R.id.sellerTrustIndicator;
        ViewStub sellerTrustIndicator = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (sellerTrustIndicator == null) {
          break missingId;
        }

        id = R.id.sellerTypeDisclaimer;
        TextView sellerTypeDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sellerTypeDisclaimer == null) {
          break missingId;
        }

        id = R.id.sellerTypeProfessionalLabel;
        TextView sellerTypeProfessionalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sellerTypeProfessionalLabel == null) {
          break missingId;
        }

        // No lookup, because the root doubles as sellerUserInfoBlock. A root that is not a
        // LinearLayout throws ClassCastException here, after the earlier lookups have succeeded.
        LinearLayout sellerUserInfoBlock = (LinearLayout) rootView;

        id = R.id.userName;
        TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (userName == null) {
          break missingId;
        }

        id = R.id.vipSellerInfoSection;
        RelativeLayout vipSellerInfoSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (vipSellerInfoSection == null) {
          break missingId;
        }

        id = R.id.vipSellerOtherItems;
        TextView vipSellerOtherItems = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (vipSellerOtherItems == null) {
          break missingId;
        }

        id = R.id.vipSellerOtherItemsDivider;
        // Kept as a plain View, so any view class under this id passes; only its absence fails.
        View vipSellerOtherItemsDivider = ViewBindings.findChildViewById(rootView, id);
        if (vipSellerOtherItemsDivider == null) {
          break missingId;
        }

        // Arguments follow the constructor's parameter order. sellerUserInfoBlock and the root are
        // the same LinearLayout, and the phone entry is passed as its binding, not its view.
        return new VipUserinfoBlockBinding((LinearLayout) rootView, legalDisclaimerStub, salesRepsWidget,
            sellerActiveSinceValue, sellerLocationTruck, sellerLogoBlock, sellerMainInfo,
            binding_sellerPhoneNumber, sellerProfileBackground, sellerProfileLogo,
            sellerProfileRating, sellerProfileReviewsNumberText, sellerSavedIcon,
            sellerTrustIndicator, sellerTypeDisclaimer, sellerTypeProfessionalLabel,
            sellerUserInfoBlock, userName, vipSellerInfoSection, vipSellerOtherItems,
            vipSellerOtherItemsDivider);
      }
      // Example: if sellerSavedIcon is absent but every earlier id is present, id holds
      // R.id.sellerSavedIcon and the message ends with a name of the form
      // package:id/sellerSavedIcon.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipUserinfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipUserinfoBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates unattached, so parent only provides layout params, and the binding is built by
        // bind on the new root. attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.vip_userinfo_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
