package unnamed;

public interface CharSequenceProvider {
  /**
   * Must return non-null text for a non-null entry.
   */
  @NotNull
  CharSequence invoke(@NotNull ExplanationLine entry);
}
