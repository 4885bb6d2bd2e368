/*
 * Checks an order's payment status in background work and reports it as a sticky event bus event.
 * checkPaymentFor packs order id, position and wait timeout into an intent and enqueues it;
 * onHandleWork reads them back, fetches the status once or polls until paid or timed out,
 * refreshes the cached ad and posts an OrderStatusReceivedEvent.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Intent;

import androidx.core.app.MpBaseJobService;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;
import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.OrderStatus;
import nl.brisabex.android.event.OrderStatusReceivedEvent;
import nl.brisabex.android.features.vip.VipItemCache;

public class OrderStatusJobIntentService extends MpBaseJobService {

    private static final String ORDER_ID = "orderId";
    private static final String SHOULD_WAIT_FOR_PAID_STATUS = "shouldWait";
    private static final String WAIT_TIMEOUT_IN_MILLISECONDS = "timeout";
    private static final String AD_POSITION = "adPosition";

    private static final int RETRY_WAIT_IN_MILLIS = 4000;

    public static void checkPaymentFor(String orderId, int position, long waitWithTimeoutInMilliseconds) {
        Intent intent = new Intent(MpApplication.getInstance().lastResumedActivity, OrderStatusJobIntentService.class);
        intent.putExtra(ORDER_ID, orderId);
        // A timeout of 0 means a single status fetch with no polling.
        intent.putExtra(SHOULD_WAIT_FOR_PAID_STATUS, (waitWithTimeoutInMilliseconds != 0));
        intent.putExtra(WAIT_TIMEOUT_IN_MILLISECONDS, waitWithTimeoutInMilliseconds);
        intent.putExtra(AD_POSITION, position);
        // Work is enqueued under job id 1010, using the last resumed activity as context.
        enqueueWork(MpApplication.getInstance().lastResumedActivity, OrderStatusJobIntentService.class, 1010, intent);
    }

    @AddTrace(name = "OrderStatusJobIntentService")
    @Override
    public void onHandleWork(Intent intent) {
        Trace trace = FirebasePerformance.startTrace("OrderStatusJobIntentService");
        MpCrashAnalytics.leaveBreadcrumb("OrderStatusJobIntentService started");
        OrderStatus orderStatus;
        OrderStatusReceivedEvent orderStatusReceivedEvent = new OrderStatusReceivedEvent();
        boolean shouldWaitForPaidStatus = intent.getBooleanExtra(SHOULD_WAIT_FOR_PAID_STATUS, false);
        long waitTimeoutInMilliseconds = intent.getLongExtra(WAIT_TIMEOUT_IN_MILLISECONDS, 0);
        String orderId = intent.getStringExtra(ORDER_ID);
        // Position defaults to -1 only when the extra is absent; every checkPaymentFor overload
        // sets it.
        int position = intent.getIntExtra(AD_POSITION, -1);
        if (shouldWaitForPaidStatus) {
            long timeStart = System.currentTimeMillis();
            orderStatus = ApiProvider.getInstance().getMergedApi().getOrderStatus(orderId);

            // Polls every 4000 ms until the status is PAID or the timeout has elapsed; with a
            // 10000 ms timeout, fetches happen near 0, 4, 8 and 12 s, and the loop exits after the
            // 12 s fetch.
            while (!"PAID".equals(orderStatus.status)
                    && System.currentTimeMillis() - timeStart < waitTimeoutInMilliseconds) {
                try {
                    Thread.sleep(RETRY_WAIT_IN_MILLIS);
                } catch (InterruptedException ex) {
                }

                orderStatus = ApiProvider.getInstance().getMergedApi().getOrderStatus(orderId);
            }

            // in case that waiting did not end well, but we are still under the allowed time
            if (!"PAID".equals(orderStatus.status)
                    && System.currentTimeMillis() - timeStart < waitTimeoutInMilliseconds * 1.5) {
                // In the 10000 ms example the 12 s mark is under 15000 ms, so one more fetch is
                // made.
                orderStatus = ApiProvider.getInstance().getMergedApi().getOrderStatus(orderId);
            }
        } else {
            orderStatus = ApiProvider.getInstance().getMergedApi().getOrderStatus(orderId);
        }
        orderStatusReceivedEvent.setIsPaid("PAID".equals(orderStatus.status)).setAdPosition(position);
        // The cached ad is replaced by this order's ad, or cleared when the response has none.
        if (orderStatus.ad != null) {
            VipItemCache.setVipAd(orderStatus.ad);
        } else {
            VipItemCache.setVipAd(null);
        }

        // A paid order with no ad still reports isPaid true but also carries an error message.
        if ("PAID".equals(orderStatus.status) && orderStatus.ad == null) {
            orderStatusReceivedEvent.setError(getResources().getString(R.string.errorTryAgainLater));
        }
        // Posted sticky so a subscriber registering after the work finishes still receives it.
        EventBus.getDefault().postSticky(orderStatusReceivedEvent);
        trace.stop();
    }

    public static void checkPaymentFor(String orderId, long delayInMilliseconds) {
        // Uses position 0, and the delay becomes the polling timeout.
        checkPaymentFor(orderId, 0, delayInMilliseconds);
    }

    public static void checkPaymentFor(String orderId, int position) {
        // Timeout 0 disables waiting, so only one status fetch is made.
        checkPaymentFor(orderId, position, 0);
    }
}
