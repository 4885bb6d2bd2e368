/*
 * Keeps one EventLoop per thread in a static ThreadLocal. getEventLoop returns the calling
 * thread's loop and creates and stores one on first use, while currentOrNull only reads. The set
 * and reset methods replace or clear the loop for the calling thread alone. INSTANCE is the only
 * instance because the constructor is private.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nEventLoop.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EventLoop.common.kt\nkotlinx/coroutines/ThreadLocalEventLoop\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,540:1\n1#2:541\n*E\n"})
public final class EventLoopHolder {

    @NotNull
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    @NotNull
    private static final ThreadLocal<EventLoop> ref = ThreadLocalFactory.commonThreadLocal(new DebugName("ThreadLocalEventLoop"));

    private EventLoopHolder() {
    }

    @Nullable
    public final EventLoop currentOrNull$kotlinx_coroutines_core() {
        return ref.get();
    }

    // Repeated calls on one thread return the same loop until it is reset or replaced.
    @NotNull
    public final EventLoop getEventLoop$kotlinx_coroutines_core() {
        ThreadLocal<EventLoop> threadLocal = ref;
        EventLoop eventLoop = threadLocal.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        EventLoop createEventLoop = EventLoopFactory.createEventLoop();
        threadLocal.set(createEventLoop);
        return createEventLoop;
    }

    public final void resetEventLoop$kotlinx_coroutines_core() {
        ref.set(null);
    }

    public final void setEventLoop$kotlinx_coroutines_core(@NotNull EventLoop eventLoop) {
        ref.set(eventLoop);
    }
}
