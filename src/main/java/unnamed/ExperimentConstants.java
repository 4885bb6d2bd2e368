/*
 * Shared string keys for experiment rule data, kept in a nested holder class.
 */
package unnamed;

public class ExperimentConstants {

    public static class ExperimentRuleKeys {

        public static final String EXPERIMENT = "experiment";
        public static final String RULE = "rule";
    }

}
