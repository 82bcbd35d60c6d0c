/*
 * Reads lines from a file stream through one 8192-byte buffer, decoding each with the given
 * charset; only TextCharsets.SUPPORTED is accepted. A line ends at '\n', and one '\r' just before
 * it is dropped. Each call locks the stream, and close drops the buffer so later reads throw
 * IOException. End of input throws EOFException instead of returning null, and the bytes of any
 * unfinished line are discarded.
 */
package app.io.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final InputStream inputStream;
    public final Charset charset;
    /**
     * Null marks the reader closed. Bytes from pos up to end have been read but not yet returned.
     */
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(TextCharsets.SUPPORTED)){
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public void close() throws IOException {
        // A second close finds buf null and does nothing.
        synchronized (inputStream) {
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            } else if (pos >= end) {
                // Fill buffer
                int read = inputStream.read(buf, 0, buf.length);
                if (read == -1) throw new EOFException();
                pos = 0;
                end = read;
            }

            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // Example: a buffer holding "ab\r\n" from pos 0 finds '\n' at 3, trims the
                    // '\r', and decodes 2 bytes as "ab".
                    String res = new String(buf, pos, ((i != pos && buf[i - 1] == '\r') ? (i - 1) : i) - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // No newline or line break found
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);
                // If the read throws, pos >= end makes the next call refill the buffer rather than
                // copy the same bytes again.
                end = -1; // Force a read
                int read = inputStream.read(buf, 0, buf.length);
                if (read == -1) throw new EOFException();
                pos = 0;
                end = read;

                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // A '\n' at pos adds nothing, since everything before it has already been
                        // written.
                        if (i != pos)
                            out.write(buf, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
