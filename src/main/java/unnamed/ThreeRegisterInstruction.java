/*
 * Dex instruction that holds exactly three register operands, A, B and C, on top of the base
 * fields: format, opcode, index, index type, target and literal.
 */
package unnamed;

import com.android.dx.io.IndexType;
import com.android.dx.io.instructions.InstructionCodec;

public final class ThreeRegisterInstruction extends DexInstruction2 {
    private final int registerA;
    private final int registerB;
    private final int registerC;

    /**
     * The parameters map by position, as withIndex below shows: i is the opcode, i2 the index, i3
     * the target, j the literal, and i4 to i6 are registers A to C.
     */
    public ThreeRegisterInstruction(InstructionCodec instructionCodec, int i, int i2, IndexType indexType, int i3, long j, int i4, int i5, int i6) {
        super(instructionCodec, i, i2, indexType, i3, j);
        this.registerA = i4;
        this.registerB = i5;
        this.registerC = i6;
    }

    @Override
    public int getA() {
        return this.registerA;
    }

    @Override
    public int getB() {
        return this.registerB;
    }

    @Override
    public int getC() {
        return this.registerC;
    }

    @Override
    public int getRegisterCount() {
        return 3;
    }

    @Override
    public DexInstruction2 withIndex(int i) {
        return new ThreeRegisterInstruction(getFormat(), getOpcode(), i, getIndexType(), getTarget(), getLiteral(), this.registerA, this.registerB, this.registerC);
    }
}
