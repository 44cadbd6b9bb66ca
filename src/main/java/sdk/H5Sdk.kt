package sdk

/**
 * The H5 site that the withdrawal tab loads its pages from. The Application sets it up with the
 * site's host; the system property "app.h5" (e.g. -Dapp.h5=http://127.0.0.1:40123/h5/), when
 * given, points it at another base, as "app.server" does for the API.
 */
class H5Sdk private constructor(private val host: String) {

    /**
     * Read on every access, so the property set after init still takes effect.
     */
    val baseUrl: String
        get() = System.getProperty("app.h5") ?: host

    companion object {
        var instance: H5Sdk? = null
            private set

        /**
         * Each call replaces the instance, which stays null until the first call.
         */
        fun init(host: String) {
            instance = H5Sdk(host)
        }
    }
}
