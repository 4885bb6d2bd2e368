/*
 * Handles the success step of two-factor verification. onCreate shows the success layout and
 * title, and the goAhead button marks the KycState from the intent as VERIFIED. It then posts a
 * sticky finish-overlay event and, unless ShouldContinueWithKyc is false, passes the state on to a
 * new PaymentStateFlowController to show the next onboarding flow.
 */
package nl.brisabex.android.twofactor;

import android.os.Bundle;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import com.evtetec.android.core.datamodel.KycState;
import nl.brisabex.android.event.chat.payment.kyc.FinishTwoFactorVerificationOverlayEvent;

public class TwoFactorVerificationSuccess extends TwoFactorVerificationBase {

	public PaymentStateFlowController getPaymentStateFlowController() {
		// A new controller is built on every call.
		return new PaymentStateFlowController();
	}

	public void handleGoAheadClick() {
		// The intent must carry extras with a serializable MyKycState entry; with no extras at
		// all, getExtras returns null and this line throws.
		KycState myKycState = (KycState) getIntent().getExtras().getSerializable("MyKycState");
		// The state is stored as the enum constant's name string.
		myKycState.setTwoFactorVerificationState(KycState.TwoFactorVerificationState.VERIFIED.name());
		// A sticky post keeps the event, so subscribers that register later still receive it.
		EventBus.getDefault().postSticky(new FinishTwoFactorVerificationOverlayEvent());
		// A missing extra defaults to true, so the flow continues unless a caller opts out.
		boolean shouldContinueWithKycFlow = getIntent().getBooleanExtra("ShouldContinueWithKyc",true);
		if (shouldContinueWithKycFlow) {
			getPaymentStateFlowController().showOnBoardingNextFlow(myKycState, this, getIntent().getStringExtra
					("conversationId"));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.two_factor_verification_success);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getResources().getString(R.string.successful));
		}

		findViewById(R.id.goAhead).setOnClickListener(v->{
			handleGoAheadClick();
		});
	}

}
