/*
 * Contract for a type marker that exposes its classifier (possibly null), qualified name, display
 * text, type arguments and raw flag.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ClassifierTypeInfo extends NamedMarker {
    @Nullable
    CompositeListener getClassifier();

    @NonNull
    String getClassifierQualifiedName();

    @NonNull
    String getPresentableText();

    @NonNull
    List<NamedMarker> getTypeArguments();

    boolean isRaw();
}
