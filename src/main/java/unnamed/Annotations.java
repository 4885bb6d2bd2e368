/*
 * Holds a collection of annotation sources that can be iterated and searched by fully qualified
 * name. The nested Companion provides one shared empty collection and a factory that returns it
 * for an empty list and otherwise wraps the list in AnnotationsImpl. DefaultImpls holds the shared
 * lookup logic. In it, findAnnotation scans the elements in order and returns the first one whose
 * name matches, and hasAnnotation reports whether that scan finds anything.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

public interface Annotations extends Iterable<AnnotationSource>, Container2 {

    /**
     * Points to the single Companion instance, so callers reach EMPTY and create through
     * Annotations.Companion.
     */
    @NotNull
    Annotations.Companion Companion = Annotations.Companion.$$INSTANCE;

    boolean isEmpty();

    /**
     * Returns null when no element carries the given name.
     */
    @Nullable
    AnnotationSource findAnnotation(@NotNull FqName fqName);

    boolean hasAnnotation(@NotNull FqName fqName);

    public static final class Companion {

        /**
         * Created eagerly when the class loads, and it is the only instance because the
         * constructor is private.
         */
        static final Annotations.Companion $$INSTANCE = new Annotations.Companion();


        private Companion() {
        }

        /**
         * One shared immutable instance: isEmpty reports true, iteration yields nothing and every
         * lookup returns null.
         */
        @NotNull
        private static final Annotations EMPTY = new Annotations() {
            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            @NotNull
            public String toString() {
                return "EMPTY";
            }

            @Override
            @Nullable
            public AnnotationSource findAnnotation(@NotNull FqName fqName) {
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                return null;
            }

            @Override
            public boolean hasAnnotation(@NotNull FqName fqName) {
                // Goes through DefaultImpls, which calls this object's findAnnotation; that always
                // returns null, so the result is always false.
                return Annotations.DefaultImpls.hasAnnotation(this, fqName);
            }

            @NotNull
            @Override
            public Iterator<AnnotationSource> iterator() {
                return CollectionsKt.<AnnotationSource>emptyList().iterator();
            }
        };

        @NotNull
        public final Annotations getEMPTY() {
            return Annotations.Companion.EMPTY;
        }

        @NotNull
        public final Annotations create(@NotNull List<? extends AnnotationSource> annotations) {
            Intrinsics.checkNotNullParameter(annotations, "annotations");

            // Every empty list maps to the same EMPTY object, so all empty results share one
            // instance; non-empty lists are handed to AnnotationsImpl.
            return annotations.isEmpty() ? EMPTY : new AnnotationsImpl(annotations);
        }
    }

    @SourceDebugExtension("SMAP\nAnnotations.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Annotations.kt\norg/jetbrains/kotlin/descriptors/annotations/Annotations$DefaultImpls\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,123:1\n288#2,2:124\n*S KotlinDebug\n*F\n+ 1 Annotations.kt\norg/jetbrains/kotlin/descriptors/annotations/Annotations$DefaultImpls\n*L\n29#1:124,2\n*E\n")
    public static final class DefaultImpls {
        /**
         * Calls findAnnotation on $this, so an implementation's own lookup is used; the result is
         * true exactly when that lookup returns non-null.
         */
        public static boolean hasAnnotation(@NotNull Annotations $this, @NotNull FqName fqName) {
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            return $this.findAnnotation(fqName) != null;
        }

        @Nullable
        public static AnnotationSource findAnnotation(@NotNull Annotations $this, @NotNull FqName fqName) {
            Intrinsics.checkNotNullParameter(fqName, "fqName");

            // Linear scan in iteration order using null-safe equality on getFqName. If several
            // elements share a name, the first one wins.
            for (AnnotationSource element$iv : $this) {
                if (Intrinsics.areEqual(element$iv.getFqName(), fqName))
                    return element$iv;
            }

            // Reached when nothing matches, including when the collection is empty.
            return null;
        }
    }


}
