/*
 * Stateless singleton that loads a font resource as a Typeface through Resources.getFont, which
 * needs API 26. The private constructor leaves INSTANCE as the only object.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

@DeprecatedMarker(message = "Only used by deprecated APIs in this file, remove with them.")
@RequiresApi(26)
public final class TypefaceFactory2 {
    @NonNull
    public final static TypefaceFactory2 INSTANCE = new TypefaceFactory2();

    @DoNotInline
    @RequiresApi(26)
    @NonNull
    public final Typeface create(@NonNull Context context, int id) {
        Resources resources = context.getResources();

        // getFont throws Resources.NotFoundException when the id does not name a font resource.
        Typeface any = resources.getFont(id);

        return any;
    }

    private TypefaceFactory2() {

    }
}
