/*
 * Declares a runtime-visible annotation carrying a list of names, allowed only on Kotlin
 * properties because its Java target set is empty, plus a class that builds instances of it in
 * code.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@AllowedTargets(allowedTargets = AnnotationTarget.PROPERTY)
@MetaMarker
@ApiMarker
public @interface NamesAnnotation {
    String[] names();

    final class NamesImpl implements NamesAnnotation {
        private final String[] names;

        public NamesImpl(@NonNull final String[] names) {
            Intrinsics.checkNotNullParameter(names, "names");
            this.names = names;
        }

        @Override
        public final String[] names() {
            return this.names;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return NamesAnnotation.class;
        }
    }
}
