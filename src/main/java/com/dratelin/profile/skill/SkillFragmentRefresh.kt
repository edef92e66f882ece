package com.dratelin.profile.skill

/**
 * Lets the add/edit sheet reload the skills, languages and interests after a save.
 */
interface SkillFragmentRefresh {
    fun refresh()
}
