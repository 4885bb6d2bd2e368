/*
 * Wraps an object so that equality and hashing depend only on its identity, never on the wrapped
 * object's own equals or hashCode. toString shows the mock name when MockUtil2 reports a mock, and
 * otherwise the simple class name with the identity hash.
 */
package unnamed;

public class HashCodeAndEqualsMockWrapper {
    private final Object mockInstance;

    public HashCodeAndEqualsMockWrapper(Object mockInstance) {
        this.mockInstance = mockInstance;
    }

    public static HashCodeAndEqualsMockWrapper of(Object mockInstance) {
        return new HashCodeAndEqualsMockWrapper(mockInstance);
    }

    private String typeInstanceString() {
        return this.mockInstance.getClass().getSimpleName() + "(" + System.identityHashCode(this.mockInstance) + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashCodeAndEqualsMockWrapper)) {
            return false;
        }
        // Two distinct wrappers of the same instance are equal, and hashCode gives both the same
        // identity hash.
        if (this.mockInstance == ((HashCodeAndEqualsMockWrapper) obj).mockInstance) {
            return true;
        }
        return false;
    }

    public Object get() {
        return this.mockInstance;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.mockInstance);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HashCodeAndEqualsMockWrapper{mockInstance=");
        sb.append(MockUtil2.isMock(this.mockInstance) ? (Object) MockUtil2.getMockName(this.mockInstance) : (Object) typeInstanceString());
        sb.append('}');
        return sb.toString();
    }
}
