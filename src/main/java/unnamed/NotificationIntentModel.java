/*
 * Immutable value holding a notification icon id, title and description, with equality, hashing
 * and text output over all three fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationIntentModel {
    @NonNull
    public final String title;
    @NonNull public final String description;
    public final int icon;

    public NotificationIntentModel() {
        this(0, "", "");
    }

    /**
     * The argument is ignored; the result equals the no-argument constructor: icon 0 and empty
     * title and description.
     */
    public NotificationIntentModel(int mask) {
        this(0, "", "");
    }

    public NotificationIntentModel(int icon, @NonNull String title, @NonNull String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotificationIntentModel)) {
            return false;
        } else {
            NotificationIntentModel model = (NotificationIntentModel)other;
            // Fields are compared in order title, description, icon; the first difference returns
            // false.
            if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, model.description)) {
                return false;
            } else {
                return this.icon == model.icon;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals with multiplier 31, so equal models hash
        // equally. For example, two empty strings give 0, then 0*31+0, then 0*31+icon, which is
        // just the icon.
        int result = this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.icon;
        return result;
    }

    @Override
    @NonNull
    public final String toString() {
        return "NotificationIntentModel(title=" + this.title + ", description=" + this.description + ", icon=" + this.icon + ")";
    }
}
