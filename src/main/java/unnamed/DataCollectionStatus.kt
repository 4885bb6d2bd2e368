/*
 * Holds the performance and Crashlytics collection states and the session sampling rate,
 * defaulting to SDK-not-installed and 1.0.
 */
package unnamed

import com.google.firebase.sessions.DataCollectionState

data class DataCollectionStatus(
    val performance: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val crashlytics: DataCollectionState = DataCollectionState.COLLECTION_SDK_NOT_INSTALLED,
    val sessionSamplingRate: Double = 1.0,
)
