/*
 * Declares Retrofit calls for forward and reverse geocoding, each narrowed by fixed query
 * parameters, plus a weather configuration fetch from a URL the caller supplies.
 */
package nl.brisabex.android.mpapi;

import nl.brisabex.android.capi.json.GeocodeResponse;
import nl.brisabex.android.datamodel.WeatherResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LocationService {
    @GET("geocode/json?components=country:NL&sensor=false")
    Call<GeocodeResponse> getGeocode(@Query("address") String query);

    @GET("geocode/json?sensor=false")
    Call<GeocodeResponse> getReverseGeocode(@Query("latlng") String query);

    @GET
    Call<WeatherResult> getWeatherConfig(@Url String url);
}
