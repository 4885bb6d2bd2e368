/*
 * Builds the app-scheme return URLs handed to the payment flow and reads the result back from the
 * redirect URI. A buyer URL joins the first configured payment-redirect path, the first
 * messaging-link path, the ad id and "payment/" plus the request id, then adds an "st={STATUS}"
 * query and optional "multi" and "buyer_protection" flags. On return, the "st" value is matched
 * against ReturnUrlState and translated into a PaymentRequest state name.
 * getPaymentStatusFromRedirectUri wraps that state in a PaymentStatus stamped with server time.
 */
package nl.brisabex.android.activity.redirect.chat.payment;

import android.net.Uri;

import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;

import java.util.Date;

import nl.brisabex.android.activity.redirect.TenantRedirectPaths;
import nl.brisabex.android.MpApplication;
import androidx.annotation.NonNull;
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus;

public class PaymentReturnUrlHelper {

	public static final String SCHEME_SEPARATOR = "://";
	public static final String PATH_SEPARATOR = "/";
	public static final String BUY_NOW = "buynow";
	private static final String AD_ID = "itemId";
	private static final String PAYMENT_REQUEST_ID = "paymentRequestId";
	public static final String STATUS_RESULT = "st";
	private static final String MULTI_QUERY = "multi";
	private static final String BUYER_PROTECTION_QUERY = "buyer_protection";

	@NonNull
	public static String getPaymentReturnUrlForBuyer(String adId, final String paymentRequestId, boolean multi, boolean purchaseProtection) {

		StringBuilder otherParams = new StringBuilder();
		if (multi) {
			otherParams.append("&" + MULTI_QUERY + "=true");
		}
		if (purchaseProtection) {
			otherParams.append("&" + BUYER_PROTECTION_QUERY + "=true");
		}

		return "tweedehands"
				+ SCHEME_SEPARATOR
				+ TenantRedirectPaths.INSTANCE.getMessagingPaymentRedirect().getPaths().get(0)
				+ PATH_SEPARATOR
				+ TenantRedirectPaths.INSTANCE.getMessagingULink().getPaths().get(0)
				+ PATH_SEPARATOR
				+ adId
				+ PATH_SEPARATOR
				+ "payment"
				+ PATH_SEPARATOR
				+ paymentRequestId
				+ "?" + STATUS_RESULT + "={STATUS}"
				+ otherParams;
	}

	/**
	 * This overload puts the fixed "buynow" segment where the ad id goes and adds no request id or
	 * query.
	 */
	public static String getPaymentReturnUrlForBuyer() {
		return "tweedehands"
				+ SCHEME_SEPARATOR
				+ TenantRedirectPaths.INSTANCE.getMessagingPaymentRedirect().getPaths().get(0)
				+ PATH_SEPARATOR
				+ TenantRedirectPaths.INSTANCE.getMessagingULink().getPaths().get(0)
				+ PATH_SEPARATOR
				+ BUY_NOW
				+ PATH_SEPARATOR
				+ "payment";
	}

	/**
	 * getQueryParameter already decodes the value, and Uri.decode decodes it once more.
	 */
	public static String getAdIdFromReturnUrl(@NonNull Uri uri) {
		return Uri.decode(uri.getQueryParameter(AD_ID));
	}

	/**
	 * Only an exact, case-sensitive "true" counts; a missing parameter or any other value gives
	 * false.
	 */
	public static Boolean getBuyerProtectionStateFromReturnUrl(@NonNull Uri uri) {

		String buyerProtectionResultQuery = uri.getQueryParameter(BUYER_PROTECTION_QUERY);
		return buyerProtectionResultQuery != null && buyerProtectionResultQuery.equals("true");
	}

	public static String getPaymentRequestIdFromReturnUrl(@NonNull Uri uri) {
		return Uri.decode(uri.getQueryParameter(PAYMENT_REQUEST_ID));
	}

	public static String getPaymentStateFromReturnUrl(@NonNull Uri uri) {
		return getPaymentStateFromReturnUrlState(uri);
	}

	/**
	 * the possible query statusses
	 */
	public enum ReturnUrlState {

		CREATED("created"),
		COMPLETED("completed"),
		PAYMENT_FAILED("failed"),
		EXPIRED("expired"),
		PENDING("pending"),
		CANCELLED("cancelled"),
		RESERVED("reserved");

		/**
		 * Lowercase value compared with the "st" query parameter of a return URL.
		 */
		public final String state;

		ReturnUrlState(String state) {
			this.state = state;
		}

		public String getName() {
			return state;
		}
	}

	/**
	 * Tests each known "st" value in turn; an unknown or missing value falls through to INITIATED,
	 * the same result as expired or cancelled.
	 */
	private static String getPaymentStateFromReturnUrlState(@NonNull Uri uri) {
		String resultString = uri.getQueryParameter(STATUS_RESULT);

		if (ReturnUrlState.CREATED.getName().equals(resultString)) {

			return PaymentRequest.PaymentRequestState.PAYMENT_CREATED.getName();
		} else if (ReturnUrlState.COMPLETED.getName().equals(resultString)) {

			String multi = uri.getQueryParameter(MULTI_QUERY);
			String buyerProtection = uri.getQueryParameter(BUYER_PROTECTION_QUERY);

			// A completed payment becomes RESERVED only when both flags equal "true" ignoring
			// case, e.g. st=completed&multi=true&buyer_protection=TRUE gives RESERVED, while a
			// missing flag gives PAID.
			if ("true".equalsIgnoreCase(multi) &&
					"true".equalsIgnoreCase(buyerProtection)) {
				return PaymentRequest.PaymentRequestState.RESERVED.getName();
			} else {
				return PaymentRequest.PaymentRequestState.PAID.getName();
			}

		} else if (ReturnUrlState.PAYMENT_FAILED.getName().equals(resultString)) {

			return PaymentRequest.PaymentRequestState.PAYMENT_FAILED.getName();
		} else if (ReturnUrlState.PENDING.getName().equals(resultString)) {

			return PaymentRequest.PaymentRequestState.PENDING.getName();
		} else if (ReturnUrlState.RESERVED.getName().equals(resultString)) {

			return PaymentRequest.PaymentRequestState.RESERVED.getName();
		} else if (ReturnUrlState.EXPIRED.getName().equals(resultString) || ReturnUrlState.CANCELLED.getName().equals(resultString)) {
			// expired or cancelled is treated as initiated
			return PaymentRequest.PaymentRequestState.INITIATED.getName();
		}

		return PaymentRequest.PaymentRequestState.INITIATED.getName();
	}

	@NonNull
	public static PaymentStatus getPaymentStatusFromRedirectUri(String item, String paymentId, Uri data) {

		// The date comes from the chats controller's server-time conversion of the current device
		// clock, not directly from the device clock.
		return new PaymentStatus(
				item,
				paymentId,
				getPaymentStateFromReturnUrl(data),
				new Date(MpApplication.getInstance().getMyChatsController().getCurrentServerTime(System.currentTimeMillis())));
	}
}
