/*
 * Declares an empty annotation with no members.
 */
package unnamed;

public @interface BannerMarker {}
