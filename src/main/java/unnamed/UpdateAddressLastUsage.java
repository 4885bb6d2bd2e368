/*
 * Asks the repository to record the given address id as last used, as a suspend-style call that
 * takes a continuation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.evtetec.android.feature.address.MyAddressRepository;

public final class UpdateAddressLastUsage {

    @NonNull
    private final MyAddressRepository repo;

    public UpdateAddressLastUsage(@NonNull final MyAddressRepository repo) {
        this.repo = repo;
    }

    /**
     * Marks the address with the given id as last used.
     */
    @Nullable
    public final Object invoke(final int id, @NonNull final Continuation<? super Unit> continuation) {
        Object updateAddressLastUsage = this.repo.updateAddressLastUsage(id, continuation);
        // Passes the suspension marker through so the caller suspends too; any other repository
        // result is replaced with Unit.
        return updateAddressLastUsage == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? updateAddressLastUsage : Unit.INSTANCE;
    }
}
