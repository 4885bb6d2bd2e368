/*
 * Binds the two_factor_verification_enter_phone layout: the title and body texts, an image, a
 * dial-code spinner and number input, an error text, a progress bar, a send button, a help
 * container, a scroll view and a stub for a further section. The inflate overloads create the
 * views and pass the root to bind, which looks each one up by id in a fixed order. Twelve of the
 * lookups are required and make bind throw if absent, while ctaSection and skip are looked up
 * without a check and may be null in the returned binding.
 */
package com.evtetec.android.feature.twofa.databinding;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.feature.twofa.R;

public final class TwoFactorVerificationEnterPhoneBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView bodyEnterYourPhoneNumber;

    /**
     * Nullable: bind stores whatever the lookup returns, so callers must check for null before
     * touching this section.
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
     * Holds the stub view itself, not the content it would inflate; the layout it refers to is set
     * in the layout resource rather than here.
     */
    @NonNull
    public final ViewStub protectYourAccountSectionStub;

    @NonNull
    public final MaterialButton sendCode;

    /**
     * Nullable like ctaSection; bind never stops on a missing skip button, so callers must
     * null-check it.
     */
    @Nullable
    public final MaterialButton skip;

    @NonNull
    public final TextView titleEnterYourPhoneNumber;

    @NonNull
    public final ScrollView tutorialScrollView;

    @NonNull
    public final ImageView twoFAImage;

    private TwoFactorVerificationEnterPhoneBinding(
            @NonNull View rootView,
            @NonNull TextView bodyEnterYourPhoneNumber,
            @Nullable ConstraintLayout ctaSection,
            @NonNull TextView invalidPhoneNumber,
            @NonNull LinearLayout onBoardingHelp,
            @NonNull Spinner phoneDialCode,
            @NonNull EditText phoneNumberInput,
            @NonNull ButteryProgressBar progressBar,
            @NonNull ViewStub protectYourAccountSectionStub,
            @NonNull MaterialButton sendCode,
            @Nullable MaterialButton skip,
            @NonNull TextView titleEnterYourPhoneNumber,
            @NonNull ScrollView tutorialScrollView,
            @NonNull ImageView twoFAImage) {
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoFactorVerificationEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent without attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoFactorVerificationEnterPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the result as the layout root; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.two_factor_verification_enter_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoFactorVerificationEnterPhoneBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Required views break out of this labelled block with id set to the one not found.
        // Optional views bypass id entirely, so a missing one never changes which id is reported.
        missingId: {
            id = R.id.bodyEnterYourPhoneNumber;
            TextView bodyEnterYourPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (bodyEnterYourPhoneNumber == null) {
                break missingId;
            }

            // Looked up directly by R.id.ctaSection without assigning id and without a null check,
            // so a layout without this section still binds with ctaSection null.
            ConstraintLayout ctaSection = ViewBindings.findChildViewById(rootView, R.id.ctaSection);

            id = R.id.invalidPhoneNumber;
            TextView invalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (invalidPhoneNumber == null) {
                break missingId;
            }

            id = R.id.onBoardingHelp;
            LinearLayout onBoardingHelp = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingHelp == null) {
                break missingId;
            }

            id = R.id.phoneDialCode;
            Spinner phoneDialCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneDialCode == null) {
                break missingId;
            }

            id = R.id.phoneNumberInput;
            EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ButteryProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The stub is required even though it may later be replaced when inflated; bind only
            // needs it to exist at bind time.
            id = R.id.protectYourAccountSectionStub;
            ViewStub protectYourAccountSectionStub = ViewBindings.findChildViewById(rootView, id);
            if (protectYourAccountSectionStub == null) {
                break missingId;
            }

            id = R.id.sendCode;
            MaterialButton sendCode = ViewBindings.findChildViewById(rootView, id);
            if (sendCode == null) {
                break missingId;
            }

            // Optional lookup like ctaSection: a null result is kept instead of breaking out.
            MaterialButton skip = ViewBindings.findChildViewById(rootView, R.id.skip);

            id = R.id.titleEnterYourPhoneNumber;
            TextView titleEnterYourPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (titleEnterYourPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tutorialScrollView;
            ScrollView tutorialScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialScrollView == null) {
                break missingId;
            }

            id = R.id.twoFAImage;
            ImageView twoFAImage = ViewBindings.findChildViewById(rootView, id);
            if (twoFAImage == null) {
                break missingId;
            }

            // Passes the two optional views in their parameter slots even when null; the order
            // must match the constructor, since several parameters share a type.
            return new TwoFactorVerificationEnterPhoneBinding(rootView, bodyEnterYourPhoneNumber,
                    ctaSection, invalidPhoneNumber, onBoardingHelp, phoneDialCode, phoneNumberInput,
                    progressBar, protectYourAccountSectionStub, sendCode, skip,
                    titleEnterYourPhoneNumber, tutorialScrollView, twoFAImage);
        }
        // Reached only through a break from a required lookup, so id names the missing required
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
