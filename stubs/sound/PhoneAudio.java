/*
 * STAND-IN: not a real microphone or speaker. Under Robolectric the app's AudioRecord and
 * MediaPlayer run on Robolectric's shadows; this gives them what the hardware would: a microphone
 * that hears a steady tone in real time (16-bit mono PCM, paced like a real capture), and a
 * speaker that accepts a WAV file or URL and plays it for as long as its audio lasts (read from
 * its header). Call install() inside the Robolectric sandbox, before the app records or plays.
 */
package sound;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

public final class PhoneAudio {
    static final int RATE = 44100;

    private PhoneAudio() {
    }

    public static void install() {
        ShadowAudioRecord.setSourceProvider(record -> new Microphone(record.getSampleRate()));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String where = ReflectionHelpers.getField(source, "dataSource");
            try (InputStream in = where.startsWith("http") ? new URL(where).openStream() : new FileInputStream(where)) {
                byte[] header = in.readNBytes(44);
                if (header.length < 44 || le(header, 28) == 0) {
                    return null;
                }
                // Unlike a real player, which decodes the file, this takes the duration from the
                // 44-byte header alone: the data size at offset 40, times 1000, divided by the
                // byte rate at offset 28. For example, wav(440, 1000) gives 1000 ms.
                return new ShadowMediaPlayer.MediaInfo((int) (le(header, 40) * 1000 / le(header, 28)), 0);
            } catch (IOException e) {
                return null;
            }
        });
    }

    /** A WAV file (16-bit mono, 44100 Hz) of a tone of this pitch lasting millis. */
    public static byte[] wav(int hertz, int millis) {
        byte[] pcm = new byte[RATE * millis / 1000 * 2];
        new Microphone(RATE, hertz).fill(pcm, 0, pcm.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        out.writeBytes(le(36 + pcm.length));
        out.writeBytes("WAVEfmt ".getBytes());
        out.writeBytes(le(16));
        out.writeBytes(new byte[]{1, 0, 1, 0});
        out.writeBytes(le(RATE));
        out.writeBytes(le(RATE * 2));
        out.writeBytes(new byte[]{2, 0, 16, 0});
        out.writeBytes("data".getBytes());
        out.writeBytes(le(pcm.length));
        out.writeBytes(pcm);
        return out.toByteArray();
    }

    private static byte[] le(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static long le(byte[] b, int at) {
        return (b[at] & 255L) | (b[at + 1] & 255L) << 8 | (b[at + 2] & 255L) << 16 | (b[at + 3] & 255L) << 24;
    }

    /** Hears a tone; each read blocks for as long as the samples it returns take to say. */
    static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        final int rate;
        final int hertz;
        long sample;

        Microphone(int rate) {
            this(rate, 440);
        }

        Microphone(int rate, int hertz) {
            this.rate = rate;
            this.hertz = hertz;
        }

        void fill(byte[] buf, int offset, int size) {
            for (int i = offset; i + 1 < offset + size; i += 2, sample++) {
                short v = (short) (8000 * Math.sin(2 * Math.PI * hertz * sample / rate));
                buf[i] = (byte) v;
                buf[i + 1] = (byte) (v >> 8);
            }
        }

        @Override
        public int readInByteArray(byte[] buf, int offset, int size, boolean blocking) {
            fill(buf, offset, size);
            try {
                Thread.sleep(size * 1000L / (rate * 2L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }
}
