/*
 * Immutable holder that pairs two roles with a delta, a tone polarity and a stay-together flag.
 * The constructor stores its arguments without checks, and each getter returns its field
 * unchanged.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.google.android.material.color.utilities.TonePolarity;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ContrastPair {
    private final pf4 roleA;
    private final pf4 roleB;
    /**
     * Stored as given with no range enforced, so zero or negative values pass through.
     */
    private final double delta;
    private final TonePolarity polarity;
    private final boolean stayTogether;

    public ContrastPair(@NonNull pf4 roleA, @NonNull pf4 roleB, double delta, @NonNull TonePolarity polarity, boolean stayTogether) {
        this.roleA = roleA;
        this.roleB = roleB;
        this.delta = delta;
        this.polarity = polarity;
        this.stayTogether = stayTogether;
    }

    public double getDelta() {
        return this.delta;
    }

    @NonNull
    public TonePolarity getPolarity() {
        return this.polarity;
    }

    @NonNull
    public pf4 getRoleA() {
        return this.roleA;
    }

    @NonNull
    public pf4 getRoleB() {
        return this.roleB;
    }

    public boolean getStayTogether() {
        return this.stayTogether;
    }
}
