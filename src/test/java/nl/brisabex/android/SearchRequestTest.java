package nl.brisabex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.bffapi.lrp.LrpItemsRequest;
import nl.brisabex.android.features.search.repo.LrpItemsRequestBuilder;
import nl.brisabex.android.features.search.model.SearchResultItemType;
import org.junit.Test;
import org.junit.runner.RunWith;
import unnamed.FallbackLocationProvider;
import unnamed.LrpSearchRequest;

/**
 * The search request that the results list sends: what the back end filters and sorts on.
 */
@RunWith(AppRunner.class)
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public class SearchRequestTest {

    private static LrpSearchRequest requestFor(SearchParams params) throws Exception {
        AppRun.prepare();
        LrpItemsRequest request = new LrpItemsRequestBuilder(
                new FallbackLocationProvider(org.robolectric.RuntimeEnvironment.getApplication()), 30)
                .lrpItemsRequest(params, SearchResultItemType.values());
        return request.getSearchRequest();
    }

    /** Pages are 1-based, the radius goes in metres, a sub-category wins over its parent and a sort maps to field and order. */
    @Test
    public void paramsMapToTheBackEndsTerms() throws Exception {
        SearchParams params = new SearchParams();
        params.setSearchTerm("bike");
        params.setMainCategoryId(1);
        params.setSubCategoryId(11);
        params.setRadius(5);
        params.setSortOrder(SearchParams.SortOrder.PRICE_ASCENDING);
        LrpSearchRequest request = requestFor(params);
        assertEquals(1, request.getPage());
        assertEquals("bike", request.getQ());
        assertEquals(Integer.valueOf(11), request.getCategoryId());
        assertEquals(Integer.valueOf(5000), request.getDistanceInMeter());
        assertEquals("PRICE", request.getSortBy());
        assertEquals("ASCENDING", request.getSortOrder());
    }

    /** Without a term, category or radius none of those filters is sent. */
    @Test
    public void unsetFiltersAreLeftOut() throws Exception {
        LrpSearchRequest request = requestFor(new SearchParams());
        assertNull(request.getQ());
        assertNull(request.getSearchOnTitleAndDescription());
        assertNull(request.getCategoryId());
        assertNull(request.getDistanceInMeter());
    }
}
