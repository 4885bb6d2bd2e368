/*
 * Describes the two-code-unit layout with two registers and an 8-bit signed literal. It decides
 * whether an instruction fits, reports which registers fit, renders the arguments as text and
 * writes the encoded units. isCompatible is the gate. insnArgString, insnCommentString and writeTo
 * cast to ConstantInsn and CstLiteralBits without checking, so they expect an instruction that has
 * passed it.
 */
package unnamed;

import java.util.BitSet;

/**
 * Opcode format with 2 registers and an 8-bit signed
 * constant argument.
 */
public final class Format22b extends InstructionFormat {
    /** {@code non-null;} unique instance of this class */
    public static final InstructionFormat THE_ONE = new Format22b();

    private Format22b() {
        // This space intentionally left blank.
    }

    /** {@inheritDoc} */
    @Override
    public int codeSize() {
        return 2;
    }

    /** {@inheritDoc} */
    @Override
    public BitSet compatibleRegs(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // Bit i records whether register i's number passes unsignedFitsInByte, so a caller can see
        // which register needs to move.
        BitSet compatRegs = new BitSet(2);

        compatRegs.set(0, unsignedFitsInByte(regs.get(0).getReg()));
        compatRegs.set(1, unsignedFitsInByte(regs.get(1).getReg()));

        return compatRegs;
    }

    /** {@inheritDoc} */
    @Override
    public String insnArgString(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        CstLiteralBits cb = (CstLiteralBits) ((ConstantInsn) insn).getConstant();

        return regs.get(0).regString() + ", " + regs.get(1).regString() +
            ", " + literalBitsString(cb);
    }

    /** {@inheritDoc} */
    @Override
    public String insnCommentString(Instruction insn, boolean noteIndices) {
        CstLiteralBits cb = (CstLiteralBits) ((ConstantInsn) insn).getConstant();

        return literalBitsComment(cb, 8);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isCompatible(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        boolean matches = false;

        if ((insn instanceof ConstantInsn) &&
            (regs.size() == 2) &&
            unsignedFitsInByte(regs.get(0).getReg()) &&
            unsignedFitsInByte(regs.get(1).getReg())) {
            Constant cst = ((ConstantInsn) insn).getConstant();
            if (! (cst instanceof CstLiteralBits)) {
                return false;
            }
            CstLiteralBits lb = (CstLiteralBits) cst;
            // A literal must first fit an int and then pass signedFitsInByte; a long constant
            // outside int range is rejected before the byte test.
            if (lb.fitsInInt() && signedFitsInByte(lb.getIntBits())) {
                matches = true;
            }
        }

        return matches;
    }

    /** {@inheritDoc} */
    @Override
    public void writeTo(AnnotatedOutput out, Instruction insn) {
        RegisterList regs = insn.getRegisters();
        CstLiteralBits cb = (CstLiteralBits) ((ConstantInsn) insn).getConstant();

        // The first unit combines the opcode with the first register. The second packs the second
        // register with the literal's low eight bits, which isCompatible has made lossless; for
        // example, a literal of -1 is written as 0xff.
        write(out,
              opcodeUnit(insn, regs.get(0).getReg()),
              codeUnit(regs.get(1).getReg(), cb.getIntBits() & 0xff));
    }
}
