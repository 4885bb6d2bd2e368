/*
 * Event carrying received license plate data in a public field, filled by the chained setData
 * setter.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.datamodel.LicensePlateData;

public class LicensePlateDataReceivedEvent extends MpEvent {
    public LicensePlateData licensePlateData;

    public LicensePlateDataReceivedEvent setData(LicensePlateData licensePlateData) {
        this.licensePlateData = licensePlateData;
        return this;
    }
}
