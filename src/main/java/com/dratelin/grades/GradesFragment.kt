package com.dratelin.grades

import androidx.fragment.app.Fragment

/**
 * The grades screen. Its Directions hold only the app's shared actions and no graph or menu leads
 * here, so it shows its title alone.
 */
class GradesFragment : Fragment(R.layout.fragment_grades)
