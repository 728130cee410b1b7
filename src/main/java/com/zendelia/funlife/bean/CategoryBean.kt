/*
 * Holds a category id and text value that Android can flatten into a Parcel and rebuild.
 */
package com.zendelia.funlife.bean

import android.os.Parcel
import android.os.Parcelable

data class CategoryBean(
    val categoryId: Int = 0,
    val categoryValue: String? = ""
) : Parcelable {
    /**
     * Reads the int then the string, matching the order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()
    )

    override fun describeContents() =
        0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeInt(categoryId)
        writeString(categoryValue)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBean> = object : Parcelable.Creator<CategoryBean> {
            override fun createFromParcel(source: Parcel): CategoryBean =
                CategoryBean(source)

            override fun newArray(size: Int): Array<CategoryBean?> =
                arrayOfNulls(size)
        }
    }
}
