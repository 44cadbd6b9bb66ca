/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.comm.adevent;

/** An event from the ad plugin: a type (100 loaded, 101 error) and its parameters. */
public class ADEvent {
    private final int type;
    private final Object[] params;

    public ADEvent(int type, Object... params) {
        this.type = type;
        this.params = params;
    }

    public int getType() {
        return type;
    }

    public <T> T getParam(Class<T> cls) {
        for (Object param : params) {
            if (cls.isInstance(param)) {
                return cls.cast(param);
            }
        }
        return null;
    }
}
