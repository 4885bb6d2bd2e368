/*
 * Kotlin extension helpers that convert between String, File and Uri. The String and File
 * conversions delegate to Uri.parse and Uri.fromFile. toFile works only for file-scheme Uris with
 * a path and throws IllegalArgumentException otherwise.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.net.Uri;

import java.io.File;

@SourceDebugInfo("SMAP\nUri.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Uri.kt\nandroidx/core/net/UriKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,46:1\n1#2:47\n*E\n")
public final class UriKt {
   @NotNull
   public static final Uri toUri(@NotNull String uriString) {
      return Uri.parse(uriString);
   }

   @NotNull
   public static final Uri toUri(@NotNull File file) {
      return Uri.fromFile(file);
   }

   @NotNull
   public static final File toFile(@NotNull Uri uri) {
      String message;
      // The scheme must equal "file" exactly, so a content Uri, or a null scheme, is rejected.
      if (!KtIntrinsics.areEqual(uri.getScheme(), "file")) {
         message = "Uri lacks 'file' scheme: " + uri;
         throw new IllegalArgumentException(message.toString());
      } else {
         String path = uri.getPath();
         // A file Uri can still lack a path, which would give a File with no location.
         if (path == null) {
            message = "Uri path is null: " + uri;
            throw new IllegalArgumentException(message.toString());
         } else {
            return new File(path);
         }
      }
   }
}
