/*
 * Binds the enter-phone screen's views into fields of the target and connects two listeners. Every
 * text change in the phone input calls handlePhoneNumberChange, and clicks on sendCode call
 * sendCode through a debouncing listener. The one-argument constructor binds against the activity
 * window's decor view, and the two-argument one binds against any view tree that holds the listed
 * ids. unbind may run once per binding: it clears the target's fields, detaches both listeners,
 * and throws IllegalStateException on a second call.
 */
package nl.brisabex.android.twofactor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.view.ButteryProgressBar;

public class TwoFactorVerificationEnterPhone_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which lets a repeated unbind be detected.
   */
  private TwoFactorVerificationEnterPhone target;

  /**
   * The input view and its watcher are kept so unbind can remove exactly the watcher added here.
   */
  private View phoneNumberInputView;
  private TextWatcher phoneNumberInputTextWatcher;
  /**
   * Kept so unbind can clear the click listener set below.
   */
  private View sendCodeView;

  @UiThread
  public TwoFactorVerificationEnterPhone_ViewBinding(TwoFactorVerificationEnterPhone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoFactorVerificationEnterPhone_ViewBinding(final TwoFactorVerificationEnterPhone target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the source
    // tree, so every view bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.phoneNumberInput, "field 'phoneNumberInput' and method 'handlePhoneNumberChange'");
    target.phoneNumberInput = Utils.castView(view, R.id.phoneNumberInput, "field 'phoneNumberInput'", EditText.class);
    phoneNumberInputView = view;
    phoneNumberInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // onTextChanged fires on every edit of the text, so the handler runs once per keystroke or
        // paste, before afterTextChanged.
        target.handlePhoneNumberChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.sendCode, "field 'sendCode' and method 'sendCode'");
    target.sendCode = Utils.castView(view, R.id.sendCode, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // call sendCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ButteryProgressBar.class);
    target.correctPhoneNumberIndicator = Utils.findRequiredViewAsType(source, R.id.correctPhoneNumberIndicator, "field 'correctPhoneNumberIndicator'", ImageView.class);
    target.invalidPhoneNumber = Utils.findRequiredViewAsType(source, R.id.invalidPhoneNumber, "field 'invalidPhoneNumber'", TextView.class);
    target.tutorialScrollView = Utils.findRequiredViewAsType(source, R.id.tutorialScrollView, "field 'tutorialScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFactorVerificationEnterPhone target = this.target;
    // A second unbind finds target already null and throws here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberInput = null;
    target.sendCode = null;
    target.progressBar = null;
    target.correctPhoneNumberIndicator = null;
    target.invalidPhoneNumber = null;
    target.tutorialScrollView = null;

    ((TextView) phoneNumberInputView).removeTextChangedListener(phoneNumberInputTextWatcher);
    phoneNumberInputTextWatcher = null;
    phoneNumberInputView = null;
    // Clearing the listener drops the anonymous class, which holds a reference to the target.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
