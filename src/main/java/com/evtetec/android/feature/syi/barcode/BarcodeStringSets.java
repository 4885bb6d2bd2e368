/*
 * Provides the two concrete BarcodeScannerStrings used by the scanner: one for books and one for
 * other items. Each is a fixed bundle of string and drawable resource ids read from AppResources
 * when the instance is built. Both are created once as static instances and handed out by
 * BarcodeScannerStrings.Companion.get, so screens share one set per case instead of building their
 * own. Every getter returns its field unchanged, so the ids cannot change after construction.
 */
package com.evtetec.android.feature.syi.barcode;

import unnamed.AppResources;
import org.jetbrains.annotations.NotNull;

public final class BarcodeStringSets {

    /**
     * Returned by Companion.get when isBook is false.
     */
    @NotNull
    static final BarcodeNotBookStrings notBook = new BarcodeNotBookStrings();

    /**
     * Returned by Companion.get when isBook is true.
     */
    @NotNull
    static final BarcodeBookStrings book = new BarcodeBookStrings();

    /**
     * Book variant: its messages refer to books, and its example image is the ISBN drawable.
     */
    static final class BarcodeBookStrings extends BarcodeScannerStrings {

        private final int promptMessage = AppResources.StringIds.instantMatchBarcodeBooksExplainBody;
        private final int scannerMessage = AppResources.StringIds.instantMatchBarcodeScannerBodyBooks;
        private final int scannerErrorMessage = AppResources.StringIds.instantMatchBarcodeScannerBooksError;
        private final int howtoMessage1 = AppResources.StringIds.instantMatchBarcodeScannerQuestionBooksBodyOne;
        private final int howtoHeader2 = AppResources.StringIds.instantMatchBarcodeScannerQuestionBooksHeaderTwo;
        private final int howtoMessage2 = AppResources.StringIds.instantMatchBarcodeScannerQuestionBooksBodyTwo;
        /**
         * howtoImage and barcodeExample hold drawable ids, not string ids, although they share the
         * int type with the other fields.
         */
        private final int howtoImage = AppResources.DrawableIds.barcode_book_illustration;
        private final int barcodeExample = AppResources.DrawableIds.isbn_example;

        @Override
        public int getBarcodeExample() {
            return barcodeExample;
        }

        @Override
        public int getHowtoHeader2() {
            return howtoHeader2;
        }

        @Override
        public int getHowtoImage() {
            return howtoImage;
        }

        @Override
        public int getHowtoMessage1() {
            return howtoMessage1;
        }

        @Override
        public int getHowtoMessage2() {
            return howtoMessage2;
        }

        @Override
        public int getPromptMessage() {
            return promptMessage;
        }

        @Override
        public int getScannerErrorMessage() {
            return scannerErrorMessage;
        }

        @Override
        public int getScannerMessage() {
            return scannerMessage;
        }
    }

    /**
     * Non-book variant: its message ids are the electronics ones, and its images are the generic
     * barcode drawables.
     */
    static final class BarcodeNotBookStrings extends BarcodeScannerStrings {

        private final int promptMessage = AppResources.StringIds.instantMatchBarcodeExplainBody;
        private final int scannerMessage = AppResources.StringIds.instantMatchBarcodeScannerBodyElectronics;
        private final int scannerErrorMessage = AppResources.StringIds.instantMatchBarcodeScannerElectronicsError;
        private final int howtoMessage1 = AppResources.StringIds.instantMatchBarcodeScannerQuestionElecBodyOne;
        private final int howtoHeader2 = AppResources.StringIds.instantMatchBarcodeScannerQuestionElecHeaderTwo;
        private final int howtoMessage2 = AppResources.StringIds.instantMatchBarcodeScannerQuestionElecBodyTwo;
        /**
         * As in the book variant, these two fields are drawable ids; the how-to screen and example
         * image rely on them being images.
         */
        private final int howtoImage = AppResources.DrawableIds.barcode_illustration;
        private final int barcodeExample = AppResources.DrawableIds.barcode_example;

        @Override
        public int getBarcodeExample() {
            return barcodeExample;
        }

        @Override
        public int getHowtoHeader2() {
            return howtoHeader2;
        }

        @Override
        public int getHowtoImage() {
            return howtoImage;
        }

        @Override
        public int getHowtoMessage1() {
            return howtoMessage1;
        }

        @Override
        public int getHowtoMessage2() {
            return howtoMessage2;
        }

        @Override
        public int getPromptMessage() {
            return promptMessage;
        }

        @Override
        public int getScannerErrorMessage() {
            return scannerErrorMessage;
        }

        @Override
        public int getScannerMessage() {
            return scannerMessage;
        }
    }
}
