package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class BarcodeResources {

    private BarcodeResources() {
    }

    public static final class IdResources {
        public static final int message = nl.brisabex.android.R.id.message;
        public static final int primaryButton = nl.brisabex.android.R.id.primaryButton;
        public static final int secondaryButton = nl.brisabex.android.R.id.secondaryButton;
    }

    public static final class LayoutResources {
        public static final int barcode_prompt_bottom_sheet_copy = nl.brisabex.android.R.layout.barcode_prompt_bottom_sheet_copy;
    }
}
