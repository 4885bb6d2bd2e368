/*
 * Event exposing a weather result in a public field that has no setter and is assigned directly.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.datamodel.WeatherResult;

public class WeatherResultReceivedEvent extends MpEvent {

    public WeatherResult weatherResult;
}
