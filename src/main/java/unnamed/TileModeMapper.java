/*
 * Converts tile modes between Compose's int-encoded TileMode values and Android's Shader.TileMode,
 * in both directions. The framework gains decal only from API level 31. Below that level both
 * conversions turn decal into clamp, and isSupported_0vamqd0 reports decal as unsupported.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.graphics.Shader;
import android.os.Build;

public final class TileModeMapper {
    public static final boolean isSupported_0vamqd0(int n) {
        // False only for decal below API 31; every other value, including unrecognized ones,
        // reports true.
        return Build.VERSION.SDK_INT >= 31 || !TileMode.equals_impl0(n, TileMode.Companion.getDecal_3opZhB0());
    }

    @NotNull
    public static final Shader.TileMode toAndroidTileMode_0vamqd0(int n) {
        if (TileMode.equals_impl0(n, TileMode.Companion.getClamp_3opZhB0())) {
            return Shader.TileMode.CLAMP;
        }
        if (TileMode.equals_impl0(n, TileMode.Companion.getRepeated_3opZhB0())) {
            return Shader.TileMode.REPEAT;
        }
        if (TileMode.equals_impl0(n, TileMode.Companion.getMirror_3opZhB0())) {
            return Shader.TileMode.MIRROR;
        }
        if (TileMode.equals_impl0(n, TileMode.Companion.getDecal_3opZhB0())) {
            if (Build.VERSION.SDK_INT >= 31) {
                return DecalTileModeHelper.INSTANCE.getFrameworkTileModeDecal();
            }
            // Below API 31 decal degrades to CLAMP, the same case isSupported_0vamqd0 reports as
            // unsupported.
            return Shader.TileMode.CLAMP;
        }
        // Any int matching none of the four modes also maps to CLAMP.
        return Shader.TileMode.CLAMP;
    }

    public static final int toComposeTileMode(@NotNull Shader.TileMode tileMode) {
        switch (tileMode) {
            case CLAMP: {
                return TileMode.Companion.getClamp_3opZhB0();
            }
            case MIRROR: {
                return TileMode.Companion.getMirror_3opZhB0();
            }
            case REPEAT: {
                return TileMode.Companion.getRepeated_3opZhB0();
            }
            // The SDK check runs first so Shader.TileMode.DECAL is only referenced on API 31 and
            // up; any other unmatched mode falls back to clamp.
            default: {
                if (Build.VERSION.SDK_INT >= 31 && tileMode == Shader.TileMode.DECAL) {
                    return DecalTileModeHelper.INSTANCE.getComposeTileModeDecal_3opZhB0();
                }
                return TileMode.Companion.getClamp_3opZhB0();
            }
        }
    }
}
