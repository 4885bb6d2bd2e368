/*
 * Holds integer resource identifiers in two nested holder classes, one for boolean settings and
 * one for the startup entry; the private constructors stop any of the three classes from being
 * instantiated.
 */
package unnamed;

public final class AppResourceIds2
{
	private AppResourceIds2()
	{
	}

	public static final class BoolResources
	{
		public static int enable_system_alarm_service_default = 2131034121;
		public static int enable_system_foreground_service_default = 2131034122;
		public static int enable_system_job_service_default = 2131034123;
		public static int workmanager_test_configuration = 2131034137;

		private BoolResources()
		{
		}
	}
	public static final class StartupResources
	{
		public static int androidx_startup = 2131952203;

		private StartupResources()
		{
		}
	}
}
