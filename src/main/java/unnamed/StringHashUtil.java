/*
 * Mixes a string's hashCode with a prior hash: seed "a", prefix 3 and prime 31 give
 * (97+3)*31=3100; int overflow wraps.
 */
package unnamed;

public final class StringHashUtil {
    public static int combineHash(String seed, int prefixHash, int prime) {
        return (seed.hashCode() + prefixHash) * prime;
    }
}
