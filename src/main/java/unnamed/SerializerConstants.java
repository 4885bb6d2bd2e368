/*
 * Holds one shared zero-length KSerializer array, exposed as a plain static field through
 * JvmField.
 */
package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

public final class SerializerConstants {

    @NotNull
    @JvmField
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = new KSerializer[0];

    public static void getEMPTY_SERIALIZER_ARRAY$annotations() {
    }
}
