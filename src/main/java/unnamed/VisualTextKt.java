/*
 * Maps a text sequence code point by code point through a CodePointMapper into a new string,
 * recording each changed position with an EditRecorder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class VisualTextKt {
   @NotNull
   @DocumentedMarker
   @ComposableAnnotation2
   public static final CodePointMapper mask(@NotNull CodePointMapper.Companion $this$mask, char issueMask) {
      return new CharMask(issueMask);
   }

   @NotNull
   public static final CharSequence toVisualText(@NotNull IndexedCharSequence $this$toVisualText, @NotNull CodePointMapper transformer, @NotNull EditRecorder editRecorder) {
      CharSequence bufferedText = (CharSequence)$this$toVisualText;
      StringBuilder builder = new StringBuilder();
      int changed = 0;
      int i = 0;

      // i counts chars while codePointIndex counts code points, so a surrogate pair advances i by
      // two but the index by only one.
      for(int codePointIndex = 0; i < $this$toVisualText.length(); ++codePointIndex) {
         int codePoint = CodePoints.codePointAt((CharSequence)$this$toVisualText, i);
         int replacedCodePoint = transformer.transform(codePointIndex, codePoint);
         int codePointLength = CodePoints.charCount(codePoint);
         if (replacedCodePoint != codePoint) {
            int replacementLength = CodePoints.charCount(replacedCodePoint);
            // Offsets are output chars taken before appending; replacing a two-char code point
            // with a one-char one at output offset 5 records (5, 7, 1).
            editRecorder.recordEditOperation(builder.length(), builder.length() + codePointLength, replacementLength);
            changed = 1;
         }

         CodePointAppender.appendCodePointX((StringBuilder)builder, replacedCodePoint);
         i += codePointLength;
      }

      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
      // When nothing changed, the original sequence is returned instead of the new copy.
      return (changed != 0) ? result : bufferedText;
   }
}
