/*
 * List interface whose elements must be enum values; it also extends Container2.
 */
package unnamed;

import java.util.List;

@OptInRequirement(markerClass = kotlin.b.class)
@SinceVersion(version = "1.9")
public interface EnumList<E extends Enum<E>> extends List<E>, Container2 {
}
