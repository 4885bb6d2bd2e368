/*
 * An annotation for a function or another annotation that expands into four previews, one per
 * wallpaper value. It is kept in class files but not at runtime.
 */
package unnamed;

import androidx.compose.ui.tooling.preview.Preview;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Groups four {@link Preview} entries, one for each of the wallpaper values 0 to 3.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Target(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION}
)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Preview.Entries({
        // The entries sit out of numeric order: Blue takes 2 and Green takes 1.
        @Preview(name = "Red", wallpaper = 0),
        @Preview(name = "Blue", wallpaper = 2),
        @Preview(name = "Green", wallpaper = 1),
        @Preview(name = "Yellow", wallpaper = 3)})
public @interface WallpaperColors {
}
