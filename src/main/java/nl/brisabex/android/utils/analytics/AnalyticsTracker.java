package nl.brisabex.android.utils.analytics;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The two tracking calls MpAnalyticsTracker offers through an interface: an event in a category,
 * and a custom dimension's value.
 */
public interface AnalyticsTracker {

    void send(@NotNull GAEventCategory gaEventCategory, @Nullable String action, @Nullable String label);

    void set(@NotNull CustomDimension customDimension, @Nullable String value);
}
