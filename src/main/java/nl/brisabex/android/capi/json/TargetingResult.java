package nl.brisabex.android.capi.json;

import java.util.ArrayList;

/**
 * Wraps the list of targeting configurations; the list may be null.
 */
public class TargetingResult {

    public ArrayList<TargetingConfiguration> targetingConfigurations;
}
