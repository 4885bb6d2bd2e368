/*
 * Holds the five options of a Compose dialog window as an immutable value: two dismissal flags,
 * the secure-flag policy, whether the platform default width is used, and whether decor fits
 * system windows. The mask-taking constructors fill defaulted arguments, which are all true and
 * SecureFlagPolicy.Inherit, then delegate onward until the five-argument constructor, the only one
 * that assigns fields. equals and hashCode cover all five fields, so instances built through
 * different constructors are equal when their values match.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Immutable
public final class DialogProperties {
    public static final int $stable = 0;
    private final boolean dismissOnBackPress;
    private final boolean dismissOnClickOutside;
    private final boolean usePlatformDefaultWidth;
    private final boolean decorFitsSystemWindows;
    @NonNull
    private final SecureFlagPolicy securePolicy;

    public DialogProperties() {
        // Mask 31 sets all five bits, so every argument here is replaced. The dialog dismisses on
        // back press and outside click, inherits the secure policy, uses the platform default
        // width and fits system windows.
        this(false, false, (SecureFlagPolicy) null, false, false, 31, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, int mask, DefaultConstructorMarker marker) {
        // Only three bits are read here, and the three-argument constructor it calls fixes the
        // width and decor flags to true. For mask 5 (bits 1 and 4), dismissOnBackPress becomes
        // true, securePolicy becomes Inherit, and dismissOnClickOutside keeps its argument.
        this((mask & 1) != 0 ? true : dismissOnBackPress, (mask & 2) != 0 ? true : dismissOnClickOutside, (mask & 4) != 0 ? SecureFlagPolicy.Inherit : securePolicy);
    }

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, @NonNull SecureFlagPolicy securePolicy, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int mask, DefaultConstructorMarker marker) {
        // Bits 8 and 16 cover the last two flags. Mask 24, for example, keeps the first three
        // arguments and forces both width and decor to true.
        this((mask & 1) != 0 ? true : dismissOnBackPress, (mask & 2) != 0 ? true : dismissOnClickOutside, (mask & 4) != 0 ? SecureFlagPolicy.Inherit : securePolicy, (mask & 8) != 0 ? true : usePlatformDefaultWidth, (mask & 16) != 0 ? true : decorFitsSystemWindows);
    }

    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, @NonNull SecureFlagPolicy securePolicy) {
        this(dismissOnBackPress, dismissOnClickOutside, securePolicy, true, true);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogProperties)) {
            return false;
        }
        DialogProperties dialogProperties = (DialogProperties) obj;
        // securePolicy is compared by identity, which matches equal values because
        // SecureFlagPolicy is an enum.
        if (this.dismissOnBackPress != dialogProperties.dismissOnBackPress || this.dismissOnClickOutside != dialogProperties.dismissOnClickOutside || this.securePolicy != dialogProperties.securePolicy || this.usePlatformDefaultWidth != dialogProperties.usePlatformDefaultWidth || this.decorFitsSystemWindows != dialogProperties.decorFitsSystemWindows) {
            return false;
        }
        return true;
    }

    public final boolean getDecorFitsSystemWindows() {
        return this.decorFitsSystemWindows;
    }

    public final boolean getDismissOnBackPress() {
        return this.dismissOnBackPress;
    }

    public final boolean getDismissOnClickOutside() {
        return this.dismissOnClickOutside;
    }

    @NonNull
    public final SecureFlagPolicy getSecurePolicy() {
        return this.securePolicy;
    }

    public final boolean getUsePlatformDefaultWidth() {
        return this.usePlatformDefaultWidth;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier fold over the same fields as equals, so equal instances give
        // equal hashes.
        return (((((((Boolean.hashCode(this.dismissOnBackPress) * 31) + Boolean.hashCode(this.dismissOnClickOutside)) * 31) + this.securePolicy.hashCode()) * 31) + Boolean.hashCode(this.usePlatformDefaultWidth)) * 31) + Boolean.hashCode(this.decorFitsSystemWindows);
    }
}
