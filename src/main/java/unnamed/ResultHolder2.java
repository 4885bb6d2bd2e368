/*
 * Declares a reset operation and a Result2 getter, with behaviour left to implementers.
 */
package unnamed;

public interface ResultHolder2 {

   void reset();

   Result2 getResult();

}
