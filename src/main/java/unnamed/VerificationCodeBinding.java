/*
 * Gives typed references to the views of the code-entry layout. inflate builds the layout,
 * optionally attaches it, and hands the root to bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only once all fourteen are found. If any lookup
 * returns null, bind throws with the resource name of the first missing id. A layout lacking
 * several ids therefore reports only the earliest one in that order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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

public final class VerificationCodeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView incorrectCodeText;
    @NonNull
    public final LinearLayout onBoardingHelp;
    @NonNull
    public final ButteryProgressBar progressBar;
    @NonNull
    public final TextView resendCode;
    @NonNull
    public final TextView sendCodeForPhoneNumber;
    @NonNull
    public final ScrollView tutorialScrollView;
    /**
     * The seven code fields are looked up in numeric order 1 to 7. The constructor assigns them by
     * position, so reordering its parameters would silently swap fields.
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

    @Override // unnamed.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached binding. With no parent, the inflated root receives no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params. The explicit addView does the attaching, and the binding keeps the layout's own
        // root instead of the parent that inflate would return when attaching.
        View root = inflater.inflate(ResourceIds4.LayoutIds.two_factor_verfification_enter_code, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerificationCodeBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so after any failed check it names the
        // absent view in the exception at the end.
        int i = ViewIds.incorrectCodeText;
        // findChildViewById searches rootView's children and their descendants and returns null
        // when the id is absent. Each cast assumes the view with that id has that type and throws
        // ClassCastException otherwise.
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
                                                                // Reached only when every lookup succeeded. The
                                                                // arguments follow the field declaration order.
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
        // Reports the first absent id by its full resource name. For example, a layout lacking
        // resendCode fails naming resendCode even if later ids are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private VerificationCodeBinding(@NonNull View rootView, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull ButteryProgressBar butteryProgressBar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ScrollView scrollView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7, @NonNull MaterialButton materialButton) {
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
