/*
 * Stateless tag value. Every EndTag equals every other EndTag and all share one hash code.
 * deepCopy returns the shared INSTANCE instead of a new object, which is sound because the object
 * holds no state.
 */
package unnamed;

public final class EndTag extends Tag {

    public static final EndTag INSTANCE = new EndTag();


    // Singleton class
    @Deprecated
    public EndTag() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EndTag;
    }

    @Override
    public int hashCode() {
        return EndTag.class.hashCode();
    }

    @Override
    public EndTag deepCopy() {
        return INSTANCE;
    }
}
