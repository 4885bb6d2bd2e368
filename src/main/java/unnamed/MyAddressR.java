package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MyAddressR {

    private MyAddressR() {
    }

    public static final class id {
        public static final int addressExplanationImage = nl.brisabex.android.R.id.addressExplanationImage;
        public static final int hideExplanationButton = nl.brisabex.android.R.id.hideExplanationButton;
    }

    public static final class layout {
        public static final int my_address_explanation_content = nl.brisabex.android.R.layout.my_address_explanation_content;
    }
}
