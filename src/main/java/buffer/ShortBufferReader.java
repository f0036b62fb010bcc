package buffer;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    public int offset;
    public ByteBuffer buffer;
    public int limit;
    public int marker;

    public ShortBufferReader() {
        // Sets the shared default Utf8 on first construction if none is set yet.
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }

    }

    /**
     * Returns the short at {@code limit + index}, or 0 when {@code index} is not below {@code marker}.
     */
    public final int readShort(int index) {
        // This is an absolute read and does not move the buffer's position.
        return index < this.marker ? this.buffer.getShort(this.limit + index) : 0;
    }
}
