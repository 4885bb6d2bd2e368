package unnamed

import android.view.View
import com.evtetec.android.core.ui.view.MultiScreenHelper

/**
 * Receiver form of [MultiScreenHelper.changeVisibility]: a null view is ignored.
 */
fun View?.changeVisibility(visibility: Int) = MultiScreenHelper.changeVisibility(this, visibility)
