/* Part of the Aliyun player stand-in in stubs/ (the player SDK can't be had here). */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * Fetches the head of a video URL, as a player does before it plays: the first bytes of an MP4,
 * whose movie header (moov/mvhd) gives the duration. There is no decoder here, so nothing further
 * is read.
 */
public final class MediaHead {
    private static final int HEAD = 64 * 1024;

    private MediaHead() {
    }

    /** The bytes at the start of the URL; an IOException when it can't be fetched. */
    public static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setRequestProperty("Range", "bytes=0-" + (HEAD - 1));
        try {
            int status = connection.getResponseCode();
            if (status != 200 && status != 206) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while (out.size() < HEAD && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** The duration in ms that the movie header of these MP4 bytes gives, or -1 without one. */
    public static long durationMs(byte[] head) {
        ByteBuffer buffer = ByteBuffer.wrap(head);
        while (buffer.remaining() >= 8) {
            int start = buffer.position();
            long size = buffer.getInt() & 0xffffffffL;
            String type = new String(head, start + 4, 4, java.nio.charset.StandardCharsets.US_ASCII);
            buffer.position(start + 8);
            if (type.equals("moov")) {
                continue;
            }
            if (type.equals("mvhd") && buffer.remaining() >= 24) {
                boolean wide = buffer.get() == 1;
                buffer.position(buffer.position() + 3 + (wide ? 16 : 8));
                long timescale = buffer.getInt() & 0xffffffffL;
                long duration = wide ? buffer.getLong() : buffer.getInt() & 0xffffffffL;
                return timescale == 0 ? -1 : duration * 1000 / timescale;
            }
            if (size < 8 || start + size > head.length) {
                return -1;
            }
            buffer.position((int) (start + size));
        }
        return -1;
    }
}
