/*
 * Encodes a simple two-register instruction in two code units. The first register goes into the
 * opcode unit, so it must fit an unsigned byte, and the second fills the next unit, so it must fit
 * an unsigned short.
 */
package unnamed;

import java.util.BitSet;

/**
 * Instruction format with a byte-sized and a short-sized register.
 */
public final class TwoRegisterFormat extends InstructionFormat {
    /** non-null; unique instance of this class */
    public static final InstructionFormat THE_ONE = new TwoRegisterFormat();

    /**
     * This class is not instantiable.
     */
    private TwoRegisterFormat() {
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
        BitSet compat = new BitSet(2);
        // Bit 0 marks whether the first register fits 0 to 255 and bit 1 whether the second fits 0
        // to 65535; for example, registers 300 and 5 set only bit 1.
        compat.set(0, unsignedFitsInByte(regs.get(0).getReg()));
        compat.set(1, unsignedFitsInShort(regs.get(1).getReg()));
        return compat;
    }

    /** {@inheritDoc} */
    @Override
    public String insnArgString(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // The arguments print as the two register strings joined by a comma and a space.
        return regs.get(0).regString() + ", " + regs.get(1).regString();
    }

    /** {@inheritDoc} */
    @Override
    public String insnCommentString(Instruction insn, boolean noteIndices) {
        return "";
    }

    /** {@inheritDoc} */
    @Override
    public boolean isCompatible(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // Requires a SimpleInstruction with exactly two registers, each within its range.
        return ((insn instanceof SimpleInstruction) &&
            (regs.size() == 2) &&
            unsignedFitsInByte(regs.get(0).getReg()) &&
            unsignedFitsInShort(regs.get(1).getReg()));
    }

    /** {@inheritDoc} */
    @Override
    public void writeTo(AnnotatedOutput out, Instruction insn) {
        RegisterList regs = insn.getRegisters();

        // The short cast keeps the low 16 bits, so a register of 40000 is written with its
        // unsigned bit pattern unchanged.
        write(out,
              opcodeUnit(insn, regs.get(0).getReg()),
              (short) regs.get(1).getReg());
    }
}
