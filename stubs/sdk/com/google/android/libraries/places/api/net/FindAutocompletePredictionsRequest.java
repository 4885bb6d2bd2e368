package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the Places SDK's autocomplete request (see Places): what is asked for. */
public final class FindAutocompletePredictionsRequest {
    public final String query;
    public final List<String> countries;
    public final List<String> typesFilter;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.countries;
        typesFilter = builder.typesFilter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private List<String> countries;
        private List<String> typesFilter;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            this.typesFilter = typesFilter;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
