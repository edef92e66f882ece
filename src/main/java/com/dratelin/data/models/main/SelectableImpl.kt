package com.dratelin.data.models.main

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import kotlinx.parcelize.Parcelize

/**
 * A fixed Selectable built in code (e.g. the upcoming/passed filter options).
 */
@Parcelize
data class SelectableImpl(
    override val id: String?,
    override val title: String?,
    override var selected: Boolean = false
) : Selectable, Parcelable
