/*
 * Marks elements with a regex for Java identifiers: one start character, then any identifier-part
 * characters.
 */
package unnamed;

import java.util.regex.Pattern;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
