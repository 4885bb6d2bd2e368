package unnamed;

/**
 * Abstract class representing an instruction of the
 * {@link InstructionFormats#SPECIAL_FORMAT} format, whose opcode cannot be changed.
 */
public abstract class SpecialFormatInstruction extends Instruction {
    /**
     * Construct an instance with the {@link InstructionFormats#SPECIAL_FORMAT} format.
     *
     * @param position the code address of this instruction
     * @param registers list of registers this instruction uses
     */
    public SpecialFormatInstruction(Position2 position, RegisterList registers) {
        super(InstructionFormats.SPECIAL_FORMAT, position, registers);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Instruction withOpcode(Opcode opcode) {
        // The opcode is fixed by this format, so any change is refused with an exception.
        throw new RuntimeException("unsupported");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Instruction withRegisterOffset(int delta) {
        // Register shifts are allowed. Only the register list changes, and the format stays.
        return withRegisters(getRegisters().withOffset(delta));
    }
}
