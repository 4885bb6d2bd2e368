/*
 * Fills the starting step's two text views and its icon from a root view, and clears them again on
 * unbind. Each lookup checks both presence and type, and unbind throws if the bindings were
 * already cleared.
 */
package nl.brisabex.android.chat.payment.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.brisabex.android.R;

public class PaymentOnBoardingStartingStep_ViewBinding implements Unbinder {
    private PaymentOnBoardingStartingStep target;

    @UiThread
    public PaymentOnBoardingStartingStep_ViewBinding(PaymentOnBoardingStartingStep target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not a TextView, with
        // the quoted field name in the message.
        target.onBoardingDescriptionLine1 = Utils.findRequiredViewAsType(source, R.id.onBoardingDescriptionLine1, "field 'onBoardingDescriptionLine1'", TextView.class);
        target.onBoardingDescriptionLine2 = Utils.findRequiredViewAsType(source, R.id.onBoardingDescriptionLine2, "field 'onBoardingDescriptionLine2'", TextView.class);
        target.paymentOnBoardingIcon = Utils.findRequiredViewAsType(source, R.id.paymentOnBoardingIcon, "field 'paymentOnBoardingIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the fragment reachable for nulling its fields after this.target is
        // cleared, which also marks the binding as spent.
        PaymentOnBoardingStartingStep target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.onBoardingDescriptionLine1 = null;
        target.onBoardingDescriptionLine2 = null;
        target.paymentOnBoardingIcon = null;
    }
}
