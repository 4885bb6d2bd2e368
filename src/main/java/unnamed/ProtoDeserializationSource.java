/*
 * Exposes what is needed to read a deserialized declaration: its proto message, name resolver,
 * type table and a container source that may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ProtoDeserializationSource extends RefinableFeature, Serializable2, LifecycleStateListener {

    @Nullable
    public abstract ContainerSource getContainerSource();

    @NonNull
    public abstract NameResolver getNameResolver();

    @NonNull
    public abstract kotlin.reflect.jvm.internal.impl.protobuf.k getProto();

    @NonNull
    public abstract TypeTable getTypeTable();
}
