package com.dratelin.vcr

import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.adapter.BaseViewHolder

/**
 * The paged adapter of the VCR lists; the fragment tells it whether the rows are others' VCRs.
 */
abstract class VcrAdapter<VH : BaseViewHolder> : BasePagingAdapter<VH>() {

    /**
     * False until setOthersVcrs is called; nothing here resets it.
     */
    private var othersVcrs = false

    val isOthersVcrs: Boolean
        get() = othersVcrs

    fun setOthersVcrs(othersVcrs: Boolean) {
        this.othersVcrs = othersVcrs
    }
}
