package com.dratelin.calendar

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder

/** The base of the calendar's event lists (the student's and the teacher's rows). */
abstract class AcademicCalendarAdapter<VH : BaseViewHolder> : BaseAdapter<VH>()
