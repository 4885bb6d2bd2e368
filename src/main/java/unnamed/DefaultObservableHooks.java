/*
 * Holds one eagerly created shared instance, handed out as the base ObservableHooks type.
 */
package unnamed;

public class DefaultObservableHooks extends ObservableHooks {
   private static DefaultObservableHooks INSTANCE = new DefaultObservableHooks();

   public static ObservableHooks getInstance() {
      return INSTANCE;
   }
}
