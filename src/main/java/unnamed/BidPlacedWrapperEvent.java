package unnamed;

import androidx.annotation.NonNull;

import com.evtetec.android.core.eventbus.MpBidPlacedEvent;

/**
 * Carries a bid placed on another screen (handed back as an activity result) to the bids screen as
 * a sticky event of its own.
 */
public final class BidPlacedWrapperEvent {
    @NonNull
    private final MpBidPlacedEvent bidPlacedEvent;

    public BidPlacedWrapperEvent(@NonNull MpBidPlacedEvent bidPlacedEvent) {
        this.bidPlacedEvent = bidPlacedEvent;
    }

    @NonNull
    public MpBidPlacedEvent getBidPlacedEvent() {
        return bidPlacedEvent;
    }
}
