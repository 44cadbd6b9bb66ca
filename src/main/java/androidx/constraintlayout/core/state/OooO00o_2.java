/*
 * Packs several unrelated callbacks into one class, and the int given to the constructor and kept
 * in OooO0oo chooses what each one does. fromBundle and apply both switch on that selector, so one
 * instance can serve as a Bundleable.Creator, a Function or both. A selector with no matching case
 * takes each method's default branch. getScore and getInterpolation ignore the selector. The
 * static fields are shared instances for selectors 0 to 8, and the instances keep no other state.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Oooo0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.o00000_2;
import com.google.android.exoplayer2.o00Oo0_2;
import com.google.android.exoplayer2.o00Ooo_2;
import com.google.android.exoplayer2.o0ooOOo_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.TrackGroup;

public final class OooO00o_2
    implements Interpolator, Function, Bundleable.Creator, MediaCodecUtil.ScoreProvider {

  /**
   * Shared instances, one per selector; a caller picks the behaviour by picking the field.
   */
  public static final OooO00o_2 OooO = new OooO00o_2(0);
  public static final OooO00o_2 OooOO0 = new OooO00o_2(1);
  public static final OooO00o_2 OooOO0O = new OooO00o_2(2);
  public static final OooO00o_2 OooOO0o = new OooO00o_2(3);
  public static final OooO00o_2 OooOOO0 = new OooO00o_2(4);
  public static final OooO00o_2 OooOOO = new OooO00o_2(5);
  public static final OooO00o_2 OooOOOO = new OooO00o_2(6);
  public static final OooO00o_2 OooOOOo = new OooO00o_2(7);
  public static final OooO00o_2 OooOOo0 = new OooO00o_2(8);

  // Selects which behaviour the shared methods perform.
  public final int OooO0oo;

  /**
   * Any int is accepted; a value with no matching case takes each switch's default branch.
   */
  public OooO00o_2(int i) {
    this.OooO0oo = i;
  }

  /**
   * Ranks codecs by name alone: 1 for names starting with OMX.google or c2.android, -1 for
   * OMX.MTK.AUDIO.DECODER.RAW while Util.SDK_INT is below 26, and 0 otherwise. For example, that
   * MTK name scores -1 on SDK 25 but 0 on SDK 26.
   */
  @Override
  public final int getScore(Object obj) {
    MediaCodecInfo codecInfo = (MediaCodecInfo)obj;
    Pattern pattern = MediaCodecUtil.OooO00o;
    String str = codecInfo.name;
    if (str.startsWith("OMX.google") || str.startsWith("c2.android"))
      return 1;
    return ((Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1);
  }

  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    // Selectors 4, 5 and 6 have their own cases; every other selector, including the shared
    // instances for 0 to 3, 7 and 8, builds a TrackGroup.
    switch (OooO0oo) {
      case 4: {
        String id = bundle.getString(o00Oo0_2.OooO0OO(0),"");
        Objects.requireNonNull(id);
        Bundle appParamsBundle = bundle.getBundle(o00Oo0_2.OooO0OO(1));
        // Each absent nested bundle falls back to a shared default instance rather than null.
        o00Oo0_2.OooOO0O_2 appParams = appParamsBundle == null
          ? o00Oo0_2.OooOO0O_2.OooOOO0
          : (o00Oo0_2.OooOO0O_2)((OooO0o_2)o00Oo0_2.OooOO0O_2.OooOOO).fromBundle(appParamsBundle);

        Bundle userBundle = bundle.getBundle(o00Oo0_2.OooO0OO(2));
        o00Ooo_2 userInfo = userBundle == null
          ? o00Ooo_2.Oooo0oO
          : (o00Ooo_2)((OooOOO0_2)o00Ooo_2.Oooo0oo).fromBundle(userBundle);

        Bundle requestMetadataBundle = bundle.getBundle(o00Oo0_2.OooO0OO(3));
        o00Oo0_2.OooO_2 requestMetadata = requestMetadataBundle == null
          ? o00Oo0_2.OooO_2.OooOOO
          : (o00Oo0_2.OooO_2)((OooO_2)o00Oo0_2.OooO0o_2.OooOOO0).fromBundle(requestMetadataBundle);

        Bundle clippingConfigurationBundle = bundle.getBundle(o00Oo0_2.OooO0OO(4));
        o00Oo0_2.OooOOOO_2 clippingConfiguration = clippingConfigurationBundle == null
          ? o00Oo0_2.OooOOOO_2.OooOO0O
          : (o00Oo0_2.OooOOOO_2)OooO0O0_2.OooOOOO.fromBundle(clippingConfigurationBundle);
        // The third constructor argument is passed as null and is not read from the bundle.
        return new o00Oo0_2(id, requestMetadata, null, appParams, userInfo, clippingConfiguration);
      }
      case 5: {
        // The int under key 0 must be 1; a missing key reads as -1 and fails
        // Assertions.checkArgument.
        Assertions.checkArgument(bundle.getInt(o0ooOOo_2.OooO00o(0), -1) == 1);
        float bitrate = bundle.getFloat(o0ooOOo_2.OooO00o(1), -1.0f);
        // A missing float reads as -1.0 and picks the no-argument constructor, so a stored -1.0
        // does too; a stored 0.5 yields new o0ooOOo_2(0.5f).
        if (bitrate == -1.0f)
          return new o0ooOOo_2();
        return new o0ooOOo_2(bitrate);
      }
      case 6: {
        Bundle mediaItemBundle = bundle.getBundle(o00000_2.OooO0o_2.OooO0Oo(1));
        // Unlike case 4, a missing nested bundle here leaves the value null instead of using a
        // shared default.
        o00Oo0_2 mediaItem = mediaItemBundle == null ? null :
          (o00Oo0_2)((OooO00o_2)o00Oo0_2.OooOOOO).fromBundle(mediaItemBundle);
        long initialPositionUs = bundle.getLong(o00000_2.OooO0o_2.OooO0Oo(2), -9223372036854775807L);
        long durationUs = bundle.getLong(o00000_2.OooO0o_2.OooO0Oo(3), -9223372036854775807L);
        long defaultPositionUs = bundle.getLong(o00000_2.OooO0o_2.OooO0Oo(4), -9223372036854775807L);
        boolean dynamic = bundle.getBoolean(o00000_2.OooO0o_2.OooO0Oo(5), false);
        boolean live = bundle.getBoolean(o00000_2.OooO0o_2.OooO0Oo(6), false);
        Bundle defaultLiveConfigurationBundle = bundle.getBundle(o00000_2.OooO0o_2.OooO0Oo(7));
        o00Oo0_2.OooOO0O_2 defaultLiveConfiguration =
          defaultLiveConfigurationBundle == null ? null : (o00Oo0_2.OooOO0O_2)((OooO0o_2) o00Oo0_2.OooOO0O_2.OooOOO)
            .fromBundle(defaultLiveConfigurationBundle);
        boolean dynamicTrackGroups = bundle.getBoolean(o00000_2.OooO0o_2.OooO0Oo(8), false);
        long windowStartTimeMs = bundle.getLong(o00000_2.OooO0o_2.OooO0Oo(9), 0L);
        long liveConfigurationOffsetMs = bundle.getLong(o00000_2.OooO0o_2.OooO0Oo(10), -9223372036854775807L);
        int firstPeriodIndex = bundle.getInt(o00000_2.OooO0o_2.OooO0Oo(11), 0);
        int lastPeriodIndex = bundle.getInt(o00000_2.OooO0o_2.OooO0Oo(12), 0);
        long positionInFirstPeriodUs = bundle.getLong(o00000_2.OooO0o_2.OooO0Oo(13), 0L);

        o00000_2.OooO0o_2 builder = new o00000_2.OooO0o_2();
        // OooO0o0 has no parameter for dynamicTrackGroups, so that flag is copied onto OooOOoo in
        // a separate step right after it.
        builder.OooO0o0(o00000_2.OooO0o_2.OooOoO, mediaItem, null,
          initialPositionUs, durationUs, defaultPositionUs, dynamic, live, defaultLiveConfiguration,
          windowStartTimeMs, liveConfigurationOffsetMs, firstPeriodIndex, lastPeriodIndex,
          positionInFirstPeriodUs);
        builder.OooOOoo = dynamicTrackGroups;
        return builder;
      }
      default: {
        ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroup.keyForField(0));
        // An absent list gives a group with no entries; otherwise each entry is rebuilt by the
        // Oooo0_2.Oooo0oo creator, in list order.
        List formats = formatBundles == null ?
          ImmutableList.of() : BundleableUtil.fromBundleList(Oooo0_2.Oooo0oo, formatBundles);
        // The id defaults to an empty string when its key is missing.
        String id = bundle.getString(TrackGroup.keyForField(1), "");
        return new TrackGroup(id, (Oooo0_2[]) formats.toArray(new Oooo0_2[0]));
      }
    }
  }

  @Override
  public final Object apply(Object obj) {
    // Selector 1 reads the database version, 2 its attached databases, and any other selector runs
    // the statement as a single-string query; an argument of the wrong type fails the cast with
    // ClassCastException.
    switch (OooO0oo) {
      case 1:
        return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getVersion();
      case 2:
        return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getAttachedDbs();
      default:
        return ((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForString();
    }
  }

  /**
   * Delegates to Transition.OooO00o for every selector.
   */
  @Override
  public final float getInterpolation(float input) {
    return Transition.OooO00o(input);
  }
}
