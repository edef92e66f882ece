// Stand-in for the Google, Microsoft and Mawhiba sign-in services (Play services sign-in, MSAL, the Mawhiba
// single sign-on page): none of them runs under Robolectric, so each sign-in hands back the account of this
// device as the system properties name it, or null (sign-in cancelled) when none is set. The app sends that
// value to its own server, which looks the user up by it (e-mail for Google and Microsoft, the Mawhiba id).
package com.dratelin.standin.signin

object SignInStandIn {

    /** The Google account's token: its e-mail (property signin.google.account). */
    fun googleToken(): String? = System.getProperty("signin.google.account")

    /** The Microsoft account's id token: its e-mail (property signin.microsoft.account). */
    fun microsoftToken(): String? = System.getProperty("signin.microsoft.account")

    /** The Mawhiba user id (property signin.mawhiba.id). */
    fun mawhibaId(): String? = System.getProperty("signin.mawhiba.id")
}
