package unnamed

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Whether the testTag values of this node are exposed as resource ids.
 */
@ExperimentalSemanticsApi
var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean by SemanticsPropertiesAndroid.TestTagsAsResourceId
