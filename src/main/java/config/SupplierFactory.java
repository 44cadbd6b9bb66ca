/*
 * Each get returns a new object. Kind 0 gives a DefaultRenderersFactory for the Context, and any
 * other kind gives a new instance of the Class held in target.
 */
package config;

import android.content.Context;

import com.google.android.exoplayer2.source.OooOOO_2;

public final class SupplierFactory implements com.google.common.base.Supplier {
    public final int kind;
    public final Object target;

    /**
     * kind selects the product: 0 treats target as a Context. Any other value treats it as a
     * Class.
     */
    public SupplierFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) target;
                    return new DefaultRenderersFactory(context);
                }
            default:
                {
                    Class clazz = (Class) target;
                    try {
                        // Only a public no-argument constructor is found. Any failure, including a
                        // missing constructor, an exception inside the constructor or a wrong
                        // result type, is rethrown as IllegalStateException with the original as
                        // its cause.
                        return (OooOOO_2.OooO00o_2) clazz.getConstructor().newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
        }
    }
}
