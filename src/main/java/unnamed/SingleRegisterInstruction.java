/*
 * Models an instruction that uses exactly one register, reported as register A, while the
 * superclass keeps format, opcode, index, target and literal. withIndex rebuilds it with only the
 * index changed.
 */
package unnamed;

import com.android.dx.io.IndexType;
import com.android.dx.io.instructions.InstructionCodec;

public final class SingleRegisterInstruction extends Instruction {
  private final int register;

  public SingleRegisterInstruction(InstructionCodec format, int opcode,
      int index, IndexType indexType, int target, long literal, int register) {
    super(format, opcode, index, indexType, target, literal);

    this.register = register;
  }

  @Override public int getA() {
    return register;
  }

  @Override public int getRegisterCount() {
    return 1;
  }

  /**
   * Copies every field, the register included, into a new object and leaves this one unchanged.
   */
  @Override public Instruction withIndex(int newIndex) {
    return new SingleRegisterInstruction(getFormat(), getOpcode(), newIndex,
        getIndexType(), getTarget(), getLiteral(), register);
  }
}
