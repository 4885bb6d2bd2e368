package unnamed;

public final class ResumeConstants {
    /**
     * Shared zero-length array; having no elements, nothing can be stored into it.
     */
    @NotNull
    @ConstantValue3
    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
}
