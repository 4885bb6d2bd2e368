/*
 * Represents a UI component kind as a wrapped int, with static _impl methods that do the work on
 * the raw int. The seven kinds are the ints 0 through 6, read through the Companion getters. The
 * instance equals, hashCode and toString pass the stored value to their static forms, and box_impl
 * and unbox_impl convert between the int and the wrapper.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Used to indicate the different sort of types a component (an interactive element in the UI) can
 * be.
 */
@UvJvmInline
@TypeOnlyAnnotation
public final class ComponentType {
  @NonNull
  public static final Companion Companion = new Companion(null);
  /**
   * Each constant holds the raw int, not a ComponentType, because constructor_impl returns its
   * argument unchanged.
   */
  private static final int Button = constructor_impl(0);
  private static final int Checkbox = constructor_impl(1);
  private static final int Switch = constructor_impl(2);
  private static final int RadioButton = constructor_impl(3);
  private static final int Tab = constructor_impl(4);
  private static final int Image = constructor_impl(5);
  private static final int DropdownList = constructor_impl(6);
  private final int value;

  private ComponentType(int value) {
    this.value = value;
  }

  public static final ComponentType box_impl(int value) {
    return new ComponentType(value);
  }

  private static int constructor_impl(int value) {
    return value;
  }

  public static boolean equals_impl(int value, Object other) {
    if (!(other instanceof ComponentType)) {
      return false;
    }
    // Compares against the other wrapper's raw int, so box_impl(3) equals box_impl(3) but never
    // equals a bare Integer 3.
    return value == ((ComponentType) other).unbox_impl();
  }

  public static final boolean equals_impl0(int first, int second) {
    return first == second;
  }

  public static int hashCode_impl(int value) {
    // Uses Integer's hash, which is the value itself, so hashCode_impl(4) is 4 and equal values
    // hash alike.
    Integer boxed = Integer.valueOf(value);
    return boxed.hashCode();
  }

  @NonNull
  public static String toString_impl(int value) {
    // Checks each known value in turn; any int outside 0 to 6, such as 7 or -1, yields "Unknown".
    return equals_impl0(value, Button) ? "Button"
        : equals_impl0(value, Checkbox) ? "Checkbox"
            : equals_impl0(value, Switch) ? "Switch"
                : equals_impl0(value, RadioButton) ? "RadioButton"
                    : equals_impl0(value, Tab) ? "Tab"
                        : equals_impl0(value, Image) ? "Image"
                            : equals_impl0(value, DropdownList) ? "DropdownList" : "Unknown";
  }

  @Override
  public boolean equals(Object other) {
    return equals_impl(this.value, other);
  }

  @Override
  public int hashCode() {
    return hashCode_impl(this.value);
  }

  @Override
  @NonNull
  public String toString() {
    return toString_impl(this.value);
  }

  public final int unbox_impl() {
    return this.value;
  }

  public static final class Companion {
    public Companion(ConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final int getButton_o7Vup1c() {
      return ComponentType.Button;
    }

    public final int getCheckbox_o7Vup1c() {
      return ComponentType.Checkbox;
    }

    public final int getDropdownList_o7Vup1c() {
      return ComponentType.DropdownList;
    }

    public final int getImage_o7Vup1c() {
      return ComponentType.Image;
    }

    public final int getRadioButton_o7Vup1c() {
      return ComponentType.RadioButton;
    }

    public final int getSwitch_o7Vup1c() {
      return ComponentType.Switch;
    }

    public final int getTab_o7Vup1c() {
      return ComponentType.Tab;
    }
  }
}
