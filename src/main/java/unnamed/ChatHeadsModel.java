package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class ChatHeadsModel {
   @Nullable
   public final Bitmap chatHeadsPressed;
   @Nullable
   public final Bitmap chatHeadsNormal;

   public ChatHeadsModel() {
      this(0);
   }

   /**
    * The int is ignored; both bitmaps start null.
    */
   public ChatHeadsModel(int ignored) {
      this(null, null);
   }

   public ChatHeadsModel(@Nullable Bitmap chatHeadsPressed, @Nullable Bitmap chatHeadsNormal) {
      this.chatHeadsPressed = chatHeadsPressed;
      this.chatHeadsNormal = chatHeadsNormal;
   }

   @Override
   public final boolean equals(@Nullable Object that) {
      if (this == that) {
         return true;
      } else if (!(that instanceof ChatHeadsModel)) {
         return false;
      } else {
         ChatHeadsModel other = (ChatHeadsModel)that;
         // Equal only when both bitmap fields match, with null matching null.
         if (!Intrinsics.areEqual(chatHeadsPressed, other.chatHeadsPressed)) {
            return false;
         } else {
            return Intrinsics.areEqual(chatHeadsNormal, other.chatHeadsNormal);
         }
      }
   }

   @Override
   public final int hashCode() {
      Bitmap bitmap = chatHeadsPressed;
      int pressedHash = bitmap != null ? bitmap.hashCode() : 0;
      bitmap = chatHeadsNormal;
      int normalHash;
      if (bitmap != null) {
         normalHash = bitmap.hashCode();
      } else {
         normalHash = 0;
      }

      // Mixes both fields with multiplier 31; e.g. null pressed and a normal hash of 5 gives 5,
      // pressed hash 2 and null normal gives 62.
      return normalHash + pressedHash * 31;
   }

   @Override
   @NotNull
   public final String toString() {
      return "ChatHeadsModel(chatHeadsPressed=" + chatHeadsPressed + ", chatHeadsNormal=" + chatHeadsNormal + ")";
   }
}
