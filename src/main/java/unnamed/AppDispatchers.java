/*
 * Gives app code one static place to get coroutine dispatchers. Default, IO and Unconfined are
 * read once into static fields when the class loads, while Main is looked up from
 * MainDispatcherLoader on every call. The empty $annotations methods only carry the JvmStatic
 * marker for each matching getter. shutdown, marked for test use, stops the shared default
 * executor and then the default scheduler.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public final class AppDispatchers {
   @NonNull
   public static final AppDispatchers INSTANCE = new AppDispatchers();
   @NonNull
   private static final CoroutineDispatcher Default = DefaultScheduler.INSTANCE;
   @NonNull
   private static final CoroutineDispatcher Unconfined = kotlinx.coroutines.Unconfined.INSTANCE;
   @NonNull
   private static final CoroutineDispatcher IO = DefaultIoScheduler.INSTANCE;

   private AppDispatchers() {
   }

   @NonNull
   public static final CoroutineDispatcher getDefault() {
      return Default;
   }

   @JvmStatic
   public static void getDefault$annotations() {
   }

   @NonNull
   public static final CoroutineDispatcher getIO() {
      return IO;
   }

   @JvmStatic
   public static void getIO$annotations() {
   }

   @NonNull
   public static final MainCoroutineDispatcher getMain() {
      // Not cached in a field: each call returns whatever dispatcher MainDispatcherLoader
      // currently holds.
      return MainDispatcherLoader.dispatcher;
   }

   @JvmStatic
   public static void getMain$annotations() {
   }

   @NonNull
   public static final CoroutineDispatcher getUnconfined() {
      return Unconfined;
   }

   @JvmStatic
   public static void getUnconfined$annotations() {
   }

   @VisibleForTesting
   public final void shutdown() {
      // Both are process-wide singletons, so after this call every user of these dispatchers in
      // the process is affected, not just this class.
      kotlinx.coroutines.DefaultExecutor.INSTANCE.shutdown();
      DefaultScheduler.INSTANCE.shutdown$kotlinx_coroutines_core();
   }
}
