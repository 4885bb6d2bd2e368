/*
 * Wraps a study event as an action event, rejecting null with a NullPointerException named
 * identifier.
 */
package unnamed;

import java.util.Objects;
import org.jetbrains.annotations.NotNull;

public final class ZalviRiaIdentifier extends ActionEvent {
   public ZalviRiaIdentifier(@NotNull com.zalviria.sdk.StudyEvent identifier) {
      super(Objects.requireNonNull(identifier, "identifier"));
   }
}
