package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.module.kotlin.InternalCommonsKt;
import com.fasterxml.jackson.module.kotlin.ValueClassStaticJsonKeySerializer;
import com.fasterxml.jackson.module.kotlin.ValueClassUnboxKeySerializer;

/**
 * Custom [Serializers.Base] for resolving [JsonSerializer]s for the serialization of Unbox Value Class keys.
 */
public final class ValueClassKeySerializerResolver extends Serializers.Base {

    /**
     * Find serializer that can write key instances of given java type.
     *
     * @param config   Configuration settings in effect (for serialization)
     * @param type     Type to find serializer for
     * @param beanDesc Bean description of the type to be serialized
     * @return Serializer if one can be found, null if not.
     */
    @Nullable
    @Override
    public JsonSerializer<?> findSerializer(
        @NotNull SerializationConfig config,
        @NotNull JavaType type,
        @NotNull BeanDescription beanDesc
    ) {
        // Each argument is checked here, so a null argument throws at entry rather than later.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(beanDesc, "beanDesc");
        Class<?> klass = type.getRawClass();
        Intrinsics.checkNotNullExpressionValue(klass, "type.rawClass");

        // Only unboxable value classes get a key serializer here.
        StdSerializer serializer = null;
        // Types other than unboxable value classes get null, so Jackson can try its other
        // serializers. A static key serializer from createOrNull is preferred. If that returns
        // null, the shared ValueClassUnboxKeySerializer instance is used.
        if (InternalCommonsKt.isUnboxableValueClass(klass)) {
            ValueClassStaticJsonKeySerializer.Companion companion = ValueClassStaticJsonKeySerializer.Companion;
            klass = type.getRawClass();
            Intrinsics.checkNotNullExpressionValue(klass, "type.rawClass");
            serializer = companion.createOrNull(klass);
            if (serializer == null) {
                serializer = ValueClassUnboxKeySerializer.INSTANCE;
            }
        }

        return serializer;
    }
}
