package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of DescriptionMessage, shared by the message and its Builder.
 */
public interface DescriptionMessageOrBuilder extends MessageLiteOrBuilder {

    String getDescription();

    ByteString getDescriptionBytes();
}
