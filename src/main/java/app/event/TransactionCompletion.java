/*
 * Immutable completion event that stores an SDK transaction ID and a transaction status and
 * returns each unchanged from its getter; toString prints both after label strings from
 * StringDecryptor.
 */
package app.event;

import com.adyen.threeds2.CompletionEvent;

import atd.strings.StringDecryptor;

/**
 * Implementation of {@link CompletionEvent}
 */
public final class TransactionCompletion implements CompletionEvent {
    private final String transactionId;
    private final String status;
    /**
     * @param transactionId The SDK transaction ID
     * @param status The transaction status
     */
public TransactionCompletion( String transactionId, String status)
{
    this.transactionId = transactionId;
    // Neither argument is checked, so null passes through to the getters and to toString.
    this.status = status;
}



    @Override
    public String getSDKTransactionID() {
        return transactionId;
    }

    @Override
    public String getTransactionStatus() {
        return status;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(StringDecryptor.decrypt(-867318455598180L));
        builder.append(getSDKTransactionID());
        builder.append(StringDecryptor.decrypt(-867404354944100L));
        builder.append(getTransactionStatus());

        return builder.toString();
    }
}
