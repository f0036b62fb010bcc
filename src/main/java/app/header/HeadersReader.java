/*
 * Parses an HTTP header block from a BufferedSource into okhttp Headers, ending at the first empty
 * line.
 */
package app.header;

import okhttp3.Headers;
import okio.BufferedSource;

import java.io.IOException;

public final class HeadersReader {
    public long bytesRemaining;
    public final BufferedSource source;

    public HeadersReader(BufferedSource source) {
        this.source = source;
        bytesRemaining = 256*1024;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder headerBuilder = new Headers.Builder();
        while (true) {
            String line = source.readUtf8LineStrict(bytesRemaining);
            // All lines share a 262144-byte budget; once a line cannot end within what remains,
            // readUtf8LineStrict throws.
            bytesRemaining -= line.length();
            if (line.length() == 0) {
                return headerBuilder.build();
            }
            headerBuilder.addLenient$okhttp(line);
        }
    }
}
