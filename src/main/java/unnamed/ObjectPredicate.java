package unnamed;

import android.annotation.SuppressLint;

import java.util.Objects;

/**
 * Has one abstract method, so lambdas and method references can implement it.
 */
@SuppressLint("UnknownNullness")
public interface ObjectPredicate<T> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t - the input argument
     * @return {@code true} if the input argument matches the predicate, otherwise {@code false}
     */
    boolean test(T t);

    /**
     * Returns a composed predicate that represents a short-circuiting logical
     * AND of this predicate and another.  When evaluating the composed
     * predicate, if this predicate is {@code false}, then the {@code other}
     * predicate is not evaluated.
     *
     * <p>Any exceptions thrown during evaluation of either predicate are relayed
     * to the caller; if evaluation of this predicate throws an exception, the
     * {@code other} predicate will not be evaluated.
     *
     * @param other - a predicate that will be logically-ANDed with this
     *              predicate
     * @return a composed predicate that represents the short-circuiting logical
     * AND of this predicate and the {@code other} predicate
     * @throws java.lang.NullPointerException if other is null
     */
    @SuppressLint("MissingNullability")
    default ObjectPredicate<T> and(@SuppressLint("MissingNullability") ObjectPredicate<? super T> other) {
        // Checked at composition time. Otherwise a null other would fail only later, and only when
        // this predicate returned true.
        Objects.requireNonNull(other);
        return t -> test(t) && other.test(t);
    }

    /**
     * Returns a predicate that represents the logical negation of this
     * predicate.
     *
     * @return a predicate that represents the logical negation of this
     * predicate
     */
    @SuppressLint("MissingNullability")
    default ObjectPredicate<T> negate() {
        // Each call re-evaluates test; no result is cached.
        return t -> !test(t);
    }

    /**
     * Returns a composed predicate that represents a short-circuiting logical
     * OR of this predicate and another.  When evaluating the composed
     * predicate, if this predicate is {@code true}, then the {@code other}
     * predicate is not evaluated.
     *
     * <p>Any exceptions thrown during evaluation of either predicate are relayed
     * to the caller; if evaluation of this predicate throws an exception, the
     * {@code other} predicate will not be evaluated.
     *
     * @param other - a predicate that will be logically-ORed with this
     *              predicate
     * @return a composed predicate that represents the short-circuiting logical
     * OR of this predicate and the {@code other} predicate
     * @throws java.lang.NullPointerException if other is null
     */
    @SuppressLint("MissingNullability")
    default ObjectPredicate<T> or(@SuppressLint("MissingNullability") ObjectPredicate<? super T> other) {
        // Checked eagerly for the same reason as in and. Otherwise a null other would surface only
        // when this predicate returned false.
        Objects.requireNonNull(other);
        return t -> test(t) || other.test(t);
    }

    /**
     * Returns a predicate that tests if two arguments are equal according
     * to {@link Objects#equals(Object, Object)}.
     *
     * @param <T>       - the type of arguments to the predicate
     * @param targetRef - the object reference with which to compare for equality,
     *                  which may be {@code null}
     * @return a predicate that tests if two arguments are equal according
     * to {@link Objects#equals(Object, Object)}
     */
    @SuppressLint("MissingNullability")
    @SuppressWarnings("unchecked")
    static <T> ObjectPredicate<T> isEqual(@SuppressLint("MissingNullability") Object targetRef) {
        // A bound reference on null would throw at creation, so null takes the isNull branch.
        // Otherwise targetRef's own equals decides, with the tested value as its argument.
        return (null == targetRef)
                ? Objects::isNull
                : targetRef::equals;
    }

    /**
     * Returns a predicate that is the negation of the supplied predicate.
     * This is accomplished by returning result of the calling
     * {@code target.negate()}.
     *
     * @param <T>    - the type of arguments to the specified predicate
     * @param target - predicate to negate
     * @return a predicate that negates the results of the supplied
     * predicate
     * @throws java.lang.NullPointerException if target is null
     */
    @SuppressWarnings("unchecked")
    @SuppressLint("MissingNullability")
    static <T> ObjectPredicate<T> not(@SuppressLint("MissingNullability") ObjectPredicate<? super T> target) {
        Objects.requireNonNull(target);
        // The unchecked cast holds because a predicate accepting a supertype of T accepts every T.
        // Erasure means no runtime check is made.
        return (ObjectPredicate<T>) target.negate();
    }
}
