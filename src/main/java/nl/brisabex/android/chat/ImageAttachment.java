/*
 * Holds one image attachment as public fields: a media id, hosted URLs at four sizes, a local
 * image URI kept as a string, and a processing flag.
 */
package nl.brisabex.android.chat;

import java.io.Serializable;

public class ImageAttachment implements Serializable
{

    public ImageUrl xsmall;
    public ImageUrl medium;
    public ImageUrl large;
    public ImageUrl xxlarge;
    public String mediaId;

    public String localImageUri;

    public boolean isProcessingInProgress;

    public ImageAttachment()
    {
    }

    public ImageAttachment(String mediaId) {
        this.mediaId = mediaId;
    }


    public String getLocalImageUri() {
        return localImageUri;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setLocalImageUri(String value) {
        localImageUri = value;
    }

    /**
     * ImageUrl is Serializable too, because Java serialization of the outer object writes these
     * fields and would fail on a type that is not serializable.
     */
    public static class ImageUrl implements Serializable
    {

        public String href;

        public ImageUrl()
        {
        }

        public ImageUrl(final String href)
        {
            this.href = href;
        }

    }
}
