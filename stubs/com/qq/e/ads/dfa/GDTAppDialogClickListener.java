/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
