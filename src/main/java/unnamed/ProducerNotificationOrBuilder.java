/*
 * Read accessors for a producer notification message: its channel as text or bytes, an indexed
 * list of requirement strings, and an indexed list of usage rules.
 */
package unnamed;

import com.google.api.UsageRule;
import com.google.protobuf.ByteString;

import java.util.List;

public interface ProducerNotificationOrBuilder extends MessageOrBuilder {
    String getProducerNotificationChannel();

    ByteString getProducerNotificationChannelBytes();

    String getRequirements(int i);

    ByteString getRequirementsBytes(int i);

    int getRequirementsCount();

    List<String> getRequirementsList();

    UsageRule getRules(int i);

    int getRulesCount();

    List<UsageRule> getRulesList();
}
