/*
 * Process-wide holder that publishes a verification code to observers as read-only LiveData.
 * Writes go through setVerificationCode into the mutable ExpandStateLiveData. The getter returns
 * that same object, typed as LiveData.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.LiveData;

public final class VerificationCodeHolder {
   @NotNull
   public static final VerificationCodeHolder INSTANCE = new VerificationCodeHolder();
   @NotNull
   private static final ExpandStateLiveData<int[]> verificationMutableCode = new ExpandStateLiveData<>();
   @NotNull
   private static final LiveData<int[]> verificationCode;

   private VerificationCodeHolder() {
   }

   @NotNull
   public final LiveData<int[]> getVerificationCode() {
      return verificationCode;
   }

   // Only a code of exactly seven digits is published; anything else clears the value.
   public final void setVerificationCode(@Nullable int[] code) {
      if (code != null && code.length == 7) {
         verificationMutableCode.setValue(code);
      } else {
         // For example, a six-digit array or a null code makes observers receive null.
         verificationMutableCode.setValue(null);
      }

   }

   static {
      // The public field is the same instance as the mutable one, so observers see every value
      // that is set, null included.
      verificationCode = verificationMutableCode;
   }
}
