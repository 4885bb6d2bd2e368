/*
 * Defines the resource ids the barcode scanner screens need: prompts, scanner and error messages,
 * how-to texts and images. Companion.get picks one of two implementations depending on whether the
 * item is a book.
 */
package com.evtetec.android.feature.syi.barcode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class BarcodeScannerStrings {

    public static final int $stable = 0;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public abstract int getBarcodeExample();

    public abstract int getHowtoHeader2();

    public abstract int getHowtoImage();

    public abstract int getHowtoMessage1();

    public abstract int getHowtoMessage2();

    public abstract int getPromptMessage();

    public abstract int getScannerErrorMessage();

    public abstract int getScannerMessage();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final BarcodeScannerStrings get(boolean isBook) {
            // Returns one of the two static instances in BarcodeStringSets, so repeated calls with
            // the same flag give the same object.
            return isBook ? BarcodeStringSets.book : BarcodeStringSets.notBook;
        }
    }
}
