/*
 * Models a request header as nested serializable data classes covering device identifiers, OS
 * details, ad settings, app, market channel, location and risk data. Device and Os fill many
 * fields from android.os.Build and system properties through default arguments. Those values are
 * therefore read again each time an instance is built without them. Location also implements
 * Parcelable, writing and reading its six strings in one fixed order.
 */
package cn.solroto.api.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class HeaderBean(
        val device: Device,
        val os: Os = Os(),
        val ad: Ad = Ad(),
        val app: App,
        val market: Market?,
        val location: Location?,
        val risk: Risk?
)  : Serializable {
    /**
     * The Build-backed defaults sit between required parameters, so a positional call must pass
     * them all to reach bdid, while a named-argument call can skip them.
     */
    data class Device(
        val imei: String?,
        val oaid: String?,
        val mac: String?,
        val mac1: String?,
        val android_id: String?,
        val device_id: String?,
        val bucket_id: String?,
            val brand: String = Build.BRAND,
            val manufacturer: String = Build.MANUFACTURER,
            val model: String = Build.MODEL,
            val board: String = Build.BOARD,
            val hardware: String = Build.HARDWARE,
            val fingerprint: String = Build.FINGERPRINT,
            val host: String = Build.HOST,
        val bdid: String?,
        val tkid: String? = null,
        val atid: String?,
        val dmid: String?
    )  : Serializable

    data class Os(
            val build_id: String = Build.ID,
            // Reports "Harmony" when Huawei's BuildEx OS brand says so, otherwise "Android"
            val huawei_os_type: String = kotlin.run {
        /**
         * Reflection keeps this working on devices without the class: a missing class or method,
         * or any exception from the call, is caught and yields "Android".
         */
        try {
            val clazz = Class.forName("com.huawei.system.BuildEx")
             val buildEx =  clazz.getMethod("getOsBrand").invoke(clazz)
            // The match ignores case, so a brand string such as "harmonyos" also counts; a null
            // result falls to "Android".
            if (buildEx != null && buildEx.toString().contains("Harmony", true)) {
                 "Harmony"
            } else {
                "Android"
            }
        } catch (e: Throwable) {
            "Android"
        }
            },
            val release_version: String = Build.VERSION.RELEASE,
            val sdk_version_int: Int = Build.VERSION.SDK_INT,
            val core_version: String? = System.getProperty("os.version") ?: "",
            val version_incremental: String = Build.VERSION.INCREMENTAL
    ) : Serializable

    data class Ad(
            val mediation_type :Int = 1
    ) : Serializable

    data class App(
            val id: String,
            val package_name: String,
            val version_name: String,
            val version_code: Int,
            val activation_time: String?,
            val install_time: String?
    ) : Serializable

    data class Market(
            val channel_code: String?,
            val market_code: String?
    ) : Serializable

    data class Risk(
            val level: Int?,
            val code: String?,
            val advice: String?,
            val score: Int?,
            val tags: String?,
            val aly_tags: String?,
            val aly_score: String?
    ) : Serializable

    data class Location(
            val province: String?,
            val city: String?,
            val district: String?,
            val street: String?,
            val latitude: String?,
            val longitude: String?
    ) : Parcelable,Serializable {
        /**
         * This write order must match the six readString calls in createFromParcel, since swapping
         * one here swaps those fields on the reading side.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(province)
            parcel.writeString(city)
            parcel.writeString(district)
            parcel.writeString(street)
            parcel.writeString(latitude)
            parcel.writeString(longitude)
        }

        /**
         * Returning 0 marks the parcel as carrying no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            /**
             * Returns a null-filled array of the requested size, for example five nulls for size
             * 5, for the framework to fill.
             */
            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = Creator()
        }
    }
}
