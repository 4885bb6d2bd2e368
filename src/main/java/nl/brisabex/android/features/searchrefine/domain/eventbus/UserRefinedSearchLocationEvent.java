/*
 * Event subclass with no fields or behaviour of its own, so its type alone is what distinguishes
 * it.
 */
package nl.brisabex.android.features.searchrefine.domain.eventbus;

import com.evtetec.android.core.eventbus.MpEvent;

public class UserRefinedSearchLocationEvent extends MpEvent {
}
