/*
 * Holds the byte range and size constants: MIN_VALUE -128 to MAX_VALUE 127, one byte of eight
 * bits. It is reached through a single shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class ByteCompanion {
   public static final byte MIN_VALUE = -128;
   public static final byte MAX_VALUE = 127;
   public static final int SIZE_BYTES = 1;
   public static final int SIZE_BITS = 8;
   @NotNull
   public static final ByteCompanion INSTANCE;

   private ByteCompanion() {
   }

   /**
    * This empty method and the one below it exist only to carry the SinceKotlin annotation for the
    * SIZE_BYTES and SIZE_BITS constants.
    */
   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BYTES$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BITS$annotations() {
   }

   static {
      ByteCompanion instance = new ByteCompanion();
      INSTANCE = instance;
   }
}
