/*
 * Adapts TileOverlayOptions to TileProvider by taking an internal delegate from the options once
 * at construction and forwarding each tile request to it.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

public final class TileOverlayProvider implements TileProvider {
   final TileOverlayOptions options;
   private final zzap delegate;

   public TileOverlayProvider(TileOverlayOptions options) {
      this.options = options;
      this.delegate = TileOverlayOptions.zza(options);
   }

   @Nullable
   @Override
   public final Tile getTile(int x, int y, int zoom) {
      try {
         return delegate.zzb(x, y, zoom);
      } catch (RemoteException e) {
         return null;
      }
   }
}
