package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FireCfgLibrary {
  /**
   * Library name of this ktx module.
   */
  @NotNull
  public static final String LIBRARY_NAME = "fire-cfg-ktx";
}
