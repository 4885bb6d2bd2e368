package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstraction of Java's, `Protected`, `Private`,
 * `PackagePrivate`... visibilities, and their equivalent on the
 * JVM
 */
public abstract class Visibility {
    /**
     * Name of the given Visibility
     */
    @NonNull
    public abstract String getInternalDisplayName();

    /**
     * Determines whether given Visibility is public API
     */
    public final boolean isPublicAPI() {
        // Public-API status comes only from the delegate. This is final, so a subclass changes it
        // only by returning a different delegate.
        return getDelegate().isPublicAPI();
    }

    @NonNull
    public abstract DescriptorVisibility getDelegate();

    @NonNull
    public abstract Visibility normalize();

    public abstract boolean isVisible(
        @Nullable BaseMarker3 baseMarker3,
        @NonNull HasVisibility hasVisibility,
        @NonNull Container container,
        boolean isCallInside);

    /**
     * Returns positive integer if current visibility is more
     * concrete than the given argument, zero if they are
     * equivalent, negative integer if current visibility is less
     * concrete, and null if they are incomparable
     */
    @Nullable
    public final Integer compareTo(@NonNull Visibility visibility) {
        // A null result means the two are incomparable, not equal. Callers must check for null
        // before unboxing.
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        DescriptorVisibility delegate = getDelegate();
        return delegate.compareTo(visibility.getDelegate());
    }

    @Override
    @NonNull
    public final String toString() {
        // Final and taken from the delegate, so two instances with the same delegate print the
        // same.
        DescriptorVisibility delegate = getDelegate();
        return delegate.toString();
    }
}
