/*
 * Builds the flexible type described by a serialized type proto and its two bounds, through one
 * shared stateless instance. Only the platform-type identifier yields a real flexible type: a raw
 * one when the proto carries the raw extension, an ordinary one otherwise. Any other identifier
 * becomes an error type that records the identifier and the text of both bounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class PlatformFlexibleTypeCreator implements FlexibleTypeCreator {

    @NotNull
    public static final PlatformFlexibleTypeCreator INSTANCE =
            new PlatformFlexibleTypeCreator();

    private PlatformFlexibleTypeCreator() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public EnhancementInfo create(
            @NotNull final ProtoBuf.Type proto,
            @NotNull final String flexibleId,
            @NotNull final BoundType lowerBound,
            @NotNull final BoundType upperBound
    ) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        final EnhancementInfo formattedFlexibleType;
        // The match is exact, so any other spelling or qualification of the name falls through to
        // the error branch.
        if (Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            // The raw flag travels as a JVM-specific proto extension, and its presence alone
            // selects the raw variant.
            if (proto.hasExtension(JvmProtoBuf.isRaw)) {
                formattedFlexibleType = new RawTypeImpl(lowerBound, upperBound);
            } else {
                formattedFlexibleType = KotlinTypeFactory.flexibleType(lowerBound, upperBound);
            }
        } else {
            formattedFlexibleType = ErrorUtils.createErrorType(
                    ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
                    flexibleId,
                    lowerBound.toString(),
                    upperBound.toString()
            );
        }

        return formattedFlexibleType;
    }

}
