package unnamed;

import java.util.List;

@InferredStability(
    parameters = 0
)
public final class CategorySection {
    public static final int $stable = 8;
    @CanBeNull
    private final SponsoredSection.SponsoredContent header;
    @CanBeNull
    private final List<SponsoredSection.SponsoredElementContent> elements;

    public CategorySection() {
        // 3 sets both bits, giving a null header and an empty list rather than null elements.
        this((SponsoredSection.SponsoredContent)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Both arguments are stored as given, and null elements are kept as null.
     */
    public CategorySection(@CanBeNull SponsoredSection.SponsoredContent header, @CanBeNull List<SponsoredSection.SponsoredElementContent> elements) {
        super();
        this.header = header;
        this.elements = elements;
    }

    // Bit 1 of defaults leaves the header null, bit 2 makes the elements an empty list.
    public CategorySection(SponsoredSection.SponsoredContent header, List elements, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : header, (defaults & 2) != 0 ? KotlinCollections.emptyList() : elements);
    }

    @CanBeNull
    public final List<SponsoredSection.SponsoredElementContent> getElements() {
        return this.elements;
    }

    @CanBeNull
    public final SponsoredSection.SponsoredContent getHeader() {
        return this.header;
    }
}
