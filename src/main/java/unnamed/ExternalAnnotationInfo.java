/*
 * An AnnotationSource that also reports, through isIdeExternalAnnotation, whether it is an IDE
 * external annotation.
 */
package unnamed;

public interface ExternalAnnotationInfo extends AnnotationSource {
    boolean isIdeExternalAnnotation();
}
