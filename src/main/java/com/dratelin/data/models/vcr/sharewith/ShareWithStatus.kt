package com.dratelin.data.models.vcr.sharewith

import com.dratelin.data.models.selection.Selectable
import kotlinx.parcelize.Parcelize

/**
 * A share-with choice as listed in the picker.
 */
@Parcelize
data class ShareWithStatus(
    override val id: String?,
    override val title: String?,
    val shareWithStatusTypes: ShareWithStatusTypes
) : Selectable
