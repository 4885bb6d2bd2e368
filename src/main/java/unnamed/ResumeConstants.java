/*
 * Holds one shared zero-length array of Unit continuations, exposed as a plain static field
 * through JvmField.
 */
package unnamed;

import kotlin.jvm.JvmField;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class ResumeConstants {
    @NotNull
    @JvmField
    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
}
