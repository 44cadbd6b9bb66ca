/*
 * Binds one captured object to an int code and serves it through a fragment callback, a
 * string-keyed interpolator, a listener event dispatch and a player-prepared notice. Each method
 * casts OooO to the type it needs, so an instance works only for the callbacks matching what it
 * captured.
 */
package androidx.constraintlayout.core.state;

import com.aliyun.player.IPlayer;
import com.google.android.exoplayer2.OooOo00_2;
import com.google.android.exoplayer2.o00Ooo_2;
import com.google.android.exoplayer2.o0Oo0oo_2;
import com.spring.video.quiz.ui.home.ExoHomeFragment;
import com.spring.video.quiz.ui.home.HomeVideoAdapter;

import o0000oo.o00000_2;

import o000Ooo.o00O0000_2;

import config.o00000O_2;

// Several single-method callbacks share this class; the int selects the body and the object is its captured value.
public final class OooOO0_2 implements Interpolator, o00O0000_2.OooO00o_2, oo00o.OooOO0O_2, IPlayer.OnPreparedListener {
  public final int OooO0oo;
  
  public final Object OooO;
  
  public OooOO0_2(Object paramObject, int paramInt) {
    this.OooO0oo = paramInt;
    this.OooO = paramObject;
  }
  
  @Override
  public void OooO0O0(o00O00o.OooOOO0_2 paramSource) {
    ExoHomeFragment.onCallback((ExoHomeFragment)this.OooO, paramSource);
  }
  
  @Override
  public float getInterpolation(float paramFloat) {
    // The captured object must be a String; it is passed as the interpolation key.
    return Transition.OooO0o((String)this.OooO, paramFloat);
  }
  
  /**
   * Codes 1, 2 and 3 cast OooO differently; any other code treats it as o00000_2. A mismatch
   * throws ClassCastException.
   */
  @Override
  public void invoke(Object paramObject) {
    int i = this.OooO0oo;
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          o00000_2 data = (o00000_2)this.OooO;
          ((o0Oo0oo_2.OooO0o_2)paramObject).OooOOO0(data);
          return;
        } 
        OooOo00_2 player = (OooOo00_2)this.OooO;
        ((o0Oo0oo_2.OooO0o_2)paramObject).OooOo0o(player.Oooo0oO);
        return;
      } 
      o00Ooo_2 value = (o00Ooo_2)this.OooO;
      o0Oo0oo_2.OooO0o_2 listener = (o0Oo0oo_2.OooO0o_2)paramObject;
      int j = OooOo00_2.o00O0O;
      listener.OooOoo0(value);
      return;
    } 
    o00000O_2 result = (o00000O_2)this.OooO;
    o0Oo0oo_2.OooO0o_2 listener = (o0Oo0oo_2.OooO0o_2)paramObject;
    int j = OooOo00_2.o00O0O;
    listener.Oooo0OO(result.OooOOO);
  }
  
  @Override
  public void onPrepared() {
    HomeVideoAdapter.onPrepared((HomeVideoAdapter)this.OooO);
  }
}
