/*
 * Single-method contract that maps any input object to an output object.
 */
package unnamed;

public interface Transformer {
    Object transform(Object input);

}
