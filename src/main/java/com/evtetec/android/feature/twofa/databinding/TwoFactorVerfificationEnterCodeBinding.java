/*
 * Binds the two_factor_verfification_enter_code layout to typed fields: an error text, a help
 * container, a progress bar, resend and phone-number texts, a scroll view, seven code inputs and a
 * verify button. Both inflate overloads create the view tree and hand its root to bind. bind
 * resolves all fourteen views by id in a fixed order and passes them, with the root, to the
 * private constructor. A layout lacking any of these ids makes bind throw rather than return a
 * partial binding, so every public field of a returned instance is non-null.
 */
package com.evtetec.android.feature.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import com.evtetec.android.feature.twofa.R;

public final class TwoFactorVerfificationEnterCodeBinding implements ViewBinding {
    /**
     * The view passed to bind and returned by getRoot; it is kept as a plain View, so no root type
     * is assumed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView incorrectCodeText;

    @NonNull
    public final LinearLayout onBoardingHelp;

    /**
     * Typed as a progress view from the core UI package; bind assigns whatever view carries this
     * id through the generic return of findChildViewById, so a view of another type there fails
     * with a ClassCastException.
     */
    @NonNull
    public final ButteryProgressBar progressBar;

    @NonNull
    public final TextView resendCode;

    @NonNull
    public final TextView sendCodeForPhoneNumber;

    @NonNull
    public final ScrollView tutorialScrollView;

    /**
     * First of seven separate EditText fields numbered 1 to 7. bind checks each of them by its own
     * id in numeric order, so a layout with only six inputs stops at verificationCode7 and throws.
     */
    @NonNull
    public final EditText verificationCode1;

    @NonNull
    public final EditText verificationCode2;

    @NonNull
    public final EditText verificationCode3;

    @NonNull
    public final EditText verificationCode4;

    @NonNull
    public final EditText verificationCode5;

    @NonNull
    public final EditText verificationCode6;

    @NonNull
    public final EditText verificationCode7;

    @NonNull
    public final MaterialButton verifyCode;

    private TwoFactorVerfificationEnterCodeBinding(
            @NonNull View rootView,
            @NonNull TextView incorrectCodeText,
            @NonNull LinearLayout onBoardingHelp,
            @NonNull ButteryProgressBar progressBar,
            @NonNull TextView resendCode,
            @NonNull TextView sendCodeForPhoneNumber,
            @NonNull ScrollView tutorialScrollView,
            @NonNull EditText verificationCode1,
            @NonNull EditText verificationCode2,
            @NonNull EditText verificationCode3,
            @NonNull EditText verificationCode4,
            @NonNull EditText verificationCode5,
            @NonNull EditText verificationCode6,
            @NonNull EditText verificationCode7,
            @NonNull MaterialButton verifyCode) {
        this.rootView = rootView;
        this.incorrectCodeText = incorrectCodeText;
        this.onBoardingHelp = onBoardingHelp;
        this.progressBar = progressBar;
        this.resendCode = resendCode;
        this.sendCodeForPhoneNumber = sendCodeForPhoneNumber;
        this.tutorialScrollView = tutorialScrollView;
        this.verificationCode1 = verificationCode1;
        this.verificationCode2 = verificationCode2;
        this.verificationCode3 = verificationCode3;
        this.verificationCode4 = verificationCode4;
        this.verificationCode5 = verificationCode5;
        this.verificationCode6 = verificationCode6;
        this.verificationCode7 = verificationCode7;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoFactorVerfificationEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the new root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoFactorVerfificationEnterCodeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // expects; the parent, if any, only contributes layout params here. When attachToParent is
        // true the parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.two_factor_verfification_enter_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoFactorVerfificationEnterCodeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Labelled block: every missing view breaks out with id naming it, skipping the
        // constructor call at the end. For example, if resendCode is absent, the first three
        // lookups succeed, id is left as R.id.resendCode, and the exception below names that
        // resource.
        missingId: {
            id = R.id.incorrectCodeText;
            TextView incorrectCodeText = ViewBindings.findChildViewById(rootView, id);
            if (incorrectCodeText == null) {
                break missingId;
            }

            id = R.id.onBoardingHelp;
            LinearLayout onBoardingHelp = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingHelp == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ButteryProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.resendCode;
            TextView resendCode = ViewBindings.findChildViewById(rootView, id);
            if (resendCode == null) {
                break missingId;
            }

            id = R.id.sendCodeForPhoneNumber;
            TextView sendCodeForPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeForPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tutorialScrollView;
            ScrollView tutorialScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialScrollView == null) {
                break missingId;
            }

            id = R.id.verificationCode1;
            EditText verificationCode1 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode1 == null) {
                break missingId;
            }

            id = R.id.verificationCode2;
            EditText verificationCode2 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode2 == null) {
                break missingId;
            }

            id = R.id.verificationCode3;
            EditText verificationCode3 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode3 == null) {
                break missingId;
            }

            id = R.id.verificationCode4;
            EditText verificationCode4 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode4 == null) {
                break missingId;
            }

            id = R.id.verificationCode5;
            EditText verificationCode5 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode5 == null) {
                break missingId;
            }

            id = R.id.verificationCode6;
            EditText verificationCode6 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode6 == null) {
                break missingId;
            }

            id = R.id.verificationCode7;
            EditText verificationCode7 = ViewBindings.findChildViewById(rootView, id);
            if (verificationCode7 == null) {
                break missingId;
            }

            id = R.id.verifyCode;
            MaterialButton verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; since several share a
            // type, such as the seven EditTexts, swapping two would still compile but bind the
            // wrong views.
            return new TwoFactorVerfificationEnterCodeBinding(rootView, incorrectCodeText,
                    onBoardingHelp, progressBar, resendCode, sendCodeForPhoneNumber,
                    tutorialScrollView, verificationCode1, verificationCode2, verificationCode3,
                    verificationCode4, verificationCode5, verificationCode6, verificationCode7,
                    verifyCode);
        }
        // Only reachable by break, so id holds the id that was not found, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
