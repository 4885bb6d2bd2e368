/*
 * Wraps one string immutably. The constructor rejects null through Kotlin's parameter check, which
 * throws, so getText never returns null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextValue {
  @NonNull
  private final String text;

  public TextValue(@NonNull String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
  }

  @NonNull
  public final String getText() {
    return text;
  }
}
