package unnamed;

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

/**
 * Binding for the enter-phone layout. ctaSection and skip are nullable because bind accepts their
 * absence. Every other view is required.
 */
public final class TwoFactorPhoneBinding implements ViewBinding {
    @NonNull2
    private final View rootView;
    @NonNull2
    public final TextView bodyEnterYourPhoneNumber;
    @Nullable2
    public final ConstraintLayout ctaSection;
    @NonNull2
    public final TextView invalidPhoneNumber;
    @NonNull2
    public final LinearLayout onBoardingHelp;
    @NonNull2
    public final Spinner phoneDialCode;
    @NonNull2
    public final EditText phoneNumberInput;
    @NonNull2
    public final ButteryProgressBar progressBar;
    @NonNull2
    public final ViewStub protectYourAccountSectionStub;
    @NonNull2
    public final MaterialButton sendCode;
    @Nullable2
    public final MaterialButton skip;
    @NonNull2
    public final TextView titleEnterYourPhoneNumber;
    @NonNull2
    public final ScrollView tutorialScrollView;
    @NonNull2
    public final ImageView twoFAImage;

    /**
     * No parent is given, so the root is inflated without parent layout params and is not attached
     * anywhere.
     */
    @NonNull2
    public static TwoFactorPhoneBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static TwoFactorPhoneBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and then added by hand. A parent still supplies
        // layout params. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds4.LayoutIds.two_factor_verification_enter_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private TwoFactorPhoneBinding(@NonNull2 View rootView, @NonNull2 TextView bodyEnterYourPhoneNumber, @Nullable2 ConstraintLayout ctaSection, @NonNull2 TextView invalidPhoneNumber, @NonNull2 LinearLayout onBoardingHelp, @NonNull2 Spinner phoneDialCode, @NonNull2 EditText phoneNumberInput, @NonNull2 ButteryProgressBar progressBar, @NonNull2 ViewStub protectYourAccountSectionStub, @NonNull2 MaterialButton sendCode, @Nullable2 MaterialButton skip, @NonNull2 TextView titleEnterYourPhoneNumber, @NonNull2 ScrollView tutorialScrollView, @NonNull2 ImageView twoFAImage) {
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
     * Looks up the required views in a fixed order and stops at the first one missing. The
     * exception names that view's resource id.
     */
    @NonNull2
    public static TwoFactorPhoneBinding bind(@NonNull2 View rootView) {
        // id always holds the last required id looked up, so the error message can name it.
        // Optional lookups pass their id directly and never overwrite it.
        int id = ResourceIds4.ViewIds.bodyEnterYourPhoneNumber;
        TextView bodyEnterYourPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (bodyEnterYourPhoneNumber != null) {
            // Optional: no null check, and a missing view simply stays null in the binding.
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
                                // Found by the stub's own id, so bind has to run while the
                                // ViewStub is still in the hierarchy, before it is inflated.
                                ViewStub protectYourAccountSectionStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                if (protectYourAccountSectionStub != null) {
                                    id = ResourceIds4.ViewIds.sendCode;
                                    MaterialButton sendCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (sendCode != null) {
                                        // Optional like ctaSection. A null skip button does not
                                        // stop binding.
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
        // Reached only when a required lookup returned null. The resource name makes the failure
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull2
    public View getRoot() {
        return this.rootView;
    }
}
