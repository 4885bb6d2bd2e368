package unnamed;

import com.evtetec.android.core.base.settings.HzSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Keeps track of preferences to determine if chat tips should be shown or not
 */
@ApiService2
@StabilityInferred(parameters = 0)
public final class ChatTipPreferences {
    public static final int $stable = 8;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * One key shared by all three accessors; renaming it loses any time already stored on devices.
     */
    @NonNull
    private static final String CHAT_TIP_AGREEMENT_TIME = "chat_tip_agreement_time";

    @NonNull
    private final HzSettings hzSettings;

    public ChatTipPreferences(@NonNull HzSettings hzSettings) {
        // Fails fast with an exception when hzSettings is null.
        Intrinsics.checkNotNullParameter(hzSettings, "hzSettings");
        this.hzSettings = hzSettings;
    }

    /**
     * Returns true if a time-stamp of the behavioural tip being shown has been stored on the device
     */
    public final boolean containsBehaviouralTipShownTime() {
        return hzSettings.settingsPrefs().contains(CHAT_TIP_AGREEMENT_TIME);
    }

    /**
     * Returns 0 when nothing is stored; use containsBehaviouralTipShownTime to tell that apart
     * from a stored zero.
     */
    public final long getBehaviouralTipShownTime() {
        return hzSettings.settingsPrefs().getLong(CHAT_TIP_AGREEMENT_TIME, 0L);
    }

    /**
     * Stores the time-stamp at which the behavioural tip was shown on the device
     *
     * @param timestamp time-stamp of the behavioural tip being shown
     */
    public final void setBehaviouralTipShownTime(long timestamp) {
        this.hzSettings.set(CHAT_TIP_AGREEMENT_TIME, timestamp);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
