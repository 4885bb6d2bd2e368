/*
 * Names the four compass directions in clockwise order from north.
 */
package com.zalviria.sdk;

public enum CompassDirection {
    NORTH,
    EAST,
    SOUTH,
    WEST
}
