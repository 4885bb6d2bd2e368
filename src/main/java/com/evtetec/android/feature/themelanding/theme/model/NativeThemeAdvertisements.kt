/*
 * Holds integer positions alongside native advertisements; both lists default to empty but may be
 * null.
 */
package com.evtetec.android.feature.themelanding.theme.model

import nl.brisabex.android.nativead.model.NativeAdvertisement

class NativeThemeAdvertisements(
    val positions: List<Int>? = emptyList(),
    val advertisements: List<NativeAdvertisement>? = emptyList()
)
