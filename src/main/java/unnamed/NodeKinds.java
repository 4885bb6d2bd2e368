/*
 * Exposes a fixed set of node-kind masks through static getters. Each getter passes one distinct
 * power of two, from 1 up to 262144, to NodeKindMask.constructor_impl, so every kind occupies its
 * own bit. Every getter is paired with an empty static method that only carries annotations. No
 * getter reads or writes shared state, so they can be called in any order and from any thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.JvmStatic;

@StabilityInferred(parameters = 1)
public final class NodeKinds {
    public static final int $stable = 0;
    /**
     * Single shared instance, and the private constructor means no other can be created, though
     * every getter is static and never needs it.
     */
    @NonNull
    public static final NodeKinds INSTANCE = new NodeKinds();

    private NodeKinds() {
    }

    /**
     * Bit 0, value 1. Each later getter doubles the value up to 32768, then jumps to 131072 and
     * 262144. No getter here returns 65536, so a new kind must pick a bit that no getter already
     * uses.
     */
    public static final int getAny_OLwlOKw() {
        return NodeKindMask.constructor_impl(1);
    }

    /**
     * Empty body, so calling it does nothing; it exists only to hold annotations for the getter
     * above it, and the same holds for every $annotations method below.
     */
    @JvmStatic
    public static void getAny_OLwlOKw$annotations() {
    }

    public static final int getLayout_OLwlOKw() {
        return NodeKindMask.constructor_impl(2);
    }

    @JvmStatic
    public static void getLayout_OLwlOKw$annotations() {
    }

    public static final int getDraw_OLwlOKw() {
        return NodeKindMask.constructor_impl(4);
    }

    @JvmStatic
    public static void getDraw_OLwlOKw$annotations() {
    }

    public static final int getSemantics_OLwlOKw() {
        return NodeKindMask.constructor_impl(8);
    }

    @JvmStatic
    public static void getSemantics_OLwlOKw$annotations() {
    }

    public static final int getPointerInput_OLwlOKw() {
        return NodeKindMask.constructor_impl(16);
    }

    @JvmStatic
    public static void getPointerInput_OLwlOKw$annotations() {
    }

    public static final int getLocals_OLwlOKw() {
        return NodeKindMask.constructor_impl(32);
    }

    @JvmStatic
    public static void getLocals_OLwlOKw$annotations() {
    }

    public static final int getParentData_OLwlOKw() {
        return NodeKindMask.constructor_impl(64);
    }

    @JvmStatic
    public static void getParentData_OLwlOKw$annotations() {
    }

    public static final int getLayoutAware_OLwlOKw() {
        return NodeKindMask.constructor_impl(128);
    }

    @JvmStatic
    public static void getLayoutAware_OLwlOKw$annotations() {
    }

    public static final int getGlobalPositionAware_OLwlOKw() {
        return NodeKindMask.constructor_impl(256);
    }

    @JvmStatic
    public static void getGlobalPositionAware_OLwlOKw$annotations() {
    }

    public static final int getIntermediateMeasure_OLwlOKw() {
        return NodeKindMask.constructor_impl(512);
    }

    @JvmStatic
    public static void getIntermediateMeasure_OLwlOKw$annotations() {
    }

    public static final int getFocusTarget_OLwlOKw() {
        return NodeKindMask.constructor_impl(1024);
    }

    @JvmStatic
    public static void getFocusTarget_OLwlOKw$annotations() {
    }

    public static final int getFocusProperties_OLwlOKw() {
        return NodeKindMask.constructor_impl(2048);
    }

    @JvmStatic
    public static void getFocusProperties_OLwlOKw$annotations() {
    }

    public static final int getFocusEvent_OLwlOKw() {
        return NodeKindMask.constructor_impl(4096);
    }

    @JvmStatic
    public static void getFocusEvent_OLwlOKw$annotations() {
    }

    public static final int getKeyInput_OLwlOKw() {
        return NodeKindMask.constructor_impl(8192);
    }

    @JvmStatic
    public static void getKeyInput_OLwlOKw$annotations() {
    }

    public static final int getRotaryInput_OLwlOKw() {
        return NodeKindMask.constructor_impl(16384);
    }

    @JvmStatic
    public static void getRotaryInput_OLwlOKw$annotations() {
    }

    public static final int getCompositionLocalConsumer_OLwlOKw() {
        return NodeKindMask.constructor_impl(32768);
    }

    @JvmStatic
    public static void getCompositionLocalConsumer_OLwlOKw$annotations() {
    }

    /**
     * Bit 17, directly after the bit-15 value 32768 returned by getCompositionLocalConsumer, so
     * bit 16 is left free.
     */
    public static final int getSoftKeyboardKeyInput_OLwlOKw() {
        return NodeKindMask.constructor_impl(131072);
    }

    @JvmStatic
    public static void getSoftKeyboardKeyInput_OLwlOKw$annotations() {
    }

    /**
     * Highest bit used, bit 18. The raw values of all eighteen getters ORed together give 458751,
     * which still fits in a positive int.
     */
    public static final int getTraversable_OLwlOKw() {
        return NodeKindMask.constructor_impl(262144);
    }

    @JvmStatic
    public static void getTraversable_OLwlOKw$annotations() {
    }
}
