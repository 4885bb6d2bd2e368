/*
 * No-op TextWatcher that lets subclasses override only the callbacks they need.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public class EmptyTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        // Each callback only rejects a null text argument by throwing; an override that calls
        // super keeps that check.
        Intrinsics.checkNotNullParameter(s, "s");

    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");

    }
}
