/*
 * Ends a mocking session, optionally given a failure, or changes its strictness.
 */
package unnamed;

import org.mockito.quality.Strictness;

@MockitoExperimental
public interface MockitoSessionHandle {

  void finishMocking();

  void finishMocking(Throwable throwable);

  void setStrictness(Strictness strictness);
}
