package nl.brisabex.android.event.chat

import nl.brisabex.android.event.MpEvent

/**
 * Event used to notify that a given address has been deleted.
 */
class AddressDeletedEvent(
    val remainingAddressList: List<Int>
): MpEvent()
