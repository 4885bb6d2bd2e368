/*
 * Creates a new platform UninitializedPropertyMapException on each call and returns it without
 * throwing it.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public final class UninitializedPropertyMapFactory {

  public static InspectionCompanion.UninitializedPropertyMapException
      newUninitializedPropertyMapException() {
    return new InspectionCompanion.UninitializedPropertyMapException();
  }
}
