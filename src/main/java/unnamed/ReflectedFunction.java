/*
 * Reflective view of a callable: it exposes the callable's signature and modifier flags and
 * invokes it either positionally or with arguments keyed by parameter. A nested class carries
 * annotations for those members on empty static methods named after each one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KVisibility;

/**
 * A callable that can be inspected and invoked through reflection.
 *
 * @param <R> The return type of reflected function
 */
public interface ReflectedFunction<R> extends AnnotatedTarget2 {
    @NonNull
    String getName();

    @NonNull
    List<KParameter> getParameters();

    @NonNull
    KType getReturnType();

    @NonNull
    List<ReflectedTypeParameter> getTypeParameters();

    @Nullable
    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    /**
     * @since 1.3
     */
    boolean isSuspend();

    R call(@NonNull Object... args);

    /**
     * Unlike call, the arguments arrive as a map keyed by KParameter rather than as an array.
     */
    R callBy(@NonNull Map<KParameter, ? extends Object> args);

     /**
      * Each method has an empty body and exists only so that its annotations, such as the
      * SinceVersion marks, can be attached to the member of the same name.
      */
     final class Annotations {
        @CallableNameMarker
        public static void getName$annotations() {
        }

        /**
         * No annotation is attached here or on the return-type holder.
         */
        public static void getParameters$annotations() {
        }

        public static void getReturnType$annotations() {
        }

        @SinceVersion(version = "1.1")
        public static void getTypeParameters$annotations() {
        }

        @SinceVersion(version = "1.1")
        public static void getVisibility$annotations() {
        }

        /**
         * @since 1.1
         */
        @SinceVersion(version = "1.1")
        public static void isAbstract$annotations() {
        }

        @SinceVersion(version = "1.1")
        public static void isFinal$annotations() {
        }

        @SinceVersion(version = "1.1")
        public static void isOpen$annotations() {
        }

        /**
         * @since 1.3
         */
        @SinceVersion(version = "1.3")
        public static void isSuspend$annotations() {
        }
    }
}
