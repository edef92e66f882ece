package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import kotlinx.parcelize.Parcelize

/**
 * One of the form's extra assignment options (show responses, hints, answers ...).
 */
@Parcelize
data class MoreOption(
    override val id: String?,
    override var selected: Boolean,
    override val title: String?
) : Selectable, Parcelable
