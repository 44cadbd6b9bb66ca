/*
 * Holds int-coded callbacks whose methods act as a Bundle decoder, an interpolator, a string
 * handler, a listener event dispatcher, a database integrity check and a five-int predicate. The
 * code is fixed at construction and read only by OooO0OO and invoke; the other methods behave the
 * same for every code. Each of the eleven static instances pins one code.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.solroto.api.TrackHelper;
import cn.shuzilm.core.Listener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.OooOOO_2;
import com.google.android.exoplayer2.OooOo00_2;
import com.google.android.exoplayer2.o00000O0_2;
import com.google.android.exoplayer2.o000OOo_2;
import com.google.android.exoplayer2.o00Oo0_2;
import com.google.android.exoplayer2.o0OOO0o_2;
import com.google.android.exoplayer2.o0Oo0oo_2;

import java.util.ArrayList;
import java.util.Objects;

import o0000Oo.o0O0O00_2;

import o000Ooo.o000_2;
import o000Ooo.o00O0000_2;

// Several single-method callbacks share this class; the constructor's int selects which body runs.
public final class OooO0o_2 implements Interpolator, Function, com.google.android.exoplayer2.OooOO0_2.OooO00o_2, o00O0000_2.OooO00o_2, o0000O.OooOO0O_2.OooO00o_2, Listener {
  public static final OooO0o_2 OooO = new OooO0o_2(0);
  public static final OooO0o_2 OooOO0 = new OooO0o_2(1);
  public static final OooO0o_2 OooOOo = new OooO0o_2(10);
  public static final OooO0o_2 OooOOoo = new OooO0o_2(12);
  public static final OooO0o_2 OooOO0O = new OooO0o_2(2);
  public static final OooO0o_2 OooOO0o = new OooO0o_2(3);
  public static final OooO0o_2 OooOOO0 = new OooO0o_2(4);
  public static final OooO0o_2 OooOOO = new OooO0o_2(5);
  public static final OooO0o_2 OooOOOO = new OooO0o_2(7);
  public static final OooO0o_2 OooOOOo = new OooO0o_2(8);
  public static final OooO0o_2 OooOOo0 = new OooO0o_2(9);
  
  /**
   * Selects the branch in OooO0OO and invoke; final, so it never changes after construction.
   */
  public final int OooO0oo;
  
  public OooO0o_2(int paramInt) {
    this.OooO0oo = paramInt;
  }
  
  /**
   * Rebuilds a value from a Bundle according to the code. Codes 10, 8, 7, 6, 5 and 2 have their
   * own cases, and any other code, such as 0, uses the default builder. Absent keys fall back to
   * the defaults passed to the getters.
   */
  @Override
  public com.google.android.exoplayer2.OooOO0_2 OooO0OO(Bundle paramBundle) {
    int i = 0;
    switch (this.OooO0oo) {
      default: {
        o000O000.OooOOO_2.OooO0o_2 defaults = o000O000.OooOOO_2.OooO0o_2.OoooOOo;
        return new o000O000.OooOOO_2.OooO0o_2.OooO00o_2(paramBundle, null).OooO00o();
      }
      case 10: {
        // A missing list yields an empty array rather than null; otherwise each nested Bundle is
        // decoded in order, so groups[i] matches list position i.
        ArrayList<Bundle> arrayList = paramBundle.getParcelableArrayList(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO0O0(1));
        com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3[] groups;
        if (arrayList == null) {
          groups = new com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3[0];
        } else {
          groups = new com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3[arrayList.size()];
          for (i = 0; i < arrayList.size(); i++) {
            com.google.android.exoplayer2.OooOO0_2.OooO00o_2<com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3> creator = com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooOOOO;
            Bundle bundle = (Bundle)arrayList.get(i);
            groups[i] = (com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3)((OooO0O0_2)creator).OooO0OO(bundle);
          } 
        } 
        long l1 = paramBundle.getLong(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO0O0(2), 0L);
        // An absent key 2 reads as 0, and an absent key 3 as -9223372036854775807 (Long.MIN_VALUE
        // + 1).
        long l2 = paramBundle.getLong(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO0O0(3), -9223372036854775807L);
        i = paramBundle.getInt(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO0O0(4));
        return new com.google.android.exoplayer2.source.ads.OooO00o_2(null, groups, l1, l2, i);
      }
      case 8: {
        com.google.android.exoplayer2.OooOO0_2.OooO00o_2<o00000O0_2.OooO00o_2> infoCreator = o00000O0_2.OooO00o_2.OooOOO0;
        com.google.android.exoplayer2.OooOO0_2.OooO00o_2<o0O0O00_2> groupCreator = o0O0O00_2.OooOOO0;
        Bundle bundle = paramBundle.getBundle(o00000O0_2.OooO00o_2.OooO0O0(0));
        // The group bundle is required: a missing key 0 throws NullPointerException before any
        // other field is read.
        Objects.requireNonNull(bundle);
        o0O0O00_2 group = (o0O0O00_2)((OooO00o_2)groupCreator).OooO0OO(bundle);
        // Missing arrays default to all-zero support and all-false selection sized to
        // group.OooO0oo, so a group of 4 gets int[4] and boolean[4].
        int[] support = com.google.common.base.MoreObjects.firstNonNull(paramBundle.getIntArray(o00000O0_2.OooO00o_2.OooO0O0(1)), new int[group.OooO0oo]);
        boolean[] selected = com.google.common.base.MoreObjects.firstNonNull(paramBundle.getBooleanArray(o00000O0_2.OooO00o_2.OooO0O0(3)), new boolean[group.OooO0oo]);
        boolean adaptive = paramBundle.getBoolean(o00000O0_2.OooO00o_2.OooO0O0(4), false);
        return new o00000O0_2.OooO00o_2(group, adaptive, support, selected);
      }
      case 7: {
        // Passes whether the tag under key 0 equals 2 to o000_2.OooO0O0; a missing key reads as
        // -1, giving false.
        o000_2.OooO0O0(paramBundle.getInt(o000OOo_2.OooO00o(0), -1) == 2);
        int j = paramBundle.getInt(o000OOo_2.OooO00o(1), 5);
        float f = paramBundle.getFloat(o000OOo_2.OooO00o(2), -1.0F);
        // -1 marks an absent float, so the one-argument constructor is used; with nothing stored
        // the result is new o000OOo_2(5).
        if (f == -1.0F)
          return new o000OOo_2(j); 
        return new o000OOo_2(j, f);
      }
      case 6: {
        // Both floats default to 1.0.
        float f2 = paramBundle.getFloat(o0OOO0o_2.OooO00o(0), 1.0F);
        float f = paramBundle.getFloat(o0OOO0o_2.OooO00o(1), 1.0F);
        return new o0OOO0o_2(f2, f);
      }
      case 5:
        // Absent longs read as -9223372036854775807 and absent floats as -3.4028235E38, which is
        // -Float.MAX_VALUE.
        return new o00Oo0_2.OooOO0O_2(paramBundle.getLong(o00Oo0_2.OooOO0O_2.OooO0O0(0), -9223372036854775807L), paramBundle.getLong(o00Oo0_2.OooOO0O_2.OooO0O0(1), -9223372036854775807L), paramBundle.getLong(o00Oo0_2.OooOO0O_2.OooO0O0(2), -9223372036854775807L), paramBundle.getFloat(o00Oo0_2.OooOO0O_2.OooO0O0(3), -3.4028235E38F), paramBundle.getFloat(o00Oo0_2.OooOO0O_2.OooO0O0(4), -3.4028235E38F));
      case 2: {
        int nr1 = paramBundle.getInt(OooOOO_2.OooO00o(0), 0);
        int i2 = paramBundle.getInt(OooOOO_2.OooO00o(1), 0);
        int n = paramBundle.getInt(OooOOO_2.OooO00o(2), 0);
        return new OooOOO_2(nr1, i2, n);
      }
    } 
  }
  
  /**
   * Same delegation for every code.
   */
  @Override
  public float getInterpolation(float paramFloat) {
    return Transition.OooO0oO(paramFloat);
  }
  
  @Override
  public void handler(String paramString) {
    TrackHelper.INSTANCE.updateDMID(paramString);
  }
  
  /**
   * Code 3 reports a failure to the listener; every other code signals the first rendered frame. A
   * non-listener argument throws ClassCastException.
   */
  @Override
  public void invoke(Object paramObject) {
    int b = this.OooO0oo;
    if (b != 3) {
      ((o0Oo0oo_2.OooO0o_2)paramObject).onRenderedFirstFrame(); 
      return;
    } 
    o0Oo0oo_2.OooO0o_2 listener = (o0Oo0oo_2.OooO0o_2)paramObject;
    int i = OooOo00_2.o00O0O;
    // Wraps an ExoTimeoutException built with 1 in an unexpected-type ExoPlaybackException with
    // error code 1003.
    listener.Oooo(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
  }
  
  /**
   * Returns the integrity check's boolean boxed as Object; the argument must be a
   * SupportSQLiteDatabase.
   */
  @Override
  public Object apply(Object paramObject) {
    return ((SupportSQLiteDatabase)paramObject).isDatabaseIntegrityOk();
  }
  
  /**
   * Answers false for any five ints, whatever the code.
   */
  @Override
  public boolean evaluate(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
    o0000O.OooOO0O_2.OooO00o_2 predicate = o0000O.OooOO0O_2.OooO0O0;
    return false;
  }
}
