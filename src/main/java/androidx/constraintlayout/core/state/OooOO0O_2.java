/*
 * Holds int-coded callbacks: a Bundle decoder whose branch depends on the code, plus an
 * interpolator, a reflective constructor lookup, a seek-processed dispatch, a release hook and an
 * error sink, none of which read the code. Nine static instances each pin one code. The format
 * branch (code 3) decodes a nested bundle through o000O0O.OooO0O0_2.OooOOO0, an instance of this
 * class, and so re-enters OooO0OO.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import com.app.common.BaseApplication;
import com.google.android.exoplayer2.Oooo0_2;
import com.google.android.exoplayer2.o00Oo0_2;
import com.google.android.exoplayer2.o0Oo0oo_2;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import o0000Oo.o0O0O00_2;

import o0000oo.o00000_2;

import o000O000.o000oOoO_2;

import o000O0O.o0OoOo0_2;

import o000Ooo.o000O000_2;
import o000Ooo.o000O0o_2;
import o000Ooo.o00O0000_2;
import o000Ooo.oo0o0O0_2;

// Several single-method callbacks share this class; the constructor's int selects which body runs.
public final class OooOO0O_2 implements Interpolator, app.rx.function.OooOO0O_2, o00O0000_2.OooO00o_2, com.google.android.exoplayer2.OooOO0_2.OooO00o_2, com.google.android.exoplayer2.drm.OooO0o_2.OooO0O0_2, o000000O.OooOO0_2.OooO00o_2.OooO00o_3 {
  public static final OooOO0O_2 OooO = new OooOO0O_2(0);
  
  public static final OooOO0O_2 OooOO0 = new OooOO0O_2(1);
  
  public static final OooOO0O_2 OooOO0O = new OooOO0O_2(2);
  
  public static final OooOO0O_2 OooOO0o = new OooOO0O_2(3);
  
  public static final OooOO0O_2 OooOOO0 = new OooOO0O_2(4);
  
  public static final OooOO0O_2 OooOOO = new OooOO0O_2(6);
  
  public static final OooOO0O_2 OooOOOO = new OooOO0O_2(7);
  
  public static final OooOO0O_2 OooOOOo = new OooOO0O_2(8);
  
  public static final OooOO0O_2 OooOOo0 = new OooOO0O_2(9);
  
  /**
   * Read only by OooO0OO; the other methods ignore it.
   */
  public final int OooO0oo;
  
  public OooOO0O_2(int paramInt) {
    this.OooO0oo = paramInt;
  }
  
  /**
   * Loads the class by name at call time and returns its public no-argument constructor.
   * ClassNotFoundException means the class is absent, ClassCastException from asSubclass means it
   * does not extend o000000O.OooOOO0_2, and NoSuchMethodException means it has no such
   * constructor.
   */
  @Override
  public Constructor OooO00o() throws ClassNotFoundException, NoSuchMethodException {
    int[] arrayOfInt = o000000O.OooOO0_2.OooO00o;
    return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(o000000O.OooOOO0_2.class).getConstructor(new Class[0]);
  }
  
  /**
   * Codes 9, 8, 5, 4 and 3 have cases; any other code, such as 0, takes the default branch.
   */
  @Override
  public com.google.android.exoplayer2.OooOO0_2 OooO0OO(Bundle paramBundle) {
    int i = 0;
    switch (this.OooO0oo) {
      default: {
        // The three ints default to 0 and the float to 1.0.
        int b1 = paramBundle.getInt(o0OoOo0_2.OooO00o(0), 0);
        int b2 = paramBundle.getInt(o0OoOo0_2.OooO00o(1), 0);
        int n = paramBundle.getInt(o0OoOo0_2.OooO00o(2), 0);
        float f = paramBundle.getFloat(o0OoOo0_2.OooO00o(3), 1.0F);
        return new o0OoOo0_2(b1, b2, n, f);
      }
      case 9: {
        Object creator = o000O0O.OooO0O0_2.OooOOO0;
        // Absent ints read as -1; a missing byte array stays null and is passed on as is.
        int b1 = paramBundle.getInt(o000O0O.OooO0O0_2.OooO0OO(0), -1);
        int b2 = paramBundle.getInt(o000O0O.OooO0O0_2.OooO0OO(1), -1);
        int n = paramBundle.getInt(o000O0O.OooO0O0_2.OooO0OO(2), -1);
        byte[] byteArray = paramBundle.getByteArray(o000O0O.OooO0O0_2.OooO0OO(3));
        return new o000O0O.OooO0O0_2(b1, b2, n, byteArray);
      }
      case 8: {
        // The group bundle and the int array are both required; if either is missing,
        // NullPointerException is thrown.
        Bundle bundle = paramBundle.getBundle(o000oOoO_2.OooO00o(0));
        Objects.requireNonNull(bundle);
        o0O0O00_2 group = (o0O0O00_2)((OooO00o_2)o0O0O00_2.OooOOO0).OooO0OO(bundle);
        int[] intArray = paramBundle.getIntArray(o000oOoO_2.OooO00o(1));
        Objects.requireNonNull(intArray);
        // Ints.asList wraps the array as a fixed-size List<Integer> view backed by it rather than
        // a copy.
        List<Integer> range = Ints.asList(intArray);
        return new o000oOoO_2(group, range);
      }
      case 5: {
        // Keys 0 and 1 are read through o000O000_2.OooO00o and turned into ImmutableLists by
        // o00000_2.OooO00o, each with its own element creator.
        ImmutableList r0 = com.google.android.exoplayer2.o00000_2.OooO00o(com.google.android.exoplayer2.o00000_2.OooO0o_2.OooOoo0, o000O000_2.OooO00o(paramBundle, com.google.android.exoplayer2.o00000_2.OooOOoo(0)));
        ImmutableList r1 = com.google.android.exoplayer2.o00000_2.OooO00o(com.google.android.exoplayer2.o00000_2.OooO0O0_2.OooOOOO, o000O000_2.OooO00o(paramBundle, com.google.android.exoplayer2.o00000_2.OooOOoo(1)));
        int[] range = paramBundle.getIntArray(com.google.android.exoplayer2.o00000_2.OooOOoo(2));
        // Without a stored array the identity mapping over r0 is used: three entries give {0, 1,
        // 2}. The loop relies on i still being 0 from its declaration.
        if (range == null) {
          int k = r0.size();
          range = new int[k];
          for (; i < k; i++)
            range[i] = i; 
        } 
        return new com.google.android.exoplayer2.o00000_2.OooO0OO_2(r0, r1, range);
      }
      case 4: {
        int b1 = paramBundle.getInt(o0Oo0oo_2.OooO_2.OooO00o(0), -1);
        // The nested item is optional; a missing bundle leaves it null instead of failing.
        Bundle bundle1 = paramBundle.getBundle(o0Oo0oo_2.OooO_2.OooO00o(1));
        o00Oo0_2 item;
        if (bundle1 == null) {
          item = null;
        } else {
          item = (o00Oo0_2)((OooO00o_2)o00Oo0_2.OooOOOO).OooO0OO(bundle1);
        } 
        int b2 = paramBundle.getInt(o0Oo0oo_2.OooO_2.OooO00o(2), -1);
        // Missing ints read as -1 and missing longs as -9223372036854775807 (Long.MIN_VALUE + 1).
        long l1 = paramBundle.getLong(o0Oo0oo_2.OooO_2.OooO00o(3), -9223372036854775807L);
        long l2 = paramBundle.getLong(o0Oo0oo_2.OooO_2.OooO00o(4), -9223372036854775807L);
        int k = paramBundle.getInt(o0Oo0oo_2.OooO_2.OooO00o(5), -1);
        int n = paramBundle.getInt(o0Oo0oo_2.OooO_2.OooO00o(6), -1);
        // On this path the first and fourth constructor arguments are always null.
        return new o0Oo0oo_2.OooO_2(null, b1, item, null, b2, l1, l2, k, n);
      }
      case 3: {
        Oooo0_2 defaultFormat = Oooo0_2.Oooo0oO;
        Oooo0_2.OooO0O0_2 builder = new Oooo0_2.OooO0O0_2();
        // The class loader is set before the parcelables at keys 8 and 13 are read, so their
        // classes can be resolved when they are unparceled.
        if (paramBundle != null) {
          ClassLoader classLoader = o000O0o_2.class.getClassLoader();
          int sdk = oo0o0O0_2.OooO00o;
          paramBundle.setClassLoader(classLoader);
        } 
        String string = paramBundle.getString(Oooo0_2.OooO0Oo(0));
        Oooo0_2 defaults = Oooo0_2.Oooo0oO;
        // Each string, and the parcelable at key 8, goes through Oooo0_2.OooO0O0 with the matching
        // field of the shared default instance; ints pass that field directly as the getter
        // fallback.
        builder.OooO00o = Oooo0_2.OooO0O0(string, defaults.OooO0oo);
        builder.OooO0O0 = Oooo0_2.OooO0O0(paramBundle.getString(Oooo0_2.OooO0Oo(1)), defaults.OooO);
        builder.OooO0OO = Oooo0_2.OooO0O0(paramBundle.getString(Oooo0_2.OooO0Oo(2)), defaults.OooOO0);
        builder.OooO0Oo = paramBundle.getInt(Oooo0_2.OooO0Oo(3), defaults.OooOO0O);
        builder.OooO0o0 = paramBundle.getInt(Oooo0_2.OooO0Oo(4), defaults.OooOO0o);
        builder.OooO0o = paramBundle.getInt(Oooo0_2.OooO0Oo(5), defaults.OooOOO0);
        builder.OooO0oO = paramBundle.getInt(Oooo0_2.OooO0Oo(6), defaults.OooOOO);
        builder.OooO0oo = Oooo0_2.OooO0O0(paramBundle.getString(Oooo0_2.OooO0Oo(7)), defaults.OooOOOo);
        builder.OooO = Oooo0_2.OooO0O0((o00000_2)paramBundle.getParcelable(Oooo0_2.OooO0Oo(8)), defaults.OooOOo0);
        builder.OooOO0 = Oooo0_2.OooO0O0(paramBundle.getString(Oooo0_2.OooO0Oo(9)), defaults.OooOOo);
        builder.OooOO0O = Oooo0_2.OooO0O0(paramBundle.getString(Oooo0_2.OooO0Oo(10)), defaults.OooOOoo);
        builder.OooOO0o = paramBundle.getInt(Oooo0_2.OooO0Oo(11), defaults.OooOo00);
        ArrayList<byte[]> list = new ArrayList<>();
        // Collects byte arrays under consecutive keys until one is missing.
        while (true) {
          // Keys come from OooO0o0(i) starting at 0. With arrays at 0 and 1 but none at 2, the
          // list holds two, and any array after a gap is never read.
          byte[] byteArray = paramBundle.getByteArray(Oooo0_2.OooO0o0(i));
          if (byteArray == null) {
            // Every later field is read only on this exit path, after the first missing array ends
            // the loop.
            builder.OooOOO0 = list;
            builder.OooOOO = (com.google.android.exoplayer2.drm.OooO0O0_2)paramBundle.getParcelable(Oooo0_2.OooO0Oo(13));
            String key = Oooo0_2.OooO0Oo(14);
            Oooo0_2 fallback = Oooo0_2.Oooo0oO;
            builder.OooOOOO = paramBundle.getLong(key, fallback.OooOo0o);
            builder.OooOOOo = paramBundle.getInt(Oooo0_2.OooO0Oo(15), fallback.OooOo);
            builder.OooOOo0 = paramBundle.getInt(Oooo0_2.OooO0Oo(16), fallback.OooOoO0);
            builder.OooOOo = paramBundle.getFloat(Oooo0_2.OooO0Oo(17), fallback.OooOoO);
            builder.OooOOoo = paramBundle.getInt(Oooo0_2.OooO0Oo(18), fallback.OooOoOO);
            builder.OooOo00 = paramBundle.getFloat(Oooo0_2.OooO0Oo(19), fallback.OooOoo0);
            builder.OooOo0 = paramBundle.getByteArray(Oooo0_2.OooO0Oo(20));
            builder.OooOo0O = paramBundle.getInt(Oooo0_2.OooO0Oo(21), fallback.OooOooO);
            Bundle colorBundle = paramBundle.getBundle(Oooo0_2.OooO0Oo(22));
            // The nested bundle is optional; when it is absent, this builder field is left unset.
            if (colorBundle != null)
              builder.OooOo0o = (o000O0O.OooO0O0_2)((OooOO0O_2)o000O0O.OooO0O0_2.OooOOO0).OooO0OO(colorBundle); 
            builder.OooOo = paramBundle.getInt(Oooo0_2.OooO0Oo(23), fallback.Oooo000);
            builder.OooOoO0 = paramBundle.getInt(Oooo0_2.OooO0Oo(24), fallback.Oooo00O);
            builder.OooOoO = paramBundle.getInt(Oooo0_2.OooO0Oo(25), fallback.Oooo00o);
            builder.OooOoOO = paramBundle.getInt(Oooo0_2.OooO0Oo(26), fallback.Oooo0);
            builder.OooOoo0 = paramBundle.getInt(Oooo0_2.OooO0Oo(27), fallback.Oooo0O0);
            builder.OooOoo = paramBundle.getInt(Oooo0_2.OooO0Oo(28), fallback.Oooo0OO);
            builder.OooOooO = paramBundle.getInt(Oooo0_2.OooO0Oo(29), fallback.Oooo0o0);
            return builder.OooO00o();
          } 
          list.add(byteArray);
          i++;
        } 
      }
    } 
  }
  
  /**
   * Same delegation for every code.
   */
  @Override
  public float getInterpolation(float paramFloat) {
    return Transition.OooO0OO(paramFloat);
  }
  
  /**
   * The argument must be an o0Oo0oo_2.OooO0o_2, or the cast throws ClassCastException.
   */
  @Override
  public void invoke(Object paramObject) {
    ((o0Oo0oo_2.OooO0o_2)paramObject).onSeekProcessed();
  }
  
  @Override
  public void release() {
    int i = o000000.OooO_2.OooO00o;
  }
  
  /**
   * Prints the argument's stack trace to standard error; a non-Throwable argument throws
   * ClassCastException.
   */
  @Override
  public void accept(Object paramObject) {
    Throwable throwable = (Throwable)paramObject;
    BaseApplication.Companion companion = BaseApplication.Companion;
    throwable.printStackTrace();
  }
}
