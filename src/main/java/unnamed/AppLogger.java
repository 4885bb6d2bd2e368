/*
 * Forwards debug, warning and error messages to one replaceable static LogSink, which starts as a
 * DefaultLogSink.
 */
package unnamed;

public class AppLogger {
   private static LogSink INSTANCE = new DefaultLogSink();

   public static void debug(String message) {
      INSTANCE.debug(message);
   }

   public static void debug(String message, Throwable throwable) {
      INSTANCE.debug(message, throwable);
   }

   public static void error(String message, Throwable throwable) {
      INSTANCE.error(message, throwable);
   }

   /**
    * Replaces the sink for every later call; passing null makes each logging method throw
    * NullPointerException.
    */
   public static void setInstance(LogSink sink) {
      INSTANCE = sink;
   }

   public static void warning(String message) {
      INSTANCE.warning(message);
   }

   public static void warning(String message, Throwable throwable) {
      INSTANCE.warning(message, throwable);
   }
}
