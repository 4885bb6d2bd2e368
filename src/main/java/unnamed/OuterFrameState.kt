/*
 * Holds the outer frame's login and badge-count LiveData, its drawer options, and a
 * search-visibility flag that starts hidden and recomposes readers when written.
 */
package unnamed

import com.evtetec.android.core.ui.scaffold.drawer.DrawerOption
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData

class OuterFrameState(
  val isUserLoggedIn: LiveData<Boolean>,
  val liveBadgeCount: LiveData<Int>,
  val drawerOptions: List<DrawerOption>

) {
  // Other state of the frame
  var searchInputVisibility by mutableStateOf(false)
}
