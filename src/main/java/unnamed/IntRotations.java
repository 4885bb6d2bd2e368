package unnamed;

/**
 * Методы циклического сдвига ROL/ROR для int
 */
public final class IntRotations {
  /**
   * Циклический сдвиг числа влево
   * @param i число, которое нужно сдвинуть
   * @param counter количество разрядов, на которое нужно сдвинуть
   * @return новое число (после сдвига)
   */
  public final static int rol(int i, int counter) {
    // Bits shifted out on the left come back in on the right. Only the low five bits of counter
    // count, and a negative value rotates the other way. Example: rol(0x80000001, 1) = 3.
    return Integer.rotateLeft(i, counter);
  }

  /**
   * Циклический сдвиг числа вправо
   * @param i число, которое нужно сдвинуть
   * @param counter количество разрядов, на которое нужно сдвинуть
   * @return новое число (после сдвига)
   */
  public final static int ror(int i, int counter) {
    return Integer.rotateRight(i, counter);
  }
}
