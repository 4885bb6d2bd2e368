/*
 * Maps a ProfileViewState to an NdfcDeclarationWidgetState whose first argument is always true and
 * whose selection comes from the user's NdfcDeclaration status.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.feature.myprofile.view.NdfcDeclarationWidgetState;

@StabilityInferred(parameters = 1)
public final class NdfcDeclarationWidgetStateMapper extends Mapper<ProfileViewState, NdfcDeclarationWidgetState> {
    public static final int $stable = 0;

    @Override
    @NonNull
    public NdfcDeclarationWidgetState map(@NonNull ProfileViewState input) {
        Intrinsics.checkNotNullParameter(input, "input");
        UserInfo userInfo = input.getUserInfo();
        UserInfo.NdfcDeclaration ndfcDeclarationStatus = null;
        NdfcDeclarationWidgetState.Selection selection = null;
        if (userInfo != null) {
            ndfcDeclarationStatus = userInfo.getNdfcDeclarationStatus();
        }
        // A missing user, a missing status and any status other than PrivateSeller or
        // BusinessSeller all lead to NoSelection.
        if (ndfcDeclarationStatus == null) {
            selection = NdfcDeclarationWidgetState.Selection.NoSelection;
        } else {
            // Each of the two known statuses maps to the Selection constant of the same name; a
            // new status would fall to the default branch.
            switch (ndfcDeclarationStatus) {
                case PrivateSeller:
                    selection = NdfcDeclarationWidgetState.Selection.PrivateSeller;
                    break;
                case BusinessSeller:
                    selection = NdfcDeclarationWidgetState.Selection.BusinessSeller;
                    break;
                default:
                    selection = NdfcDeclarationWidgetState.Selection.NoSelection;
                    break;
            }
        }
        return new NdfcDeclarationWidgetState(true, selection);
    }
}
