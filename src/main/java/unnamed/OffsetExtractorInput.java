package unnamed;

/** An {@link ExtractorInput} wrapper that allows shifted read positions. */
public final class OffsetExtractorInput extends ForwardingExtractorInput {

  private final long startOffset;

  /**
   * @param input An {@link ExtractorInput} to wrap.
   * @param startOffset The initial read position of the provided input.
   */
  public OffsetExtractorInput(ExtractorInput input, long startOffset) {
    super(input);
    // The wrapped input must already be at or past startOffset, so shifted positions start at zero
    // or above.
    Assertions.checkArgument(input.getPosition() >= startOffset);
    this.startOffset = startOffset;
  }

  @Override
  public long getLength() {
    // Example: an underlying length of 1000 with startOffset 200 gives 800.
    return super.getLength() - startOffset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - startOffset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - startOffset;
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    // Converts back to underlying coordinates. For example, position 50 with offset 200 becomes
    // 250.
    super.setRetryPosition(position + startOffset, e);
  }
}
