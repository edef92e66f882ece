/*
 * Holds one education entry that Moshi reads from and writes to JSON through a generated adapter,
 * using the keys given in the @Json annotations. The same class is a Parcelable, so Android can
 * pass it between components. Every property is a nullable string that defaults to null.
 */
package com.dratelin.data.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Education(
        @Json(name = "city_name")
        val cityName: String? = null,
        @Json(name = "country_id")
        val countryId: String? = null,
        @Json(name = "contry_name")
        val countryName: String? = null,
        @Json(name = "degree")
        val degree: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "field_of_study")
        val fieldOfStudy: String? = null,
        @Json(name = "from_year")
        val fromYear: String? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "school")
        val school: String? = null,
        @Json(name = "to_year")
        val toYear: String? = null
) : Parcelable {

    companion object {

        /**
         * createFromParcel reads the ten strings back by position, in the exact order
         * writeToParcel writes them. Reordering or adding a property in one place but not the
         * other shifts every later value into the wrong field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
            override fun createFromParcel(parcel: Parcel): Education {
                return Education(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot set to null.
            override fun newArray(size: Int): Array<Education?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cityName)
        out.writeString(countryId)
        out.writeString(countryName)
        out.writeString(degree)
        out.writeString(description)
        out.writeString(fieldOfStudy)
        out.writeString(fromYear)
        out.writeString(id)
        out.writeString(school)
        out.writeString(toYear)
    }
}
