/*
 * Opens the buy-it-now info bottom sheet for the given activity, but only while that activity is
 * not finishing.
 */
package com.evtetec.android.feature.syi.buyitnow;

import android.app.Activity;

import unnamed.BuyItNowNavigator;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBuyItNowRouterImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuyItNowRouterImpl.kt\ncom/horizon/android/feature/syi/buyitnow/BuyItNowRouterImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,13:1\n1#2:14\n*E\n")
@ParameterCount(parameters = 1)
public final class BuyItNowRouter implements BuyItNowNavigator {

    public static final int $stable = 0;

    @Override
    public void openBuyItNowModalScreen(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // obj holds the activity and is set to null when the activity is finishing, so the sheet
        // is never shown on an activity that is closing.
        Object obj = activity;
        if (activity.isFinishing()) {
            obj = null;
        }
        if (obj != null) {
            BuyItNowInfoModalBottomSheet.Companion.show(activity);
        }
    }
}
