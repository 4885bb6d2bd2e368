/*
 * Checks text input: an email check against the platform email pattern, and a postcode check of
 * four digits, optionally followed by two letters. Subclasses provide the mapping from a business
 * info screen model to a text field model.
 */
package unnamed;

import android.util.Patterns;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class InputValidator {
    public static final int $stable = 0;

    public final boolean isValidEmail(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // The empty string is rejected before the pattern is tried.
        return value.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    public final boolean isValidZipCode(@NonNull String value, boolean withLetters) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // The whole value must match: "1234" passes, and with letters both "1234AB" and "1234 ab"
        // pass, while "123" or "1234 A" fail.
        String pattern = "\\d{4}";
        if(withLetters) {
            pattern = "\\d{4}\\s?[a-zA-Z]{2}";
        }

        return new Regex(pattern).matches(value);
    }

    @NonNull
    public abstract TextFieldModel map(@NonNull BusinessInfoScreenModel model);
}
