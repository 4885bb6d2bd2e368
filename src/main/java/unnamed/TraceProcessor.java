package unnamed;

import java.util.Collection;

/**
 * Interface for a class that offers functionality to process the traces.
 */
public interface TraceProcessor {

    /**
     * Callback that is called when adding traces is complete.
     *
     * @param traces The list of traces
     * @return The list of processed traces
     */
    Collection<? extends Trace> onTraceComplete(Collection<? extends Trace> traces);

    /**
     * The priority of this processor.
     *
     * @return the priority
     */
    int priority();
}
