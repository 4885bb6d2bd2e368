/*
 * Joins elf and Android's SubMenu into one interface restricted to the library group prefix.
 */
package unnamed;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LibrarySubMenu extends elf, SubMenu {
}
