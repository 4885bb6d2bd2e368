/*
 * Applies a coordinate correction to latitude and longitude and returns them as a pair, changing
 * values only when the quirk lookup returns an entry.
 */
package unnamed;

import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class GeoAdjuster {
   private GeoAdjuster() {
   }

   @NonNull
   public static Pair<Double, Double> adjustGeoLocation(double latitude, double longitude) {
      if (SdkVersionCheck.get(LocationQuirk.class) != null) {
         latitude = adjustInternal(latitude);
         longitude = adjustInternal(longitude);
      }

      Pair<Double, Double> adjusted = Pair.create(latitude, longitude);
      return adjusted;
   }

   // Shifts negative coordinates down by one ten-thousandth of a degree.
   private static double adjustInternal(double value) {
      double result;
      if (value >= 0.0D) {
         result = value;
      } else {
         // Example: -12.5 becomes (-125000 - 1) / 10000 = -12.5001, while 0 and positive values
         // pass through unchanged.
         result = (value * 10000.0D - 1.0D) / 10000.0D;
      }

      return result;
   }
}
