/*
 * Draws white dots that appear at random, grow to a fixed radius, shrink away and reappear
 * elsewhere. start sets the running flag and invalidates; each draw paints every bubble and, while
 * running, posts the update task 12 ms later. That task advances each bubble, moves finished ones
 * to a new spot and invalidates again, so draw and update take turns. setDimensions must be called
 * to give bubbles positions and a target radius, and stop clears the flag and removes any pending
 * update, which ends the loop.
 */
package unnamed;

import android.graphics.Color;
import kotlin.random.RandomKt;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import kotlin.random.Random;

@SourceDebugExtension("SMAP\nImageRecognitionAnimationWidget.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImageRecognitionAnimationWidget.kt\ncom/horizon/android/feature/instantmatch/widgets/RecognitionAnimation\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,285:1\n1#2:286\n1855#3,2:287\n1855#3,2:289\n1855#3,2:291\n*S KotlinDebug\n*F\n+ 1 ImageRecognitionAnimationWidget.kt\ncom/horizon/android/feature/instantmatch/widgets/RecognitionAnimation\n*L\n185#1:287,2\n189#1:289,2\n170#1:291,2\n*E\n")
public final class RecognitionAnimationDrawable extends Drawable {
    /**
     * Drawing area last passed to setDimensions; the update task reads it each time a bubble is
     * moved.
     */
    private int width;
    private int height;
    /**
     * Set by start and cleared by stop; draw checks it to decide whether to queue the next update.
     */
    private boolean running;
    @NotNull
    private final List<Bubble> bubbles;
    @NotNull
    private final Handler handler;
    /**
     * One animation step, posted on the handler by scheduleSelf; it ends with invalidateSelf so
     * that the next draw can queue it again.
     */
    @NotNull
    private final Runnable update;


    public RecognitionAnimationDrawable(
            int bubbleCount,
            @NotNull Handler handler
    ) {
        super();
        Intrinsics.checkNotNullParameter(handler, "handler");

        this.handler = handler;
        // Exactly bubbleCount bubbles are created and the list never changes size, so a count of
        // zero draws nothing.
        ArrayList<Bubble> bubbles = new ArrayList<>(bubbleCount);

        for (int i = 0; i < bubbleCount; i++) {
            bubbles.add(new Bubble());
        }

        this.bubbles = bubbles;
        this.update = () -> {
            for (Bubble bubble : bubbles) {
                // nextFrame returns true only when a bubble has finished shrinking, so only then
                // does it get a new random spot and restart from radius 0.
                if (bubble.nextFrame()) {
                    bubble.randomize(RecognitionAnimationDrawable.this.width, this.height);
                }
            }

            invalidateSelf();
        };
    }


    public final void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;

        // Moves every bubble, visible ones included, so a resize restarts their growth from radius
        // 0.
        for (Bubble bubble : bubbles) {
            bubble.randomize(this.width, this.height);
        }

    }

    public final void start() {
        running = true;
        // Triggers draw, which sees the running flag and schedules the first update.
        invalidateSelf();
    }

    public final void stop() {
        running = false;
        // Removing the callback keeps an update that is already queued from running after stop.
        unscheduleSelf();
    }

    private final void scheduleSelf() {
        // Removing first keeps at most one update queued, even when draw runs more often than
        // updates, for example because of other invalidations.
        handler.removeCallbacks(update);
        handler.postDelayed(update, 12L);
    }

    private final void unscheduleSelf() {
        handler.removeCallbacks(update);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        for (Bubble bubble : bubbles) {
            bubble.draw(canvas);
        }

        // The loop lives here: each draw queues the next step, so nothing animates until start is
        // called.
        if (this.running) {
            scheduleSelf();
        } else {
            unscheduleSelf();
        }

    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    /**
     * One dot: it stays hidden until a random roll enables it, then grows by 1 per frame past
     * endRadius and shrinks back to 0.
     */
    public static final class Bubble extends Drawable {
        private float x;
        private float y;
        private float currentRadius;
        private boolean animatingUp;
        private boolean enabled;
        private float endRadius;
        @NotNull
        private Paint paint;
        @NotNull
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        /**
         * Shared by all bubbles and seeded from the clock, so positions and appearance timing
         * differ between runs.
         */
        @NotNull
        private static final Random rand = RandomKt.Random(System.currentTimeMillis());

        public final float getX() {
            return this.x;
        }

        public final void setX(float x) {
            this.x = x;
        }

        public final float getY() {
            return this.y;
        }

        public final void setY(float y) {
            this.y = y;
        }

        public final float getEndRadius() {
            return this.endRadius;
        }

        public final void setEndRadius(float endRadius) {
            this.endRadius = endRadius;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public Bubble() {
            this.paint = new Paint();
            this.paint.setColor(Color.WHITE);
            this.paint.setAntiAlias(true);
            // endRadius stays 0 until randomize sets it to 20.
            this.animatingUp = true;
        }

        public final boolean nextFrame() {
            if (!this.enabled) {
                // nextInt(100) gives 0 to 99 and only 99 passes, so a hidden bubble turns on with
                // a 1 in 100 chance per frame; once on, nothing here turns it off.
                this.enabled = rand.nextInt(100) > 98;
                return false;
            } else {
                boolean complete = false;
                if (this.animatingUp) {
                    // Trace with endRadius 20: frames raise the radius to 1, 2 and on up to 21,
                    // and at 21 it exceeds 20, so the direction flips and the block below brings
                    // it back to 20 in the same call.
                    this.currentRadius += (float) 1;
                    if (this.currentRadius > this.endRadius) {
                        this.animatingUp = false;
                    }
                }

                if (!this.animatingUp) {
                    this.currentRadius += (float) -1;
                    // The radius only moves in steps of 1 from 0, so this exact comparison is
                    // reached; starting from randomize, that takes 41 frames.
                    if (this.currentRadius == (float) 0) {
                        this.animatingUp = true;
                        complete = true;
                    }
                }

                return complete;
            }
        }

        @Override
        public void draw(@NotNull Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            // Hidden bubbles keep their position and radius but paint nothing.
            if (this.enabled) {
                canvas.drawCircle(this.x, this.y, this.currentRadius, this.paint);
            }

        }

        @Override
        public void setAlpha(int i) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return -1;
        }

        public final void randomize(int width, int height) {
            // x and y fall in [0, width) and [0, height); before setDimensions both sizes are 0,
            // so every bubble sits at the origin.
            this.x = rand.nextFloat() * (float) width;
            this.y = rand.nextFloat() * (float) height;
            this.currentRadius = (float) 0;
            this.endRadius = (float) 20;
            this.animatingUp = true;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
