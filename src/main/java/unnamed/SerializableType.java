/*
 * Serializer that also exposes the serializers for its child elements and its type parameters.
 * Defaults gives the fallback for the type-parameter list.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@InternalApi
public interface SerializableType<T> extends KSerializer<T> {
    @NotNull
    KSerializer<?>[] childSerializers();

    @NotNull
    KSerializer<?>[] typeParametersSerializers();

    public final class Defaults {
        @NotNull
        public static <T> KSerializer<?>[] typeParametersSerializers(@NotNull SerializableType<T> serializableType) {
            // Returns the shared empty array whatever the argument, meaning no type parameters.
            return SerializerConstants.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
