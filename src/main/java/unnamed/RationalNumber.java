/*
 * Read access to a message that holds a fraction's numerator and denominator as longs.
 */
package unnamed;

public interface RationalNumber extends MessageOrBuilder {
    long getDenominator();

    long getNumerator();
}
