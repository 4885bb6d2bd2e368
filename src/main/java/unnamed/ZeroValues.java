/*
 * Maps a type descriptor's basic type code to the matching zero constant: false for the boolean
 * case, a zero of each numeric or char kind, and the null constant for code 9.
 */
package unnamed;

public final class ZeroValues {
    private ZeroValues() {}

    /**
     * Gets an appropriate zero {@link Constant} for the given type.
     *
     * @param type the type in question
     * @return the zero value instance
     */
    public static Constant zeroFor(TypeDescriptor type) {
        // Codes 1 to 9 each return a shared constant. Any other code, including 0, falls out of
        // the switch to the exception below.
        switch (type.getBasicType()) {
            case 2: {
                return ByteConstant.VALUE_0;
            }
            case 3: {
                return CharConstant.VALUE_0;
            }
            case 4: {
                return DoubleConstant.VALUE_0;
            }
            case 5: {
                return FloatConstant.VALUE_0;
            }
            case 6: {
                return IntConstant.VALUE_0;
            }
            case 7: {
                return LongConstant.VALUE_0;
            }
            case 8: {
                return ShortConstant.VALUE_0;
            }
            case 9: {
                return NullConstant.THE_ONE;
            }
            case 1: {
                return BooleanConstant.VALUE_FALSE;
            }
        }

        throw new UnsupportedOperationException("no zero for type: " +
                type.toHuman());
    }
}
