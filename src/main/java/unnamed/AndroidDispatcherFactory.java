/*
 * Supplies a main-thread coroutine dispatcher through a single shared instance. createDispatcher
 * ignores the list it receives and wraps a Handler bound to the main Looper, while the error hint
 * comes from the interface's default implementation.
 */
package unnamed;

import java.util.List;
import android.os.Handler;
import android.os.Looper;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@sc7
public final class AndroidDispatcherFactory implements MainDispatcherFactory {

    @NotNull
    public static final AndroidDispatcherFactory INSTANCE = new AndroidDispatcherFactory();

    private AndroidDispatcherFactory() {

    }

    @Override
    @NotNull
    public MainCoroutineDispatcher createDispatcher(@NotNull List<? extends MainDispatcherFactory> list) {
        return new HandlerContext(new Handler(Looper.getMainLooper()), null, 2, null);
    }

    @Override
    public int getLoadPriority() {
        return -1;
    }

    @Override
    @Nullable
    public String hintOnError() {
        return MainDispatcherFactory.DefaultImpls.hintOnError(this);
    }
}
