package unnamed;

/**
 * Constant class for an {@code long} value.
 */
public final class LongValue extends CstLong {
    /**
     * {@code long} value {@code 0}
     */
    public static final LongValue VALUE_0 = make(0);

    /**
     * {@code long} value {@code 1}
     */
    public static final LongValue VALUE_1 = make(1);

    /**
     * Returns a new instance representing the given value.
     */
    public static LongValue make(long value) {
        // make never reuses VALUE_0 or VALUE_1; each call creates a new instance.
        return new LongValue(value);
    }

    /**
     * Constructs an instance.
     */
    private LongValue(long value) {
        super(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Type getType() {
        return Type.LONG;
    }

    /**
     * Gets the {@code long} value.
     */
    public long getValue() {
        return getLongBits();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toHuman() {
        // Decimal only, signed; for example -5 gives "-5".
        return Long.toString(getLongBits());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        long value = getLongBits();
        // Shows the hex form from HexFormatter.u8 next to the signed decimal value.
        return "long{0x" + HexFormatter.u8(value) + " / " + value + '}';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String typeName() {
        return "long";
    }
}
