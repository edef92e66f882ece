/*
 * The login answer's user_data: the signed-in user and the school.
 */
package com.dratelin.data.models.authentication.login

import com.dratelin.data.models.user.User
import com.squareup.moshi.Json

data class UserData(
    @Json(name = "user") val user: User? = null,
    @Json(name = "school") val school: School? = null
)
