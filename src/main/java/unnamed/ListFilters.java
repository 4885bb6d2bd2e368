/*
 * Two ready-made CameraFilter lambdas: ANY returns its input list unchanged, and NONE always
 * returns an empty list.
 */
package unnamed;

import java.util.Collections;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ListFilters {
    public static final CameraFilter ANY = list -> list;
    public static final CameraFilter NONE = list -> Collections.emptyList();

    private ListFilters() {
    }
}
