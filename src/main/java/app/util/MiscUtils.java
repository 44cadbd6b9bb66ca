/*
 * Static helpers that build strings from mixed values, do small float arithmetic, wrap messages in
 * media-parser exceptions and forward errors to an ad listener. The methods share no state.
 * Several append to a builder the caller passes in, so they change that builder as well as
 * returning its text.
 */
package app.util;

import ad.AdErrorInfo;
import ad.AdListener;

import android.graphics.Paint;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ParserException;

import java.io.File;
import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public final class MiscUtils {
    /**
     * Because this appends to the caller's builder, repeated calls accumulate, and the return
     * value is everything in sb so far, not only the exception text.
     */
    public static String appendException(Exception e, StringBuilder sb) { sb.append(e.toString()); return sb.toString(); }
    /**
     * Maps v linearly: for v=5, min=2, scale=3 and offset=1 the result is (5-2)*3+1 = 10.
     */
    public static float scaleAndOffset(float v, float min, float scale, float offset) { return (v - min) * scale + offset; }
    public static Paint createStrokePaint(Paint p, float width) { p.setStrokeWidth(width); return new Paint(); }
    /**
     * The int follows prefix with no separator, so prefix must carry any spacing or punctuation.
     */
    public static ParserException createMalformedContainerException(String prefix, int insertLen, Throwable e) { return ParserException.createForMalformedContainer(prefix + insertLen, e); }
    public static ParserException createMalformedContainerExceptionLong(String before, long val, String after, Throwable e) { return ParserException.createForMalformedContainer(before + val + after, e); }
    /**
     * cap only sizes the builder up front; longer inputs still grow it, so the result is never
     * truncated.
     */
    public static String concatWithCapacity(int cap, String a, String b) { return new StringBuilder(cap).append(a).append(b).toString(); }
    public static String appendHex(int hash, StringBuilder sb) { sb.append(Integer.toHexString(hash)); return sb.toString(); }
    public static String concatWithLong(String a, long b, String c) { return a + b + c; }
    public static String concatWithFragment(String a, Fragment f, String b) { return a + f + b; }
    public static String concatWithFile(String prefix, File file) { return prefix + file; }
    public static String appendTagName(XmlPullParser parser, StringBuilder sb) { sb.append(parser.getName()); return sb.toString(); }
    public static String concatWithType(String prefix, Type type) { return prefix + type; }
    public static StringBuilder concatWithInt(String prefix, int suffix, String sep) { return new StringBuilder().append(prefix).append(suffix).append(sep); }
    public static StringBuilder concatThree(String a, String b, String c) { return new StringBuilder(a).append(b).append(c); }
    public static StringBuilder concatTwo(String init, String suffix) { return new StringBuilder(init).append(suffix); }
    public static StringBuilder appendToBuilderAndBuffer(StringBuilder sb, String first, String second, StringBuffer buf, String init) { sb.append(first); sb.append(second); buf.append(sb.toString()); return new StringBuilder(init); }
    /**
     * Wraps code and msg in a new AdErrorInfo and calls onAdError directly on the calling thread.
     */
    public static void notifyError(int code, String msg, AdListener listener) { listener.onAdError(new AdErrorInfo(code, msg)); }
    public static StringBuilder appendAndCreate(StringBuilder sb, String first, StringBuilder sb2, String init2) { sb.append(first); sb2.append(sb.toString()); return new StringBuilder().append(init2); }
    /**
     * Only diff is divided: for diff=6, total=3, a=10 and b=1 the result is 10 - 2 - 1 = 7; a
     * total of zero yields an infinite or NaN result under float rules.
     */
    public static float divideAndSubtract(float diff, float total, float a, float b) { return a - (diff / total) - b; }
}
