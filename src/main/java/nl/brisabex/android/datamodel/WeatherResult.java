/*
 * A weather result: a list of entries, each with one main string.
 */
package nl.brisabex.android.datamodel;

import java.util.List;

public class WeatherResult {

    public static class Weather {
        public String main;
    };
    public List<Weather> weather;
}
