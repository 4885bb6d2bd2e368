/*
 * Turns a SearchParams.PlacedSince value into its localized display text. getDisplayString maps
 * the value to a string resource ID, then resolves that ID through a Context taken from the Koin
 * container by a private static provider. Koin must therefore already hold a Context before the
 * first call.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.Context;

import com.evtetec.android.core.datamodel.search.SearchParams;

import kotlin.NoWhenBranchMatchedException;

import org.koin.core.Koin;

public final class SearchPlacedSinceFormatter {

    @NonNull
    private static final ContextProvider contextProvider = new ContextProvider();

    /**
     * Fetches the Context on each invoke. It reads from its own scope when it is a
     * KoinScopeComponent, and otherwise from the root scope of its Koin instance.
     */
    private static final class ContextProvider implements KoinComponent {

        @Override
        @NonNull
        public Koin getKoin() {
            return KoinComponent.DefaultImpls.getKoin(this);
        }

        @NonNull
        public final Context invoke() {
            return (Context) (((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()))
                .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        }
    }

    /**
     * Each of the five PlacedSince constants has its own string ID, so ONE_WEEK, for example,
     * yields aWeek. A constant with no case here throws NoWhenBranchMatchedException.
     */
    private static final int getDisplayResource(SearchParams.PlacedSince placedSince) {
        switch (placedSince) {
            case TODAY:
                return AppResources.StringIds.today;
            case YESTERDAY:
                return AppResources.StringIds.yesterday;
            case ONE_WEEK:
                return AppResources.StringIds.aWeek;
            case PICK_DATE:
                return AppResources.StringIds.chooseDate;
            case ALWAYS:
                return AppResources.StringIds.always;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NonNull
    public static final String getDisplayString(@NonNull SearchParams.PlacedSince placedSince) {
        // A null placedSince throws here, before any Context lookup.
        Intrinsics.checkNotNullParameter(placedSince, "<this>");
        // The Context is looked up in Koin again on every call, not cached.
        String string = contextProvider.invoke().getString(getDisplayResource(placedSince));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
