package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.ButteryProgressBar;

import unnamed.ResourceIds4.ViewIds;

/**
 * Binds the two-factor code-entry layout: seven code fields, status texts, a progress bar and the
 * verify button. After bind, every field is non-null.
 */
public final class VerificationCodeBinding implements ViewBinding {
    @NonNull2
    private final View rootView;
    @NonNull2
    public final TextView incorrectCodeText;
    @NonNull2
    public final LinearLayout onBoardingHelp;
    @NonNull2
    public final ButteryProgressBar progressBar;
    @NonNull2
    public final TextView resendCode;
    @NonNull2
    public final TextView sendCodeForPhoneNumber;
    @NonNull2
    public final ScrollView tutorialScrollView;
    @NonNull2
    public final EditText verificationCode1;
    @NonNull2
    public final EditText verificationCode2;
    @NonNull2
    public final EditText verificationCode3;
    @NonNull2
    public final EditText verificationCode4;
    @NonNull2
    public final EditText verificationCode5;
    @NonNull2
    public final EditText verificationCode6;
    @NonNull2
    public final EditText verificationCode7;
    @NonNull2
    public final MaterialButton verifyCode;

    @Override // unnamed.ViewBinding
    @NonNull2
    public View getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static VerificationCodeBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static VerificationCodeBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds4.LayoutIds.two_factor_verfification_enter_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static VerificationCodeBinding bind(@NonNull2 View rootView) {
        int i = ViewIds.incorrectCodeText;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = ViewIds.onBoardingHelp;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                i = ViewIds.progressBar;
                ButteryProgressBar butteryProgressBar = (ButteryProgressBar) ViewBindings.findChildViewById(rootView, i);
                if (butteryProgressBar != null) {
                    i = ViewIds.resendCode;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        i = ViewIds.sendCodeForPhoneNumber;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView3 != null) {
                            i = ViewIds.tutorialScrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, i);
                            if (scrollView != null) {
                                i = ViewIds.verificationCode1;
                                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
                                if (editText != null) {
                                    i = ViewIds.verificationCode2;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView, i);
                                    if (editText2 != null) {
                                        i = ViewIds.verificationCode3;
                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(rootView, i);
                                        if (editText3 != null) {
                                            i = ViewIds.verificationCode4;
                                            EditText editText4 = (EditText) ViewBindings.findChildViewById(rootView, i);
                                            if (editText4 != null) {
                                                i = ViewIds.verificationCode5;
                                                EditText editText5 = (EditText) ViewBindings.findChildViewById(rootView, i);
                                                if (editText5 != null) {
                                                    i = ViewIds.verificationCode6;
                                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(rootView, i);
                                                    if (editText6 != null) {
                                                        i = ViewIds.verificationCode7;
                                                        EditText editText7 = (EditText) ViewBindings.findChildViewById(rootView, i);
                                                        if (editText7 != null) {
                                                            i = ViewIds.verifyCode;
                                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
                                                            if (materialButton != null) {
                                                                return new VerificationCodeBinding(rootView, textView, linearLayout, butteryProgressBar, textView2, textView3, scrollView, editText, editText2, editText3, editText4, editText5, editText6, editText7, materialButton);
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
        // Reached only when some lookup returned null. getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Arguments follow the order of the lookups in bind. Swapping two of the same type, such as
     * the EditTexts, would still compile but bind the wrong fields.
     */
    private VerificationCodeBinding(@NonNull2 View rootView, @NonNull2 TextView textView, @NonNull2 LinearLayout linearLayout, @NonNull2 ButteryProgressBar butteryProgressBar, @NonNull2 TextView textView2, @NonNull2 TextView textView3, @NonNull2 ScrollView scrollView, @NonNull2 EditText editText, @NonNull2 EditText editText2, @NonNull2 EditText editText3, @NonNull2 EditText editText4, @NonNull2 EditText editText5, @NonNull2 EditText editText6, @NonNull2 EditText editText7, @NonNull2 MaterialButton materialButton) {
        this.rootView = rootView;
        this.incorrectCodeText = textView;
        this.onBoardingHelp = linearLayout;
        this.progressBar = butteryProgressBar;
        this.resendCode = textView2;
        this.sendCodeForPhoneNumber = textView3;
        this.tutorialScrollView = scrollView;
        this.verificationCode1 = editText;
        this.verificationCode2 = editText2;
        this.verificationCode3 = editText3;
        this.verificationCode4 = editText4;
        this.verificationCode5 = editText5;
        this.verificationCode6 = editText6;
        this.verificationCode7 = editText7;
        this.verifyCode = materialButton;
    }
}
