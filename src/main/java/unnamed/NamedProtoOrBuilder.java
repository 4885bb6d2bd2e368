package unnamed;

import com.google.protobuf.ByteString;

public interface NamedProtoOrBuilder extends MessageOrBuilder {

    public String getName();

    /**
     * The same name as getName, as its UTF-8 encoded bytes.
     */
    public ByteString getNameBytes();
}
