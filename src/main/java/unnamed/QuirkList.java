package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import java.util.ArrayList;
import java.util.List;

/**
 * A collection of {@link Quirk}.
 *
 * <p>It enables quirk lookup by its super types.
 */
@RequiresApi(21)
public class QuirkList {

    @NonNull
    private final List<Quirk> mQuirks;

    public QuirkList(@NonNull List<Quirk> quirks) {
        // The list is copied, so later changes to the caller's list do not change what this
        // instance finds.
        mQuirks = new ArrayList<>(quirks);
    }

    /**
     * Returns whether a {@link Quirk} matches the provided type argument, either by being an
     * instance of that class or by implementing that interface.
     */
    public boolean contains(@NonNull Class<? extends Quirk> quirkType) {
        for (Quirk quirk : mQuirks) {
            if (quirkType.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    /** Returns the first quirk instance whose class is exactly the provided type. */
    @Nullable
    public <T extends Quirk> T get(@NonNull Class<T> quirkType) {
        for (Quirk quirk : mQuirks) {
            // Only an exact class match counts, so a subclass or an interface type never matches
            // here, unlike contains and getAll.
            if (quirk.getClass() == quirkType) {
                return (T) quirk;
            }
        }
        return null;
    }

    /** Returns all quirk instance which matches the provided type or implementing the interface. */
    @NonNull
    public <T extends Quirk> List<T> getAll(@NonNull Class<T> quirkType) {
        List<T> result = new ArrayList<>();
        // Matches keep the list's order; no match gives an empty list, never null.
        for (Quirk quirk : mQuirks) {
            if (quirkType.isAssignableFrom(quirk.getClass())) {
                result.add((T) quirk);
            }
        }
        return result;
    }
}
