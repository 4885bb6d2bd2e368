/*
 * Maps a seller payments overview state to the error reload widget's view state: it passes true
 * only for Idle and false for every other state.
 */
package unnamed;

import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ErrorReloadMapper extends RequestMapper<ErrorReloadWidget.ViewState> {
    @Override
    @NonNull
    public ErrorReloadWidget.ViewState map(@NonNull SellerPaymentsOverviewState sellerPaymentsOverviewState) {
        Intrinsics.checkNotNullParameter(sellerPaymentsOverviewState, "input");
        return new ErrorReloadWidget.ViewState(sellerPaymentsOverviewState instanceof SellerPaymentsOverviewState.Idle);
    }
}
