/*
 * Binds three views of the bank-verification-failed fragment's layout to the fragment's click
 * handlers, and undoes that binding on unbind. The constructor looks up each view in the given
 * root, keeps a reference to it and installs a debouncing click listener. Two of the views call
 * closeRedirect and the third calls onTryAgainButtonClick, each passing the clicked view. unbind
 * must run exactly once after construction: it clears the target first, then removes every
 * listener and drops every view reference.
 */
package nl.brisabex.android.chat.payment.kyc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.brisabex.android.R;

public class BankVerificationFailedRedirectFragment_ViewBinding implements Unbinder {
    private BankVerificationFailedRedirectFragment target;
    private View viewTryAgainLaterText;
    private View viewCancelAction;
    private View viewTryAgain;

    @UiThread
    public BankVerificationFailedRedirectFragment_ViewBinding(final BankVerificationFailedRedirectFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // handler in that error, so a layout missing this view fails at bind time rather than on a
        // later click.
        View tryAgainLaterText = Utils.findRequiredView(source, R.id.tryAgainLaterText, "method 'closeRedirect'");
        this.viewTryAgainLaterText = tryAgainLaterText;
        // The anonymous listener captures the final target parameter, so the view holds the
        // fragment until unbind removes the listener.
        tryAgainLaterText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeRedirect(v);
            }
        });
        View cancelAction = Utils.findRequiredView(source, R.id.cancelAction, "method 'closeRedirect'");
        this.viewCancelAction = cancelAction;
        cancelAction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeRedirect(v);
            }
        });
        View tryAgain = Utils.findRequiredView(source, R.id.tryAgain, "method 'onTryAgainButtonClick'");
        this.viewTryAgain = tryAgain;
        tryAgain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTryAgainButtonClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so callers must not unbind twice.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each listener is removed before its view field is nulled, which releases the fragment
        // reference that the captured target gives the view.
        this.viewTryAgainLaterText.setOnClickListener(null);
        this.viewTryAgainLaterText = null;
        this.viewCancelAction.setOnClickListener(null);
        this.viewCancelAction = null;
        this.viewTryAgain.setOnClickListener(null);
        this.viewTryAgain = null;
    }
}
