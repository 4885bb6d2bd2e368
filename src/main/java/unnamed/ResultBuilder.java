/*
 * Holds one GraphModule and turns it into a DependencyGraph returned as a StoreHolder; build
 * throws IllegalStateException until setValue has supplied a non-null module.
 */
package unnamed;

public final class ResultBuilder {
    private GraphModule value;

    /**
     * The AccessMarker argument is not stored or used.
     */
    public ResultBuilder(AccessMarker accessMarker) {
    }

    private ResultBuilder() {
    }

    public final ResultBuilder setValue(GraphModule value) {
        this.value = value;
        return this;
    }

    public final StoreHolder build() {
        GraphModule value = this.value;
        if (value != null) {
            return new DependencyGraph(value, null);
        }
        throw new IllegalStateException(String.valueOf(GraphModule.class.getCanonicalName())
                .concat(" must be set"));
    }
}
