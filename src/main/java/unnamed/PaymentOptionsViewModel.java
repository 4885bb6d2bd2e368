/*
 * Presents a single payment method as payment options through LiveData. The constructor wraps the
 * method in a PaymentOptions object whose list holds only that method, and it publishes the result
 * at once as a success resource. getPaymentOptions returns that same holder every time.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.payments.PaymentMethod;

import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;

@StabilityInferred(parameters = 0)
public final class PaymentOptionsViewModel extends BasePaymentOptionsViewModel {
    public static final int $stable = 8;

    @NonNull
    private final PaymentMethod paymentMethod;

    @NonNull
    private final MutableLiveData<Resource<PaymentOptions>> paymentOptions;

    public PaymentOptionsViewModel(@NonNull PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        super();
        this.paymentMethod = paymentMethod;
        // This line must come after paymentMethod is assigned, because liveDataWithIssuers reads
        // that field.
        this.paymentOptions = liveDataWithIssuers();
    }

    @Override
    @NonNull
    public MutableLiveData<Resource<PaymentOptions>> getPaymentOptions() {
        return this.paymentOptions;
    }

    private final MutableLiveData<Resource<PaymentOptions>> liveDataWithIssuers() {
        MutableLiveData<Resource<PaymentOptions>> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(Resource.Companion.success(toPaymentOptions(this.paymentMethod)));
        return mutableLiveData;
    }

    private final PaymentOptions toPaymentOptions(PaymentMethod paymentMethod) {
        PaymentOptions paymentOptions = new PaymentOptions();
        // The list holds exactly one element, the method given to the constructor.
        paymentOptions.paymentMethods = CollectionsKt.listOf(paymentMethod);
        return paymentOptions;
    }
}
