package com.dratelin.data.models.filter

import android.os.Parcelable

/**
 * An option of the filter screen: the id sent with the request and the title shown in the list.
 */
interface Filterable : Parcelable {
    /**
     * filterId may be null. Extending Parcelable lets options travel in a Bundle.
     */
    val filterId: String?
    val filterTitle: String?
}
