/*
 * Accumulator of long values: add amounts or increment by one, then read the total.
 */
package unnamed;

@Experimental2
@EmulationCompatible
public interface Counter {
    public void add(long value);
    public void increment();
    public long sum();
}
