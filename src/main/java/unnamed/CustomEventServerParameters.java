/*
 * Declares a custom event's server parameter fields, each tagged with a name and a required flag:
 * class_name and label are required, while parameter is optional and starts as null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.MediationServerParameters;

public final class CustomEventServerParameters extends MediationServerParameters {
   @MediationServerParameters.a(name = "class_name", required = true)
   @RecentlyNonNull
   public String className;
   @MediationServerParameters.a(name = "label", required = true)
   @RecentlyNonNull
   public String label;
   @MediationServerParameters.a(name = "parameter", required = false)
   @RecentlyNonNull
   public String parameter = null;
}
