/*
 * Event carrying the source whose CES dialog was cancelled.
 */
package nl.brisabex.android.ces

import com.evtetec.android.core.eventbus.MpEvent

class CesDialogCancelled(val source: CesDialogFragment.Source) : MpEvent()
