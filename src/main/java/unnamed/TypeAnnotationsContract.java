/*
 * Combines the InjectionBufferProvider and AnnotationProvider contracts into one type without
 * adding any members.
 */
package unnamed;

public interface TypeAnnotationsContract extends InjectionBufferProvider, AnnotationProvider {
}
