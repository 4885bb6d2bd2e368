package nl.brisabex.android.datamodel.app;

/**
 * Pairs a channel with a position. Neither value is checked.
 */
public class ChannelOverrides implements java.io.Serializable {

    public String channel;

    /**
     * Configuration for displaying a specific field on a position.
     */
    public String position;
}
