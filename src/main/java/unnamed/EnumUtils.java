/*
 * Looks up an enum constant by its exact name through a raw-typed Enum.valueOf.
 */
package unnamed;

public class EnumUtils {

    public static Object getEnumConstantByName(Class<? extends Enum<?>> enumClass, String enumName) {
        // Throws IllegalArgumentException when no constant has that name.
        return Enum.valueOf((Class) enumClass, enumName);
    }

}
