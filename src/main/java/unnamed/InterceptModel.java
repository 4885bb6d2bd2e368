/*
 * Value holder pairing an HTML string with a background colour int. Equality, hash code and text
 * form are all computed from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class InterceptModel {

    /**
     * html is public and may be reassigned, while backgroundColor is fixed. Both take part in
     * equals and hashCode.
     */
    @NotNull
    public String html;
    public final int backgroundColor;

    public InterceptModel() {
        this(0);
    }

    public InterceptModel(int i) {
        this("", 0);
    }

    public InterceptModel(@NotNull String html, int backgroundColor) {
        // A null html is rejected with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(html, "html");
        this.html = html;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterceptModel)) {
            return false;
        }
        InterceptModel interceptModel = (InterceptModel) obj;
        if (!Intrinsics.areEqual(this.html, interceptModel.html) || this.backgroundColor != interceptModel.backgroundColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is html.hashCode() * 31 + backgroundColor. For example, an empty html with colour 5
        // hashes to 0 * 31 + 5 = 5.
        return Integer.hashCode(this.backgroundColor) + (this.html.hashCode() * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "InterceptModel(html=" + this.html + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
