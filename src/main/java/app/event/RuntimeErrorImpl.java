package app.event;

import com.adyen.threeds2.RuntimeErrorEvent;

import atd.strings.StringDecryptor;

/**
 * Implementation of {@link RuntimeErrorEvent}
 */
public final class RuntimeErrorImpl implements RuntimeErrorEvent {
    /**
     * Additional details about the error
     */
    private final String additionalDetails;

    /**
     * The error code
     */
    private final String errorCode;

    /**
     * The error message
     */
    private final String errorMessage;

    /**
     * A runtime error event
     * @param errorCode The error code
     * @param errorMessage The message
     * @param additionalDetails Additional details about the error
     */
    public RuntimeErrorImpl(String errorCode, String errorMessage, String additionalDetails) {
        // Values are stored as given, with no null or empty check.
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.additionalDetails = additionalDetails;
    }


    /**
     * @return Additional details about the error
     */
    @Override
    public String getAdditionalDetails() {
        return additionalDetails;
    }

    /**
     *
     * @return The error code
     */
    @Override
    public String getErrorCode() {
        return errorCode;
    }

    /**
     *
     * @return  The error message
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Only the code and message are printed; additional details are left out of this text. A
        // null value appears as "null".
        builder.append(StringDecryptor.decrypt(-867778017098852L));
        builder.append(getErrorCode());
        builder.append(StringDecryptor.decrypt(-867833851673700L));
        builder.append(getErrorMessage());

        return builder.toString();
    }
}
