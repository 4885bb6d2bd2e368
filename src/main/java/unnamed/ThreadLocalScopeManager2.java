package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

@java.lang.Deprecated
public class ThreadLocalScopeManager2 implements ScopeManager {
    final ThreadLocal<ThreadLocalScope> tlsScope = new ThreadLocal<>();

    @Override
    public ThreadLocalScope active() {
        return this.tlsScope.get();
    }

    @Override
    public ThreadLocalScope activate(Span span, boolean finishOnClose) {
        // finishOnClose is not used here. Both overloads build the same scope with a reference
        // count starting at 1.
        return new ThreadLocalScope(this, new AtomicInteger(1), span);
    }

    @Override
    public ThreadLocalScope activate(Span span) {
        return new ThreadLocalScope(this, new AtomicInteger(1), span);
    }

    @Override
    public Span activeSpan() {
        ThreadLocalScope threadLocalScope = this.tlsScope.get();
        // Null when no scope is active on the calling thread.
        return threadLocalScope == null ? null : threadLocalScope.span();
    }

    public ThreadLocalScope.Capture captureScope() {
        ThreadLocalScope threadLocalScope = this.tlsScope.get();
        return threadLocalScope == null ? null : threadLocalScope.capture();
    }
}
