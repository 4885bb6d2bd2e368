/*
 * Scans a class's annotations for one named like org.mockito.DoNotMock, returning a violation
 * message for the first match or null when the type may be mocked.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class DoNotMockChecker implements DoNotMockTypeChecker {

    private static final String DO_NOT_MOCK_ANNOTATION = "org.mockito.DoNotMock";

    @Override
    public String checkTypeForDoNotMockViolation(Class<?> type) {
        for (final Annotation annotation : type.getAnnotations()) {
            // Matching on the name suffix accepts any annotation type whose qualified name ends
            // this way, not only the local DoNotMock class.
            if (annotation.annotationType().getName().endsWith(DO_NOT_MOCK_ANNOTATION)) {

                String message = type + " is annotated with @" + DO_NOT_MOCK_ANNOTATION
                        + " and can't be mocked.";

                // Only the local DoNotMock type contributes its reason; other matching annotations
                // give just the base message.
                if (DoNotMock.class.equals(annotation.annotationType())) {
                    message += " " + type.getAnnotation(DoNotMock.class).reason();
                }

                return message;
            }
        }
        return null;
    }
}
