/*
 * Read accessors for a message with a selector string, its bytes, and a list of SystemParameter
 * entries.
 */
package unnamed;

public interface RuleOrBuilder extends MessageOrBuilder {

  java.lang.String getSelector();

  com.google.protobuf.ByteString getSelectorBytes();

  java.util.List<com.google.api.SystemParameter> getParametersList();

  com.google.api.SystemParameter getParameters(int index);

  int getParametersCount();
}
