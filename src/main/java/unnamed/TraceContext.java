package unnamed;

/**
 * Exposes the current trace and span ids and lets callers observe scope changes.
 */
public interface TraceContext {
    void addScopeListener(ScopeListener listener);

    boolean addTraceInterceptor(TraceProcessor traceProcessor);

    String getSpanId();

    String getTraceId();
}
