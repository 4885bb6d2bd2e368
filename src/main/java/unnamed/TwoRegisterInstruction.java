/*
 * An instruction that carries two register operands, A and B, on top of the base instruction
 * fields, and reports a register count of two.
 */
package unnamed;

import com.android.dx.io.IndexType;
import com.android.dx.io.instructions.InstructionCodec;

public final class TwoRegisterInstruction extends Instruction {
    private final int registerA;
    private final int registerB;

    public TwoRegisterInstruction(InstructionCodec instructionCodec, int opcode, int index, IndexType indexType, int target, long literal, int registerA, int registerB) {
        super(instructionCodec, opcode, index, indexType, target, literal);
        this.registerA = registerA;
        this.registerB = registerB;
    }

    @Override
    public int getA() {
        return this.registerA;
    }

    @Override
    public int getB() {
        return this.registerB;
    }

    /**
     * Fixed at two to match the A and B registers this type holds.
     */
    @Override
    public int getRegisterCount() {
        return 2;
    }

    /**
     * Builds a new instance that copies every field except the index, so this instruction is left
     * unchanged; getFormat's result fills the codec slot.
     */
    @Override
    public Instruction withIndex(int newIndex) {
        return new TwoRegisterInstruction(getFormat(), getOpcode(), newIndex, getIndexType(), getTarget(), getLiteral(), this.registerA, this.registerB);
    }
}
