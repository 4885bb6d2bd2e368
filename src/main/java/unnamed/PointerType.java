/*
 * Inline value class over an int pointer kind. The *_impl static methods work on the raw int,
 * while the instance methods box it and delegate to them. Companion getters expose the five
 * constants, 0 to 4, that the static block sets.
 */
package unnamed;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@JvmInline
public final class PointerType {
  private final int value;

  public static final PointerType box_impl(int value) {
    return new PointerType(value);
  }

  private static int constructor_impl(int value) {
    return value;
  }

  /**
   * Only a boxed PointerType with the same int is equal, so a raw Integer 1 is not equal to Touch.
   */
  public static boolean equals_impl(int $this, Object other) {
    if (!(other instanceof PointerType)) {
      return false;
    }
    if ($this != ((PointerType) other).unbox_impl()) {
      return false;
    }
    return true;
  }

  /**
   * Compares two unboxed values directly, without boxing either.
   */
  public static final boolean equals_impl0(int p1, int p2) {
    return p1 == p2;
  }

  public static int hashCode_impl(int $this) {
    return Integer.hashCode($this);
  }

  @NotNull
  public static String toString_impl(int $this) {
    // Maps 1 to 4 to their names; 0 and any other value, for example 9, give "Unknown".
    return $this == Touch ? "Touch"
        : $this == Mouse ? "Mouse"
        : $this == Stylus ? "Stylus"
        : $this == Eraser ? "Eraser"
            : "Unknown";
  }

  @NotNull
  public String toString() {
    return toString_impl(value);
  }

  public int hashCode() {
    return hashCode_impl(value);
  }

  public boolean equals(Object other) {
    return equals_impl(value, other);
  }

  private PointerType(int value) {
    this.value = value;
  }

  public final int unbox_impl() {
    return value;
  }

  public static final class Companion {
    /**
     * Each getter returns the raw int, not a boxed PointerType.
     */
    public final int getUnknown_T8wyACA() {
      return Unknown;
    }

    public final int getTouch_T8wyACA() {
      return Touch;
    }

    public final int getMouse_T8wyACA() {
      return Mouse;
    }

    public final int getStylus_T8wyACA() {
      return Stylus;
    }

    public final int getEraser_T8wyACA() {
      return Eraser;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  static {
    Companion = new Companion((DefaultConstructorMarker) null);
    Unknown = constructor_impl(0);
    Touch = constructor_impl(1);
    Mouse = constructor_impl(2);
    Stylus = constructor_impl(3);
    Eraser = constructor_impl(4);
  }

  private static final int Unknown;

  @NotNull
  public static final Companion Companion;
  private static final int Touch;
  private static final int Mouse;
  private static final int Stylus;
  private static final int Eraser;
}
