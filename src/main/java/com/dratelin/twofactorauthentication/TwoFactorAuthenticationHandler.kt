package com.dratelin.twofactorauthentication

/**
 * Click handler bound to the submit and resend buttons of activity_two_factor_authentication.
 */
interface TwoFactorAuthenticationHandler {
    /**
     * A null handler on the binding drops the click instead of calling here.
     */
    fun onSubmitClicked()
    fun onResendCodeClicked()
}
