package unnamed;

import java.util.BitSet;

/**
 * Instruction format with one byte-sized register and a 64-bit literal constant,
 * five code units long.
 */
public final class LongLiteralFormat extends InstructionFormat {
    /** {@code non-null;} the unique instance of this class */
    public static final InstructionFormat THE_ONE = new LongLiteralFormat();

    /**
     * Constructs an instance. This class is not publicly
     * instantiable. Use {@link #THE_ONE}.
     */
    private LongLiteralFormat() {
    }

    /** {@inheritDoc} */
    @Override
    public int codeSize() {
        // One unit for opcode and register, then 64 / 16 = 4 units for the literal.
        return 5;
    }

    /** {@inheritDoc} */
    @Override
    public BitSet compatibleRegs(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // Only register 0 is rated. Its bit is set when the number is 0 to 255, so 255 passes and
        // 256 does not.
        BitSet bits = new BitSet(1);
        boolean ok = unsignedFitsInByte(regs.get(0).getReg());
        bits.set(0, ok);
        return bits;
    }

    /** {@inheritDoc} */
    @Override
    public String insnArgString(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // This casts to LiteralBitsConstant, which is wider than the LongConstant that
        // isCompatible requires.
        LiteralBitsConstant value = (LiteralBitsConstant) ((ConstantInsn) insn).getConstant();
        return regs.get(0).regString() + ", " + literalBitsString(value);
    }

    /** {@inheritDoc} */
    @Override
    public String insnCommentString(Instruction insn, boolean noteIndices) {
        LiteralBitsConstant value = (LiteralBitsConstant) ((ConstantInsn) insn).getConstant();
        // The 64 gives the literal's width in bits.
        return literalBitsComment(value, 64);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isCompatible(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // Needs a constant instruction with exactly one register.
        if ((!(insn instanceof ConstantInsn)) || (regs.size() != 1)) {
            return false;
        } else if (!unsignedFitsInByte(regs.get(0).getReg())) {
            return false;
        }
        // Other constant kinds are rejected even when their bits would fit.
        return ((ConstantInsn) insn).getConstant() instanceof LongConstant;
    }

    /** {@inheritDoc} */
    @Override
    public void writeTo(CodeOutput out, Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // Assumes isCompatible accepted this instruction; otherwise the cast throws.
        LongConstant value = (LongConstant) ((ConstantInsn) insn).getConstant();
        long bits = value.getLongBits();
        write(out, opcodeUnit(insn, regs.get(0).getReg()), bits);
    }
}
