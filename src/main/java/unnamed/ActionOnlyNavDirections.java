/*
 * Navigation directions that carry only an action id and no arguments. Equality, hashing and the
 * text form all come from that one id, so two instances with the same id are interchangeable.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ActionOnlyNavDirections implements NavDirections {
    private final int mActionId;

    public ActionOnlyNavDirections(int i) {
        this.mActionId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof.
        if (obj != null && ActionOnlyNavDirections.class == obj.getClass()) {
            return getActionId() == ((ActionOnlyNavDirections) obj).getActionId();
        }
        return false;
    }

    @Override
    public int getActionId() {
        return this.mActionId;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Builds a new empty Bundle on every call, so a caller can fill it without touching other
        // callers' bundles.
        return new Bundle();
    }

    @Override
    public int hashCode() {
        // For example, id 7 hashes to 38.
        return 31 + getActionId();
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + getActionId() + ")";
    }
}
