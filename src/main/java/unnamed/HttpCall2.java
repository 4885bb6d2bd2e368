/*
 * A call that can be aborted or can give a body sink.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall2 {
    void abort();

    BodySink body() throws IOException;
}
