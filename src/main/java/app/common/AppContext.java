/*
 * Holds one static Application that other code assigns; getContext returns null until then.
 */
package app.common;

import android.app.Application;

public class AppContext
{
    public static Application application;

    public static Application getContext()
    {
        return application;
    }

}
