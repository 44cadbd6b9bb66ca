package app.util;

import app.ad.AdError2;
import app.ad.AdListener;

import android.content.Context;
import android.graphics.Paint;

import androidx.fragment.app.Fragment;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_new1.t;

import com.anythink.expressad.foundation.h.n;
import com.google.android.exoplayer2.ParserException;
import com.igexin.c.a.c.a_2;
import com.mbridge.msdk.foundation.tools.s;
import com.tencent.bugly.proguard.k;
import com.vivo.push.util.p;

import java.io.File;
import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public final class MiscUtils {
    public static String appendException(Exception e, StringBuilder sb) { sb.append(e.toString()); return sb.toString(); }
    public static float scaleAndOffset(float v, float min, float terrain, float ellip) { return (v - min) * terrain + ellip; }
    /**
     * The stroke width goes on the given paint, while a fresh default paint is returned.
     */
    public static Paint createStrokePaint(Paint p, float width) { p.setStrokeWidth(width); return new Paint(); }
    /**
     * The number is appended directly after the prefix, so "len=" with 5 gives "len=5".
     */
    public static ParserException createMalformedContainerException(String prefix, int insertLen, Throwable e) { return ParserException.createForMalformedContainer(prefix + insertLen, e); }
    public static ParserException createMalformedContainerExceptionLong(String before, long val, String after, Throwable e) { return ParserException.createForMalformedContainer(before + val + after, e); }
    public static String getStackTraceString() { return t.b(Thread.currentThread().getStackTrace()); }
    /**
     * The source fills a new k.a, which is returned in place of the source.
     */
    public static k.a createConfigFrom(k src) { k.a dst = new k.a(); src.a(dst); return dst; }
    public static String concatWithCapacity(int cap, String a, String b) { return new StringBuilder(cap).append(a).append(b).toString(); }
    public static String appendHex(int hash, StringBuilder sb) { sb.append(Integer.toHexString(hash)); return sb.toString(); }
    public static String concatWithLong(String a, long b, String c) { return a + b + c; }
    public static String concatWithFragment(String a, Fragment f, String b) { return a + f + b; }
    public static String concatWithFile(String prefix, File file) { return prefix + file; }
    public static String appendTagName(XmlPullParser parser, StringBuilder sb) { sb.append(parser.getName()); return sb.toString(); }
    public static String concatWithType(String prefix, Type type) { return prefix + type; }
    public static StringBuilder initAndCreateBuilder(Context ctx) { a_2.a(ctx); return new StringBuilder(); }
    public static StringBuilder concatWithInt(String prefix, int suffix, String sep) { return new StringBuilder().append(prefix).append(suffix).append(sep); }
    public static StringBuilder concatThree(String a, String b, String c) { return new StringBuilder(a).append(b).append(c); }
    public static StringBuilder concatTwo(String init, String suffix) { return new StringBuilder(init).append(suffix); }
    /**
     * The buffer receives first followed by second, and the returned builder starts from init
     * alone.
     */
    public static StringBuilder appendToBuilderAndBuffer(StringBuilder sb, String first, String second, StringBuffer buf, String init) { sb.append(first); sb.append(second); buf.append(sb.toString()); return new StringBuilder(init); }
    public static void logMessage(String tag, Throwable e, String msg) {
        // The message is passed in the first position and tag plus exception in the second.
        s.d(msg, tag + e);
    }
    public static void notifyError(int code, String msg, AdListener listener) { listener.onError(new AdError2(code, msg)); }
    /**
     * sb2 receives the whole of sb after first is added, and a new builder holding init2 is
     * returned.
     */
    public static StringBuilder appendAndCreate(StringBuilder sb, String first, StringBuilder sb2, String init2) { sb.append(first); sb2.append(sb.toString()); return new StringBuilder().append(init2); }
    public static void logException(Exception e, StringBuilder sb, String tag) { sb.append(e.getMessage()); p.a(tag, sb.toString()); }
    /**
     * With diff 2, total 4, a 10 and b 1 this gives 10 - 0.5 - 1 = 8.5; a zero total gives
     * infinity or NaN.
     */
    public static float divideAndSubtract(float diff, float total, float a, float b) { return a - (diff / total) - b; }
    /**
     * String.valueOf turns a null message into "null" before it is joined to the prefix.
     */
    public static void logConcat(String msg, String tagPrefix, String tagSuffix) { n.a(tagSuffix, tagPrefix.concat(String.valueOf(msg))); }
    public static void logErrorConcat(Throwable e, String tagPrefix, String tagSuffix) { n.d(tagSuffix, tagPrefix.concat(String.valueOf(e))); }
    /**
     * Unlike logMessage, the tag is passed first here.
     */
    public static void logConcatPair(String prefix, String msg, String tag) { s.d(tag, prefix + msg); }
}
