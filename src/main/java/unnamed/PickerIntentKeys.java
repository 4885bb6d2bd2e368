/*
 * Holds four string key constants and one INSTANCE, which the private constructor keeps as the
 * only object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PickerIntentKeys {

    @NotNull
    public static final String SHOULD_AUTO_FINISH = "auto_finish";

    @NotNull
    public static final String SELECTED_PICTURES_URLS = "selected_urls";

    @NotNull
    public static final String SELECTION_LIMIT = "selection_limit";

    @NotNull
    public static final String SELECTED_ALBUM = "album";

    @NotNull
    public static final PickerIntentKeys INSTANCE = new PickerIntentKeys();

    private PickerIntentKeys() {
    }

}
