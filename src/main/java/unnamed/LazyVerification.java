/*
 * Statement modifier that offers lazy assertion mode and reports collected failures as a
 * MockitoAssertionError.
 */
package unnamed;

import org.mockito.exceptions.base.MockitoAssertionError;

public interface LazyVerification extends StatementModifier {
    LazyVerification assertLazily();

    void collectAndReport() throws MockitoAssertionError;
}
