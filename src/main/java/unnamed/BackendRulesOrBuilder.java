/*
 * Gives read access to a list of BackendRule entries by index and count.
 */
package unnamed;

import com.google.api.BackendRule;

public interface BackendRulesOrBuilder extends
    MessageOrBuilder {

  java.util.List<BackendRule> 
      getRulesList();

  BackendRule getRules(int index);

  int getRulesCount();
}
