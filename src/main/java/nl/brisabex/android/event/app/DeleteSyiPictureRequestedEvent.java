/*
 * Event carrying one partial picture to delete, fixed at construction in a final public field.
 */
package nl.brisabex.android.event.app;

import nl.brisabex.android.datamodel.PartialSyiAdPicture;
import nl.brisabex.android.event.MpEvent;

public class DeleteSyiPictureRequestedEvent extends MpEvent
{
    public final PartialSyiAdPicture partialSyiAdPicture;

    public DeleteSyiPictureRequestedEvent(PartialSyiAdPicture partialSyiAdPicture)
    {
        this.partialSyiAdPicture = partialSyiAdPicture;
    }
}
