/*
 * Holds an instruction's first register and its register count on top of the fields kept by
 * DexInstruction2, and answers getA and getRegisterCount from them. Instances are never changed
 * after construction; withIndex builds a copy instead.
 */
package unnamed;

import com.android.dx.io.IndexType;
import com.android.dx.io.instructions.InstructionCodec;

/**
 * An instruction whose {@code registerCount} are contiguous starting from {@code registerA}.
 */
public final class RegisterRangeInstruction extends DexInstruction2 {
    private final int registerA;
    private final int registerCount;

    public RegisterRangeInstruction(InstructionCodec format, int opcode, int index, IndexType indexType,
            int target, long literal, int registerA, int registerCount) {
        super(format, opcode, index, indexType, target, literal);
        this.registerA = registerA;
        this.registerCount = registerCount;
    }

    @Override public int getA() {
        return registerA;
    }

    @Override public int getRegisterCount() {
        return registerCount;
    }

    /**
     * Copies every field unchanged except the index, so the original instruction keeps its old
     * index.
     */
    @Override public DexInstruction2 withIndex(int newIndex) {
        return new RegisterRangeInstruction(getFormat(), getOpcode(),
                newIndex, getIndexType(), getTarget(), getLiteral(), registerA, registerCount);
    }
}
