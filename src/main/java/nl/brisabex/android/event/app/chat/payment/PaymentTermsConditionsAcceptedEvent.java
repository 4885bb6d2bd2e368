/*
 * Marker event with no data of its own beyond what MpEvent carries.
 */
package nl.brisabex.android.event.app.chat.payment;

import com.evtetec.android.core.eventbus.MpEvent;

public class PaymentTermsConditionsAcceptedEvent extends MpEvent {
}
