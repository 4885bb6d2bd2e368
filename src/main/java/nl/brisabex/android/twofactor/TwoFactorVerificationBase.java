/*
 * Base activity for the two-factor verification screens, built on the overlay activity. It gives
 * subclasses a color lookup by resource id and closes the screen when a
 * FinishTwoFactorVerificationOverlayEvent is delivered on the main thread. It also defines the
 * intent extra key that says whether the flow continues into KYC.
 */
package nl.brisabex.android.twofactor;

import android.annotation.SuppressLint;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import nl.brisabex.android.event.chat.payment.kyc.FinishTwoFactorVerificationOverlayEvent;
import nl.brisabex.android.fragment.MpFragmentOverlayActivity;

/**
 * Base class for two factor verification activities.
 */
@SuppressLint("Registered")
public class TwoFactorVerificationBase extends MpFragmentOverlayActivity {

	protected int getColorRes(@ColorRes int color) {
		return ContextCompat.getColor(this, color);
	}

	//---------------------------------------------------------------------------------------------
	// Callback Methods
	//---------------------------------------------------------------------------------------------

	@SuppressWarnings("unused")
	public void onEventMainThread(FinishTwoFactorVerificationOverlayEvent finishTwoFactorVerificationOverlayEvent) {
		finish();
	}

	public static final String SHOULD_CONTINUE_WITH_KYC = "ShouldContinueWithKyc";
}
