/*
 * Event with one public flag, which stays false until a sender sets it.
 */
package nl.brisabex.android.event.chat;

import nl.brisabex.android.event.MpEvent;

public class ImageInfoEvent extends MpEvent
{
    public boolean show;
}
