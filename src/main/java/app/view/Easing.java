/*
 * Easing curves that map an animation fraction through accelerate and decelerate functions, with
 * inverse giving a scale factor. LINEAR returns its input unchanged, while ACCELERATE_DECELERATE
 * uses interpolators of factor 3.
 */
package app.view;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

abstract public class Easing {

    public static final Easing ACCELERATE_DECELERATE = new AccelerateDecelerate();

    // Passes values through unchanged
    public static final Easing LINEAR = new Linear();

    abstract public float accelerate(float value);

    abstract public float decelerate(float value);

    /**
     * Default scale factor of 1, which the linear curve keeps.
     */
    public float inverse(float value) {
        return 1f;
    }

    public static class Linear extends Easing {
        @Override
        public float accelerate(float value) {
            return value;
        }

        @Override
        public float decelerate(float value) {
            return value;
        }
    }

    public static class AccelerateDecelerate extends Easing {
        /**
         * With factor 3 the curves are t^6 and 1 - (1 - t)^6.
         */
        public final Interpolator accelerateInterpolator = new AccelerateInterpolator(3);
        public final Interpolator decelerateInterpolator = new DecelerateInterpolator(3);

        @Override
        public float accelerate(float value) {
            return accelerateInterpolator.getInterpolation(value);
        }

        @Override
        public float decelerate(float value) {
            return decelerateInterpolator.getInterpolation(value);
        }

        /**
         * At fraction 0 or 1 this gives 1. At 0.5, accelerated is 0.5^6 = 0.015625 and decelerated
         * is 0.984375, so the denominator is 1.96875 and the result is about 0.508.
         */
        @Override
        public float inverse(float fraction) {
            // Reciprocal of (1 - accelerated + decelerated) at the given fraction
            return 1f / (1f - accelerateInterpolator.getInterpolation(fraction)
                    + decelerateInterpolator.getInterpolation(fraction));
        }
    }
}
