/*
 * Turns a search sort order into the label text shown to the user. getDisplayString maps the order
 * to a string resource id. It then resolves that id through an Android Context that the one shared
 * ContextProvider fetches from Koin on each call. Koin must already hold a Context definition when
 * a label is requested, or the lookup in invoke() cannot resolve it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.evtetec.android.core.datamodel.search.SearchParams;

import kotlin.NoWhenBranchMatchedException;

import org.koin.core.Koin;
import nl.brisabex.android.R;

public final class SortOrderDisplay {
    @NotNull
    private static final SortOrderDisplay.ContextProvider getContext;

    static {
        getContext = new SortOrderDisplay.ContextProvider();
    }

    /**
     * Each SortOrder constant maps to exactly one string resource; UNKNOWN maps to sortingSortOn
     * rather than to a specific ordering's label.
     */
    private static final int getDisplayResource(SearchParams.SortOrder order) {
        switch (order) {
            case UNKNOWN: {
                return R.string.sortingSortOn;
            }
            case PRICE_ASCENDING: {
                return R.string.sortingPriceLowestFirst;
            }
            case PRICE_DESCENDING: {
                return R.string.sortingPriceHighestFirst;
            }
            case DATE_ASCENDING: {
                return R.string.sortingDateOldestFirst;
            }
            case DATE_DESCENDING: {
                return R.string.sortingDateNewestFirst;
            }
            case DISTANCE_ASCENDING: {
                return R.string.sortingDistanceClosestFirst;
            }
            case DISTANCE_DESCENDING: {
                return R.string.sortingDistanceFarawayFirst;
            }
            case MILEAGE_ASCENDING: {
                return R.string.sortingMileageLowestFirst;
            }
            case MILEAGE_DESCENDING: {
                return R.string.sortingMileageHighestFirst;
            }
            case CONSTRUCTION_YEAR_ASCENDING: {
                return R.string.sortingBuildyearOldestFirst;
            }
            case CONSTRUCTION_YEAR_DESCENDING: {
                return R.string.sortingBuildyearNewestFirst;
            }
            case DEFAULT: {
                return R.string.sortOrderDefault;
            }
            case RELEVANCY: {
                return R.string.sortOrderRelevancy;
            }
            // Reached only by a SortOrder constant that has no branch above, which then throws
            // NoWhenBranchMatchedException.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @NotNull
    public static final String getDisplayString(@NotNull SearchParams.SortOrder order) {
        // The check reports the parameter as "<this>", the name Kotlin gives an extension
        // function's receiver.
        Intrinsics.checkNotNullParameter(order, "<this>");
        // The Context is fetched on every call rather than cached, so the label comes from
        // whatever Context Koin holds at call time.
        String s = SortOrderDisplay.getContext.invoke().getString(SortOrderDisplay.getDisplayResource(order));
        Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
        return s;
    }

    private static final class ContextProvider
    implements KoinComponentDefaults {
        @Override
        @NotNull
        public Koin getKoin() {
            return KoinComponentDefaults.DefaultImpls.getKoin(this);
        }

        /**
         * Looks up Context by its Kotlin class with no qualifier and no parameters, so only the
         * unqualified Context definition matches.
         */
        @NotNull
        public final Context invoke() {
            // Resolve from the component's own scope when it has one, otherwise from the root scope
            return (Context) ((Object) this instanceof KoinScopeOwner ? ((KoinScopeOwner) ((Object) this)).getScope()
                    : this.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        }
    }

}
