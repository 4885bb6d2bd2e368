/*
 * Destructuring accessors for Size, SizeF and FloatSize, where component1 returns the width and
 * component2 the height. Size overloads return int, while the SizeF and FloatSize overloads return
 * float. The Size and SizeF overloads need API 21, where those platform classes were added.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.annotation.SuppressLint;
import android.util.Size;
import android.util.SizeF;

@SuppressLint("ClassVerificationFailure")
public final class SizeUtilsKt {
    @RequiresApi(21)
    public static final int component1(@NonNull Size size) {
        return size.getWidth();
    }

    @RequiresApi(21)
    public static final int component2(@NonNull Size size) {
        return size.getHeight();
    }

    @RequiresApi(21)
    public static final float component1(@NonNull SizeF size) {
        return size.getWidth();
    }

    @RequiresApi(21)
    public static final float component2(@NonNull SizeF size) {
        return size.getHeight();
    }

    public static final float component1(@NonNull FloatSize size) {
        return size.getWidth();
    }

    public static final float component2(@NonNull FloatSize size) {
        return size.getHeight();
    }
}
