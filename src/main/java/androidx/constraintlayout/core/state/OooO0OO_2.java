/*
 * Callbacks chosen by a selector: the int in OooO0oo decides what fromBundle, accept and apply do,
 * and getInterpolation ignores it. fromBundle restores one of four value types. One of them reads
 * a type code and hands the same bundle to the creator for that code, taken from fields cast to
 * the sibling selector classes. accept either calls OooO0OO on its argument or releases a field of
 * it, and apply returns a long from a SQLite database or statement. The static fields cover
 * selectors 0 to 5 and 7.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.o000000O_2;
import com.google.android.exoplayer2.o00000_2;
import com.google.android.exoplayer2.o000OOo_2;
import com.google.android.exoplayer2.o0OoOo0_2;
import com.google.android.exoplayer2.o0ooOOo_2;
import com.google.android.exoplayer2.oo0o0Oo_2;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import util.CommonUtils;

public final class OooO0OO_2
    implements Interpolator, Function, Bundleable.Creator, Consumer {

  public static final OooO0OO_2 OooO = new OooO0OO_2(0);
  public static final OooO0OO_2 OooOO0 = new OooO0OO_2(1);
  public static final OooO0OO_2 OooOO0O = new OooO0OO_2(2);
  public static final OooO0OO_2 OooOO0o = new OooO0OO_2(3);
  public static final OooO0OO_2 OooOOO0 = new OooO0OO_2(4);
  public static final OooO0OO_2 OooOOO = new OooO0OO_2(5);
  public static final OooO0OO_2 OooOOOO = new OooO0OO_2(7);

  // Selects which behaviour the shared methods perform.
  public final int OooO0oo;

  public OooO0OO_2(int i) {
    this.OooO0oo = i;
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    // The shared instances for selectors 0, 1, 2 and 7 fall to the default case and build
    // TrackSelectionParameters through its Builder.
    switch (OooO0oo) {
      case 3:
        // Key 0 must hold 0; the boolean under key 1 tells whether the value under key 2 was
        // stored, so an unset flag gives the no-argument form.
        Assertions.checkArgument(bundle.getInt(o0OoOo0_2.OooO00o(0), -1) == 0);
        if (bundle.getBoolean(o0OoOo0_2.OooO00o(1), false))
          return new o0OoOo0_2(bundle.getBoolean(o0OoOo0_2.OooO00o(2), false));
        else
          return new o0OoOo0_2();
      case 4: {
        Bundleable.Creator<oo0o0Oo_2> ratingCreator = oo0o0Oo_2.OooO0oo;
        String valueFieldString = Integer.toString(0, 36);
        // A missing type reads as -1 and throws with the message "Unknown RatingType: -1"; types 0
        // to 3 pass the whole bundle, not a nested one, to the matching creator.
        int ratingType = bundle.getInt(valueFieldString, -1);
        oo0o0Oo_2 rating;
        switch (ratingType) {
          case 0:
            rating = (oo0o0Oo_2) ((OooO0OO_2)o0OoOo0_2.OooOO0O).fromBundle(bundle);
            break;
          case 1:
            rating = (oo0o0Oo_2) ((OooO00o_2)o0ooOOo_2.OooOO0).fromBundle(bundle);
            break;
          case 2:
            rating = (oo0o0Oo_2) ((OooO0o_2)o000OOo_2.OooOO0O).fromBundle(bundle);
            break;
          case 3:
            rating = (oo0o0Oo_2) ((OooOOO0_2)o000000O_2.OooOO0O).fromBundle(bundle);
            break;
          default:
            throw new IllegalArgumentException(CommonUtils.concatStringInt("Unknown RatingType: ", ratingType));
        }
        return rating;
      }
      case 5: {
        // Missing keys default to index 0, position 0 and not a placeholder; an absent nested
        // bundle uses the shared OooOOO instance.
        int windowIndex = bundle.getInt(o00000_2.OooO0O0_2.OooO(0), 0);
        long durationUs = bundle.getLong(o00000_2.OooO0O0_2.OooO(1), -9223372036854775807L);
        long positionInWindowUs = bundle.getLong(o00000_2.OooO0O0_2.OooO(2), 0L);
        boolean isPlaceholder = bundle.getBoolean(o00000_2.OooO0O0_2.OooO(3));
        Bundle adPlaybackStateBundle = bundle.getBundle(o00000_2.OooO0O0_2.OooO(4));
        com.google.android.exoplayer2.source.ads.OooO00o_2 adPlaybackState = adPlaybackStateBundle == null ?
          com.google.android.exoplayer2.source.ads.OooO00o_2.OooOOO :
          (com.google.android.exoplayer2.source.ads.OooO00o_2)((OooO0o_2)com.google.android.exoplayer2.source.ads.OooO00o_2.OooOOOo)
            .fromBundle(adPlaybackStateBundle);

        o00000_2.OooO0O0_2 period = new o00000_2.OooO0O0_2();
        // The first two arguments are passed as null.
        period.OooOO0(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
        return period;
      }
      default: {
        TrackSelectionParameters defaults = TrackSelectionParameters.DEFAULT;
        TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(bundle);
        return new TrackSelectionParameters(builder);
      }
    }
  }

  @Override
  public final void accept(Object obj) {
    // Selector 6, which has no shared instance, calls OooO0OO; every other selector releases the
    // OooO0O0 field of its argument.
    switch (OooO0oo) {
      case 6:
        ((com.google.android.exoplayer2.drm.OooO0OO_2.OooO00o_2)obj).OooO0OO();
        break;
      default:
        ((com.google.android.exoplayer2.source.o0OoOo0_2.OooO0OO_2)obj).OooO0O0.release();
        break;
    }
  }

  @Override
  public final Object apply(Object obj) {
    long bw;
    switch (OooO0oo) {
      // Selector 1 reads the database's maximum size, and the others run executeInsert on a
      // statement; either long is boxed into a Long.
      case 1:
        bw = ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getMaximumSize();
        break;
      default:
        bw = ((androidx.sqlite.db.SupportSQLiteStatement) obj).executeInsert();
    }
    return bw;
  }

  /**
   * Delegates to Transition.OooO0Oo for every selector.
   */
  @Override
  public final float getInterpolation(float input) {
    return Transition.OooO0Oo(input);
  }
}
