package unnamed;

/**
 * Plain holder with public fields. Both fields start as null.
 */
public class ChannelPosition {

    public String channel;
    public String position;

}
