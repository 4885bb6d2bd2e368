/*
 * Builds an image cache key from a Uri. For android.resource Uris, the current night mode is
 * appended so day and night variants are cached apart; any other Uri uses its plain text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.net.Uri;

public final class UriCacheKeyer implements KeyGenerator<Uri> {
   @Override
   @NotNull
   public String key(@NotNull Uri item, @NotNull ImageRequestContext context) {
      return Intrinsics.areEqual(item.getScheme(), "android.resource") ? item + "-" + NightModeUtils.getNightMode(context.getContext().getResources().getConfiguration()) : item.toString();
   }
}
