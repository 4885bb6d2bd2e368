/*
 * Transforms a task value by wrapping it, together with the stored delegate, in a
 * TaskValueWrapper, passing that to zzbx.zzc and casting the result back to TaskValue.
 */
package unnamed;

import com.google.android.play.core.splitinstall.internal.zzbx;

public final class SplitInstallTaskTransformer implements Transformer3 {

    public final TaskDelegate delegate;

    public SplitInstallTaskTransformer(TaskDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final TaskValue transform(TaskValue input) {
        TaskDelegate delegate = this.delegate;
        return (TaskValue) zzbx.zzc(new TaskValueWrapper(input, delegate));
    }
}
