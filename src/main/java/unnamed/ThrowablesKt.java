/*
 * Throwable helpers: one walks a class hierarchy comparing canonical names, and the other rethrows
 * any Throwable without a checked-exception declaration.
 */
package unnamed;

public final class ThrowablesKt {
    public static final boolean isProcessCanceledException(@KotlinNotNull Throwable th) {
        KotlinIntrinsics.checkNotNullParameter(th, "<this>");
        Class<?> cls = th.getClass();
        // Matching by name instead of instanceof needs no compile-time dependency on that class;
        // the loop climbs superclasses until Object's null parent ends it.
        while (true) {
            if (KotlinIntrinsics.areEqual(cls.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            cls = cls.getSuperclass();
            if (cls == null) {
                return false;
            }
        }
    }

    /**
     * The RuntimeException return type lets callers write throw rethrow(e), but the method never
     * returns normally.
     */
    @KotlinNotNull
    public static final RuntimeException rethrow(@KotlinNotNull Throwable th) {
        try {
            KotlinIntrinsics.checkNotNullParameter(th, "e");
            throw th;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Throws any throwable without declaring it, relying on generic type erasure.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
