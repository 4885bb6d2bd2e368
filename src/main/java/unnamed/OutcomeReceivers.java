/*
 * Casts an object to OutcomeReceiver; a non-null object of another type throws ClassCastException.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceivers {
    public static OutcomeReceiver asOutcomeReceiver(Object value) {
        return (OutcomeReceiver) value;
    }
}
