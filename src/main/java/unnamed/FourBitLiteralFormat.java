/*
 * Describes the one-code-unit instruction format that holds a register and a signed 4-bit literal.
 * isCompatible accepts only a constant instruction with exactly one register, where that register
 * fits an unsigned nibble and the literal is a CstLiteralBits that fits an int and a signed
 * nibble. compatibleRegs reports the register test alone as bit 0. insnArgString,
 * insnCommentString and writeTo cast the constant to CstLiteralBits without checking, so they
 * expect an instruction that passes isCompatible.
 */
package unnamed;

import java.util.BitSet;

/**
 * Instruction format {@code op vA, #+B}.
 */
public final class FourBitLiteralFormat extends InstructionFormat {
    /** {@code non-null;} unique instance of this class */
    public static final InstructionFormat THE_ONE = new FourBitLiteralFormat();

    /**
     * Constructs an instance. This class is not publicly instantiable. Use
     * {@link #THE_ONE}.
     */
    private FourBitLiteralFormat() {
    }

    /** {@inheritDoc} */
    @Override
    public int codeSize() {
        return 1;
    }

    /** {@inheritDoc} */
    @Override
    public BitSet compatibleRegs(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        BitSet bits = new BitSet(1);
        // Bit 0 is set only when the first register's number fits an unsigned nibble, the only
        // register slot this format has.
        bits.set(0, unsignedFitsInNibble(regs.get(0).getReg()));
        return bits;
    }

    /** {@inheritDoc} */
    @Override
    public String insnArgString(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        CstLiteralBits value = (CstLiteralBits)(((ConstantInsn) insn).getConstant());

        return regs.get(0).regString() + ", " + literalBitsString(value);
    }

    /** {@inheritDoc} */
    @Override
    public String insnCommentString(Instruction insn, boolean noteIndices) {
        CstLiteralBits value = (CstLiteralBits)(((ConstantInsn) insn).getConstant());

        // The 4 is the literal's width in bits, matching the nibble the format stores it in.
        return literalBitsComment(value, 4);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isCompatible(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        boolean compatible = false;

        if (insn instanceof ConstantInsn && regs.size() == 1) {
            if (unsignedFitsInNibble(regs.get(0).getReg())) {
                Constant cst = ((ConstantInsn)insn).getConstant();

                if(!(cst instanceof CstLiteralBits)) {
                    return false;
                }
                CstLiteralBits lb = (CstLiteralBits) cst;
                // A literal that does not fit an int leaves compatible false without its range
                // being tested.
                if (lb.fitsInInt()) {
                    compatible = signedFitsInNibble(lb.getIntBits());
                }
            }
        }

        return compatible;
    }

    /** {@inheritDoc} */
    @Override
    public void writeTo(AnnotatedOutput out, Instruction insn) {
        RegisterList regs = insn.getRegisters();
        CstLiteralBits value = (CstLiteralBits)(((ConstantInsn) insn).getConstant());
        int literal = value.getIntBits();
        // Masking with 0xf keeps the low four bits of the two's-complement literal, so -1 becomes
        // 0xf and 7 stays 7, and makeByte joins that nibble with the register number into one
        // byte.
        short lowWord =
            opcodeUnit(insn, makeByte(regs.get(0).getReg(), literal & 0xf));

        write(out, lowWord);
    }
}
