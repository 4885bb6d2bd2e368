/*
 * Binds the vip_userinfo_block layout to typed view references. inflate builds the hierarchy and
 * hands its root to bind. bind looks up each required child by ID, casts it to its expected widget
 * type and passes them all to the private constructor, which is the only way an instance is
 * created. The root, a LinearLayout, is stored both as rootView and as sellerUserInfoBlock. All
 * fields are final, so they describe the hierarchy as it was at bind time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

import nl.brisabex.android.features.vip.SalesRepsWidget;

public final class VipUserInfoBlockBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as ViewBinding requires; the same object is also
     * published as sellerUserInfoBlock.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the ViewStub itself. An inflated ViewStub removes itself from the hierarchy, so
     * afterwards this reference no longer points at displayed content.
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
     * A nested binding for an included layout rather than a view, built by
     * SellerPhoneNumberBinding.bind from the view found under the sellerPhoneNumber ID.
     */
    @NonNull
    public final SellerPhoneNumberBinding sellerPhoneNumber;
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
     * Another unexpanded ViewStub, with the same caveat as legalDisclaimerStub.
     */
    @NonNull
    public final ViewStub sellerTrustIndicator;
    @NonNull
    public final TextView sellerTypeDisclaimer;
    @NonNull
    public final TextView sellerTypeProfessionalLabel;
    /**
     * Refers to the bound root view, not a child: bind casts the view it was given instead of
     * looking this one up.
     */
    @NonNull
    public final LinearLayout sellerUserInfoBlock;
    @NonNull
    public final TextView userName;
    @NonNull
    public final RelativeLayout vipSellerInfoSection;
    @NonNull
    public final TextView vipSellerOtherItems;
    /**
     * Typed as plain View, so any widget class under this ID is accepted without a cast.
     */
    @NonNull
    public final View vipSellerOtherItemsDivider;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML are not resolved against
     * any container and the result stays detached.
     */
    @NonNull
    public static VipUserInfoBlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and then adds the root itself when asked. That way
     * bind receives the layout root rather than the parent that inflating with attach true would
     * return. viewGroup must be non-null whenever attachToParent is true, because addView is
     * called on it.
     */
    @NonNull
    public static VipUserInfoBlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(ResourceIds.LayoutResources.vip_userinfo_block, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Only bind calls this. The argument order must match the field list, and the root is passed
     * twice, first as rootView and later as sellerUserInfoBlock.
     */
    private VipUserInfoBlockBinding(@NonNull LinearLayout rootView, @NonNull ViewStub legalDisclaimerStub, @NonNull SalesRepsWidget salesRepsWidget, @NonNull TextView sellerActiveSinceValue, @NonNull FrameLayout sellerLocationTruck, @NonNull FrameLayout sellerLogoBlock, @NonNull LinearLayout sellerMainInfo, @NonNull SellerPhoneNumberBinding sellerPhoneNumber, @NonNull ImageViewWithAspectRatio sellerProfileBackground, @NonNull ImageViewWithMatchingBackground sellerProfileLogo, @NonNull AppCompatRatingBar sellerProfileRating, @NonNull TextView sellerProfileReviewsNumberText, @NonNull ImageView sellerSavedIcon, @NonNull ViewStub sellerTrustIndicator, @NonNull TextView sellerTypeDisclaimer, @NonNull TextView sellerTypeProfessionalLabel, @NonNull LinearLayout sellerUserInfoBlock, @NonNull TextView userName, @NonNull RelativeLayout vipSellerInfoSection, @NonNull TextView vipSellerOtherItems, @NonNull View vipSellerOtherItemsDivider) {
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

    /**
     * Checks every required ID in a fixed order and stops at the first one missing. id always
     * holds the ID of the last lookup attempted, so on failure it names exactly the missing view.
     * findChildViewById searches the descendants of the given view, not the view itself. Each cast
     * throws ClassCastException if the layout puts a different widget type under that ID.
     */
    @NonNull
    public static VipUserInfoBlockBinding bind(@NonNull View view) {
        View vipSellerOtherItemsDivider;
        // Example: if legalDisclaimerStub and salesRepsWidget are found but sellerActiveSinceValue
        // is not, id stays at that third ID. The nested ifs then fall through, and the exception
        // message names the sellerActiveSinceValue resource.
        int id = ResourceIds.IdResources.legalDisclaimerStub;
        ViewStub legalDisclaimerStub = (ViewStub) ViewBindings.findChildViewById(view, id);
        if (legalDisclaimerStub != null) {
            id = ResourceIds.IdResources.salesRepsWidget;
            SalesRepsWidget salesRepsWidget = (SalesRepsWidget) ViewBindings.findChildViewById(view, id);
            if (salesRepsWidget != null) {
                id = ResourceIds.IdResources.sellerActiveSinceValue;
                TextView sellerActiveSinceValue = (TextView) ViewBindings.findChildViewById(view, id);
                if (sellerActiveSinceValue != null) {
                    id = ResourceIds.IdResources.sellerLocationTruck;
                    FrameLayout sellerLocationTruck = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (sellerLocationTruck != null) {
                        id = ResourceIds.IdResources.sellerLogoBlock;
                        FrameLayout sellerLogoBlock = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (sellerLogoBlock != null) {
                            id = ResourceIds.IdResources.sellerMainInfo;
                            LinearLayout sellerMainInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (sellerMainInfo != null) {
                                id = ResourceIds.IdResources.sellerPhoneNumber;
                                View sellerPhoneNumberView = ViewBindings.findChildViewById(view, id);
                                if (sellerPhoneNumberView != null) {
                                    // The included root is handed to its own binding class, and
                                    // that nested bind runs before any of the remaining lookups
                                    // here.
                                    SellerPhoneNumberBinding sellerPhoneNumber = SellerPhoneNumberBinding.bind(sellerPhoneNumberView);
                                    id = ResourceIds.IdResources.sellerProfileBackground;
                                    ImageViewWithAspectRatio sellerProfileBackground = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(view, id);
                                    if (sellerProfileBackground != null) {
                                        id = ResourceIds.IdResources.sellerProfileLogo;
                                        ImageViewWithMatchingBackground sellerProfileLogo = (ImageViewWithMatchingBackground) ViewBindings.findChildViewById(view, id);
                                        if (sellerProfileLogo != null) {
                                            id = ResourceIds.IdResources.sellerProfileRating;
                                            AppCompatRatingBar sellerProfileRating = (AppCompatRatingBar) ViewBindings.findChildViewById(view, id);
                                            if (sellerProfileRating != null) {
                                                id = ResourceIds.IdResources.sellerProfileReviewsNumberText;
                                                TextView sellerProfileReviewsNumberText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (sellerProfileReviewsNumberText != null) {
                                                    id = ResourceIds.IdResources.sellerSavedIcon;
                                                    ImageView sellerSavedIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (sellerSavedIcon != null) {
                                                        id = ResourceIds.IdResources.sellerTrustIndicator;
                                                        ViewStub sellerTrustIndicator = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                        if (sellerTrustIndicator != null) {
                                                            id = ResourceIds.IdResources.sellerTypeDisclaimer;
                                                            TextView sellerTypeDisclaimer = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (sellerTypeDisclaimer != null) {
                                                                id = ResourceIds.IdResources.sellerTypeProfessionalLabel;
                                                                TextView sellerTypeProfessionalLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (sellerTypeProfessionalLabel != null) {
                                                                    // No lookup and no null check here: the bound view
                                                                    // must itself be a LinearLayout, or this cast
                                                                    // throws. At that moment id still holds the
                                                                    // sellerTypeProfessionalLabel ID.
                                                                    LinearLayout sellerUserInfoBlock = (LinearLayout) view;
                                                                    id = ResourceIds.IdResources.userName;
                                                                    TextView userName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (userName != null) {
                                                                        id = ResourceIds.IdResources.vipSellerInfoSection;
                                                                        RelativeLayout vipSellerInfoSection = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (vipSellerInfoSection != null) {
                                                                            id = ResourceIds.IdResources.vipSellerOtherItems;
                                                                            TextView vipSellerOtherItems = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            // The last two checks share one condition. If
                                                                            // vipSellerOtherItems is missing, && skips the right
                                                                            // side and id keeps that view's ID. Otherwise id is
                                                                            // reassigned inside the condition, so a missing
                                                                            // divider leaves its own ID for the error message.
                                                                            if (vipSellerOtherItems != null && (vipSellerOtherItemsDivider = ViewBindings.findChildViewById(view, (id = ResourceIds.IdResources.vipSellerOtherItemsDivider))) != null) {
                                                                                return new VipUserInfoBlockBinding(sellerUserInfoBlock, legalDisclaimerStub, salesRepsWidget, sellerActiveSinceValue, sellerLocationTruck, sellerLogoBlock, sellerMainInfo, sellerPhoneNumber, sellerProfileBackground, sellerProfileLogo, sellerProfileRating, sellerProfileReviewsNumberText, sellerSavedIcon, sellerTrustIndicator, sellerTypeDisclaimer, sellerTypeProfessionalLabel, sellerUserInfoBlock, userName, vipSellerInfoSection, vipSellerOtherItems, vipSellerOtherItemsDivider);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // No partial binding is ever returned: the caller gets every reference or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
