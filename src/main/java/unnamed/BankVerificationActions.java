/*
 * Holds three non-null string keys naming actions that open bank verification and its success and
 * failed redirects, for callers that compare or dispatch on them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Action keys used for Bank Verification.
 */
public final class BankVerificationActions {

    @NotNull
    public static final String OPEN_BANK_VERIFICATION = "horizon.action.bankverification.open";

    @NotNull
    public static final String OPEN_BANK_VERIFICATION_SUCCESS_REDIRECT = "horizon.action.bankverificationsuccessredirect.open";

    @NotNull
    public static final String OPEN_BANK_VERIFICATION_FAILED_REDIRECT = "horizon.action.bankverificationfailedredirect.open";


}
