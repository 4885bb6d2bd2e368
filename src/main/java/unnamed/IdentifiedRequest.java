package unnamed;

public final class IdentifiedRequest extends ActionEvent {

    @Nullable
    public String label;

    public IdentifiedRequest(@NonNullValue com.zalviria.sdk.h studyEvent) {
        Intrinsics.checkNotNullParameter(studyEvent, "identifier");
        // A null identifier is rejected before the superclass receives it.
        super(studyEvent);
    }
}
