/*
 * Supplies PriorityThread objects named measurement-N, where N comes from one static counter
 * shared by all instances of the factory, so names stay unique across factories.
 */
package unnamed;

import com.google.android.gms.analytics.zzo;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    private static final AtomicInteger threadCount;

    public MeasurementThreadFactory(final zzo analytics) {
        super();
    }

    private MeasurementThreadFactory() {
        super();
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final StringBuilder sb = new StringBuilder();
        sb.append("measurement-");
        // incrementAndGet is atomic, so concurrent calls get distinct numbers; the first thread is
        // measurement-1.
        sb.append(MeasurementThreadFactory.threadCount.incrementAndGet());
        return new PriorityThread(runnable, sb.toString());
    }

    static {
        threadCount = new AtomicInteger();
    }
}
