/*
 * Multi-preview annotation that makes Compose tooling render the annotated composable seven times,
 * at font scales from 0.85 to 2.0, each labelled with its percentage.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import androidx.compose.ui.tooling.preview.Preview;

/**
 * Class-file retention keeps it in bytecode for tooling without being visible to runtime
 * reflection; the Kotlin meta-annotations repeat the same targets and retention.
 */
@Retention(value = RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@KotlinTarget(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION})
@KotlinRetention(value = AnnotationRetention.BINARY)
@Preview.Container({@Preview(fontScale = 0.85f, name = "85%"), @Preview(fontScale = 1.0f, name = "100%"), @Preview(fontScale = 1.15f, name = "115%"), @Preview(fontScale = 1.3f, name = "130%"), @Preview(fontScale = 1.5f, name = "150%"), @Preview(fontScale = 1.8f, name = "180%"), @Preview(fontScale = 2.0f, name = "200%")})
public @interface FontScalePreview {
}
