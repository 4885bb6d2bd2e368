/*
 * Value type pairing a ClassId with how many array levels wrap it, with equality, hashing and a
 * readable nested form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/* compiled from: ClassLiteralValue.kt */
public final class ArrayClassId {
    @NotNull
    private final ClassId classId;
    /**
     * Number of kotlin/Array wrappers around classId; zero means the class itself.
     */
    private final int arrayNestedness;

    public ArrayClassId(@NotNull ClassId classId, int arrayNestedness) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    @NotNull
    public final ClassId component1() {
        return this.classId;
    }

    public final int component2() {
        return this.arrayNestedness;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayClassId)) {
            return false;
        }
        ArrayClassId arrayClassId = (ArrayClassId) obj;
        if (!Intrinsics.areEqual(this.classId, arrayClassId.classId)) {
            return false;
        }
        // Two instances are equal only when both the class id and the nestedness match.
        return this.arrayNestedness == arrayClassId.arrayNestedness;
    }

    public final int getArrayNestedness() {
        return this.arrayNestedness;
    }

    @NotNull
    public final ClassId getClassId() {
        return this.classId;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of both fields, consistent with equals.
        return (this.classId.hashCode() * 31) + Integer.hashCode(this.arrayNestedness);
    }

    @Override
    @NotNull
    public String toString() {
        // Builds one opening wrapper per level, then the class id, then the same number of closing
        // brackets. With nestedness 2 and class id X the result is kotlin/Array<kotlin/Array<X>>.
        // Zero or a negative count skips both loops and yields just the class id.
        StringBuilder sb = new StringBuilder();
        int opening = this.arrayNestedness;
        for (int i = 0; i < opening; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.classId);
        int closing = this.arrayNestedness;
        for (int j = 0; j < closing; j++) {
            sb.append(">");
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }
}
