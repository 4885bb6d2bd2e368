/*
 * Describes a three-unit instruction encoding that holds a 16-bit constant index and a register
 * range. isCompatible decides whether an instruction fits, writeTo emits the opcode unit, the
 * index and the first register, and the string methods render the register range followed by the
 * constant. One shared instance is used.
 */
package unnamed;

/**
 * Instruction format with a register range and a constant index.
 */
public final class ConstIndexFormat extends InstructionFormat {
    /** {@code non-null;} unique instance of this class */
    public static final InstructionFormat THE_ONE = new ConstIndexFormat();

    /**
     * This class is not instantiable.
     */
    private ConstIndexFormat() {
        // This space intentionally left blank.
    }

    /** {@inheritDoc} */
    @Override
    public int codeSize() {
        return 3;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isCompatible(Instruction insn) {
        if (!(insn instanceof ConstantInsn)) {
            return false;
        }

        ConstantInsn ci = (ConstantInsn) insn;
        int value = ci.getIndex();
        Constant cst = ci.getConstant();

        // The index must be in 0..65535, so an index of 70000 is rejected here.
        if (!unsignedFitsInShort(value)) {
            return false;
        }

        if (!((cst instanceof CstString) ||
                (cst instanceof CstType) ||
                (cst instanceof CstFieldRef))) {
            return false;
        }

        RegisterList regs = ci.getRegisters();
        // An empty register list is accepted outright; otherwise the registers must be
        // consecutive, the first register number must fit 16 bits and the word count must fit 8
        // bits.
        return (regs.size() == 0) || (isRegListSequential(regs) &&
                unsignedFitsInShort(regs.get(0).getReg()) && unsignedFitsInByte(regs.getWordCount()));
    }

    /** {@inheritDoc} */
    @Override
    public void writeTo(AnnotatedOutput out, Instruction insn) {
        RegisterList regs = insn.getRegisters();
        ConstantInsn ci = (ConstantInsn) insn;
        int value = ci.getIndex();
        // With no registers, the register unit is written as 0.
        int reg = 0;

        if (regs.size() != 0) {
            reg = regs.get(0).getReg();
        }

        // The (short) casts keep the low 16 bits, so an index of 65535 is written as the unit
        // 0xFFFF.
        write(out,
                opcodeUnit(insn, regs.getWordCount()),
                (short) value,
                (short) reg
        );
    }

    /** {@inheritDoc} */
    @Override
    public String insnArgString(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        return regRangeString(regs) + ", " + insn.cstString();
    }

    /** {@inheritDoc} */
    @Override
    public String insnCommentString(Instruction insn, boolean noteIndices) {
        return noteIndices ? insn.cstComment() : "";
    }
}
