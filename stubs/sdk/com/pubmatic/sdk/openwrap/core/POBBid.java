package com.pubmatic.sdk.openwrap.core;

/**
 * Stand-in for the PubMatic OpenWrap SDK's bid (not served here); the stand-in never has one.
 */
public final class POBBid {

    private POBBid() {
    }
}
