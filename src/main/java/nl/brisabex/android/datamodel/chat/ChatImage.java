package nl.brisabex.android.datamodel.chat;

import java.io.Serializable;

/**
 * Represents an image object sent to/received in a chat.
 */
public class ChatImage implements Serializable {

    /**
     * The image id.
     */
    public String id;

    /**
     * The media id.
     */
    public String mediaId;

}
