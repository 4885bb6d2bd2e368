/*
 * Immutable query holding an optional page type, an offset and a limit. It is built directly or
 * through the default-mask constructor, in which each missing argument takes its default. The
 * class exposes only getters, and $stable records it as stable for Compose.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public final class PageQuery {
   @Nullable
   private final String pageType;
   private final int offset;
   private final int limit;
   public static final int $stable = 0;

   public PageQuery() {
      // Mask 7 sets bits 1, 2 and 4, so every value takes its default: pageType becomes "" rather
      // than null, and offset and limit become 0.
      this((String)null, 0, 0, 7, (DefaultConstructorMarker)null);
   }

   public PageQuery(@Nullable String pageType, int offset, int limit) {
      super();
      this.pageType = pageType;
      this.offset = offset;
      this.limit = limit;
   }

   // Each set bit in mask replaces the matching argument with its default value
   public PageQuery(String pageType, int offset, int limit, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 with ("a", 5, 10) yields pageType "a", offset 0 and limit 10.
      this((mask & 1) != 0 ? "" : pageType, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : limit);
   }

   public final int getLimit() {
      return this.limit;
   }

   public final int getOffset() {
      return this.offset;
   }

   @Nullable
   public final String getPageType() {
      return this.pageType;
   }
}
