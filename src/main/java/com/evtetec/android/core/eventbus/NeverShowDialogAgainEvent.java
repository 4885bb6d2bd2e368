/*
 * Adds no fields; only the inherited MpEvent state travels with it.
 */
package com.evtetec.android.core.eventbus;

public class NeverShowDialogAgainEvent extends MpEvent {

    public NeverShowDialogAgainEvent() {
    }
}
