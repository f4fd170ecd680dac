/*
 * Wraps a ByteBuffer so its data can be read again from the start. rewind moves the position back
 * to zero and returns the same buffer object. The nested factory casts incoming data to ByteBuffer
 * to build one, and cleanup releases nothing.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferRewinder implements Rewinder {

    public static class Factory implements Rewinder.Factory {

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public Rewinder build(Object data) {
            ByteBuffer buffer = (ByteBuffer)data;
            return new BufferRewinder(buffer);
        }
    }

    public final ByteBuffer buffer;

    public BufferRewinder(ByteBuffer data) {
        buffer = data;
    }

    /**
     * Only the position is reset, so later reads run from byte zero up to the buffer's current
     * limit.
     */
    @Override
    public Object rewind() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }
}
