/*
 * Holds a switch payload: a first key and an array of targets. It reports zero registers and
 * throws on any attempt to set an index.
 */
package unnamed;

import com.android.dx.io.instructions.InstructionCodec;

public final class SwitchPayloadInstruction extends DexInstruction2 {
    private final int firstKey;
    private final int[] targets;

    public SwitchPayloadInstruction(InstructionCodec instructionCodec, int i, int i2, int[] iArr) {
        super(instructionCodec, i, 0, null, 0, 0L);
        this.firstKey = i2;
        this.targets = iArr;
    }

    @Override
    public int getRegisterCount() {
        return 0;
    }

    public int getFirstKey() {
        return this.firstKey;
    }

    /**
     * Returns the stored array itself, so changes made by a caller are visible through this
     * instruction.
     */
    public int[] getTargets() {
        return this.targets;
    }

    @Override
    public DexInstruction2 withIndex(int i) {
        throw new UnsupportedOperationException("no index in instruction");
    }
}
