/*
 * Base visibility that forwards its display name and normalization to a wrapped
 * DescriptorVisibility, then converts the normalized result back into a Visibility.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class DelegatingVisibility extends Visibility {
    @NonNull
    private final DescriptorVisibility delegate;

    @Override
    @NonNull
    public DescriptorVisibility getDelegate() {
        return delegate;
    }

    @Override
    @NonNull
    public String getInternalDisplayName() {
        return getDelegate().getInternalDisplayName();
    }

    @Override
    @NonNull
    public Visibility normalize() {
        // Normalizes the delegate first and converts that result with
        // DescriptorVisibilities.toDescriptorVisibility. The check fails fast if the conversion
        // returns null.
        Visibility descriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(getDelegate().normalize());
        Intrinsics.checkNotNullExpressionValue(descriptorVisibility, "toDescriptorVisibility(delegate.normalize())");
        return descriptorVisibility;
    }

    public DelegatingVisibility(@NonNull DescriptorVisibility delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        super();
        this.delegate = delegate;
    }
}
