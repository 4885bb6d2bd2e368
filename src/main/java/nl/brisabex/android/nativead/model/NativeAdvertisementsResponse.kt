package nl.brisabex.android.nativead.model

/**
 * Entity containing Native Advertisements API Response
 */
class NativeAdvertisementsResponse(
    val nativeAdvertisements: List<NativeAdvertisement>? = emptyList(),
)
