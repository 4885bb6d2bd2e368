/*
 * Holds a shared constant for the JSON media type with UTF-8 charset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MediaTypes {

    public static final @NotNull String MEDIA_TYPE_JSON = "application/json; charset=utf-8";
}
