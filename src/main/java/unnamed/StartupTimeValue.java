/*
 * Immutable value holding three startup timestamps taken from different clocks. equals compares
 * them with any StartupTime through its getters, and hashCode mixes the same three fields, so
 * equal StartupTimeValue objects hash alike.
 */
package unnamed;

public final class StartupTimeValue extends StartupTime {
  private final long epochMillis;
  private final long elapsedRealtime;
  private final long uptimeMillis;

  public StartupTimeValue(
      long epochMillis,
      long elapsedRealtime,
      long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public long getEpochMillis() {
    return epochMillis;
  }

  @Override
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }

  @Override
  public long getUptimeMillis() {
    return uptimeMillis;
  }

  @Override
  public String toString() {
    return "StartupTime{"
        + "epochMillis=" + epochMillis + ", "
        + "elapsedRealtime=" + elapsedRealtime + ", "
        + "uptimeMillis=" + uptimeMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the StartupTime type rather than this class means another StartupTime with the
    // same three values also counts as equal; null fails the instanceof check.
    if (o instanceof StartupTime) {
      StartupTime that = (StartupTime) o;
      return this.epochMillis == that.getEpochMillis()
          && this.elapsedRealtime == that.getElapsedRealtime()
          && this.uptimeMillis == that.getUptimeMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low 32 bits, and the compound assignment
    // narrows the result; for example, 1 contributes 0^1 = 1 before the next multiply by 1000003.
    h$ ^= (epochMillis >>> 32) ^ epochMillis;
    h$ *= 1000003;
    h$ ^= (elapsedRealtime >>> 32) ^ elapsedRealtime;
    h$ *= 1000003;
    h$ ^= (uptimeMillis >>> 32) ^ uptimeMillis;
    return h$;
  }
}
