package app.header;

import h5.h_2;
import u4.p;

import java.io.EOFException;

public final class HeadersReader {
    public long bytesRemaining;
    public final h_2 source;

    public HeadersReader(h_2 source) {
        this.source = source;
        // All header lines share one budget of 262144 bytes (256 KiB) across the whole block.
        bytesRemaining = 256*1024;
    }

    public final p readHeaders() throws EOFException {
        p.a_2 headerBuilder = new p.a_2();
        while (true) {
            String line = source.w(bytesRemaining);
            bytesRemaining -= line.length();
            // An empty line ends the header block.
            if (line.length() == 0) {
                return headerBuilder.d();
            }
            headerBuilder.b(line);
        }
    }
}
