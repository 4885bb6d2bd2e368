/*
 * Read-only view of a rule: a selector as text or raw bytes, a credential flag, optional OAuth
 * requirements checked through hasOauth, and an indexed list of requirements.
 */
package unnamed;

import com.google.api.AuthRequirement;
import com.google.api.OAuthRequirements;
import com.google.protobuf.ByteString;

import java.util.List;

public interface AuthRuleOrBuilder extends ProtoMessageOrBuilder {
    boolean getAllowWithoutCredential();

    OAuthRequirements getOauth();

    AuthRequirement getRequirements(int i);

    int getRequirementsCount();

    List<AuthRequirement> getRequirementsList();

    String getSelector();

    ByteString getSelectorBytes();

    boolean hasOauth();
}
