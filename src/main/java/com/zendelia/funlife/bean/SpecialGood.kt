/*
 * Represents one goods item that can be passed between Android components as a Parcel or handed on
 * as a Serializable. The Parcel constructor and writeToParcel must handle the fields in the same
 * order and with matching read/write types, because the parcel stores no field names. CREATOR
 * rebuilds instances through that constructor.
 */
package com.zendelia.funlife.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SpecialGood(
    val couponPrice: Int? = 0,
    val finalPrice: Double? = 0.0,
    val goodsName: String? = "",
    val goodsSource: Int? = 0,
    val itemid: String? = "",
    val mainImage: String? = "",
    val originalPrice: Double? = 0.0,
    val rebatePrice: Double? = 0.0,
    val reducePrice: String? = "",
    val shopType: Int? = 0,
    val volume: Int? = 0,
    val dyVideoTitle: String? = "",
    val dyVideoUrl: String? = "",
    val dynamicImage: String? = "",
) : Parcelable, Serializable {
    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field in only one of the
     * two places shifts every later value.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readDouble(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readDouble(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Null numbers are written as 0 or 0.0, so a null couponPrice comes back as 0 after a
            // round trip, while null strings stay null.
            writeInt(couponPrice ?: 0)
            writeDouble(finalPrice ?: 0.0)
            writeString(goodsName)
            writeInt(goodsSource ?: 0)
            writeString(itemid)
            writeString(mainImage)
            writeDouble(originalPrice ?: 0.0)
            writeDouble(rebatePrice ?: 0.0)
            writeString(reducePrice)
            writeInt(shopType ?: 0)
            writeInt(volume ?: 0)
            writeString(dyVideoTitle)
            writeString(dyVideoUrl)
            writeString(dynamicImage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialGood> = object : Parcelable.Creator<SpecialGood> {
            override fun createFromParcel(source: Parcel): SpecialGood {
                return SpecialGood(source)
            }

            override fun newArray(size: Int): Array<SpecialGood?> {
                return arrayOfNulls(size)
            }
        }
    }
}
