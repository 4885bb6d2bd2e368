package unnamed;

/**
 * Implemented by types that expose their Annotations to callers.
 */
public interface Annotatable {
    Annotations getAnnotations();
}
