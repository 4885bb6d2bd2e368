/*
 * Immutable pair of an optional sponsored header and an optional list of sponsored elements, built
 * through Kotlin-style default-argument constructors.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 0
)
public final class CategorySection {
    public static final int $stable = 8;
    @Nullable
    private final SponsoredSection.SponsoredContent header;
    @Nullable
    private final List<SponsoredSection.SponsoredElementContent> elements;

    /**
     * Passing 3 sets both default bits, so this yields a null header and an empty element list
     * rather than a null one.
     */
    public CategorySection() {
        this((SponsoredSection.SponsoredContent)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Stores both values as given; unlike the defaulted constructors, this one can leave the
     * element list null.
     */
    public CategorySection(@Nullable SponsoredSection.SponsoredContent header, @Nullable List<SponsoredSection.SponsoredElementContent> elements) {
        super();
        this.header = header;
        this.elements = elements;
    }

    // Bit 1 of defaults leaves the header null, bit 2 makes the elements an empty list.
    public CategorySection(SponsoredSection.SponsoredContent header, List elements, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : header, (defaults & 2) != 0 ? KotlinCollections.emptyList() : elements);
    }

    @Nullable
    public final List<SponsoredSection.SponsoredElementContent> getElements() {
        return this.elements;
    }

    @Nullable
    public final SponsoredSection.SponsoredContent getHeader() {
        return this.header;
    }
}
