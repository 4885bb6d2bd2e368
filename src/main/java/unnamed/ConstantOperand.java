/*
 * An operand that carries a non-null constant, shows it inline in the constant's human-readable
 * form, and counts as equal only when the inherited content and the constant both match.
 */
package unnamed;

public abstract class ConstantOperand extends Operand {
    private final Constant constant;

    public ConstantOperand(Register register, Position2 position, SourcePosition sourcePosition, RegisterList registerList, Constant cst) {
        super(register, position, sourcePosition, registerList);
        if (cst == null) {
            throw new NullPointerException("cst == null");
        }
        this.constant = cst;
    }

    public Constant getConstant() {
        return this.constant;
    }

    @Override
    public String getInlineString() {
        return this.constant.toHuman();
    }

    @Override
    public boolean contentEquals(Operand op) {
        // Short-circuit && means the cast runs only after the inherited check returns true.
        return super.contentEquals(op) && this.constant.equals(((ConstantOperand) op).getConstant());
    }
}
