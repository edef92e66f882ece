package com.dratelin.profile.experiences

/**
 * Lets the add/edit sheet reload the experiences list after a save.
 */
interface ExperiencesFragmentRefresh {
    /**
     * Carries no data: whoever implements it reloads everything it shows.
     */
    fun refresh()
}
