package unnamed;

/**
 * Describes the register constraints of the target architecture.
 */
public interface RegisterConstraints {
  /**
   * Takes one output and two source positions, while requiresSourcesInOrder takes a whole
   * RegisterList.
   */
  boolean hasConstantOperation(Register outputA, SourcePosition inputA, SourcePosition inputB);

  boolean requiresSourcesInOrder(Register outputA, RegisterList inputA);

  int getMaxOptimalRegisterCount();
}
