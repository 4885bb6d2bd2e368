package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ContactR {

    private ContactR() {
    }

    public static final class id {
        public static final int clickoutFABButton = nl.brisabex.android.R.id.clickoutFABButton;
    }
}
