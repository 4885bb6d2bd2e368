/*
 * Backs a text field's suggestions with city predictions from the Places autocomplete API. The
 * filter blocks on each Places request for up to 60 seconds. Queries are limited to the country in
 * the localeCountry string resource and to the "(cities)" type. publishResults copies the
 * predictions into the list that getItem, getCount and getPrediction read. Input shorter than
 * three characters or starting with digits is not sent, and non-empty answers are cached by their
 * exact text.
 */
package com.evtetec.android.core.utils.location

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.LayoutRes
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.evtetec.android.core.utils.MaxSizeHashMap
import java.util.concurrent.TimeUnit
import unnamed.AppResources
import timber.log.Timber as ErrorLogger

class PlacesAutocompleteAdapter(
    context: Context,
    private val placesClient: PlacesClient,
    @LayoutRes layoutId: Int,
) : ArrayAdapter<String>(context, layoutId), Filterable {

    companion object {
        /**
         * getItem calls toString on the styled primary text, which drops this span.
         */
        private val characterStyle = StyleSpan(Typeface.NORMAL)

        /**
         * Seconds, paired with TimeUnit.SECONDS in Tasks.await.
         */
        private const val TIMEOUT = 60L
    }

    private val countryCode = context.getString(AppResources.StringIds.localeCountry)

    /**
     * Replaced only in publishResults.
     */
    private val results: MutableList<AutocompletePrediction> = ArrayList()

    override fun getItem(position: Int): String? = getPrediction(position)?.let { result ->
        result.getPrimaryText(characterStyle)?.let {
            // These returns leave getItem itself, so a missing prediction or primary text gives
            // null.
            return it.toString()
        }
        return null
    }

    fun getPrediction(position: Int): AutocompletePrediction? {
        return results.getOrNull(position)
    }

    override fun getCount(): Int {
        return results.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Each getFilter call builds a new filter, so each filter object has its own cache.
             */
            private val resultCache = MaxSizeHashMap<String, FilterResults>(42)

            private fun getAutocomplete(constraint: String): List<AutocompletePrediction> {
                // Create a new token for the autocomplete session.

                val request = FindAutocompletePredictionsRequest.builder()
                    .setQuery(constraint)
                    .setCountries(countryCode)
                    .setSessionToken(AutocompleteSessionToken.newInstance())
                    .setTypesFilter(listOf("(cities)"))
                    .build()

                // A fresh session token per request makes every query its own session.
                val autocompletePredictions = placesClient.findAutocompletePredictions(request)

                try {
                    // Blocks the calling thread. A timeout or failure is logged, then the task
                    // state decides the result, so an unfinished or failed task gives an empty
                    // list.
                    Tasks.await(autocompletePredictions, TIMEOUT, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    ErrorLogger.Forest.e(e)
                }

                return autocompletePredictions.takeIf { it.isSuccessful }
                    ?.result?.autocompletePredictions
                    ?: emptyList()
            }

            private fun isStartOfPostcode(constraint: CharSequence): Boolean {
                val circuitBreaker = 4
                // Only the first four characters are tested: "1234 High" and "123" count as a
                // postcode start, "12ab" and "Paris" do not.
                val length = constraint.length.coerceAtMost(circuitBreaker)
                return TextUtils.isDigitsOnly(constraint.subSequence(0, length).toString())
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // Null input and one or two characters return empty results without a request.
                if (constraint != null && constraint.length > 2) {
                    if (isStartOfPostcode(constraint)) return filterResults
                    val key = constraint.toString()
                    val cachedResult = resultCache[key]
                    // The cached FilterResults object itself is returned and shared between calls.
                    if (cachedResult != null) return cachedResult

                    getAutocomplete(key).let {
                        filterResults.values = it
                        filterResults.count = it.size
                    }
                    // Only non-empty results are cached, so an empty, failed or timed-out call is
                    // queried again for that text.
                    if (filterResults.count > 0) resultCache[key] = filterResults
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // An empty answer only invalidates the view and leaves the previous predictions in
                // the list, so getCount still reports them.
                if (results == null || results.count <= 0) {
                    notifyDataSetInvalidated()
                } else {
                    this@PlacesAutocompleteAdapter.results.clear()
                    (results.values as? List<*>)
                        ?.asSequence()
                        ?.mapNotNull { it as? AutocompletePrediction }
                        ?.forEach { this@PlacesAutocompleteAdapter.results += it }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
