/*
 * Constant that wraps a float. Its type is looked up from the given module's built-in float type,
 * and its text form is the number followed by ".toFloat()".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FloatConstant extends ValueWrapper<Float> {
    public FloatConstant(float fValue) {
        super(fValue);
    }

    @Override
    @NonNull
    public ClassType getType(@NonNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassType floatType = module.getBuiltIns().getFloatType();
        Intrinsics.checkNotNullExpressionValue(floatType, "module.builtIns.floatType");
        return floatType;
    }

    @Override
    @NonNull
    public String toString() {
        // The stored value is a boxed Float, so the cast to Number always succeeds; for example, a
        // value of 1.5f prints as "1.5.toFloat()".
        return ((Number) getValue()).floatValue() + ".toFloat()";
    }
}
