/*
 * Forwards each session-start event to a fixed array of listeners, calling them one by one in
 * array order with the same session id and flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCombinedRumSessionListener.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CombinedRumSessionListener.kt\ncom/datadog/android/rum/internal/CombinedRumSessionListener\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,19:1\n13579#2,2:20\n*S KotlinDebug\n*F\n+ 1 CombinedRumSessionListener.kt\ncom/datadog/android/rum/internal/CombinedRumSessionListener\n*L\n14#1:20,2\n*E\n")
public final class CompositeSessionListener implements SessionListener {

    /**
     * The null check covers only the array itself, not its elements. An empty array is allowed,
     * and then onSessionStarted does nothing.
     */
    public CompositeSessionListener(@NotNull SessionListener... sessionListenerArr) {
        Intrinsics.checkNotNullParameter(sessionListenerArr, "listeners");
        this.listeners = sessionListenerArr;
    }

    @NotNull
    private final SessionListener[] listeners;

    @Override // unnamed.SessionListener
    public void onSessionStarted(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        SessionListener[] sessionListenerArr = this.listeners;
        int length = sessionListenerArr.length;
        // An exception thrown by one listener leaves the loop, so the listeners after it do not
        // receive that event.
        for (int i = 0; i < length; i++) {
            sessionListenerArr[i].onSessionStarted(str, z);
        }
    }
}
