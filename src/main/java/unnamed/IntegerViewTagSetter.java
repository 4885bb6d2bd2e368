/*
 * Stores an Integer tag on a Span through setTag, keyed by the inherited key field.
 */
package unnamed;

public class IntegerViewTagSetter extends TagKey<Integer> {
    @Override
    public void set(Span view, Integer tag) {
        view.setTag(this.key, tag);
    }

    public IntegerViewTagSetter(String str) {
        super(str);
    }
}
