/*
 * Builds the Intent that opens the feeds pager. openFeedsPager creates an HzActionIntent for the
 * action "horizon.action.feeds.pager.open" and stores every argument as an extra whose key equals
 * its parameter name. The constructor is private, so INSTANCE is the only instance.
 */
package unnamed;

import android.content.Intent;

import com.evtetec.android.core.navigation.HzActionIntent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class FeedsPagerIntents {

    @NotNull
    public static final FeedsPagerIntents INSTANCE = new FeedsPagerIntents();

    private FeedsPagerIntents() {}

    @NotNull
    public final Intent openFeedsPager(
            @NotNull String feedId,
            @NotNull String categoryId,
            @NotNull String selectedAdUrn,
            @Nullable Double feedLocationLatitude,
            @Nullable Double feedLocationLongitude,
            int clickedFeedIndex,
            int startingPage,
            int firstVisibleItemPosOnReenter,
            int lastVisibleItemPosOnReenter,
            int selectedItemPosOnReenter
    ) {

        // A null in any of the three required strings throws at once, before any Intent is built.
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(selectedAdUrn, "selectedAdUrn");

        // The latitude and longitude are nullable Doubles and are passed as they are, so a null
        // coordinate still gets its key.
        Intent putExtra = new HzActionIntent("horizon.action.feeds.pager.open")

                .putExtra("feedId", feedId)
                .putExtra("categoryId", categoryId)
                .putExtra("selectedAdUrn", selectedAdUrn)
                .putExtra("feedLocationLatitude", feedLocationLatitude)
                .putExtra("feedLocationLongitude", feedLocationLongitude)
                .putExtra("clickedFeedIndex", clickedFeedIndex)
                .putExtra("startingPage", startingPage)
                .putExtra("firstVisibleItemPosOnReenter", firstVisibleItemPosOnReenter)
                .putExtra("lastVisibleItemPosOnReenter", lastVisibleItemPosOnReenter)
                .putExtra("selectedItemPosOnReenter", selectedItemPosOnReenter);

        // Asserts that the end of the putExtra chain is non-null, because that result is what the
        // method returns.
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");

        return putExtra;
    }
}
