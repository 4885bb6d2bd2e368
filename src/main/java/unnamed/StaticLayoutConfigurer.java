/*
 * Callback handed a StaticLayout.Builder to set options on, restricted to library-group use.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.text.StaticLayout;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StaticLayoutConfigurer {
	void configure(@NonNull StaticLayout.Builder b);
}
