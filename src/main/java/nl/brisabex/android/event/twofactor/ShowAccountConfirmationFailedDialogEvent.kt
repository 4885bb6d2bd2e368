package nl.brisabex.android.event.twofactor

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.eventbus.MpEvent

/**
 * Field-less event; receivers can only distinguish it by type.
 */
@StabilityInferred(parameters = 0)
class ShowAccountConfirmationFailedDialogEvent : MpEvent()
