package unnamed;

/**
 * Turns inputs into outputs; release() frees what the transformer holds.
 */
public interface ReleasableTransformer<I, O> {
    void release();

    @NonNull2
    @Mutator
    O transform(@NonNull2 I input);
}
