/*
 * Builds a payment notification from a chat push payload. Construction reads the payment
 * reference, state and body, then updates that payment's cached status if it is present. The title
 * comes from the inherited title field and the subtitle from the body. Both must be non-empty,
 * along with the conversation id and reference, before it shows. Tapping opens the conversation
 * and passes the reference and state as extras.
 */
package nl.brisabex.android.service.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.MyConversationsActivity;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus;
import nl.brisabex.android.service.MyChatsController;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public class PaymentMessageNotificationData extends ChatMessageNotificationData{

	private static final String PAYMENT_REFERENCE = "paymentReference";
	private static final String PAYMENT_STATE = "paymentState";
	private static final String BODY = "body";

	private final String paymentReference;
	private final String paymentState;
	private final String body;

	/**
	 * Sample with a title, conversation id and reference but no body, so its subtitle is null.
	 */
	public static MpNotificationData forTesting() {
		Map<String, String> data = new HashMap<>();
		data.put("title", "You have 7 new messages");
		data.put("event", NotificationType.PAYMENTREQ.name());
		data.put("conversationId", "3:1hvz596:ii60838l");
		data.put(PAYMENT_REFERENCE, "paymentReference");

		return new PaymentMessageNotificationData(data);
	}


	public PaymentMessageNotificationData(Map<String, String> data) {
		super(data);
		this.paymentReference = data.get(PAYMENT_REFERENCE);
		this.paymentState = data.get(PAYMENT_STATE);
		this.body = data.get(BODY);

		// Runs after the three fields are assigned, because it reads paymentReference and
		// paymentState.
		updatePaymentStatusCache();
	}

	@Override
	public boolean shouldAlwaysShowNotification() {
		return true;
	}

	public static PaymentMessageNotificationData fromData(Map<String, String> data) {
		return new PaymentMessageNotificationData(data);
	}

	private void updatePaymentStatusCache() {
		MyChatsController myChatsController = MpApplication.getInstance().getMyChatsController();
		// Skips the update when there is no controller, no server time value yet, or no cache.
		if (myChatsController == null || myChatsController.getServerTimeValue() == 0 || myChatsController.getPaymentStatusCache() == null) {
			return;
		}
		// Only a status already in the cache is changed; an unknown reference adds nothing. The
		// new modification date is the server time derived from the current device clock.
		if (myChatsController.getPaymentStatusCache().containsKey(paymentReference)) {
			PaymentStatus status = (PaymentStatus) myChatsController.getPaymentStatusCache().get(paymentReference);
			status.setPaymentStatus(paymentState);
			status.setModificationDate(new Date(myChatsController.getCurrentServerTime(System.currentTimeMillis())));
		}
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Nullable
	@Override
	public String getImageUrl() {
		if (!TextUtils.isEmpty(imageUrl)) {
			return imageUrl;
		}

		return super.getImageUrl();
	}
	@Override
	public String getSubTitle() {
		return body;
	}

	@Override
	protected boolean canShowNotification() {
		// Also requires payments in messaging to be enabled in the feature matrix.
		return NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId) &&
				FeatureMatrix.instance().getHasPaymentsInMessaging() &&
				!TextUtils.isEmpty(conversationId) &&
				!TextUtils.isEmpty(this.paymentReference) &&
				!TextUtils.isEmpty(this.getTitle()) &&
				!TextUtils.isEmpty(this.getSubTitle());
	}

	@Override
	public Intent getClickIntent(Context context) {
		Intent intent = MyConversationsActivity.launchIntentFor(conversationId, GAEventCategory.NOTIFICATION, context);
		intent.putExtra("paymentRequestId", this.paymentReference);
		intent.putExtra("paymentRequestStatus", this.paymentState);
		setUtmTags(context, intent, R.string.pushNotificationUtmSuffixPaymentRequest);
		return intent;
	}

}
