/*
 * Carries an experiment's id, key, variations map and audiences string, exposing id and key
 * through Optimizely's IdKeyMapped interface. Equality compares all four fields, while the hash
 * mixes only id and variationsMap. Equal objects therefore still get equal hashes.
 */
package unnamed;

import com.optimizely.ab.config.IdKeyMapped;

import java.util.Map;

public class Experiment2 implements IdKeyMapped {

    private String id;
    private String key;
    private Map<String, FeatureDecision2> variationsMap;
    private String audiences;

    public Experiment2(String id, String key, Map<String, FeatureDecision2> variationsMap, String audiences) {
        this.id = id;
        this.key = key;
        this.variationsMap = variationsMap;
        this.audiences = audiences;
    }

    @Override
    public boolean equals(Object o) {
        // Every field must be non-null, because equals and hashCode call methods on them directly.
        if (o == null || getClass() != o.getClass()) {
            return false;
        } else if (o == this) {
            return true;
        } else {
            Experiment2 that = (Experiment2) o;
            return id.equals(that.getId()) &&
                    key.equals(that.getKey()) &&
                    variationsMap.equals(that.getVariationsMap()) &&
                    audiences.equals(that.getAudiences());
        }
    }

    public String getAudiences() {
        return audiences;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getKey() {
        return key;
    }

    public Map<String, FeatureDecision2> getVariationsMap() {
        return variationsMap;
    }

    @Override
    public int hashCode() {
        // The result is 31 * id.hashCode() + variationsMap.hashCode(). Objects that differ only in
        // key or audiences share a hash.
        int result = id.hashCode();
        result = 31 * result + variationsMap.hashCode();
        return result;
    }
}
