/*
 * Gives one of two objects, picked by kind. Kind 0 gives the one DefaultBandwidthMeter the whole
 * process shares, made from the given Context on the first request. Any other kind gives a field
 * read from target.
 */
package config;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class CacheSupplier implements com.google.common.base.Supplier
{
    /**
     * Fixed at construction; only get reads it.
     */
    public final int kind;
    public final Object target;

    /**
     * kind 0 treats target as a Context; any other kind treats it as the object whose field is
     * returned.
     */
    public CacheSupplier(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) target;
                    ImmutableList<Long> defaults = DefaultBandwidthMeter.DEFAULT_ESTIMATES;
                    DefaultBandwidthMeter cache;
                    // Lazily creates the shared instance.
                    synchronized (DefaultBandwidthMeter.class) {
                        // Holding the class lock means two threads that ask first at the same
                        // moment still make only one meter. Later calls get that meter back and
                        // ignore their own Context.
                        if (DefaultBandwidthMeter.instance == null) {
                            DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
                            // The builder's default values are passed unchanged.
                            DefaultBandwidthMeter.instance = new DefaultBandwidthMeter(builder.context, builder.initialEstimates,
                                    builder.slidingWindowWeight, builder.clock, builder.resetOnNetworkChange, null);
                        }
                        cache = DefaultBandwidthMeter.instance;
                    }
                    return cache;
                }
            default:
                // target must be of the cast type, or this throws ClassCastException.
                return ((com.google.android.exoplayer2.Oooo000_2) target).Oooo00O;
        }
    }
}
