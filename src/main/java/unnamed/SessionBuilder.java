/*
 * Fluent builder whose silent and strictness calls return the builder so they can chain.
 */
package unnamed;

import org.mockito.quality.Strictness;

public interface SessionBuilder extends StatementModifier2 {
    SessionBuilder silent();

    SessionBuilder strictness(Strictness strictness);
}
