package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An item with a name and optional extra bytes.
 */
public interface NamedItem {

    /**
     * @return the name of the item.
     */
    @NonNull
    String getName();

    /**
     * @return the optional extra fields. May be {@code null}.
     */
    @Nullable
    byte[] getExtras();
}
