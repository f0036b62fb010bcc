/*
 * Holds the state shared between the screen and its reading thread as plain public fields, and
 * builds the header that turns raw PCM into a WAV file. writeWavHeader fills a fixed 44-byte
 * layout through two helpers: putAscii for the four-letter chunk tags and putLittleEndian for the
 * numbers, since WAV stores integers low byte first. The caller supplies the sizes and rates
 * already worked out.
 */
package audio;

import android.media.AudioRecord;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A PCM recording in progress: the AudioRecord, its read buffer and the bytes gathered. The screen
 * sets the fields and clears isRecording to end the reading thread; writeWavHeader turns the raw
 * PCM file into a WAV file.
 */
public final class AudioRecorder {
    /**
     * volatile so a write from the screen's thread is seen by the reading thread's loop without
     * other locking.
     */
    public volatile boolean isRecording;
    public AudioRecord record;
    public byte[] buffer;
    public int bufferSize;
    public byte[] data;

    /**
     * Writes the 44-byte RIFF/WAVE header of 16-bit PCM: totalAudioLen is the data size, totalDataLen
     * the RIFF size (data size + 36), byteRate = sampleRate * channels * 2.
     */
    public static void writeWavHeader(FileOutputStream out, long totalAudioLen, long totalDataLen,
                                      long sampleRate, int channels, long byteRate) throws IOException {
        byte[] header = new byte[44];
        putAscii(header, 0, "RIFF");
        putLittleEndian(header, 4, totalDataLen, 4);
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        // An fmt chunk size of 16 and format code 1 mark plain PCM with no extra fmt fields.
        putLittleEndian(header, 16, 16, 4);
        putLittleEndian(header, 20, 1, 2);
        putLittleEndian(header, 22, channels, 2);
        putLittleEndian(header, 24, sampleRate, 4);
        // For example, 44100 Hz stereo 16-bit gives 176400 bytes per second.
        putLittleEndian(header, 28, byteRate, 4);
        // Block align is channels times two bytes per 16-bit sample: 2 for mono, 4 for stereo.
        // Offset 34 then fixes bits per sample at 16.
        putLittleEndian(header, 32, channels * 2L, 2);
        putLittleEndian(header, 34, 16, 2);
        putAscii(header, 36, "data");
        putLittleEndian(header, 40, totalAudioLen, 4);
        out.write(header, 0, 44);
    }

    private static void putAscii(byte[] header, int at, String text) {
        for (int i = 0; i < text.length(); i++) {
            header[at + i] = (byte) text.charAt(i);
        }
    }

    private static void putLittleEndian(byte[] header, int at, long value, int len) {
        for (int i = 0; i < len; i++) {
            // Each pass takes the next byte up, low byte first, and the cast keeps only its low
            // eight bits: 88200 (0x15888) over four bytes gives 0x88, 0x58, 0x01, 0x00.
            header[at + i] = (byte) (value >> (8 * i));
        }
    }
}
