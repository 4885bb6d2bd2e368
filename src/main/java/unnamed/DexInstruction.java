/*
 * Provides an abstract Instruction whose size, listing text and encoded output all come from the
 * Format of its Opcode. codeSize, listingString0 and writeTo each call getOpcode().getFormat() and
 * pass this instruction, so instructions that share a format are laid out by the same code.
 */
package unnamed;

public abstract class DexInstruction extends Instruction {
    public DexInstruction(Opcode opcode, Position position, RegisterList registerList) {
        super(opcode, position, registerList);
    }

    @Override // unnamed.Instruction
    public final int codeSize() {
        return getOpcode().getFormat().codeSize();
    }

    @Override // unnamed.Instruction
    public final String listingString0(boolean includeDetails) {
        return getOpcode().getFormat().listingString(this, includeDetails);
    }

    @Override // unnamed.Instruction
    public final Instruction withRegisterOffset(int offset) {
        // RegisterList.withOffset renumbers the registers, and withRegisters builds the resulting
        // instruction.
        return withRegisters(getRegisters().withOffset(offset));
    }

    @Override // unnamed.Instruction
    public final void writeTo(AnnotatedOutput annotatedOutput) {
        getOpcode().getFormat().writeTo(annotatedOutput, this);
    }
}
