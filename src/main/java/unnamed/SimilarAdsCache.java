/*
 * Single-entry cache for a similar-ads response, keyed by title and L2 id. put overwrites the one
 * entry and any earlier one is lost. get hands back the entry only when both keys match.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.capi.json.SimilarAdsResponse;

@ParameterCount(parameters=0)
public final class SimilarAdsCache {
   public static final int $stable = 8;
   private @Nullable Integer l2Id;
   private @Nullable SimilarAdsResponse suggestions;
   private @Nullable String title;

   // Returns the cached suggestions only when both the title and the L2 id match the stored ones.
   public final @Nullable SimilarAdsResponse get(@Nullable String title, int l2Id) {
      String currentTitle = this.title;
      String storedTitle = currentTitle;
      // A null title on either side is treated as empty, so a stored null matches a requested ""
      // and the other way round.
      if (currentTitle == null) {
         storedTitle = "";
      }

      String requestedTitle = title;
      if (title == null) {
         requestedTitle = "";
      }

      if (Intrinsics.areEqual(storedTitle, requestedTitle)) {
         Integer storedL2Id = this.l2Id;
         // A null stored id, as before any put, always misses. A null return can also mean that
         // null suggestions were stored under a matching key.
         if (storedL2Id != null && storedL2Id == l2Id) {
            return this.suggestions;
         }
      }

      return null;
   }

   public final void put(@Nullable String title, int l2Id, @Nullable SimilarAdsResponse suggestions) {
      this.title = title;
      this.l2Id = l2Id;
      this.suggestions = suggestions;
   }
}
