package nl.brisabex.android.datamodel

import com.evtetec.android.core.datamodel.MpAd

/**
 * True when the ad's seller carries no phone-number-hidden setting at all (no seller, or the
 * server sent no value), so the number is shown without asking.
 */
fun MpAd.doesNotHavePhoneNumberHiddenField(): Boolean = user?.isPhoneNumberHidden == null
