package com.dratelin

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/** Under Robolectric there is no Google push service: the device's push token is a fixed test value. */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult("robolectric-device-token")

    companion object {
        @Implementation @JvmStatic
        fun getInstance(): FirebaseMessaging = standIn(FirebaseMessaging::class.java, ShadowFirebaseMessaging())
    }
}

/** An instance of [cls] made without its constructor (which wants Google's services), with [shadow] as its shadow. */
internal fun <T> standIn(cls: Class<T>, shadow: Any): T {
    // allocateInstance makes the object without running any constructor or field initializer, so
    // all of its fields keep their defaults.
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return cls.cast(unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, cls)).also {
        // Robolectric finds an instrumented object's shadow in this field, so calls to
        // @Implementation methods go to [shadow].
        ReflectionHelpers.setField(it, "__robo_data__", shadow)
    }
}
