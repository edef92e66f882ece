package com.dratelin.data.models.selection

/**
 * An item of a selection list (list bottom sheet, multi selection): its id, its title, whether it
 * is picked, and an optional icon or logo url shown beside the title.
 */
interface Selectable : android.os.Parcelable {
    /**
     * Only id and title must be given; the default selected stays false and ignores writes.
     */
    val id: String?
    val title: String?
    var selected: Boolean
        get() = false
        set(value) {}
    val icon: String?
        get() = null
    val logo: String?
        get() = null
}
