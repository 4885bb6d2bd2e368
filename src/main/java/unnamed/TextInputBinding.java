/*
 * Connects an HzEditText to a text callback. The constructor registers a watcher that passes the
 * full text to onTextChanged after every edit. Subclasses implement show to put a value of type T
 * into the field.
 */
package unnamed;

import nl.brisabex.android.utils.SimpleTextWatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;

import com.evtetec.android.core.designsystem.view.input.HzEditText;

public abstract class TextInputBinding<T> {
    @NonNull
    private final HzEditText textInput;
    @NonNull
    private final UnaryFunction2<String, Unit> onTextChanged;

    public abstract void show(T value);

    public TextInputBinding(@NonNull HzEditText textInput, @NonNull final UnaryFunction2<? super String, Unit> onTextChanged) {
        Intrinsics.checkNotNullParameter(textInput, "textInput");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        this.textInput = textInput;
        // The unchecked cast only narrows the accepted callback type; every call made here passes
        // a String.
        this.onTextChanged = (UnaryFunction2<String, Unit>) onTextChanged;

        textInput.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                // Sends the whole current text, not just the changed part. String.valueOf turns a
                // null Editable into the text "null" instead of failing.
                TextInputBinding.this.getOnTextChanged().invoke(String.valueOf(editable));
            }
        });
    }

    @NonNull
    public final UnaryFunction2<String, Unit> getOnTextChanged() {
        return this.onTextChanged;
    }

    @NonNull
    public final HzEditText getTextInput() {
        return this.textInput;
    }
}
