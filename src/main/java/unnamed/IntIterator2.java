/*
 * Iterator over primitive int values, so next returns int without boxing.
 */
package unnamed;

public interface IntIterator2 {
    public boolean hasNext();

    public int next();
}
