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
}
