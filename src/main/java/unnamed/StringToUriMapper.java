/*
 * Maps a string image source to an android Uri by parsing it, without using the request context.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.net.Uri;

@SourceDebugInfo("SMAP\nStringMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StringMapper.kt\ncoil/map/StringMapper\n+ 2 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,11:1\n29#2:12\n*S KotlinDebug\n*F\n+ 1 StringMapper.kt\ncoil/map/StringMapper\n*L\n9#1:12\n*E\n")
public final class StringToUriMapper implements Mapper2<String, Uri> {
    @NonNull
    @Override
    public Uri map(@NonNull String data, @NonNull ImageRequestContext ctx) {
        // Uri.parse builds a Uri from any text without validating it, so malformed input shows up
        // only when the Uri is used.
        return Uri.parse(data);
    }
}
