/*
 * Holds a write-once index that stays -1 until set; getIndex throws before that, and setIndex
 * throws on a second call.
 */
package unnamed;

public abstract class IndexedBase extends BaseItem {
    private int index = -1;

    public final int getIndex() {
        if (index < 0) {
            throw new RuntimeException("index not yet set");
        }

        return index;
    }

    public final boolean hasIndex() {
        return index >= 0;
    }

    public final String indexString() {
        // Prints in hex; for example, index 26 gives "[1a]", and an unset index gives
        // "[ffffffff]".
        return "[" + Integer.toHexString((int) (index)) + "]";
    }

    public final void setIndex(int index) {
        if (this.index != -1) {
            throw new RuntimeException("index already set");
        }

        this.index = index;
    }
}
