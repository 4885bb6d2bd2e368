package unnamed;

public final class ZalviRiaIdentifier extends ActionEvent {
   public ZalviRiaIdentifier(@NotNull com.zalviria.sdk.h identifier) {
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      // A null identifier fails the check before it reaches ActionEvent.
      super(identifier);
   }
}
