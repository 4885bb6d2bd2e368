package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

/** Stand-in for the Places SDK's autocomplete answer (see Places). */
public interface FindAutocompletePredictionsResponse {
    List<AutocompletePrediction> getAutocompletePredictions();
}
