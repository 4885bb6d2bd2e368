/*
 * Final onboarding page for payments: it inflates its own layout, and when its views are set it
 * records that onboarding has been shown and writes a title that counts two steps. Button and
 * title texts come from string resources through the application context.
 */
package nl.brisabex.android.chat.payment.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import nl.brisabex.android.onboarding.OnBoardingBaseFragment;

public class PaymentOnBoardingLastStep extends OnBoardingBaseFragment {
    private void setOnBoardingTitle() {
        // getView() is dereferenced directly, so this must only run once the fragment's view
        // exists, as it does from setViews.
        View stepThreeView = getView().findViewById(R.id.onboardingStep3ExplanationView);
        TextView textView = (TextView) getView().findViewById(R.id.onBoardingDescriptionLine1);
        // The third step is hidden on this page, so the title counts two steps.
        stepThreeView.setVisibility(View.GONE);
        // The count is passed as the format argument, the same way the status screen passes "3"
        // when its third step is visible.
        textView.setText(getString(R.string.paymentOnBoardingLastStepTitle, "2"));
    }

    @Override
    protected String getNextButtonText() {
        return MpApplication.getAppContext().getString(R.string.activate);
    }

    @Override
    protected String getTitle() {
        return MpApplication.getAppContext().getString(R.string.newFeature);
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.payment_onboarding_last_step, parent, false);
    }

    @Override
    protected void setViews() {
        // The shown flag is stored before the title is written, so it is recorded each time this
        // page's views are set up.
        PaymentStateFlowController.setIsOnBoardingShown(getContext());
        setOnBoardingTitle();
    }
}
