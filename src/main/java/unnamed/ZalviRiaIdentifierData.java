/*
 * Event data with optional public description, label, locale and URL strings, added to the
 * identifier that the constructor passes to the parent event.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ZalviRiaIdentifierData extends ActionEvent {

    @Nullable
    public String description;

    @Nullable
    public String label;

    @Nullable
    public String locale;

    @Nullable
    public String url;

    public ZalviRiaIdentifierData(@NotNull com.zalviria.sdk.StudyEvent identifier) {
        super(identifier);
    }
}
