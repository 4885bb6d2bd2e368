/*
 * Lazily creates one shared ImageLoader using double-checked locking: imageLoader() reads a
 * volatile field without locking and only enters the class lock when it is empty. Under the lock,
 * a factory set through setImageLoader takes priority. Next comes the application context if it
 * implements ImageLoaderFactory, then a default loader. A pending factory is used at most once.
 * The setters and reset() share the same class lock. enqueue and execute always throw.
 */
package unnamed;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaders;
import coil.request.ImageRequest;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.ReplaceWith;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCoil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Coil.kt\ncoil/Coil\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,105:1\n1#2:106\n*E\n")
public final class CoilSingleton {
    /**
     * Volatile so the unlocked read in imageLoader() sees a loader fully published by another
     * thread.
     */
    @Nullable
    private static volatile ImageLoader imageLoader;
    @Nullable
    private static ImageLoaderFactory imageLoaderFactory;

    @NotNull
    public static final CoilSingleton INSTANCE = new CoilSingleton();

    private CoilSingleton() {
    }

    @NotNull
    @JvmStatic
    public static final ImageLoader imageLoader(@NotNull Context context) {
        ImageLoader loader = imageLoader;
        return loader == null ? INSTANCE.newImageLoader(context) : loader;
    }

    private final ImageLoader newImageLoader(Context context) {
        synchronized (CoilSingleton.class) {
        ImageLoaderFactory appFactory;
        ImageLoader current = imageLoader;
        // Rechecked under the lock because another thread may have built the loader while this one
        // was waiting.
        if (current != null) {
            return current;
        }
        ImageLoaderFactory factory = imageLoaderFactory;
        // A factory that returns null falls through to the fallbacks below instead of being
        // stored.
        ImageLoader newImageLoader = factory != null ? factory.newImageLoader() : null;
        if (newImageLoader == null) {
            // Fall back to the application's factory, then to a default loader.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof ImageLoaderFactory) {
                appFactory = (ImageLoaderFactory) applicationContext;
            } else {
                appFactory = null;
            }
            newImageLoader = appFactory != null ? appFactory.newImageLoader() : ImageLoaders.create(context);
        }
        // The factory is cleared once used, so later calls return the stored loader and never call
        // the factory again.
        imageLoaderFactory = null;
        imageLoader = newImageLoader;
        return newImageLoader;
        }
    }

    @JvmStatic
    @NotNull
    @Deprecated(level = DeprecationLevel.ERROR, message = "Replace with 'context.imageLoader.enqueue(request)'.", replaceWith = @ReplaceWith(expression = "request.context.imageLoader.enqueue(request)", imports = {"coil.imageLoader"}))
    public static final Disposable enqueue(@NotNull ImageRequest request) {
        // Always throws. With DeprecationLevel.ERROR, Kotlin callers cannot compile a call to it.
        throw new IllegalStateException("Unsupported".toString());
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Replace with 'context.imageLoader.execute(request)'.", replaceWith = @ReplaceWith(expression = "request.context.imageLoader.execute(request)", imports = {"coil.imageLoader"}))
    @JvmStatic
    @Nullable
    public static final Object execute(@NotNull ImageRequest imageRequest, @NotNull Continuation<? super ImageResult> continuation) {
        throw new IllegalStateException("Unsupported".toString());
    }

    /**
     * Static synchronized methods lock CoilSingleton.class, the same lock used in newImageLoader.
     * Clearing the loader makes the next imageLoader() call build one from this factory.
     */
    @JvmStatic
    public static final synchronized void setImageLoader(@NotNull ImageLoaderFactory imageLoaderFactory) {
        CoilSingleton.imageLoaderFactory = imageLoaderFactory;
        imageLoader = null;
    }

    /**
     * Installs the loader directly and drops any pending factory so that it cannot replace this
     * loader later.
     */
    @JvmStatic
    public static final synchronized void setImageLoader(@NotNull ImageLoader imageLoader) {
        imageLoaderFactory = null;
        CoilSingleton.imageLoader = imageLoader;
    }

    @JvmStatic
    public static final synchronized void reset() {
        imageLoader = null;
        imageLoaderFactory = null;
    }
}
