/*
 * A serializable lab configuration whose maps may all be null, as in the instance returned by
 * empty(). getExperimentValuesFor takes the experiment names listed under a group, looks up each
 * one's variant in abSwitches, and joins each pair into lower-case "name_variant" strings.
 */
package nl.brisabex.android.datamodel.abbatesting;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.jetbrains.annotations.Nullable;

public class LabsConfig implements Serializable {

    @SuppressWarnings("unused")
    @Nullable
    public String flatLabsConfig;

    @Nullable
    public TreeMap<String, String> abSwitches;

    @Nullable
    public HashMap<String, List<String>> experimentGroups;

    @SuppressWarnings("unused")
    @Nullable
    public HashMap<String, Boolean> featureSwitches;

    public static LabsConfig empty() {
        return new LabsConfig();
    }

    /**
     * Returns null when there are no groups or when the group name is absent.
     */
    private List<String> getExperimentsFor(String groupName) {
        if (experimentGroups != null) {
            return experimentGroups.get(groupName);
        }
        return null;
    }

    /**
     * For example, if group "g" lists "AUR9749" and abSwitches maps it to "B", the result is
     * ["aur9749_b"]. Experiments with no variant are skipped, duplicates in the group list produce
     * duplicate entries, and a missing group gives an empty list, never null.
     */
    public List<String> getExperimentValuesFor(String groupName) {
        List<String> experiments = getExperimentsFor(groupName);
        List<String> experimentValues = new ArrayList<>();

        if (experiments == null || abSwitches == null) {
            return experimentValues;
        }

        for (String experiment : experiments) {
            String splitTest = abSwitches.get(experiment);
            // TextUtils.isEmpty is true for both a null and an empty variant, so either one drops
            // the experiment from the result.
            if (!TextUtils.isEmpty(splitTest)) {
                String keyValue = experiment.toLowerCase() + DELIMITER + splitTest.toLowerCase();
                experimentValues.add(keyValue);
            }
        }

        return experimentValues;
    }

    private static final char DELIMITER = '_';
}
