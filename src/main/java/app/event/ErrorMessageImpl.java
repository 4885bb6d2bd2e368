/*
 * Immutable value object behind the ErrorMessage interface: the constructor stores four strings
 * and each getter returns one of them unchanged. toString joins the four values in a fixed order,
 * each after a label string obtained from StringDecryptor.
 */
package app.event;

import com.adyen.threeds2.ErrorMessage;

import atd.strings.StringDecryptor;

/**
 * Implementation of {@link ErrorMessage}
 */
public final class ErrorMessageImpl implements ErrorMessage {
    private final String transactionId;
    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;

    /**
     * <p>Error Message object.
     *
     * @param transactionId The transaction ID
     * @param errorCode An Error code
     * @param errorDescription Description of the error
     * @param errorDetail       Details of the error
     */
    public ErrorMessageImpl(String transactionId, String errorCode, String errorDescription, String errorDetail) {
        this.transactionId = transactionId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        // No null or format checks are made, so whatever is passed, including null, comes back
        // unchanged from the matching getter.
        this.errorDetails = errorDetail;
    }



    @Override
    public String getErrorCode() {

        return errorCode;
    }

    @Override
    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String getErrorDetails() {
        return errorDetails;
    }

    @Override
    public String getTransactionID() {
        return transactionId;
    }

    @Override
    public String toString() {
        // Builds four label/value pairs in the order transaction ID, code, description, details;
        // StringBuilder appends a null value as the text null.
        StringBuilder builder = new StringBuilder();

        builder.append(StringDecryptor.decrypt(-867494549257316L));
        builder.append(getTransactionID());
        builder.append(StringDecryptor.decrypt(-867567563701348L));
        builder.append(getErrorCode());
        builder.append(StringDecryptor.decrypt(-867623398276196L));
        builder.append(getErrorDescription());
        builder.append(StringDecryptor.decrypt(-867709297622116L));
        builder.append(getErrorDetails());
        return builder.toString();
    }
}
