/*
 * Maps one non-null ExplanationLine to a non-null CharSequence through invoke.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.shipping.explanation.ExplanationLine;

public interface CharSequenceProvider {
  @NotNull
  CharSequence invoke(@NotNull ExplanationLine entry);
}
