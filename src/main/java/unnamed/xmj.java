package unnamed;

public final class xmj implements Runnable {
  /**
   * One shared instance is enough because this no-op task holds no state.
   */
  public static final xmj zza = new xmj();

  private xmj() {
  }

  @Override
  public final void run() {
  }
}
