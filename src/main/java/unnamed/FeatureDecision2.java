/*
 * Holds one feature decision, made of an id, a key, an enabled flag and a map of variables keyed
 * by name, exposed through IdKeyMapped getters. Equality and hashing ignore the enabled flag, and
 * a null id, key or map makes equals or hashCode throw.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.optimizely.ab.config.IdKeyMapped;

import java.util.Map;

/**
 * Jackson leaves out any property that is null when serialising.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeatureDecision2 implements IdKeyMapped {
    private Map<String, FeatureVariable> variablesMap;
    private String id;
    private String key;
    private Boolean featureEnabled;

    public FeatureDecision2(String id, String key, Boolean featureEnabled, Map<String, FeatureVariable> variablesMap) {
        this.id = id;
        this.key = key;
        this.featureEnabled = featureEnabled;
        this.variablesMap = variablesMap;
    }

    @Override
    public boolean equals(Object other) {
        boolean isEqual = false;

        // getClass comparison means an instance of a subclass never equals an instance of this
        // class.
        if (other != null && this.getClass() == other.getClass()) {
            if (other == this) {
                isEqual = true;
            } else {

                FeatureDecision2 cast = (FeatureDecision2) other;
                FeatureDecision2 that = cast;
                // Two decisions that differ only in featureEnabled compare equal.
                if (this.id.equals(that.getId()) && this.key.equals(that.getKey()) && this.variablesMap.equals(that.getVariablesMap())) {
                    isEqual = true;
                }
            }

        }
        return isEqual;
    }

    public Boolean getFeatureEnabled() {
        return this.featureEnabled;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public Map<String, FeatureVariable> getVariablesMap() {
        return this.variablesMap;
    }

    @Override
    public int hashCode() {
        // For example, id "a" (hash 97) and an empty map (hash 0) give 97 * 31 + 0 = 3007.
        return this.id.hashCode() * 31 + this.variablesMap.hashCode();
    }
}
