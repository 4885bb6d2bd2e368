/*
 * Holds one constant, a default alpha of 1.0F, for callers to share.
 */
package unnamed;

public final class AlphaConstants {
    public static final float DefaultAlpha = 1.0F;
}
