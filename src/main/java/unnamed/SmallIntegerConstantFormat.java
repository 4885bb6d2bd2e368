/*
 * Instruction format of three code units for a constant instruction with one register, or two
 * equal registers, numbered 0 to 255, and a constant of type nc3, ub3 or mc3. isCompatible decides
 * whether an instruction fits, compatibleRegs reports per register whether the byte limit holds,
 * and writeTo emits the opcode unit carrying the register followed by the constant's index.
 * THE_ONE is the single shared instance.
 */
package unnamed;

import java.util.BitSet;

public final class SmallIntegerConstantFormat extends InsnFormat {
    public static final InsnFormat THE_ONE;

    static {
        THE_ONE = new SmallIntegerConstantFormat();
    }

    private SmallIntegerConstantFormat() {
    }

    @Override
    public int codeSize() {
        return 3;
    }

    @Override
    public BitSet compatibleRegs(final DalvInsn instruction) {
        final RegisterSpecList registers = instruction.getRegisters();
        final int size = registers.size();
        final BitSet set = new BitSet(size);
        // Only register 0 is tested: in the two-register case both bits copy its result because
        // the registers must be equal, and differing registers leave the set empty.
        final boolean unsignedFitsInByte = InsnFormat.unsignedFitsInByte(registers.get(0).getReg());
        if (size == 1) {
            set.set(0, unsignedFitsInByte);
        } else if (registers.get(0).getReg() == registers.get(1).getReg()) {
            set.set(0, unsignedFitsInByte);
            set.set(1, unsignedFitsInByte);
        }
        return set;
    }

    @Override
    public String insnArgString(final DalvInsn instruction) {
        final RegisterSpecList registers = instruction.getRegisters();
        final StringBuilder sb = new StringBuilder();
        sb.append(registers.get(0).regString());
        sb.append(", ");
        sb.append(instruction.cstString());
        return sb.toString();
    }

    @Override
    public String insnCommentString(final DalvInsn instruction, final boolean b) {
        String cstComment;
        // When b is false, no constant comment is produced, only an empty string.
        if (b) {
            cstComment = instruction.cstComment();
        } else {
            cstComment = "";
        }
        return cstComment;
    }

    @Override
    public boolean isCompatible(final DalvInsn instruction) {
        if (!(instruction instanceof CstInsn)) {
            return false;
        }
        final RegisterSpecList registers = instruction.getRegisters();
        final int size = registers.size();
        if (size != 1) {
            if (size != 2) {
                return false;
            }
            // A two-register form is accepted only when both name the same register, so v5, v5
            // passes while v5, v6 does not.
            if (registers.get(0).getReg() != registers.get(1).getReg()) {
                return false;
            }
        }
        if (!InsnFormat.unsignedFitsInByte(registers.get(0).getReg())) {
            return false;
        }
        final Constant constant = ((CstInsn) instruction).getConstant();
        if (!(constant instanceof nc3)) {
            if (!(constant instanceof ub3)) {
                if (!(constant instanceof mc3)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void writeTo(final AnnotatedOutput annotatedOutput, final DalvInsn instruction) {
        // The cast relies on isCompatible having accepted the instruction, which happens only for
        // a CstInsn.
        final int index = ((CstInsn) instruction).getIndex();
        write(annotatedOutput, opcodeUnit(instruction, instruction.getRegisters().get(0).getReg()), index);
    }
}
