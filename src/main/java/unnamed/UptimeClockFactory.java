/*
 * Dagger factory that supplies ClockModule's uptime clock. It throws NullPointerException if
 * ClockModule returns null. create always returns one shared instance, built lazily through
 * InstanceHolder.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class UptimeClockFactory implements Factory<Clock> {
    @Override
    public Clock get() {
        return uptimeClock();
    }

    public static UptimeClockFactory create() {
        return UptimeClockFactory.InstanceHolder.INSTANCE;
    }

    public static Clock uptimeClock() {
        return Preconditions.checkNotNull(ClockModule.uptimeClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        private static final UptimeClockFactory INSTANCE = new UptimeClockFactory();

        private InstanceHolder() {
        }
    }
}
