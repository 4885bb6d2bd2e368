/*
 * Answers each tile request for an x, y and zoom by asking the TileProvider supplied at
 * construction. The returned tile may be null, and nothing is cached, so every request reaches the
 * provider.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

public final class TileProviderOverlay extends zzao {
    final TileProvider tileProvider;

    public TileProviderOverlay(TileOverlayOptions options, TileProvider tileProvider) {
        super();

        this.tileProvider = tileProvider;
    }

    @Nullable
    @Override
    public final Tile zzb(int x, int y, int zoom) {
        return this.tileProvider.getTile(x, y, zoom);
    }
}
