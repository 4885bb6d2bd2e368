/*
 * Serializable pair of public, mutable channel and position strings, with no behavior.
 */
package unnamed;

public class ChannelPosition implements java.io.Serializable {

    public String channel;
    public String position;

}
