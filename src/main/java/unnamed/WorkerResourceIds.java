/*
 * Holds static int resource ids, grouped by resource type in nested holder classes. The private
 * constructors stop any of them being created. The fields are not final, so they can be reassigned
 * at runtime.
 */
package unnamed;

public final class WorkerResourceIds {
   private WorkerResourceIds() {
   }

   public static final class Bool {
      public static int enable_system_alarm_service_default = 2131034121;
      public static int enable_system_foreground_service_default = 2131034122;
      public static int enable_system_job_service_default = 2131034123;
      public static int workmanager_test_configuration = 2131034137;

      private Bool() {
      }
   }

   public static final class String {
      public static int androidx_startup = 2131952203;

      private String() {
      }
   }
}
