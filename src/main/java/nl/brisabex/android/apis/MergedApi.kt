package nl.brisabex.android.apis

import com.evtetec.android.core.ui.activity.LegacyApiHelper
import nl.brisabex.android.bffapi.BffApi
import nl.brisabex.android.capi.CapiEndPoint
import nl.brisabex.android.mpapi.NewApi

/**
 * Exposes CapiEndPoint, BffApi, NewApi and LegacyApiHelper calls through one object.
 */
interface MergedApi : CapiEndPoint, BffApi, NewApi, LegacyApiHelper
