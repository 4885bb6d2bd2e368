/*
 * Combines two ints as magicNumber * (x + y), wrapping on overflow; for example, 31 * (2 + 3) =
 * 155.
 */
package unnamed;

public final class HashCombiner
{

    public static int hashCombine(int x, int y, int magicNumber)
    {
        return magicNumber * (Integer.hashCode(x) + y);
    }

}
