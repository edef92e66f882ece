package com.dratelin.behaviours.teacher

import com.dratelin.behaviours.BehavioursAdapter

/** The teacher's behaviour rows (with the edit/delete "more" button). */
internal class BehavioursTeacherAdapter(viewModel: BehavioursTeacherViewModel) :
    BehavioursAdapter<BehavioursTeacherViewModel>(viewModel)
