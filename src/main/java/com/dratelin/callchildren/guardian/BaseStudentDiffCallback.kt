package com.dratelin.callchildren.guardian

import androidx.recyclerview.widget.DiffUtil
import com.dratelin.data.models.callchildren.BaseStudent

/** Compares two lists of children: the same child by user id, unchanged when every field is equal. */
class BaseStudentDiffCallback(
    private val oldList: List<BaseStudent>,
    private val newList: List<BaseStudent>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity is the user id only, so a changed call state of the same child is an update in
     * place, not a remove and insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].userId == newList[newItemPosition].userId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
