/*
 * Decodes an image source into a Bitmap or a Drawable with the platform ImageDecoder on API 28 and
 * up. The caller's function gets the decoder, the image info and the source once the header has
 * been read, so it can adjust decoding before the pixels are produced.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;
import kotlin.Unit;

@SuppressLint("ClassVerificationFailure")
public final class ImageDecoderKt {
    @RequiresApi(28)
    @NotNull
    public static final Bitmap decodeBitmap(@NotNull ImageDecoder.Source src, @NotNull MeasureFunction<? super ImageDecoder, ? super ImageDecoder.ImageInfo, ? super ImageDecoder.Source, Unit> measureFn) throws IOException {
        // The lambda passes all three arguments on unchanged, and any IOException from decoding
        // reaches the caller.
        return ImageDecoder.decodeBitmap(src, DecoderListenerAdapter.adapt((decoder, imageinfo, source) -> measureFn.invoke(decoder, imageinfo, source)));
    }
    
    @RequiresApi(28)
    @NotNull
    public static final Drawable decodeDrawable(@NotNull ImageDecoder.Source src, @NotNull MeasureFunction<? super ImageDecoder, ? super ImageDecoder.ImageInfo, ? super ImageDecoder.Source, Unit> measureFn) throws IOException {
        return ImageDecoder.decodeDrawable(src, DecoderListenerAdapter.adapt((decoder, imageinfo, source) -> measureFn.invoke(decoder, imageinfo, source)));
    }
}
