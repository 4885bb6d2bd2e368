package unnamed;

import android.view.autofill.AutofillId;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AutofillIdCompat {

    /**
     * Held as Object so the field type never names AutofillId, which exists only from API 26.
     */
    private final Object mWrappedObj;

    @MinApi(26)
    private AutofillIdCompat(@NonNull2 AutofillId id) {
        this.mWrappedObj = id;
    }

    @MinApi(26)
    @NonNull2
    public static AutofillIdCompat toAutofillIdCompat(@NonNull2 AutofillId id) {
        return new AutofillIdCompat(id);
    }

    @MinApi(26)
    @NonNull2
    public AutofillId toAutofillId() {
        // The cast holds because the only constructor stores an AutofillId.
        return (AutofillId) this.mWrappedObj;
    }
}
