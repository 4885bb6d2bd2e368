package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The VerificationCodeViewModel is a ViewModel exposing the verification code received from an incoming SMS.
 *
 * The verification code is obtained from the provided VerificationCodeHolder.
 *
 * The ViewModel provides access to the verification code through LiveData.
 *
 */
public final class VerificationCodeViewModel extends ViewModel {

    @NotNull
    private final androidx.lifecycle.LiveData<int[]> verificationCode;

    /**
     * Constructor for VerificationCodeViewModel
     *
     * @param incomingSmsRepo The repository that provides access to the incoming SMS verification code.
     */
    public VerificationCodeViewModel(@NotNull VerificationCodeHolder incomingSmsRepo) {
        super();
        // Fails fast on a null holder, which Java callers can pass despite the annotation.
        Intrinsics.checkNotNullParameter(incomingSmsRepo, "incomingSmsRepo");
        // Read once here. The getter always returns this same LiveData, so a holder that later
        // swaps its instance is not seen.
        this.verificationCode = incomingSmsRepo.getVerificationCode();
    }

    /**
     * Gets the LiveData object representing the verification code received from an incoming SMS.
     *
     * @return An instance of LiveData that provides access to the verification code.
     */
    @NotNull
    public final androidx.lifecycle.LiveData<int[]> getVerificationCode() {
        return this.verificationCode;
    }
}
