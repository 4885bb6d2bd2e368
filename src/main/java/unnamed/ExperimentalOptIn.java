package unnamed;

import androidx.annotation.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API whose use requires an explicit opt-in.
 */
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
public @interface ExperimentalOptIn {
}
