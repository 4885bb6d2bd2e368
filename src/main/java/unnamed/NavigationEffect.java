/*
 * Declares a ViewModel base whose subclasses carry out the effects passed to perform. Effect has
 * five nested variants: two hold a Context or a FragmentActivity, two are shared singletons with
 * no data, and one carries a redirect flag. Every variant reaches the private Effect constructor
 * through the public marker constructor by passing null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public abstract class NavigationEffect extends ViewModel {
    /**
     * Generated Compose stability value; the Effect variants that hold a Context or a
     * FragmentActivity use 8 instead of 0.
     */
    public static final int $stable = 0;

    public abstract void perform(@NotNull Effect effect);

    @StabilityInferred(parameters = 1)
    public static abstract class Effect {
        public static final int $stable = 0;

        // Used by the subclasses, which pass null as marker.
        public Effect(DefaultConstructorMarker marker) {
            // The marker argument is ignored; the constructor only delegates to the private
            // no-argument constructor.
            this();
        }

        /**
         * Private, so code outside Effect can only construct an Effect through the marker
         * constructor.
         */
        private Effect() {
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowContextEffect extends Effect {
            public static final int $stable = 8;

            /**
             * Keeps a reference to the given Context for as long as the effect lives.
             */
            @NotNull
            private final Context appContext;

            public ShowContextEffect(@NotNull Context appContext) {
                super(null);
                this.appContext = appContext;
            }

            @NotNull
            public final Context getAppContext() {
                return appContext;
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class ShowActivityEffect extends Effect {
            public static final int $stable = 8;

            @NotNull
            private final FragmentActivity activity;

            public ShowActivityEffect(@NotNull FragmentActivity activity) {
                super(null);
                this.activity = activity;
            }

            @NotNull
            public final FragmentActivity getActivity() {
                return activity;
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ResetEffect extends Effect {
            public static final int $stable = 0;

            /**
             * The only instance, since the constructor is private, so code can compare against it
             * by identity.
             */
            @NotNull
            public static final ResetEffect INSTANCE = new ResetEffect();

            private ResetEffect() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class IdleEffect extends Effect {
            public static final int $stable = 0;

            /**
             * A single shared instance, as with ResetEffect.INSTANCE.
             */
            @NotNull
            public static final IdleEffect INSTANCE = new IdleEffect();

            private IdleEffect() {
                super(null);
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ActivityRedirectEffect extends Effect {
            public static final int $stable = 0;
            /**
             * Set at construction and never changed.
             */
            private final boolean isActivityRedirecting;

            public ActivityRedirectEffect(boolean isActivityRedirecting) {
                super(null);
                this.isActivityRedirecting = isActivityRedirecting;
            }

            public final boolean isActivityRedirecting() {
                return this.isActivityRedirecting;
            }
        }
    }
}
