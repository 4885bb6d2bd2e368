package unnamed;

public class Utils2
{
/**
* Private constructor to prevent instantiation.
**/
   private Utils2()
   {
      // Throwing also stops instantiation through reflection.
      throw new UnsupportedOperationException();
   }
}
