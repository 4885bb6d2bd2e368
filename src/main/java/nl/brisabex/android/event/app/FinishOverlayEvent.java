/*
 * Event carrying the class name of where it came from, set once in the constructor and read
 * through a getter.
 */
package nl.brisabex.android.event.app;

import nl.brisabex.android.event.MpEvent;

public class FinishOverlayEvent extends MpEvent
{
    private String originClassName;

    public FinishOverlayEvent(String originClassName) {
        this.originClassName = originClassName;
    }

    public String getOriginClassName() {
        return originClassName;
    }
}
