/*
 * Holds the group lengths used to format the upcall number and code, and the Bundle keys
 * UpcallDialogFragment writes and reads.
 */
@file:JvmName("UpcallDialogFragmentKt")

package nl.brisabex.android.activity.vip

const val NUMBER_START_LENGTH: Int = 4
const val NUMBER_SEQUENCE_LENGTH: Int = 2
const val CODE_SEQUENCE_LENGTH: Int = 3
const val CODE_END_LENGTH: Int = 1

const val EVENT_EXTRA: String = "eventExtra"
const val CAN_MAKE_CALLS_EXTRA: String = "canmakecalls"
const val PHONE_NUMBER_EXTRA: String = "phoneNumberExtra"
const val CODE_EXTRA: String = "codeExtra"
