/*
 * Pairs a ByteBuffer with a result built once in the constructor by a DefaultConfigBuilder, using
 * kind 2 and the caller's flags. getResult returns that same object on every call, and reset
 * leaves both fields as they are.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferConfig implements ResultHolder2 {
    private final ByteBuffer buffer;
    private final Result2 config;

    public BufferConfig(ByteBuffer buffer, int flags) {
        this.buffer = buffer;
        ConfigBuilder configBuilder = new DefaultConfigBuilder();
        configBuilder.setKind(2);
        configBuilder.setFlags(flags);
        this.config = configBuilder.build();
    }

    public final ByteBuffer getBuffer() {
        return this.buffer;
    }


    @Override
    public final Result2 getResult() {
        return this.config;
    }

    @Override
    public final void reset() {
    }
}
