package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CharSequenceProvider {
  /**
   * Must return non-null text for a non-null entry.
   */
  @NotNull
  CharSequence invoke(@NotNull ExplanationLine entry);
}
