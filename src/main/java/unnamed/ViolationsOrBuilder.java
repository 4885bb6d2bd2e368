/*
 * Read access to a repeated list of violations, as the whole list, by index or by count.
 */
package unnamed;

import java.util.List;

public interface ViolationsOrBuilder extends ProtoMessageOrBuilder {
   List<ViolationsMessage.Violation> getViolationsList();

   ViolationsMessage.Violation getViolations(int index);

   int getViolationsCount();
}
