/*
 * Key object whose equality requires the same id, name and conditions. The hash combines only id
 * and conditions, so keys that differ only by name share a hash but still compare unequal. Any
 * null field makes equals or hashCode throw NullPointerException.
 */
package unnamed;

public class AdRuleKey {

    private String id; //NOSONAR
    private String name; //NOSONAR
    private String conditions; //NOSONAR

    public AdRuleKey(String id, String name, String conditions) {
        this.id = id;
        this.name = name;
        this.conditions = conditions;
    }

    @Override
    public boolean equals(Object o) {
        // The class check rejects subclasses as well as null, so equality stays symmetric between
        // this type and any subtype.
        if(o == null || getClass() != o.getClass()){
            return false;
        }

        if(o == this){
            return true;
        }

        AdRuleKey key = (AdRuleKey)o;
        return id.equals(key.getId()) && name.equals(key.getName()) && conditions.equals(key.getConditions());
    }

    public String getConditions() {
        return conditions;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + conditions.hashCode();
    }
}
