package com.dratelin.discussionrooms

import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.core.adapter.BaseViewHolder

/**
 * The paged adapter of the rooms lists.
 */
abstract class DiscussionsAdapter<VH : BaseViewHolder> : BasePagingAdapter<VH>()
