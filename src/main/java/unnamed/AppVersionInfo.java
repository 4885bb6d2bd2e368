/*
 * Exposes an app's numeric version code plus a label and name string.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface AppVersionInfo {
   int appVersionCode();

   @NotNull
   String appVersionLabel();

   @NotNull
   String appVersionName();
}
