package com.dratelin.callchildren.base

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder

/** The list of children that can be called; each screen supplies its rows. */
abstract class BaseCallStudentListAdapter<VH : BaseViewHolder> : BaseAdapter<VH>()
