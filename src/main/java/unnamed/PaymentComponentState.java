package unnamed;

import org.jetbrains.annotations.NotNull;
import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;

/**
 * The state of the PaymentComponent.
 *
 * @param <PaymentMethodDetailsT> the type of the {@link PaymentMethodDetails} used in the {@link #getData()} of this state.
 */
public interface PaymentComponentState<PaymentMethodDetailsT extends PaymentMethodDetails> {

    /**
     * The data collected by the component.
     */
    @NotNull
    PaymentComponentData<PaymentMethodDetailsT> getData();

    /**
     * Can be called to check if the input is valid.
     */
    boolean isInputValid();

    /**
     * Returns whether the component is in a ready state.
     */
    boolean isReady();

    /**
     * Returns whether this state is valid.
     */
    boolean isValid();

    /**
     * A helper class for {@link PaymentComponentState}.
     */
    final class Validator {

        /**
         * A state is valid when its input is valid and the component is ready.
         */
        public static <PaymentMethodDetailsT extends PaymentMethodDetails> boolean isValid(
                @NotNull PaymentComponentState<PaymentMethodDetailsT> state) {
            // Input validity is checked first, so isReady is not called when the input is invalid;
            // a ready component with invalid input, or valid input before ready, gives false.
            return state.isInputValid() && state.isReady();
        }
    }
}
