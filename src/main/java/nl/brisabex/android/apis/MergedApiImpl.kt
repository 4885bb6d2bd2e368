package nl.brisabex.android.apis

import nl.brisabex.android.bffapi.BffApi
import nl.brisabex.android.capi.CapiEndPoint

/**
 * Answers each [MergedApi] call with the part that serves it: CAPI calls go to the [CapiEndPoint],
 * BFF calls (the legacy helper's among them) to the [BffApi].
 */
class MergedApiImpl(
    capiEndPoint: CapiEndPoint,
    bffApi: BffApi,
) : MergedApi, CapiEndPoint by capiEndPoint, BffApi by bffApi
