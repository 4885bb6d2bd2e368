/*
 * Immutable value holder for four non-null parts of a class's metadata: a name resolver, the
 * class's protobuf message, the metadata version and a source element. The constructor null-checks
 * each argument before storing it. The componentN accessors return the fields in constructor order
 * for destructuring. equals, hashCode and toString all cover the same four fields, so two
 * instances built from equal parts compare equal and hash alike.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Additional information about a class.
 */
public final class ClassData {
    @NonNull
    private final NameResolver nameResolver;
    @NonNull
    private final ProtoBuf.Class classProto;
    @NonNull
    private final MetadataVersion metadataVersion;
    @NonNull
    private final SourceElement sourceElement;

    public ClassData(@NonNull NameResolver nameResolver, @NonNull ProtoBuf.Class classProto, @NonNull MetadataVersion metadataVersion, @NonNull SourceElement sourceElement) {
        // Each check throws with the parameter's name, so no field is ever null and hashCode below
        // can call each field without a null guard.
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(classProto, "classProto");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        Intrinsics.checkNotNullParameter(sourceElement, "sourceElement");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    /**
     * component1 through component4 follow constructor order; reordering the fields or parameters
     * changes which value each destructuring position receives.
     */
    @NonNull
    public final NameResolver component1() {
        return this.nameResolver;
    }

    @NonNull
    public final ProtoBuf.Class component2() {
        return this.classProto;
    }

    @NonNull
    public final MetadataVersion component3() {
        return this.metadataVersion;
    }

    @NonNull
    public final SourceElement component4() {
        return this.sourceElement;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    @NonNull
    public String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ")";
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        int result = this.nameResolver.hashCode();
        // The fields are folded in declaration order with multiplier 31: with field hashes a, b, c
        // and d the result is ((a*31+b)*31+c)*31+d, and int overflow simply wraps.
        result = (result * 31 + this.classProto.hashCode()) * 31 + this.metadataVersion.hashCode();
        return result * 31 + this.sourceElement.hashCode();
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClassData)) {
            return false;
        } else {
            ClassData that = (ClassData) other;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // cast here and the variable that point to the same object.
            if (!Intrinsics.areEqual(this.nameResolver, ((ClassData) other).nameResolver)) {
                return false;
            } else if (!Intrinsics.areEqual(this.classProto, that.classProto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.metadataVersion, that.metadataVersion)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.sourceElement, that.sourceElement)) {
                    return false;
                }
                return true;
            }
        }
    }
}
