/*
 * Implements NotificationHelper by building Intents for SingleVipFragmentActivity from
 * notification data, and hands conversation notification data to the application's chats
 * controller. Each method first checks its non-null parameters with Kotlin intrinsics, which throw
 * NullPointerException on null, and then delegates to a static factory. The action variants differ
 * only in the action string and in which arguments they pass as null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;

/**
 * The class has no instance fields, so all instances behave the same.
 */
@StabilityInferred(parameters = 1)
public final class SingleVipIntentProvider implements NotificationHelper {
    public static final int $stable = 0;

    /**
     * The only method that takes adTitle. It uses intentForParameters instead of
     * singleVipIntentWithAction and needs no Context.
     */
    @Override // unnamed.NotificationHelper
    @NonNull
    public Intent getSingleVIPIntent(@NonNull String urn, @NonNull String adTitle, @NonNull String notificationSourceType) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(adTitle, "adTitle");
        Intrinsics.checkNotNullParameter(notificationSourceType, "notificationSourceType");
        Intent intent = SingleVipFragmentActivity.intentForParameters(urn, adTitle, notificationSourceType);
        // Throws if the factory returns null, so the @NonNull return type holds for callers.
        Intrinsics.checkNotNullExpressionValue(intent, "intentForParameters(...)");
        return intent;
    }

    /**
     * Passes null as the action, unlike the ask, bid and extend variants. The fourth factory
     * argument is null in every call in this class.
     */
    @Override // unnamed.NotificationHelper
    @NonNull
    public Intent getSingleVIPWithActionIntent(@NonNull String urn, @NonNull String notificationSourceType, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(notificationSourceType, "notificationSourceType");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = SingleVipFragmentActivity.singleVipIntentWithAction(urn, notificationSourceType, null, null, context);
        Intrinsics.checkNotNullExpressionValue(intent, "singleVipIntentWithAction(...)");
        return intent;
    }

    /**
     * Identical to the plain action variant except that the action string is ASQ.
     */
    @Override // unnamed.NotificationHelper
    @NonNull
    public Intent getSingleVIPWithAskActionIntent(@NonNull String urn, @NonNull String notificationSourceType, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(notificationSourceType, "notificationSourceType");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = SingleVipFragmentActivity.singleVipIntentWithAction(urn, notificationSourceType, "ASQ", null, context);
        Intrinsics.checkNotNullExpressionValue(intent, "singleVipIntentWithAction(...)");
        return intent;
    }

    /**
     * Identical to the plain action variant except that the action string is BID.
     */
    @Override // unnamed.NotificationHelper
    @NonNull
    public Intent getSingleVIPWithBidActionIntent(@NonNull String urn, @NonNull String notificationSourceType, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(notificationSourceType, "notificationSourceType");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = SingleVipFragmentActivity.singleVipIntentWithAction(urn, notificationSourceType, "BID", null, context);
        Intrinsics.checkNotNullExpressionValue(intent, "singleVipIntentWithAction(...)");
        return intent;
    }

    /**
     * Has no source-type parameter and passes null in its place, with the action string EXTEND.
     */
    @Override // unnamed.NotificationHelper
    @NonNull
    public Intent getSingleVIPWithExtendActionIntent(@NonNull String urn, @NonNull Context context) {
        Intrinsics.checkNotNullParameter(urn, "urn");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = SingleVipFragmentActivity.singleVipIntentWithAction(urn, null, "EXTEND", null, context);
        Intrinsics.checkNotNullExpressionValue(intent, "singleVipIntentWithAction(...)");
        return intent;
    }

    /**
     * Returns whatever the chats controller returns, with flag and value passed through unchanged.
     * The application singleton must already exist when this is called.
     */
    @Override // unnamed.NotificationHelper
    public boolean processNotificationData(@NonNull String conversationId, boolean flag, int value) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return MpApplication.getInstance().getMyChatsController().processNotificationData(conversationId, flag, value);
    }
}
