/*
 * Event that may carry a login response. The field and the getter are marked nullable, and the
 * value stays null until the chaining setter is called.
 */
package nl.brisabex.android.event.chat.payment.kyc;

import androidx.annotation.Nullable;

import nl.brisabex.android.event.MpEvent;
import nl.brisabex.android.login.LoginResponse;

public class VerifyTwoFactorCodeEvent extends MpEvent
{
	@Nullable
	private LoginResponse loginResponse;

	@Nullable
	public LoginResponse getLoginResponse()
	{
		return loginResponse;
	}

	public VerifyTwoFactorCodeEvent setLoginResponse(LoginResponse loginResponse)
	{
		this.loginResponse = loginResponse;
		return this;
	}
}
