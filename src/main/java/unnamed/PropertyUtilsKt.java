/*
 * Classifies a property as a plain Java field exactly when its descriptor reports no getter.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyUtilsKt {
	public static final boolean isJavaField(@NonNull PropertyDescriptor property) {
		Intrinsics.checkNotNullParameter(property, "<this>");
		return property.getGetter() == null;
	}
}
