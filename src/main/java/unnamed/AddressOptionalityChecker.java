/*
 * Decides whether an address configuration may be left empty for a given card brand. The public
 * method takes the field policy out of a full-address or postal-code configuration, and the
 * private overload turns that policy's concrete type into a boolean. A configuration equal to
 * NoAddress.INSTANCE is always optional. The class keeps no fields, so calls need no particular
 * order.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.annotation.Nullable;

/**
 * Checks whether the address of an address configuration is optional.
 */
public final class AddressOptionalityChecker {

    /**
     * This is the only instance, because the constructor is private.
     */
    @NotNull
    public static final AddressOptionalityChecker INSTANCE = new AddressOptionalityChecker();

    /**
     * Determine if the address is optional for the specified {@link Address} configuration and brand.
     *
     * @param addressParams The {@link Address} object.
     * @param brand The brand.
     * @return False only if the address field policy makes the address required for the brand, true otherwise.
     */
    public boolean isAddressOptional(@NotNull final Address addressParams, @Nullable final String brand) {
        // Throws, naming the parameter, if a null gets past the annotation, before any type check
        // runs.
        Intrinsics.checkNotNullParameter(addressParams, "addressParams");
        final Boolean isAddressOptional;
        if (addressParams instanceof Address.FullAddress) {
            final com.adyen.checkout.card.internal.ui.model.a addressFieldPolicy;
            final AddressFieldPolicy addressFieldPolicyNew = ((Address.FullAddress) addressParams).getAddressFieldPolicy();
            // A policy that is not an instance of a leaves addressFieldPolicy null, and the final
            // return turns that into true.
            if (addressFieldPolicyNew instanceof com.adyen.checkout.card.internal.ui.model.a) {
                addressFieldPolicy = (com.adyen.checkout.card.internal.ui.model.a) addressFieldPolicyNew;
            } else {
                addressFieldPolicy = null;
            }
            // A null result here means no subtype matched; it is resolved only at the return.
            isAddressOptional = addressFieldPolicy != null ? isAddressOptional(addressFieldPolicy, brand) : null;
        } else if (addressParams instanceof Address.PostalCode) {
            final com.adyen.checkout.card.internal.ui.model.a addressFieldPolicy;
            final AddressFieldPolicy addressFieldPolicyNew = ((Address.PostalCode) addressParams).getAddressFieldPolicy();
            if (addressFieldPolicyNew instanceof com.adyen.checkout.card.internal.ui.model.a) {
                addressFieldPolicy = (com.adyen.checkout.card.internal.ui.model.a) addressFieldPolicyNew;
            } else {
                addressFieldPolicy = null;
            }
            isAddressOptional = addressFieldPolicy != null ? isAddressOptional(addressFieldPolicy, brand) : null;
        } else {
            // An Address that is neither wrapper nor the NoAddress singleton throws
            // NoWhenBranchMatchedException instead of falling back to a default.
            if (!Intrinsics.areEqual(addressParams, Address.NoAddress.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            isAddressOptional = Boolean.TRUE;
        }
        // Null comes only from a policy that is not an a, and it counts as optional.
        return isAddressOptional != null ? isAddressOptional.booleanValue() : true;
    }

    /**
     * Maps the policy's subtype to a result: a_2 gives true, c gives false, and any other subtype
     * throws. For b, the result is whether getBrands() contains the brand. For example, with
     * brands [visa, mc], brand "visa" gives true and "amex" gives false.
     */
    private boolean isAddressOptional(com.adyen.checkout.card.internal.ui.model.a addressFieldPolicy, String brand) {
        final boolean isAddressOptional;
        if (addressFieldPolicy instanceof com.adyen.checkout.card.internal.ui.model.a.a_2) {
            isAddressOptional = true;
        } else if (addressFieldPolicy instanceof com.adyen.checkout.card.internal.ui.model.a.b) {
            isAddressOptional = CollectionsKt.contains((Iterable) ((com.adyen.checkout.card.internal.ui.model.a.b) addressFieldPolicy).getBrands(), brand);
        } else {
            if (!(addressFieldPolicy instanceof com.adyen.checkout.card.internal.ui.model.a.c)) {
                throw new NoWhenBranchMatchedException();
            }
            isAddressOptional = false;
        }
        return isAddressOptional;
    }

    private AddressOptionalityChecker() {
    }
}
