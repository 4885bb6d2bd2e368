package unnamed;

import nl.brisabex.android.capi.json.SimilarAdsResponse;

@ParameterCount(parameters=0)
public final class SimilarAdsCache {
   public static final int $stable = 8;
   private @NullableValue Integer l2Id;
   private @NullableValue SimilarAdsResponse suggestions;
   private @NullableValue String title;

   // Returns the cached suggestions only when both the title and the L2 id match the stored ones.
   public final @NullableValue SimilarAdsResponse get(@NullableValue String title, int l2Id) {
      String currentTitle = this.title;
      String storedTitle = currentTitle;
      if (currentTitle == null) {
         storedTitle = "";
      }

      String requestedTitle = title;
      if (title == null) {
         requestedTitle = "";
      }

      // A null title and an empty title count as the same key.
      if (Intrinsics.areEqual(storedTitle, requestedTitle)) {
         Integer storedL2Id = this.l2Id;
         // A null stored id means nothing has been put yet, so a fresh cache always misses.
         if (storedL2Id != null && storedL2Id == l2Id) {
            return this.suggestions;
         }
      }

      return null;
   }

   /**
    * Holds a single entry, so each put replaces the previous one.
    */
   public final void put(@NullableValue String title, int l2Id, @NullableValue SimilarAdsResponse suggestions) {
      this.title = title;
      this.l2Id = l2Id;
      this.suggestions = suggestions;
   }
}
