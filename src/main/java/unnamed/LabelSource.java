/*
 * Exposes label and hint strings and tests a given label for a match.
 */
package unnamed;

public interface LabelSource {

    String getLabel();

    String getHint();

    boolean matches(String label);
}
