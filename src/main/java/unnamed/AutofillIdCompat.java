/*
 * Wraps a platform AutofillId in a field typed Object, so the class names AutofillId only in its
 * API 26 members; the static factory wraps an id and toAutofillId casts it back.
 */
package unnamed;

import android.view.autofill.AutofillId;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AutofillIdCompat {

    private final Object mWrappedObj;

    @RequiresApi(26)
    private AutofillIdCompat(@NonNull AutofillId id) {
        this.mWrappedObj = id;
    }

    @RequiresApi(26)
    @NonNull
    public static AutofillIdCompat toAutofillIdCompat(@NonNull AutofillId id) {
        return new AutofillIdCompat(id);
    }

    @RequiresApi(26)
    @NonNull
    public AutofillId toAutofillId() {
        // The cast holds because the only constructor stores an AutofillId in this field.
        return (AutofillId) this.mWrappedObj;
    }
}
