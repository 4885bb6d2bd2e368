/*
 * Contract for turning an annotated string into FilteredText. The Companion singleton exposes
 * None, a shared filter that passes the input through unchanged with the identity PositionMapping.
 */
package unnamed;

import androidx.annotation.NonNull;

@TypeOnlyAnnotation
public interface TextFilter {
    @NonNull
    FilteredText filter(@NonNull androidx.compose.ui.text.a annotatedString);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        /**
         * Built once as a lambda and reused by every getNone call.
         */
        @NonNull
        private static final TextFilter None = annotatedString -> new FilteredText(annotatedString, PositionMapping.Companion.getIdentity());

        private Companion() {
        }

        @DocumentedMarker
        public static void getNone$annotations() {
        }

        @NonNull
        public final TextFilter getNone() {
            return None;
        }
    }
    @NonNull
    public static final Companion Companion = TextFilter.Companion.$$INSTANCE;

}
