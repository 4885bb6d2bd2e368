/*
 * Supplies a fixed float through FloatValueProvider; nothing changes the value after construction.
 */
package unnamed;

public final class FloatValue implements FloatValueProvider {
    private float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public float value() {
        return this.value;
    }
}
