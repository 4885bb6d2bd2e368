/*
 * Binds the views of the two-factor phone entry layout to typed fields, either by inflating that
 * layout or by searching an already inflated root. Both inflate overloads end in bind, which finds
 * each child by id, rejects the layout if a required view is absent, then hands the references to
 * the private constructor. ctaSection and skip are optional and may be null, so callers must check
 * them; the other eleven views are non-null once bind returns.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.ButteryProgressBar;

public final class TwoFactorPhoneBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView bodyEnterYourPhoneNumber;
    /**
     * Nullable because bind looks it up without requiring it, so it is null whenever the inflated
     * layout lacks that id.
     */
    @Nullable
    public final ConstraintLayout ctaSection;
    @NonNull
    public final TextView invalidPhoneNumber;
    @NonNull
    public final LinearLayout onBoardingHelp;
    @NonNull
    public final Spinner phoneDialCode;
    @NonNull
    public final EditText phoneNumberInput;
    @NonNull
    public final ButteryProgressBar progressBar;
    /**
     * A ViewStub, so its section is not built until inflate is called on it; afterwards this field
     * still points to the stub, not to the inflated view.
     */
    @NonNull
    public final ViewStub protectYourAccountSectionStub;
    @NonNull
    public final MaterialButton sendCode;
    /**
     * Optional like ctaSection; check for null before use.
     */
    @Nullable
    public final MaterialButton skip;
    @NonNull
    public final TextView titleEnterYourPhoneNumber;
    @NonNull
    public final ScrollView tutorialScrollView;
    @NonNull
    public final ImageView twoFAImage;

    /**
     * With no parent, the root's layout params are not resolved against a container and nothing is
     * attached.
     */
    @NonNull
    public static TwoFactorPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so parent only supplies layout params, then attaches the view
     * itself when asked; attachToParent true requires a non-null parent, since addView is called
     * on it.
     */
    @NonNull
    public static TwoFactorPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds4.LayoutIds.two_factor_verification_enter_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only stores references; bind is the sole caller and does all checking.
     */
    private TwoFactorPhoneBinding(@NonNull View rootView, @NonNull TextView bodyEnterYourPhoneNumber, @Nullable ConstraintLayout ctaSection, @NonNull TextView invalidPhoneNumber, @NonNull LinearLayout onBoardingHelp, @NonNull Spinner phoneDialCode, @NonNull EditText phoneNumberInput, @NonNull ButteryProgressBar progressBar, @NonNull ViewStub protectYourAccountSectionStub, @NonNull MaterialButton sendCode, @Nullable MaterialButton skip, @NonNull TextView titleEnterYourPhoneNumber, @NonNull ScrollView tutorialScrollView, @NonNull ImageView twoFAImage) {
        this.rootView = rootView;
        this.bodyEnterYourPhoneNumber = bodyEnterYourPhoneNumber;
        this.ctaSection = ctaSection;
        this.invalidPhoneNumber = invalidPhoneNumber;
        this.onBoardingHelp = onBoardingHelp;
        this.phoneDialCode = phoneDialCode;
        this.phoneNumberInput = phoneNumberInput;
        this.progressBar = progressBar;
        this.protectYourAccountSectionStub = protectYourAccountSectionStub;
        this.sendCode = sendCode;
        this.skip = skip;
        this.titleEnterYourPhoneNumber = titleEnterYourPhoneNumber;
        this.tutorialScrollView = tutorialScrollView;
        this.twoFAImage = twoFAImage;
    }

    /**
     * Each required lookup first stores its id in id, so when one returns null control falls to
     * the throw with id still naming that view. Example: if phoneDialCode is absent, id holds
     * ViewIds.phoneDialCode, all deeper lookups are skipped and the message is the prefix plus
     * that id's resource name.
     */
    @NonNull
    public static TwoFactorPhoneBinding bind(@NonNull View rootView) {
        int id = ResourceIds4.ViewIds.bodyEnterYourPhoneNumber;
        TextView bodyEnterYourPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bodyEnterYourPhoneNumber != null) {
            // Optional lookup: id is not updated and the result is not checked, so a missing
            // ctaSection yields null rather than an exception.
            ConstraintLayout ctaSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ResourceIds4.ViewIds.ctaSection);
            id = ResourceIds4.ViewIds.invalidPhoneNumber;
            TextView invalidPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (invalidPhoneNumber != null) {
                id = ResourceIds4.ViewIds.onBoardingHelp;
                LinearLayout onBoardingHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (onBoardingHelp != null) {
                    id = ResourceIds4.ViewIds.phoneDialCode;
                    Spinner phoneDialCode = (Spinner) ViewBindings.findChildViewById(rootView, id);
                    if (phoneDialCode != null) {
                        id = ResourceIds4.ViewIds.phoneNumberInput;
                        EditText phoneNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (phoneNumberInput != null) {
                            id = ResourceIds4.ViewIds.progressBar;
                            ButteryProgressBar progressBar = (ButteryProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ResourceIds4.ViewIds.protectYourAccountSectionStub;
                                ViewStub protectYourAccountSectionStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                if (protectYourAccountSectionStub != null) {
                                    id = ResourceIds4.ViewIds.sendCode;
                                    MaterialButton sendCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (sendCode != null) {
                                        // Optional like ctaSection: id is left unchanged, so a
                                        // missing skip button never reaches the error path.
                                        MaterialButton skip = (MaterialButton) ViewBindings.findChildViewById(rootView, ResourceIds4.ViewIds.skip);
                                        id = ResourceIds4.ViewIds.titleEnterYourPhoneNumber;
                                        TextView titleEnterYourPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleEnterYourPhoneNumber != null) {
                                            id = ResourceIds4.ViewIds.tutorialScrollView;
                                            ScrollView tutorialScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (tutorialScrollView != null) {
                                                id = ResourceIds4.ViewIds.twoFAImage;
                                                ImageView twoFAImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (twoFAImage != null) {
                                                    // Reached only when all eleven required views were
                                                    // found.
                                                    return new TwoFactorPhoneBinding(rootView, bodyEnterYourPhoneNumber, ctaSection, invalidPhoneNumber, onBoardingHelp, phoneDialCode, phoneNumberInput, progressBar, protectYourAccountSectionStub, sendCode, skip, titleEnterYourPhoneNumber, tutorialScrollView, twoFAImage);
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
        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
