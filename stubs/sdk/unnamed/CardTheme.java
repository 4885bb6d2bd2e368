package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * look of the SDK's cards, with the member its built views read (the text colour).
 */
public class CardTheme {
    public int textColor;

    public CardTheme() {
    }

    /** The cards' text takes the study's description colour. */
    public CardTheme(StudyConfig config) {
        if (config != null) {
            textColor = config.descColor;
        }
    }

    public int getTextColor() {
        return textColor;
    }

    /** The checklist's navigation bar ({@code NavigationBarLayout}): its title bar and its two buttons. */
    public int titleBarBackgroundColor = 0xFFFFFFFF;
    public int titleTextColor = 0xFF212121;
    public int actionBackgroundColor = 0xFF1565C0;
    public int actionBorderColor = 0xFF0D47A1;
    public int actionTextColor = 0xFFFFFFFF;
    public int secondaryBackgroundColor = 0xFFFFFFFF;
    public int secondaryBorderColor = 0xFF9E9E9E;
    public int secondaryTextColor = 0xFF424242;
}
