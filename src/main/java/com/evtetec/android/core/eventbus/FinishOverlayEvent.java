/*
 * Records the class name of its origin once, at construction, and exposes it only through a
 * getter.
 */
package com.evtetec.android.core.eventbus;

public class FinishOverlayEvent extends MpEvent {

    private String originClassName;

    public FinishOverlayEvent(String originClassName) {
        this.originClassName = originClassName;
    }

    public String getOriginClassName() {
        return originClassName;
    }
}
