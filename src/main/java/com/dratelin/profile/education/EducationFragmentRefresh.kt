package com.dratelin.profile.education

/**
 * Lets the add/edit sheet reload the education list after a save.
 */
interface EducationFragmentRefresh {
    fun refresh()
}
