package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Immutable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Properties used to customize the behavior of a popup.
 *
 * focusable: whether the popup can gain focus.
 * dismissOnBackPress: whether the popup can be dismissed by pressing the back button.
 * dismissOnClickOutside: whether the popup can be dismissed by clicking outside its bounds.
 * securePolicy: whether the screen capture of this popup is allowed or not.
 * excludeFromSystemGesture: whether the popup is excluded from the system gesture.
 * clippingEnabled: whether clipping is enabled for the popup window.
 * usePlatformDefaultWidth: whether the platform's default width is applied.
 */
@Immutable
public final class PopupProperties {

    public static final int $stable = 0;

    private final boolean focusable;
    private final boolean dismissOnBackPress;
    private final boolean dismissOnClickOutside;
    /**
     * Whether the screen capture of this popup is allowed or not
     */
    @NonNull
    private final SecureFlagPolicy securePolicy;
    private final boolean excludeFromSystemGesture;
    private final boolean clippingEnabled;
    private final boolean usePlatformDefaultWidth;

    /**
     * The no-argument form gives the defaults set by the mask, not all-false values.
     */
    @ExperimentalApi
    public PopupProperties() {
        // Mask 127 (0x7F) sets all seven bits, so every argument is replaced: focusable false,
        // dismissOnBackPress true, dismissOnClickOutside true, securePolicy Inherit,
        // excludeFromSystemGesture true, clippingEnabled true and usePlatformDefaultWidth false.
        // The null passed here is never stored.
        this(false, false, false, null, false, false, false, 127, null);
    }

    @ExperimentalApi
    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            @NonNull SecureFlagPolicy securePolicy, boolean excludeFromSystemGesture, boolean clippingEnabled,
            boolean usePlatformDefaultWidth) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        // This must be non-null, because hashCode calls securePolicy.hashCode().
        this.securePolicy = securePolicy;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
        this.clippingEnabled = clippingEnabled;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    // Defaults are applied for each parameter whose bit is set in the mask.
    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            SecureFlagPolicy securePolicy, boolean excludeFromSystemGesture, boolean clippingEnabled,
            boolean usePlatformDefaultWidth, int mask, DefaultConstructorMarker marker) {
        // Bit 0x01 stands for the first parameter and 0x40 for the seventh. For mask 0x08, only
        // securePolicy is replaced, by Inherit, and the other arguments are kept.
        this((mask & 1) != 0 ? false : focusable, (mask & 2) != 0 ? true : dismissOnBackPress,
                (mask & 4) != 0 ? true : dismissOnClickOutside,
                (mask & 8) != 0 ? SecureFlagPolicy.Inherit : securePolicy,
                (mask & 0x10) != 0 ? true : excludeFromSystemGesture,
                (mask & 0x20) == 0 ? clippingEnabled : true, (mask & 0x40) != 0 ? false : usePlatformDefaultWidth);
    }

    // Defaults are applied for each parameter whose bit is set in the mask.
    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            SecureFlagPolicy securePolicy, boolean excludeFromSystemGesture, boolean clippingEnabled, int mask,
            DefaultConstructorMarker marker) {
        // This uses the same bits, 0x01 to 0x20, for six parameters. usePlatformDefaultWidth then
        // comes out false through the six-argument constructor.
        this((mask & 1) != 0 ? false : focusable, (mask & 2) != 0 ? true : dismissOnBackPress,
                (mask & 4) != 0 ? true : dismissOnClickOutside,
                (mask & 8) != 0 ? SecureFlagPolicy.Inherit : securePolicy,
                (mask & 0x10) != 0 ? true : excludeFromSystemGesture,
                (mask & 0x20) == 0 ? clippingEnabled : true);
    }

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            @NonNull SecureFlagPolicy securePolicy, boolean excludeFromSystemGesture, boolean clippingEnabled) {
        // usePlatformDefaultWidth is always false through this overload.
        this(focusable, dismissOnBackPress, dismissOnClickOutside, securePolicy, excludeFromSystemGesture,
                clippingEnabled, false);
    }

    public final boolean getFocusable() {
        return focusable;
    }

    public final boolean getDismissOnBackPress() {
        return dismissOnBackPress;
    }

    public final boolean getDismissOnClickOutside() {
        return dismissOnClickOutside;
    }

    public final boolean getExcludeFromSystemGesture() {
        return excludeFromSystemGesture;
    }

    public final boolean getClippingEnabled() {
        return clippingEnabled;
    }

    public final boolean getUsePlatformDefaultWidth() {
        return usePlatformDefaultWidth;
    }

    @NonNull
    public final SecureFlagPolicy getSecurePolicy() {
        return securePolicy;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // This also returns false for null, since instanceof fails on null.
        if (!(other instanceof PopupProperties)) return false;
        PopupProperties that = (PopupProperties) other;
        if (focusable != that.focusable) return false;
        if (dismissOnBackPress != that.dismissOnBackPress) return false;
        if (dismissOnClickOutside != that.dismissOnClickOutside) return false;
        // SecureFlagPolicy values are enum constants, so reference comparison matches equals.
        if (securePolicy != that.securePolicy) return false;
        if (excludeFromSystemGesture != that.excludeFromSystemGesture) return false;
        if (clippingEnabled != that.clippingEnabled) return false;
        if (usePlatformDefaultWidth != that.usePlatformDefaultWidth) return false;

        return true;
    }

    /**
     * Every field tested in equals feeds the hash, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(dismissOnBackPress);
        result = 31 * result + Boolean.hashCode(focusable);
        result = 31 * result + Boolean.hashCode(dismissOnBackPress);
        result = 31 * result + Boolean.hashCode(dismissOnClickOutside);
        result = 31 * result + securePolicy.hashCode();
        result = 31 * result + Boolean.hashCode(excludeFromSystemGesture);
        result = 31 * result + Boolean.hashCode(clippingEnabled);
        result = 31 * result + Boolean.hashCode(usePlatformDefaultWidth);
        return result;
    }
}
