package config;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.exoplayer2.util.Util;

/** Represents a binder on which inter-process calls are made. */
public final class IpcBinder extends Binder {

  /**
   * On API 30+ the platform supplies the suggested limit; older releases use 64 KiB (65536 bytes).
   */
  public static final int MAX_IPC_SIZE = Util.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 65536;
}
