/*
 * Read access to an HTTP configuration: an indexed list of HTTP rules plus a reserved-expansion
 * decoding flag.
 */
package unnamed;

import com.google.api.HttpRule;

import java.util.List;

public interface HttpConfigOrBuilder extends MessageOrBuilder {
   List<HttpRule> getRulesList();

   HttpRule getRules(int index);

   int getRulesCount();

   boolean getFullyDecodeReservedExpansion();
}
