/*
 * Captures screenshots for session replay. The constructor builds an observable that either draws
 * the configured WebView, scaled, into a new bitmap or calls captureSnapshot on the recorder's
 * current activity, then emits one LabeledBitmap and completes. captureSnapshot gathers window
 * root views, either by reflection through collectViews or from the recorder's tracked list. It
 * unions their screen rectangles in calculateBounds, sizes the shared bitmap and canvas with
 * ensureCanvas, draws each shown view offset by the union's top-left, and overlays the focused
 * view with drawHighlight. The bitmap and canvas fields are reused across captures, so a resize
 * recycles any bitmap returned earlier.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class RecordSettings {
    /**
     * Each subscription emits exactly one LabeledBitmap and then completes; its bitmap may be
     * null, for example when the WebView has zero size.
     */
    public final Observable<LabeledBitmap> bitmapObservable;

    public final FileCache fileCache;

    /**
     * Upper bound in pixels for the longer side of a WebView capture; zero or a negative value
     * disables the limit.
     */
    public int maxSize;

    /**
     * When true, subscriptions render the WebView instead of the activity's windows.
     */
    public boolean webViewMode;

    /**
     * In captureSnapshot zero means unscaled, but in the WebView path zero makes both sizes zero,
     * so no bitmap is drawn.
     */
    public float scale;

    public WebView webView;

    /**
     * Shared RGB_565 output of captureSnapshot, replaced by ensureCanvas whenever the requested
     * size changes.
     */
    public Bitmap bitmap;

    /**
     * Kept bound to the current bitmap: it is created with the first bitmap and later rebound with
     * setBitmap.
     */
    public Canvas canvas;

    /**
     * Refreshed from the recorder's focusedView on each subscription and outlined by
     * drawHighlight.
     */
    public View highlightView;

    /**
     * Top of the visible display frame, set by captureSnapshot and subtracted in drawHighlight.
     */
    public int statusBarHeight;

    @Inject
    public RemoteLogger logger;

    /**
     * The subscription closure reads this provider only when it runs, so injection must happen
     * before the observable is subscribed.
     */
    @Inject
    public Provider<SessionReplayRecorder> sessionProvider;

    public RecordSettings() {
        this.fileCache = new FileCache();

        final Observable.OnSubscribe
                <LabeledBitmap> snapshotBitmapObservable = new Observable.OnSubscribe<LabeledBitmap>() {
            @Override
            public void call(Subscriber<? super LabeledBitmap> subscriber) {

                sessionProvider.get();

                // Read per subscription so the highlight follows whichever view the recorder
                // currently reports as focused.
                highlightView = sessionProvider.get().focusedView;

                Bitmap bitmap = null;

                if (webViewMode) {
                    // Renders WebView to the Canvas
                    int webViewContentHeight = webView.getHeight();
                    int webViewContentWidth = webView.getWidth();


                    // A zero-sized WebView emits a label with no bitmap and completes early,
                    // because createBitmap rejects zero dimensions.
                    if (webViewContentHeight == 0 || webViewContentWidth == 0) {
                        subscriber.onNext(new LabeledBitmap(null, ""));
                        subscriber.onCompleted();
                        return;
                    }

                    // Worked example: a 1080x1920 WebView at scale 0.5 gives a 540x960 bitmap,
                    // with ceil rounding up fractions.
                    int width = (int) Math.ceil(webViewContentWidth * scale);
                    int height = (int) Math.ceil(webViewContentHeight * scale);


                    // Only the longer side is clamped, and the other side is derived from the
                    // unscaled content ratio. With maxSize 500 and that 540x960 result, the second
                    // check applies: width becomes (500/1920)*1080 = 281 and height becomes 500.
                    if (width > maxSize && width > height && maxSize > 0) {
                        height = (int) ((maxSize * 1.0f / webViewContentWidth) * webViewContentHeight);
                        width = maxSize;
                    }
                    if (height > maxSize && height > width && maxSize > 0) {
                        width = (int) ((maxSize * 1.0f / webViewContentHeight) * webViewContentWidth);
                        height = maxSize;
                    }

                    // Clamping can truncate a side to zero (maxSize 1 with 1000x1 content gives a
                    // height of 0), so drawing is skipped then.
                    if (height > 0 && width > 0) {
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        int webViewScrollX = webView.getScrollX();
                        int webViewScrollY = webView.getScrollY();
                        // Scaling before translating keeps the scroll offsets in content pixels,
                        // so the scrolled-to region lands at the bitmap origin.
                        canvas.scale(scale, scale);
                        canvas.translate(-webViewScrollX, -webViewScrollY);

                        webView.draw(canvas);
                    }
                }else{
                    bitmap = captureSnapshot(RecordSettings.this,
                            sessionProvider.get().activityTracker.getCoordinator().currentActivity);
                }

                subscriber.onNext(new LabeledBitmap(bitmap, ""));
                subscriber.onCompleted();
            }
        };

        // Work runs on the scheduler returned by RxUtils.mainThread(), because the closure
        // measures and draws views.
        bitmapObservable = Observable.create(snapshotBitmapObservable)
                .subscribeOn(RxUtils.mainThread());
    }


    /**
     * Draws all shown views of the activity's windows into the reusable bitmap and returns it.
     */
    public static Bitmap captureSnapshot(RecordSettings settings, Activity activity) {
        try {
            final Rect outRect = new Rect();
            View currentDecorView = activity.getWindow().getDecorView();
            currentDecorView.getWindowVisibleDisplayFrame(outRect);
            // The visible frame's top is stored so drawHighlight can convert window coordinates to
            // screen-content coordinates.
            settings.statusBarHeight = outRect.top;
            Object[] viewPool = null;
            if (settings.sessionProvider.get().enabled) {
                // read the root views of the windows via reflection
                viewPool = settings.collectViews(activity);
            } else {
                // use the views tracked by the recorder
                final ArrayList<View> trackedViews = settings.sessionProvider.get().trackedViews;
                // A null tracked list leaves the pool null, which makes the bounds null and
                // returns the previous bitmap unchanged.
                viewPool = trackedViews != null ? trackedViews.toArray() : null;
            }

            Rect resultREctangle = settings.calculateBounds(viewPool);

            // If no view contributed, nothing is drawn and the bitmap from an earlier capture,
            // possibly null, is returned.
            if (resultREctangle == null || viewPool == null) {
                return settings.bitmap;
            }

            int width, height;
            // Worked example: 1080x2340 bounds at scale 0.5 give a 540x1170 bitmap; the int cast
            // truncates fractions.
            if (settings.scale != 0) {
                width = (int) (resultREctangle.width() * settings.scale);
                height = (int) (resultREctangle.height() * settings.scale);
            } else {
                width = resultREctangle.width();
                height = resultREctangle.height();
            }

            int recycledCanvasState = -1;
            Canvas canvas = settings.ensureCanvas(width, height);
            // Saving here lets the scale below be undone after drawing, leaving the shared canvas
            // unscaled for the next capture.
            recycledCanvasState = canvas.save();

            if (settings.scale != 0)
                canvas.scale(settings.scale, settings.scale);

            // Views draw in pool order, so later entries paint over earlier ones where they
            // overlap.
            for (int l = 0; l < viewPool.length; l++) {

                View clone;
                try {
                    final Object clonedObject = viewPool[l];
                    if (clonedObject instanceof View) {
                        // The same shown and tag filters as calculateBounds, so the drawn views
                        // match the computed bounds.
                        if (!((View) clonedObject).isShown()) {
                            // We only want to draw shown views
                            continue;
                        }
                        if (((View) clonedObject).getTag() != null && ((View) clonedObject).getTag().toString()
                                .equalsIgnoreCase("com.zalviria.view.tag")) {
                            // Views carrying the exclusion tag are skipped
                            continue;
                        }
                        clone = (View) clonedObject;
                        final Rect cloneRect = new Rect();
                        final int cloneX, cloneY;
                        final int[] xy = new int[]{0, 0};
                        clone.getGlobalVisibleRect(cloneRect);
                        clone.getLocationOnScreen(xy);
                        cloneX = xy[0];
                        cloneY = xy[1];
                        Rect clonedRect = new Rect(
                                cloneX
                                , cloneY
                                , cloneX + cloneRect.width()
                                , xy[1] + cloneRect.height());
                        int fromCloneRect = canvas.save();
                        // Offsets are relative to the union's top-left and in unscaled pixels,
                        // because the canvas is already scaled. A view at (0,100) with bounds
                        // starting at (0,0) lands 50 pixels down at scale 0.5.
                        canvas.translate(clonedRect.left - resultREctangle.left, clonedRect.top - resultREctangle.top);

                        clone.draw(canvas);
                        canvas.restoreToCount(fromCloneRect);
                    }
                } catch (Exception e) {
                    final String wantedName = "SessionReplay error managing canvas";
                    final String className = "UZSessionReplayCaptureBitmapObservable";
                    final String code = "L03E002";
                    settings.logger.logWarning(className, code, wantedName);
                }
            }
            if (recycledCanvasState != -1)
                canvas.restoreToCount(recycledCanvasState);

            // The highlight is drawn after the canvas is restored, so it uses its own scale
            // arithmetic.
            settings.drawHighlight(settings.bitmap);

        } catch (Exception e) {
            // Any other failure is logged, and the current bitmap field is still returned.
            settings.logger.logWarning("UZSessionReplayCaptureBitmapObservable", "L03E003", "Exception on snapshot: " + e.getMessage());
        }

        return settings.bitmap;
    }

    /**
     * Returns the union of screen rectangles of shown views without the exclusion tag, or null
     * when the pool is null or no view qualified.
     */
    public Rect calculateBounds(Object[] viewPool) {
        Rect resultREctangle = null;

        if (viewPool != null) {
            Rect cloneRect;
            int cloneX, cloneY;
            final int[] xy = new int[]{0, 0};

            // Sentinels make the first qualifying view replace left and top through min; right and
            // bottom start at 0, so they never go negative.
            int leftMost = Integer.MAX_VALUE;
            int topMost = Integer.MAX_VALUE;
            int rightMost = 0;
            int downMost = 0;
            resultREctangle = new Rect(leftMost, topMost, rightMost, downMost);

            View views;
            for (int count = 0; count < viewPool.length; count++) {
                try {
                    final Object viewObject = viewPool[count];
                    if (viewObject instanceof View) {
                        if (!((View) viewObject).isShown()) {
                            continue;
                        }

                        if (((View) viewObject).getTag() != null && ((View) viewObject).getTag().toString()
                                .equalsIgnoreCase("com.zalviria.view.tag")) {
                            // Views carrying the exclusion tag are skipped
                            continue;
                        }

                        views = (View) viewObject;

                        cloneRect = new Rect();
                        views.getGlobalVisibleRect(cloneRect);
                        views.getLocationOnScreen(xy);
                        cloneX = xy[0];
                        cloneY = xy[1];
                        // Worked example: a view located at (0,63) with a visible area of
                        // 1080x2277 gives (0,63,1080,2340).
                        Rect cloneRectReal = new Rect(
                                cloneX
                                , cloneY
                                , cloneX + cloneRect.width()
                                , xy[1] + cloneRect.height()
                        );

                        resultREctangle.left = Math.min(resultREctangle.left, cloneRectReal.left);
                        resultREctangle.right = Math.max(resultREctangle.right, cloneRectReal.right);
                        resultREctangle.top = Math.min(resultREctangle.top, cloneRectReal.top);
                        resultREctangle.bottom = Math.max(resultREctangle.bottom, cloneRectReal.bottom);
                    }
                } catch (Exception e) {
                    final String wantedName = "SessionReplay error calculating canvas size";
                    final String className = "UZSessionReplayCaptureBitmapObservable";
                    final String code = "L03E002";
                    // A failure on one view is logged, and the remaining views still extend the
                    // bounds.
                    logger.logWarning(className, code, wantedName);
                }
            }

            // Bounds still equal to the sentinel mean no view was merged.
            if (resultREctangle.equals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0))) {
                // No view contributed to the bounds
                resultREctangle = null;
            }
        }

        return resultREctangle;
    }

    /**
     * Reuses the bitmap when its size matches, otherwise recycles it and allocates a new one. On
     * an exception with an existing bitmap, it recycles and clears the bitmap and recurses once;
     * the retry starts from null, so a second failure returns null.
     */
    public Canvas ensureCanvas(int width, int height) {
        Canvas canvas;
        try {
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                this.canvas = new Canvas(bitmap);

            } else if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                // Recycling invalidates any bitmap emitted by an earlier capture that callers
                // still hold.
                bitmap.recycle();
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                this.canvas.setBitmap(bitmap);
            }
            canvas = this.canvas;
        } catch (Exception e) {
            boolean retry = bitmap != null;
            if (bitmap != null)
                bitmap.recycle();
            bitmap = null;
            canvas = retry ? ensureCanvas(width, height) : null;
        }

        return canvas;
    }

    /**
     * Holds a directory whose .jpeg files clearCache deletes, plus a set of strings.
     */
    public final class FileCache {
        public final HashSet<String> seen;

        public File directory;

        public FileCache() {
            this.seen = new HashSet<String>();
        }
    }

    /**
     * Paints a filled gray rectangle (Paint defaults to FILL) over highlightView. For example, a
     * view at window (100,300) that is 200x50, with a status bar of 60 and scale 0.5, yields
     * (50,120,150,145), whose top is raised to 105.
     */
    public void drawHighlight(Bitmap theBitmap) {
        Canvas tempCanvas;
        if (highlightView == null) {
            return;
        }
        // A separate canvas leaves the shared canvas's saved state untouched.
        tempCanvas = new Canvas(theBitmap);

        Paint paintLine = new Paint();
        paintLine.setColor(Color.GRAY);
        int[] xy = new int[]{0, 0};
        highlightView.getLocationInWindow(xy);
        xy[1] -= statusBarHeight;
        float l = xy[0] * scale;
        float t = xy[1] * scale;
        float r = (xy[0] + highlightView.getWidth()) * scale;
        float b = (xy[1] + highlightView.getHeight()) * scale;
        RectF concreteRect = new RectF(l, t, r, b);
        concreteRect.top -= 15;
        tempCanvas.drawRect(concreteRect, paintLine);
    }

    /**
     * Deletes files ending in .jpeg directly inside the cache directory; it does nothing when no
     * directory is set or it does not exist.
     */
    public void clearCache() {

        FileCache cache = this.fileCache;

        if (cache != null) {
            File directory = cache.directory;


            if (directory != null && directory.exists()) {
                for (File file : directory.listFiles()) {
                    try {
                        File file2 = file;
                        if (file2.getName().endsWith(".jpeg")) {
                            file2.delete();
                        }
                    } catch (Exception ex) {
                        // A failure on one file is logged, and the loop continues with the rest.
                        logger.logWarning("UZSessionReplayBitmapProcessingObservable",
                                "L03E007",
                                "Could not clear path '" + directory.getAbsolutePath() + "'. Error was: " + ex.getMessage());
                    }
                }
            }
        }
    }

    // Collects the root views of the windows via reflection on the window manager
    public Object[] collectViews(Activity activity) {
        // Starting with an empty array means that failure at any reflection step yields no views
        // rather than null.
        Object[] hierarchy = new View[0];
        Object global = null;
        Object wm = activity.getWindowManager();
        // When the activity's manager is a LocalWindowManager, the wrapped manager is read from
        // its mWindowManager field before mGlobal is looked up.
        boolean isLocal = wm.getClass().getSimpleName().equalsIgnoreCase("LocalWindowManager");
        if (isLocal) {
            try {
                Field windowManagerField =
                        ReflectionUtils.findField(wm.getClass(), "mWindowManager");
                if (windowManagerField != null) {
                    windowManagerField.setAccessible(true);
                    wm = windowManagerField.get(wm);
                } else {
                    wm = null;
                }
            } catch (Exception e) {
                logger.logDebug("UZSessionReplayCaptureBitmapObservable", "Exception: "+e.getMessage());
            }
        }
        if (wm != null) {
            try {
                Field windowManagerField = ReflectionUtils.findField(wm.getClass(), "mGlobal");
                if (windowManagerField != null) {
                    windowManagerField.setAccessible(true);
                    global = windowManagerField.get(wm);
                }
            } catch (Exception e) {
                logger.logDebug("UZSessionReplayCaptureBitmapObservable", "Exception: "+e.getMessage());
            }
        }
        if (global != null) {
            try {
                Field viewsField = ReflectionUtils.findField(global.getClass(), "mViews");
                Object views = null;
                if (viewsField != null) {
                    viewsField.setAccessible(true);
                    views = viewsField.get(global);
                }
                // The mViews field may hold either an array or a List, and both are normalized to
                // an Object array.
                if (views instanceof Object[]) {
                    hierarchy = (Object[]) views;
                } else if (views instanceof List) {
                    hierarchy = ((List<?>) views).toArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hierarchy;

    }
}
