package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class FlagResources {

    private FlagResources() {
    }

    public static final class Id {
        public static final int flagAdHeader = nl.brisabex.android.R.id.flagAdHeader;
        public static final int flagAdInformation = nl.brisabex.android.R.id.flagAdInformation;
        public static final int flagMainReasonsContainer = nl.brisabex.android.R.id.flagMainReasonsContainer;
    }

    public static final class Layout {
        public static final int flag_brisabex = nl.brisabex.android.R.layout.flag_brisabex;
    }
}
