/*
 * Event carrying search histograms in a public field, set by a chained setter.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.capi.json.Histograms;

public class SearchHistogramReceivedEvent extends MpEvent {
    public Histograms searchHistograms;

    public SearchHistogramReceivedEvent setSearchHistograms(Histograms searchHistograms) {
        this.searchHistograms = searchHistograms;
        return this;
    }
}
