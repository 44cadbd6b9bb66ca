/*
 * An OkHttp response body that reports the length and source given to its constructor, and parses
 * the stored media type text on each request.
 */
package app.body;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class SizedResponseBody extends ResponseBody {

    public final String mediaTypeText;

    public final long length;

    public final BufferedSource source;

    @Override
    public long contentLength() {
        // Returned as given, not measured from the source.
        return length;
    }

    @Override
    public MediaType contentType() {
        // A null text gives a null type.
        return mediaTypeText != null ? MediaType.Companion.parse(mediaTypeText) : null;
    }

    @Override
    public BufferedSource source() {
        return source;
    }

    public SizedResponseBody(String mediaTypeText, long length, BufferedSource source) {
        this.mediaTypeText = mediaTypeText;
        this.length = length;
        this.source = source;
    }
}
