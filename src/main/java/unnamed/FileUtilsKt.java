/*
 * Exposes Kotlin standard library file helpers as static methods, each forwarding its arguments
 * unchanged to the matching Kotlin implementation and returning its result.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.FilesKt__FileReadWriteKt;
import kotlin.io.FilesKt__UtilsKt;
import org.jetbrains.annotations.NotNull;

public final class FileUtilsKt extends FilesKt__UtilsKt {
   /**
    * Private so that this holder of static forwarders is never instantiated.
    */
   private FileUtilsKt() {
   }

   /**
    * Kotlin's deleteRecursively walks the tree bottom-up and returns false if any entry could not
    * be removed.
    */
   public static boolean deleteRecursively(@NotNull File $this$deleteRecursively) {
      return FilesKt__UtilsKt.deleteRecursively($this$deleteRecursively);
   }

   @NotNull
   public static String getExtension(@NotNull File $this$extension) {
      return FilesKt__UtilsKt.getExtension($this$extension);
   }

   @NotNull
   public static byte[] readBytes(@NotNull File $this$readBytes) {
      return FilesKt__FileReadWriteKt.readBytes($this$readBytes);
   }

   @NotNull
   public static List readLines(@NotNull File $this$readLines, @NotNull Charset charset) {
      return FilesKt__FileReadWriteKt.readLines($this$readLines, charset);
   }

   @NotNull
   public static String readText(@NotNull File $this$readText, @NotNull Charset charset) {
      return FilesKt__FileReadWriteKt.readText($this$readText, charset);
   }

   @NotNull
   public static File resolve(@NotNull File $this$resolve, @NotNull String relative) {
      return FilesKt__UtilsKt.resolve($this$resolve, relative);
   }

   /**
    * Both write methods replace any existing file content rather than appending to it.
    */
   public static void writeBytes(@NotNull File $this$writeBytes, @NotNull byte[] array) {
      FilesKt__FileReadWriteKt.writeBytes($this$writeBytes, array);
   }

   public static void writeText(@NotNull File $this$writeText, @NotNull String text, @NotNull Charset charset) {
      FilesKt__FileReadWriteKt.writeText($this$writeText, text, charset);
   }
}
