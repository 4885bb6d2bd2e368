package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ZalviRiaIdentifier extends ActionEvent {
   public ZalviRiaIdentifier(@NotNull com.zalviria.sdk.h identifier) {
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      // A null identifier fails the check before it reaches ActionEvent.
      super(identifier);
   }
}
