/*
 * Singleton ValueHolder whose value is null; the private constructor keeps INSTANCE the only
 * instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EmptyDescriptor extends ValueHolder<Object> {
    
    @NonNull
    public static final EmptyDescriptor INSTANCE = new EmptyDescriptor();
    
    private EmptyDescriptor() {
        super(null);
    }
}
