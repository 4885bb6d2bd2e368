/*
 * Connects the verification-code screen's layout to TwoFactorVerificationEnterCode. It finds seven
 * single-field code inputs, a verify button, a resend button, an error text and a progress bar,
 * and stores them in the target's fields. It also routes their focus, text and click events to the
 * target's handler methods. The constructor does all lookup and wiring, and unbind reverses it by
 * clearing the target's fields and detaching each listener it attached. The view and watcher
 * fields exist so unbind can remove exactly the listeners added here; both calls are marked for
 * the UI thread.
 */
package nl.brisabex.android.twofactor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.view.ButteryProgressBar;

/**
 * Implements Butter Knife's Unbinder, so the owning screen can release every bound view with a
 * single unbind call.
 */
public class TwoFactorVerificationEnterCode_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as already
   * cleared.
   */
  private TwoFactorVerificationEnterCode target;

  /**
   * Each code field's view and watcher are held as a pair because removeTextChangedListener needs
   * the same watcher instance that was added.
   */
  private View verificationCode1View;
  private TextWatcher verificationCode1TextWatcher;
  private View verificationCode2View;
  private TextWatcher verificationCode2TextWatcher;
  private View verificationCode3View;
  private TextWatcher verificationCode3TextWatcher;
  private View verificationCode4View;
  private TextWatcher verificationCode4TextWatcher;
  private View verificationCode5View;
  private TextWatcher verificationCode5TextWatcher;
  private View verificationCode6View;
  private TextWatcher verificationCode6TextWatcher;
  private View verificationCode7View;
  private TextWatcher verificationCode7TextWatcher;
  /**
   * The two button views are kept only so unbind can clear their click listeners.
   */
  private View verifyCodeView;
  private View resendCodeView;

  /**
   * Binds against the target's window decor view, so every id below is searched in the whole
   * window content; use the two-argument form to bind under another root.
   */
  @UiThread
  public TwoFactorVerificationEnterCode_ViewBinding(TwoFactorVerificationEnterCode target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source by id. A missing id or a view of the wrong class makes Utils
   * throw with the quoted description naming the field and methods, so the layout and the target
   * must agree before binding.
   */
  @UiThread
  public TwoFactorVerificationEnterCode_ViewBinding(final TwoFactorVerificationEnterCode target,
      View source) {
    this.target = target;

    View view;
    // verificationCode1 gets three bindings: the target field, a focus listener and a text
    // watcher. Fields 2 to 7 repeat this pattern, changing only the id and the handler number.
    view = Utils.findRequiredView(source, R.id.verificationCode1, "field 'verificationCode1', method 'handleFocusChange', and method 'handleVerificationCode1'");
    target.verificationCode1 = Utils.castView(view, R.id.verificationCode1, "field 'verificationCode1'", EditText.class);
    verificationCode1View = view;
    // The listener ignores which view changed and whether focus was gained or lost, so all seven
    // fields share one handleFocusChange call that must work out the state itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleFocusChange();
      }
    });
    // Only afterTextChanged forwards, passing the field's Editable so the handler sees the final
    // text; the other two callbacks are empty.
    verificationCode1TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleVerificationCode1(p0);
      }
    };
    ((TextView) view).addTextChangedListener(verificationCode1TextWatcher);
    // Second field, wired the same way: its own text handler, but the shared focus handler.
    view = Utils.findRequiredView(source, R.id.verificationCode2, "field 'verificationCode2', method 'handleFocusChange', and method 'handleVerificationCode2'");
    target.verificationCode2 = Utils.castView(view, R.id.verificationCode2, "field 'verificationCode2'", EditText.class);
    verificationCode2View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleFocusChange();
      }
    });
    verificationCode2TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleVerificationCode2(p0);
      }
    };
    ((TextView) view).addTextChangedListener(verificationCode2TextWatcher);
    view = Utils.findRequiredView(source, R.id.verificationCode3, "field 'verificationCode3', method 'handleFocusChange', and method 'handleVerificationCode3'");
    target.verificationCode3 = Utils.castView(view, R.id.verificationCode3, "field 'verificationCode3'", EditText.class);
    verificationCode3View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleFocusChange();
      }
    });
    verificationCode3TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleVerificationCode3(p0);
      }
    };
    ((TextView) view).addTextChangedListener(verificationCode3TextWatcher);
    view = Utils.findRequiredView(source, R.id.verificationCode4, "field 'verificationCode4', method 'handleFocusChange', and method 'handleVerificationCode4'");
    target.verificationCode4 = Utils.castView(view, R.id.verificationCode4, "field 'verificationCode4'", EditText.class);
    verificationCode4View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleFocusChange();
      }
    });
    verificationCode4TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleVerificationCode4(p0);
      }
    };
    ((TextView) view).addTextChangedListener(verificationCode4TextWatcher);
    view = Utils.findRequiredView(source, R.id.verificationCode5, "field 'verificationCode5', method 'handleFocusChange', and method 'handleVerificationCode5'");
    target.verificationCode5 = Utils.castView(view, R.id.verificationCode5, "field 'verificationCode5'", EditText.class);
    verificationCode5View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleFocusChange();
      }
    });
    verificationCode5TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleVerificationCode5(p0);
      }
    };
    ((TextView) view).addTextChangedListener(verificationCode5TextWatcher);
    view = Utils.findRequiredView(source, R.id.verificationCode6, "field 'verificationCode6', method 'handleFocusChange', and method 'handleVerificationCode6'");
    target.verificationCode6 = Utils.castView(view, R.id.verificationCode6, "field 'verificationCode6'", EditText.class);
    verificationCode6View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleFocusChange();
      }
    });
    verificationCode6TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleVerificationCode6(p0);
      }
    };
    ((TextView) view).addTextChangedListener(verificationCode6TextWatcher);
    // The seventh and last code input. An eighth would need a new view/watcher field pair here, a
    // new target handler, matching cleanup in unbind and an entry in the list below.
    view = Utils.findRequiredView(source, R.id.verificationCode7, "field 'verificationCode7', method 'handleFocusChange', and method 'handleVerificationCode7'");
    target.verificationCode7 = Utils.castView(view, R.id.verificationCode7, "field 'verificationCode7'", EditText.class);
    verificationCode7View = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleFocusChange();
      }
    });
    verificationCode7TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleVerificationCode7(p0);
      }
    };
    ((TextView) view).addTextChangedListener(verificationCode7TextWatcher);
    // The verify control is cast to TextView, so any TextView subclass placed under this id in the
    // layout passes the check.
    view = Utils.findRequiredView(source, R.id.verifyCode, "field 'verifyCode' and method 'verifyCode'");
    target.verifyCode = Utils.castView(view, R.id.verifyCode, "field 'verifyCode'", TextView.class);
    verifyCodeView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap calls verifyCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCode();
      }
    });
    // Resend is wired like verify, so repeated taps are suppressed here too.
    view = Utils.findRequiredView(source, R.id.resendCode, "field 'resendCode' and method 'resendCode'");
    target.resendCode = Utils.castView(view, R.id.resendCode, "field 'resendCode'", TextView.class);
    resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCode();
      }
    });
    // The error text and progress bar are bound as fields only, with no listeners, so unbind just
    // nulls them.
    target.incorrectCodeText = Utils.findRequiredViewAsType(source, R.id.incorrectCodeText, "field 'incorrectCodeText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ButteryProgressBar.class);
    // The same seven inputs are found again and collected in order 1 to 7, so index 0 is
    // verificationCode1 and the target can loop over the fields. The entries are the same view
    // objects as the individual fields.
    target.verificationCodeViews = Utils.listFilteringNull(
        Utils.<EditText>findRequiredViewAsType(source, R.id.verificationCode1, "field 'verificationCodeViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.verificationCode2, "field 'verificationCodeViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.verificationCode3, "field 'verificationCodeViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.verificationCode4, "field 'verificationCodeViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.verificationCode5, "field 'verificationCodeViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.verificationCode6, "field 'verificationCodeViews'", EditText.class),
        Utils.<EditText>findRequiredViewAsType(source, R.id.verificationCode7, "field 'verificationCodeViews'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFactorVerificationEnterCode target = this.target;
    // A second unbind fails fast here, before it could reach the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before any cleanup means the check above trips on every later call, even if a
    // step below throws.
    this.target = null;

    // Clearing the target's fields drops its references to the views; any target code that touches
    // them after unbind sees null.
    target.verificationCode1 = null;
    target.verificationCode2 = null;
    target.verificationCode3 = null;
    target.verificationCode4 = null;
    target.verificationCode5 = null;
    target.verificationCode6 = null;
    target.verificationCode7 = null;
    target.verifyCode = null;
    target.resendCode = null;
    target.incorrectCodeText = null;
    target.progressBar = null;
    target.verificationCodeViews = null;

    // Detaching the listeners stops a view that outlives the binding from calling back into the
    // target. The watcher is removed by its stored instance, and then both references are dropped.
    verificationCode1View.setOnFocusChangeListener(null);
    ((TextView) verificationCode1View).removeTextChangedListener(verificationCode1TextWatcher);
    verificationCode1TextWatcher = null;
    verificationCode1View = null;
    verificationCode2View.setOnFocusChangeListener(null);
    ((TextView) verificationCode2View).removeTextChangedListener(verificationCode2TextWatcher);
    verificationCode2TextWatcher = null;
    verificationCode2View = null;
    verificationCode3View.setOnFocusChangeListener(null);
    ((TextView) verificationCode3View).removeTextChangedListener(verificationCode3TextWatcher);
    verificationCode3TextWatcher = null;
    verificationCode3View = null;
    verificationCode4View.setOnFocusChangeListener(null);
    ((TextView) verificationCode4View).removeTextChangedListener(verificationCode4TextWatcher);
    verificationCode4TextWatcher = null;
    verificationCode4View = null;
    verificationCode5View.setOnFocusChangeListener(null);
    ((TextView) verificationCode5View).removeTextChangedListener(verificationCode5TextWatcher);
    verificationCode5TextWatcher = null;
    verificationCode5View = null;
    verificationCode6View.setOnFocusChangeListener(null);
    ((TextView) verificationCode6View).removeTextChangedListener(verificationCode6TextWatcher);
    verificationCode6TextWatcher = null;
    verificationCode6View = null;
    verificationCode7View.setOnFocusChangeListener(null);
    ((TextView) verificationCode7View).removeTextChangedListener(verificationCode7TextWatcher);
    verificationCode7TextWatcher = null;
    verificationCode7View = null;
    // Setting the click listener to null stops verifyCode and resendCode from firing after unbind.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
  }
}
