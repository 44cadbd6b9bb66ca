package io.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LineReader implements Closeable {
    public int pos;
    public int end;
    public final InputStream in;
    public final Charset charset;
    public byte[] buf;

    /**
     * Constructs a new {@code LineReader} with the specified charset.
     *
     * @param in      the {@code InputStream} from which to read characters.
     * @param charset the charset used to decode bytes.
     * @throws NullPointerException     if {@code charset} is null.
     * @throws IllegalArgumentException if {@code charset} is not supported.
     */
    public LineReader(InputStream in, Charset charset) {
        if (charset == null) {
            // throw null raises NullPointerException, as the Javadoc states.
            throw null;
        }
        // In UTF-8 the bytes '\n' and '\r' never occur inside a multi-byte sequence, so scanning
        // raw bytes for them is exact.
        if (!charset.equals(StandardCharsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8 * 1024];
    }

    /**
     * Closes the reader, freeing any resources allocated for it.
     * If {@code close()} was called previously, do nothing.
     */
    @Override
    public void close() throws IOException {
        // A null buf marks the reader as closed for readLine as well.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Reads the next complete line (that is, until the next line terminator)
     * from this reader and returns it as a {@code String}.
     *
     * @return a full line from this reader, without the line terminator
     * @throws EOFException if the end of the input stream has been reached
     * @throws IOException if an I/O error occurs
     */
    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            if (pos >= end) {
                fillBuffer();
            }

            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    String res = new String(buf, pos,
                            ((i != pos) ? ((buf[i - 1] == '\r') ? i - 1 : (i)) : (i)) - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Sized for the carried-over bytes plus 80 more.
            ByteArrayOutputStream out = new ByteArrayOutputStream(80 + (end - pos)) {
                @Override
                public String toString() {
                    // Here buf and count belong to the output stream, not the reader. This also
                    // drops a '\r' that ended the previous chunk.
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
                // Mark unfilled
                end = -1;
                // At end of input this throws EOFException, so trailing bytes with no '\n' are not
                // returned.
                fillBuffer();
                // Try again to find a newline
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    // Read input stream.
    public final void fillBuffer() throws IOException {
        int read = in.read(buf, 0, buf.length);
        if (read == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = read;
    }
}
