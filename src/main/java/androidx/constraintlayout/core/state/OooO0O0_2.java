/*
 * Packs several callbacks into one class and chooses between them by the selector kept in OooO0oo.
 * fromBundle rebuilds one of six value types from a Bundle, with each missing key taking a
 * default. apply runs one of four SQLite calls on its argument. accept and getInterpolation ignore
 * the selector. The static fields are shared instances for selectors 0 to 6, 9 and 11, and the
 * instances keep no other state.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.o00Oo0_2;
import com.google.android.exoplayer2.o0Oo0oo_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;

public final class OooO0O0_2
    implements Interpolator, Function, Bundleable.Creator, Consumer {

  /**
   * No static field uses selector 7 or 10, so those cases are reached only through instances built
   * with the public constructor.
   */
  public static final OooO0O0_2 OooO = new OooO0O0_2(0);
  public static final OooO0O0_2 OooOO0 = new OooO0O0_2(1);
  public static final OooO0O0_2 OooOO0O = new OooO0O0_2(2);
  public static final OooO0O0_2 OooOO0o = new OooO0O0_2(3);
  public static final OooO0O0_2 OooOOO0 = new OooO0O0_2(4);
  public static final OooO0O0_2 OooOOO = new OooO0O0_2(5);
  public static final OooO0O0_2 OooOOOO = new OooO0O0_2(6);
  public static final OooO0O0_2 OooOOOo = new OooO0O0_2(9);
  public static final OooO0O0_2 OooOOo0 = new OooO0O0_2(11);

  // Selects which behaviour the shared methods perform.
  public final int OooO0oo;

  public OooO0O0_2(int i) {
    this.OooO0oo = i;
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    // Selectors with no case, including the shared instances for 0 to 4 and 11, build a
    // DefaultTrackSelector.SelectionOverride.
    switch (OooO0oo) {
      case 5:
        // Parsing is left wholly to ExoPlaybackException.OooO00o.
        return ExoPlaybackException.OooO00o(bundle);
      case 6: {
        o00Oo0_2.OooOOOO_2.OooO00o_2 config = new o00Oo0_2.OooOOOO_2.OooO00o_2();
        // Each absent key leaves its config field null, since getParcelable, getString and
        // getBundle return null for missing keys; the second constructor argument is null.
        config.OooO00o = (Uri) bundle.getParcelable(o00Oo0_2.OooOOOO_2.OooO00o(0));
        config.OooO0O0 = bundle.getString(o00Oo0_2.OooOOOO_2.OooO00o(1));
        config.OooO0OO = bundle.getBundle(o00Oo0_2.OooOOOO_2.OooO00o(2));
        return new o00Oo0_2.OooOOOO_2(config, null);
      }
      case 7: {
        o0Oo0oo_2.OooO0O0_2 trackTypes = o0Oo0oo_2.OooO0O0_2.OooO;
        // Integer.toString(0, 36) is the key "0"; an absent list gives the shared OooO instance.
        ArrayList<Integer> trackTypeArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
        if (trackTypeArrayList == null) {
          trackTypes = o0Oo0oo_2.OooO0O0_2.OooO;
        } else {
          SparseBooleanArray flags = new SparseBooleanArray();
          for (int index = 0; index < trackTypeArrayList.size(); index++) {
            // append also accepts keys that are out of order or repeated, so the list [2, 1, 2]
            // ends as the flag set {1, 2}.
            flags.append(trackTypeArrayList.get(index).intValue(), true);
          }
          trackTypes = new o0Oo0oo_2.OooO0O0_2(new FlagSet(flags, null), null);
        }
        return trackTypes;
      }
      case 9: {
        // This getLong has no default, so a missing key yields 0, while the index defaults to -1.
        long adBreakTimeUs = bundle.getLong(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooO0OO(0));
        int adGroupIndex = bundle.getInt(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooO0OO(1), -1);
        ArrayList<Uri> uriArList = (ArrayList)bundle.getParcelableArrayList(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooO0OO(2));
        int[] counts = bundle.getIntArray(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooO0OO(3));
        long[] durationsUs = bundle.getLongArray(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooO0OO(4));
        long resumePositionUs = bundle.getLong(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooO0OO(5));
        boolean restorePlaceholderAdsWithContent = bundle.getBoolean(com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3.OooO0OO(6));

        // The constructor takes the counts before the URI array, unlike the read order, and each
        // missing array becomes an empty one.
        return new com.google.android.exoplayer2.source.ads.OooO00o_2.OooO00o_3(adBreakTimeUs, adGroupIndex,
          counts == null ? new int[0] : counts,
          uriArList == null ? new Uri[0] : (Uri[]) uriArList.toArray(new Uri[0]),
          durationsUs == null ? new long[0] : durationsUs,
          resumePositionUs,
          restorePlaceholderAdsWithContent
        );
      }
      case 10: {
        com.google.android.exoplayer2.Tracks genericList = com.google.android.exoplayer2.Tracks.EMPTY;
        String trackInfosFieldString = Integer.toString(0, 36);
        ArrayList trackInfoBundles = bundle.getParcelableArrayList(trackInfosFieldString);
        // Each entry is rebuilt by Tracks.Group.CREATOR; with no list stored, the result wraps an
        // empty list.
        ImmutableList trackInfos = trackInfoBundles == null ?
          ImmutableList.of() :
          BundleableUtil.fromBundleList(com.google.android.exoplayer2.Tracks.Group.CREATOR, trackInfoBundles);
        genericList = new com.google.android.exoplayer2.Tracks(trackInfos);
        return genericList;
      }
      default: {
        int groupIndex = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(0), -1);
        int[] tracks = bundle.getIntArray(DefaultTrackSelector.SelectionOverride.keyForField(1));
        int type = bundle.getInt(DefaultTrackSelector.SelectionOverride.keyForField(2), -1);
        // Both ints default to -1, so a bundle missing either one fails this check; a missing
        // track array then fails requireNonNull with NullPointerException.
        Assertions.checkArgument(groupIndex >= 0 && type >= 0);
        Objects.requireNonNull(tracks);
        return new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, type);
      }
    }
  }

  /**
   * Ignores the selector and calls OooO0O0 on the cast argument.
   */
  @Override
  public final void accept(Object obj) {
    ((com.google.android.exoplayer2.drm.OooO0OO_2.OooO00o_2)obj).OooO0O0();
  }

  @Override
  public final Object apply(Object obj) {
    // The boolean and long results are boxed; selectors other than 1 to 3 treat the argument as a
    // SupportSQLiteStatement.
    switch (OooO0oo) {
      case 1:
        return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).isReadOnly();
      case 2:
        return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getPageSize();
      case 3:
        return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).yieldIfContendedSafely();
      default:
        return ((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong();
    }
  }

  /**
   * Delegates to Transition.OooO0oo for every selector.
   */
  @Override
  public final float getInterpolation(float input) {
    return Transition.OooO0oo(input);
  }
}
