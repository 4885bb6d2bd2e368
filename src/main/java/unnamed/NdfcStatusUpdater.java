/*
 * Updates the NDFC status for a seller by handing the value from SellerType.getType to NdfcRepo,
 * with no other logic.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.networking.ApiResponse;
import com.evtetec.android.feature.ndfc.data.NdfcRepo;
import com.evtetec.android.feature.ndfc.domain.SellerType;

@StabilityInferred(parameters = 0)
public final class NdfcStatusUpdater {

    public static final int $stable = 8;

    @NotNull private final NdfcRepo ndfcRepo;

    public NdfcStatusUpdater(@NotNull NdfcRepo ndfcRepo) {
        Intrinsics.checkNotNullParameter(ndfcRepo, "ndfcRepo");
        this.ndfcRepo = ndfcRepo;
    }

    /**
     * Compiled form of a suspending function: the continuation goes straight to the repository,
     * and the returned Object is either the result or Kotlin's suspension marker.
     */
    @NotNull
    public final Object updateNdfcStatus(@NotNull SellerType sellerType,
            @NotNull Continuation<? super Resource<Void>> continuation) {
        return ndfcRepo.updateNdfcStatus(sellerType.getType(), continuation);
    }
}
