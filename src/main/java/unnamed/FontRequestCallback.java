package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

/**
 * Callback for results of a font request.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontRequestCallback {

    /**
     * Called after the font request is processed successfully.
     *
     * @param typeface the retrieved {@link Typeface} instance.
     */
    public abstract void onFontRetrieved(final Typeface typeface, boolean typefaceReplaced);

    /**
     * Called when it fails to fetch a Typeface which matches the given request.
     *
     * @param reason the reason of the failure.
     */
    public abstract void onFontRetrievalFailed(final int reason);

}
