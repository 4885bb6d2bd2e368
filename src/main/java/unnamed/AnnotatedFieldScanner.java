/*
 * Collects the fields declared directly on one class that carry Scanned, and rejects any such
 * field that also carries Excluded or Conflicting. addTo runs a fresh scan on each call and merges
 * the result into the caller's set, where repeated fields collapse.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class AnnotatedFieldScanner {
    private final Class<?> clazz;

    public AnnotatedFieldScanner(Class<?> cls) {
        this.clazz = cls;
    }

    /**
     * Throws on the first listed annotation found on the field, naming that annotation and Scanned
     * in the error.
     */
    private static void assertNoAnnotations(Field field, Class<? extends Annotation>... clsArr) {
        for (Class<? extends Annotation> cls : clsArr) {
            if (field.isAnnotationPresent(cls)) {
                throw VerificationReporter.unsupportedCombinationOfAnnotations(cls.getSimpleName(), Scanned.class.getSimpleName());
            }
        }
    }

    private Set<Field> scan() {
        HashSet hashSet = new HashSet();
        Field[] declaredFields = this.clazz.getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.getAnnotation(Scanned.class) != null) {
                assertNoAnnotations(field, Excluded.class, Conflicting.class);
                hashSet.add(field);
            }
        }
        return hashSet;
    }

    public void addTo(Set<Field> set) {
        set.addAll(scan());
    }
}
