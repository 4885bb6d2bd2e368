package unnamed;

/**
 * The attribution (Adjust) event tokens that the app reports, by screen, as string resources.
 */
public final class AdjustEvents {
    public static final class ChatEvents {
        public static final int R2SChatBegin = nl.brisabex.android.R.string.R2SChatBeginEventToken;
    }
}
