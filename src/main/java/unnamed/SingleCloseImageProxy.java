/*
 * Wraps an ImageProxy so that close reaches the wrapped image at most once, no matter how many
 * times or from how many threads it is called.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.atomic.AtomicBoolean;

@RequiresApi(21)
public final class SingleCloseImageProxy extends ForwardingImageProxy {

    private final AtomicBoolean mClosed = new AtomicBoolean(false);

    /**
     * Create SingleCloseImageProxy instance
     *
     * @param image ImageProxy instance to add single close protection.
     */
    public SingleCloseImageProxy(ImageProxy image) {
        super(image);
    }

    @Override
    public void close() {
        // getAndSet atomically returns the previous value, so only the first caller sees false and
        // forwards the close.
        if (!mClosed.getAndSet(true)) {
            super.close();
        }
    }
}
