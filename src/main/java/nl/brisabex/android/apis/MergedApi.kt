package nl.brisabex.android.apis

import com.evtetec.android.core.ui.activity.LegacyApiHelper
import nl.brisabex.android.bffapi.BffApi
import nl.brisabex.android.capi.CapiEndPoint

/**
 * Exposes CapiEndPoint, BffApi and LegacyApiHelper calls through one object.
 */
interface MergedApi : CapiEndPoint, BffApi, LegacyApiHelper
