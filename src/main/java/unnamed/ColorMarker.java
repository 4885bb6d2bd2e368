/*
 * Declares a marker interface that adds nothing to MessageOrBuilder.
 */
package unnamed;

public interface ColorMarker extends
        MessageOrBuilder {
}
