/*
 * Builds fixed placeholder strings: ten repeated H characters on one line, and that run twice
 * separated by a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderTexts {
    @NotNull
    static final String EmptyTextReplacement = StringsKt.repeat("H", 10);

    @NotNull
    static final String TwoLineTextReplacement =
            EmptyTextReplacement + "\n" + EmptyTextReplacement;

    private static final int DefaultWidthCharCount = 10;
}
