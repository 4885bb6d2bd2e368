package stubserver;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the translation service (an outside service; not the real one) that the ad form's
 * translate call reaches through the back end. It knows a short word list in Dutch, French and
 * English and swaps each listed word of the text for its word in the target language (a capital
 * stays a capital); other words stay as they are. A locale counts by its language (nl_NL: nl).
 */
public final class StubTranslator {
    private static final List<String> LANGUAGES = List.of("nl", "fr", "en");
    private static final List<List<String>> WORDS = List.of(
            List.of("fiets", "vélo", "bike"), List.of("tafel", "table", "table"), List.of("stoel", "chaise", "chair"),
            List.of("kast", "armoire", "cupboard"), List.of("nieuw", "neuf", "new"), List.of("gebruikt", "utilisé", "used"),
            List.of("rood", "rouge", "red"), List.of("blauw", "bleu", "blue"), List.of("groen", "vert", "green"),
            List.of("met", "avec", "with"), List.of("en", "et", "and"));

    private StubTranslator() {
    }

    /** The text with its listed words in the target language; null stays null. */
    public static String translate(String text, String sourceLocale, String targetLocale) {
        int from = LANGUAGES.indexOf(sourceLocale.split("[_-]")[0].toLowerCase(Locale.ROOT));
        int to = LANGUAGES.indexOf(targetLocale.split("[_-]")[0].toLowerCase(Locale.ROOT));
        if (text == null || from < 0 || to < 0) {
            return text;
        }
        Matcher word = Pattern.compile("\\p{L}+").matcher(text);
        StringBuilder translated = new StringBuilder();
        while (word.find()) {
            String found = word.group();
            String swapped = WORDS.stream().filter(row -> row.get(from).equals(found.toLowerCase(Locale.ROOT)))
                    .map(row -> row.get(to)).findFirst().orElse(found);
            if (!swapped.equals(found) && Character.isUpperCase(found.charAt(0))) {
                swapped = Character.toUpperCase(swapped.charAt(0)) + swapped.substring(1);
            }
            word.appendReplacement(translated, Matcher.quoteReplacement(swapped));
        }
        return word.appendTail(translated).toString();
    }
}
