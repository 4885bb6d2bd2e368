/*
 * Shows or hides a response-data block on an ad's detail view. The label comes from the ad's user.
 * The block is made visible and filled only when the model allows it and the label is not blank;
 * in every other case the stub is hidden.
 */
package unnamed;

import nl.brisabex.android.features.vip.VipUtils;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import nl.brisabex.android.features.vip.VipViewModel;

import org.jetbrains.annotations.NotNull;
import nl.brisabex.android.R;

@StabilityInferred(parameters = 1)
public final class UserResponseDataHelper {
    public static final int $stable = 0;

    /**
     * Returns true only when all of these hold: the model has an ad whose user has response data,
     * VipUtils says the user is not the ad's owner, and the page is not a comparison page. A
     * missing ad or user gives false.
     */
    private final boolean shouldShowResponseData(VipViewModel vipViewModel) {
        MpAd item = vipViewModel.getItem();
        if (item != null) {
            MpUser user = item.getUser();
            return user != null && user.hasResponseData() && !VipUtils.userIsOwner(vipViewModel.getItem()) && !vipViewModel.getPageInfo().isComparison();
        }
        return false;
    }

    public final void setUserResponseData$brisabex_app_twhRelease(@NotNull View view, @NotNull VipViewModel viewModel) {
        String string;
        MpUser.ResponseDataInfo responseData;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        MpAd item = viewModel.getItem();
        MpUser user = item != null ? item.getUser() : null;
        // The label is null whenever the ad, its user or the response data is missing.
        if (user != null && (responseData = user.getResponseData()) != null) {
            string = responseData.label;
        } else {
            string = null;
        }
        // isBlank also rejects labels made only of whitespace, so a label of "  " hides the block
        // just as null does.
        if (shouldShowResponseData(viewModel) && string != null && !StringsKt.isBlank(string)) {
            View findViewById = view.findViewById(R.id.responseDataViewStub);
            if (findViewById != null) {
                // 0 is View.VISIBLE.
                findViewById.setVisibility(0);
            }
            TextView textView = (TextView) view.findViewById(R.id.responseLabel);
            // If the label view is missing, the stub stays visible but no text is set.
            if (textView != null) {
                textView.setText(string);
                return;
            }
            return;
        }
        View findViewById2 = view.findViewById(R.id.responseDataViewStub);
        if (findViewById2 != null) {
            // 8 is View.GONE, so the hidden block also gives up its layout space.
            findViewById2.setVisibility(8);
        }
    }
}
