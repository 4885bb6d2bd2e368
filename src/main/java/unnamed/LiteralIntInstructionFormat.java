/*
 * Instruction format for a constant instruction with one register numbered 0 to 255 and a literal
 * that fits in an int. isCompatible tests those conditions, and the other methods assume they
 * hold, casting to ConstantInsn and CstLiteralBits without checking. The single shared instance is
 * THE_ONE.
 */
package unnamed;

import java.util.BitSet;

public final class LiteralIntInstructionFormat extends InstructionFormat {
    public static final InstructionFormat THE_ONE = new LiteralIntInstructionFormat();

    private LiteralIntInstructionFormat() {
    }

    @Override // unnamed.InstructionFormat
    public int codeSize() {
        return 3;
    }

    @Override // unnamed.InstructionFormat
    public boolean isCompatible(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // Rejects anything that is not a ConstantInsn with exactly one register whose number fits
        // an unsigned byte; for example, register 255 passes and register 256 fails.
        if (((insn instanceof ConstantInsn) && regs.size() == 1 && InstructionFormat.unsignedFitsInByte(regs.get(0).getReg())) ? false : true) {
            return false;
        }
        Constant cst = ((ConstantInsn) insn).getConstant();
        if ((cst instanceof CstLiteralBits) && ((CstLiteralBits) cst).fitsInInt()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.InstructionFormat
    public BitSet compatibleRegs(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        // Bit 0 reports whether the first register's number fits an unsigned byte.
        BitSet bits = new BitSet(1);
        bits.set(0, InstructionFormat.unsignedFitsInByte(regs.get(0).getReg()));
        return bits;
    }

    @Override // unnamed.InstructionFormat
    public String insnArgString(Instruction insn) {
        RegisterList regs = insn.getRegisters();
        CstLiteralBits cst = (CstLiteralBits) ((ConstantInsn) insn).getConstant();
        return regs.get(0).regString() + ", " + InstructionFormat.literalBitsString(cst);
    }

    @Override // unnamed.InstructionFormat
    public String insnCommentString(Instruction insn, boolean noteIndices) {
        CstLiteralBits cst = (CstLiteralBits) ((ConstantInsn) insn).getConstant();
        return InstructionFormat.literalBitsComment(cst, 32);
    }

    @Override // unnamed.InstructionFormat
    public void writeTo(AnnotatedOutput out, Instruction insn) {
        RegisterList regs = insn.getRegisters();
        int value = ((CstLiteralBits) ((ConstantInsn) insn).getConstant()).getIntBits();
        int reg = regs.get(0).getReg();
        // The register is passed into the opcode unit, and the int value of the literal is written
        // after it.
        InstructionFormat.write(out, InstructionFormat.opcodeUnit(insn, reg), value);
    }
}
