package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * look of the SDK's cards, with the member its built views read (the text colour).
 */
public class CardTheme {
    public int textColor;

    public int getTextColor() {
        return textColor;
    }
}
