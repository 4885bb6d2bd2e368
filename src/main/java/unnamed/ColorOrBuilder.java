/*
 * Read-only view of a color: float red, green, blue components plus an optional alpha.
 */
package unnamed;

public interface ColorOrBuilder extends
        MessageOrBuilder {

    com.google.protobuf.e0 getAlpha();

    float getRed();

    float getGreen();

    float getBlue();

    /**
     * Reports whether alpha is set, since getAlpha alone cannot tell an unset value apart.
     */
    boolean hasAlpha();
}
