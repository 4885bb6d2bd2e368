/*
 * Supplies city-name suggestions to an autocomplete text field by querying a Places GeoDataClient
 * restricted to cities in the country named by the localeCountry string resource. The Filter
 * returned by getFilter runs performFiltering on a worker thread. There it blocks on the
 * prediction task for up to TIMEOUT seconds and stores each input's results in a per-filter cache.
 * publishResults then copies non-empty results into resultList, which getCount, getItem and
 * getPrediction read.
 */
package nl.brisabex.android.location;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import nl.brisabex.android.R;
import nl.brisabex.android.utils.MaxSizeHashMap;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    public static final int TIMEOUT = 60; // 60 seconds timeout on getting autocomplete list from google

    /**
     * Passed to getPrimaryText in getItem; because getItem then calls toString, no styling reaches
     * the returned string.
     */
    public static final CharacterStyle characterStyle = new StyleSpan(Typeface.NORMAL);

    /**
     * Cleared and refilled in place by publishResults, and read by getCount, getItem and
     * getPrediction.
     */
    private ArrayList<AutocompletePrediction> resultList = new ArrayList<>();
    private final GeoDataClient geoDataClient;
    private final AutocompleteFilter defaultFilter;

    public PlacesAutoCompleteAdapter(Context context, GeoDataClient geoDataClient, int resource) {
        super(context, resource);

        this.geoDataClient = geoDataClient;

        // The country is read from resources once, so every query from this adapter uses the same
        // cities-only, single-country filter.
        String localeCountry = context.getResources().getString(R.string.localeCountry);
        this.defaultFilter = new AutocompleteFilter.Builder().setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
           .setCountry(localeCountry).build();
    }

    /**
     * Blocks the calling thread until the prediction task completes, then copies the buffered
     * predictions into a list and closes the buffer. It returns null on timeout, interruption,
     * task failure, or a result that throws on access. Tasks.await rejects the main thread, so
     * this may only be called from the filter's worker thread.
     */
    private ArrayList<AutocompletePrediction> getPlacePredictions(CharSequence constraint) {

        ArrayList<AutocompletePrediction> validList;

        // Bounds are passed as null, so only the type and country filter constrain the query.
        Task<AutocompletePredictionBufferResponse> resultTask = geoDataClient.getAutocompletePredictions(constraint
              .toString(), null, defaultFilter);

        try {
            // A wait error ends the lookup with no result.
            Tasks.await(resultTask, TIMEOUT, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            // TODO: Log GeoDataClient exception here
            return null;
        }

        try {
            // getResult rethrows a task failure as RuntimeExecutionException, which is mapped to
            // null like the wait errors above.
            AutocompletePredictionBufferResponse autocompletePredictions = resultTask.getResult();
            // Freeze the results immutable representation that can be stored safely.
            validList = DataBufferUtils.freezeAndClose(autocompletePredictions);

        } catch (RuntimeExecutionException e) {
            return null;
        }
        return validList;
    }

    @Override
    public int getCount() {
       return resultList == null ? 0 : resultList.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            // Keyed by the exact input string, so retyping an input already seen returns the
            // stored results without a query. Failed lookups are stored as empty results too, so
            // the same input is not retried while its entry remains.
            private MaxSizeHashMap<String, FilterResults> resultCache =
                new MaxSizeHashMap<>(42);

            // Input starting with digits is treated as a postcode and not looked up.
            private boolean isStartOfPostcode(CharSequence constraint) {
                // Only the first four characters are checked: for "1234AB" the prefix "1234" is
                // all digits, giving true; for "12ab" the prefix holds letters, giving false.
                return TextUtils.isDigitsOnly(constraint.subSequence(0, Math.min(4, constraint.length())));
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Null input, input of up to two characters, and postcode-like input return an
                // empty FilterResults with count 0. publishResults treats that as invalidation and
                // leaves resultList unchanged.
                if (constraint != null && constraint.length() > 2 && !isStartOfPostcode(constraint)) {

                    if (resultCache.containsKey(constraint.toString())) {
                        FilterResults cachedResults = resultCache.get(constraint.toString());
                        resultCache.put(constraint.toString(), cachedResults);
                        return cachedResults;
                    }

                    // Retrieve the auto complete results.
                    ArrayList<AutocompletePrediction> places = getPlacePredictions(constraint);
                    // A failed lookup becomes an empty list, so both the cached and the returned
                    // results have a non-null values field.
                    if (places == null) {
                        places = new ArrayList<>();
                    }

                    filterResults.values = places;
                    filterResults.count = places.size();

                    resultCache.put(constraint.toString(), filterResults);
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only non-empty results replace the list; an empty result keeps the previous
                // suggestions in resultList but signals the data set as invalid.
                if (results != null && results.count > 0) {
                    resultList.clear();
                    resultList.addAll((ArrayList<AutocompletePrediction>) results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return filter;
    }

    public AutocompletePrediction getPrediction(int position) {
        // Returns null for positions at or beyond getCount instead of throwing.
        return position < getCount() ? resultList.get(position) : null;
    }

    @Override
    public String getItem(int position) {
        // Unlike getPrediction, there is no bounds check here, so a position at or beyond getCount
        // throws.
        return resultList.get(position).getPrimaryText(characterStyle).toString();
    }
}
