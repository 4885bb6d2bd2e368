/*
 * Declares the repeated enum extension of protobuf FieldOptions, number 1052, that carries
 * FieldBehavior values. A registry must receive it through registerAllExtensions before it parses
 * FieldOptions, or the values stay unknown fields.
 */
package unnamed;

import com.google.api.FieldBehavior;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

import java.util.List;

public final class FieldBehaviorExtensions {
  private FieldBehaviorExtensions() {}
  /**
   * Adds the fieldBehavior extension to the given registry; call it on the registry used for
   * parsing, before that parsing happens.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(fieldBehavior);
  }

  /**
   * Extension number on FieldOptions; the extension below reads its enum values through
   * FieldBehavior's value map and is marked packed by the true argument.
   */
  public static final int FIELD_BEHAVIOR_FIELD_NUMBER = 1052;
  /**
   * Repeated enum extension of FieldOptions holding the field behavior values.
   */
  public static final
    GeneratedMessageLite.GeneratedExtension<
      DescriptorProtos.FieldOptions,
      java.util.List<FieldBehavior>> fieldBehavior = GeneratedMessageLite
          .newRepeatedGeneratedExtension(
        DescriptorProtos.FieldOptions.getDefaultInstance(),
        null,
        FieldBehavior.internalGetValueMap(),
        FIELD_BEHAVIOR_FIELD_NUMBER,
        WireFormat.FieldType.ENUM,
        true,
        FieldBehavior.class);
}
