package unnamed;

import dagger.internal.Preconditions;
import java.util.Set;

/**
 * A {@link Set} that validates itself before returning its underlying delegate {@link Set}.
 * The given validator {@link Supplier} determines whether the contents are valid; the error
 * message {@link Supplier} is only queried when the validation does not succeed.
 * <p>
 * In case the validation fails, an {@link IllegalStateException} is thrown when the delegate
 * is requested.
 *
 * @param <E> The type of this {@link Set}'s elements.
 */
@ExperimentalApi
public final class ValidatedSet<E> extends ForwardingSet<E> {

    private final Set<E> delegate;
    private final Supplier<Boolean> validator;
    private final Supplier<String> errorMessage;

    @Override
    public Set<E> delegate() {
        // Every call that goes through delegate() runs the validator again, so a set that turns
        // invalid after creation fails on its next use.
        validate();
        return delegate;
    }

    /**
     * Private, so instances come only from of().
     */
    private ValidatedSet(Set<E> delegate,
                         Supplier<Boolean> validator,
                         Supplier<String> errorMessage) {
        this.delegate = delegate;
        this.validator = validator;
        this.errorMessage = errorMessage;
    }

    /**
     * Creates a new {@link ValidatedSet} wrapping the given {@code delegate} {@link Set} and
     * validating it via the given {@code validator} before returning the delegate. The
     * {@code errorMessage} is used for an {@link IllegalStateException} in case the validator
     * determines the contents invalid.
     *
     * @param delegate     The internal {@link Set} to be validated.
     * @param validator    A {@link Supplier} telling whether the internal {@link Set} is valid.
     * @param errorMessage A {@link Supplier} of the error message in case the validation fails.
     * @param <E>          The type of this {@link Set}'s elements.
     * @return A new {@link ValidatedSet} using the given {@code delegate} and {@code validator}.
     */
    public static final <E> ValidatedSet<E> of(Set<E> delegate,
                                               Supplier<Boolean> validator,
                                               Supplier<String> errorMessage) {
        // Null arguments are rejected here, at creation, rather than on first use.
        return new ValidatedSet<E>(Preconditions.checkNotNull(delegate),
                                       Preconditions.checkNotNull(validator),
                                       Preconditions.checkNotNull(errorMessage));
    }

    private void validate() {
        // A null Boolean from the validator fails on unboxing with NullPointerException.
        if (!validator.get()) {
            throw new IllegalStateException(errorMessage.get());
        }
    }

    @Override
    public int hashCode() {
        // Reads the field directly, so hashing never runs the validator and never throws.
        return delegate.hashCode();
    }
}
