package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stand-in for the Places SDK's client (see Places): the Places service can't be reached from here, so
 * every request fails as an unreachable service does.
 */
public class PlacesClient {
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(new IOException("Places is not reachable"));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new IOException("Places is not reachable"));
    }
}
