/*
 * Abstract unit of work whose evaluate may throw any Throwable.
 */
package unnamed;

public abstract class TestStatement {
  public abstract void evaluate() throws Throwable;
}
