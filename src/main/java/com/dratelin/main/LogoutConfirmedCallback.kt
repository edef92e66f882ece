/*
 * Given a Boolean answer, it either re-enables the logout item or starts a logout, observing the
 * result with the activity as lifecycle owner. The confirmed flag persists between calls from a
 * confirmation until a logout error, so a non-confirming answer in that span leaves the item
 * untouched.
 */
package com.dratelin.main

import android.content.Intent
import android.view.MenuItem
import com.dratelin.core.Activities
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource

/**
 * The answer of ConfirmLogoutBottomSheet. A confirmation logs out through MainViewModel and
 * restarts at Splash; any other answer enables the logout item again.
 */
class LogoutConfirmedCallback(
    private val logoutMenuItem: MenuItem,
    private val context: MainActivity
) : (Boolean) -> Unit {

    private var confirmed = false

    override fun invoke(confirm: Boolean) {
        if (!confirm) {
            if (!confirmed) logoutMenuItem.isEnabled = true
            return
        }
        confirmed = true
        context.viewModel.logout().observe(context) { resource ->
            when (resource) {
                is Resource.Success<*> -> {
                    val intent = context.intentTo(Activities.Splash)
                    // Clearing the task and starting a new one leaves Splash as the only activity,
                    // so Back cannot reach the logged-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                is Resource.Error<*> -> {
                    confirmed = false
                    logoutMenuItem.isEnabled = true
                    android.widget.Toast.makeText(context, resource.error.message, android.widget.Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        }
    }
}
