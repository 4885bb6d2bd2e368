package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method whose call is a user action that analytics tracks.
 */
@Retention(RetentionPolicy.CLASS)
public @interface TrackEvent {
}
