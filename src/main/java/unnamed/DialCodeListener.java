package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the dial code the user picked; annotated non-null.
 */
public interface DialCodeListener {

    /**
     * Called when a dial code is selected.
     *
     * @param dialCode the selected dial code
     */
    void onDialCodeSelected(@NonNull String dialCode);
}
