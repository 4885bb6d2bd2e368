/*
 * Extends the MpEvent imported from the core eventbus package, not this package's MpEvent, and
 * adds no fields.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

public class SettingsActivityRequestedEvent extends MpEvent {
}
