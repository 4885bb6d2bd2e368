/*
 * Binds the success-redirect activity's toolbar field and its move-next button, looking both up in
 * the activity's decor view unless a root view is passed. The button gets a debouncing listener
 * that calls closeRedirect with no arguments. unbind clears the target, its toolbar field and the
 * listener, and throws if it runs a second time.
 */
package nl.brisabex.android.chat.payment.kyc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.brisabex.android.R;

public class BankVerificationSuccessRedirectActivity_ViewBinding implements Unbinder {
    private BankVerificationSuccessRedirectActivity target;
    private View viewMoveNext;

    @UiThread
    public BankVerificationSuccessRedirectActivity_ViewBinding(BankVerificationSuccessRedirectActivity target) {
        // The single-argument form uses the window's decor view as the root, so both views must be
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankVerificationSuccessRedirectActivity_ViewBinding(final BankVerificationSuccessRedirectActivity target, View source) {
        this.target = target;
        // The lookup fails if the view is missing or is not a Toolbar, and it writes straight into
        // the activity's field, which therefore cannot be private.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View moveNext = Utils.findRequiredView(source, R.id.moveNext, "method 'closeRedirect'");
        this.viewMoveNext = moveNext;
        moveNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeRedirect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's toolbar field can still be cleared after this.target
        // is nulled.
        BankVerificationSuccessRedirectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        // Removing the listener drops the activity reference that the anonymous class holds
        // through the captured target.
        this.viewMoveNext.setOnClickListener(null);
        this.viewMoveNext = null;
    }
}
