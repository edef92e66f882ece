package com.dratelin.data.models.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plain Selectable, the form selections are stored in (as JSON in prefs) and read back.
 */
@Parcelize
data class SelectableItem(
    override val id: String? = null,
    override val title: String? = null,
    override var selected: Boolean = false,
    override val icon: String? = null,
    override val logo: String? = null
) : Selectable, Parcelable
