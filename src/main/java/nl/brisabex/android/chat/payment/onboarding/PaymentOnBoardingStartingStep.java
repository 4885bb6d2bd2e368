/*
 * One of the three introductory payment onboarding pages. The same class serves every page:
 * setViews reads the page's index and fills in the title, description and icon for that index. The
 * three view fields are filled in by the generated binding and are reached through package-private
 * getters. The next button and the page title share fixed string resources across all three pages.
 */
package nl.brisabex.android.chat.payment.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.onboarding.OnBoardingBaseFragment;

public class PaymentOnBoardingStartingStep extends OnBoardingBaseFragment {

    /**
     * Package-private so PaymentOnBoardingStartingStep_ViewBinding can assign and clear it. The
     * field is null before binding and after unbind.
     */
    @BindView(R.id.onBoardingDescriptionLine1)
    TextView onBoardingDescriptionLine1;

    @BindView(R.id.onBoardingDescriptionLine2)
    TextView onBoardingDescriptionLine2;

    @BindView(R.id.paymentOnBoardingIcon)
    ImageView paymentOnBoardingIcon;

    @Override
    protected String getNextButtonText() {
        return MpApplication.getAppContext().getString(R.string.okTellMeMore);
    }

    TextView getOnBoardingDescriptionLine1() {
        return this.onBoardingDescriptionLine1;
    }

    TextView getOnBoardingDescriptionLine2() {
        return this.onBoardingDescriptionLine2;
    }

    ImageView getPaymentOnBoardingIcon() {
        return this.paymentOnBoardingIcon;
    }

    @Override
    protected String getTitle() {
        return MpApplication.getAppContext().getString(R.string.newFeature);
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.payment_onboarding_starting_steps, parent, false);
    }

    /**
     * All three arguments are resource ids. setText(int) and setImageResource(int) resolve them,
     * so passing a literal string or bitmap here would not compile against these overloads.
     */
    void setOnBoardingViews(int titleRes, int description, int icon) {
        getOnBoardingDescriptionLine1().setText(titleRes);
        getOnBoardingDescriptionLine2().setText(description);
        getPaymentOnBoardingIcon().setImageResource(icon);
    }

    @Override
    protected void setViews() {
        // Pages 0, 1 and 2 each get their own strings and image. Any other index leaves whatever
        // the layout holds, so a fourth starting page would show the layout's defaults. The viewer
        // activity adds exactly three of these pages, at positions 0 to 2.
        switch (getCurrentPageIndex()) {
            case 0:
                setOnBoardingViews(R.string.paymentOnBoardingStepOneAdvantageTitle, R.string.paymentOnBoardingStepOneAdvantageDescription, R.drawable.onboarding_payments_1);
                return;
            case 1:
                setOnBoardingViews(R.string.paymentOnBoardingStepTwoAdvantageTitle, R.string.paymentOnBoardingStepTwoAdvantageDescription, R.drawable.onboarding_payments_2);
                return;
            case 2:
                setOnBoardingViews(R.string.paymentOnBoardingStepThreeAdvantageTitle, R.string.paymentOnBoardingStepThreeAdvantageDescription, R.drawable.onboarding_payments_3);
                return;
            default:
                return;
        }
    }
}
