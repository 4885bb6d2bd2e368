/*
 * Marker interface extending InterfaceBase, annotated as needing API level 21 or higher.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface Api21Interface extends InterfaceBase {}
