/*
 * Single-method interface that returns the successor nodes of a given node; having one method, it
 * can be supplied as a lambda.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@DoNotMock("Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges")
@ExperimentalApi
@VisibleForTesting
public interface SuccessorsFunction<N> {
    Iterable<? extends N> successors(N node);
}
