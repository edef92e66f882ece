package com.dratelin.core

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * An object that contains activity's entry necessary information accessible across modules,
 * for example [action] to use when starting [Intent] from another module.
 */
object Activities {

    /**
     * Action and class name are the same string here, so either can resolve the activity.
     */
    object Splash : AddressableActivity {
        override val action: String
            get() = "com.dratelin.splash.SplashActivity"
        override val className: String
            get() = "com.dratelin.splash.SplashActivity"

        /**
         * These extra keys carry notification payload fields into the splash screen; both sender
         * and receiver must use these exact constants.
         */
        const val NOTIFICATION_DATA_BODY_EXTRA = "notificationDataBodyExtra"
        const val NOTIFICATION_DATA_EVENT_EXTRA = "notificationDataEventExtra"
        const val NOTIFICATION_DATA_UUID_EXTRA = "notificationDataUUIDExtra"
    }

    object EssayQuesionActivity : AddressableActivity {
        override val action: String
            get() = "com.dratelin.assignments.create.essay.EssayQuestionActivity"
        override val className: String
            get() = "com.dratelin.assignments.create.essay.EssayQuestionActivity"
    }

    /**
     * Unlike the others, the action and the class name differ here, so the action must match the
     * manifest intent filter rather than the class path.
     */
    object Login : AddressableActivity {
        override val action: String
            get() = "com.dratelin.authentication.LoginActivity"
        override val className: String
            get() = "com.dratelin.authentication.login.LoginActivity"
    }

    object ParentChildActivity : AddressableActivity {
        override val action: String
            get() = "com.dratelin.main.parent.ParentChildActivity"
        override val className: String
            get() = "com.dratelin.main.parent.ParentChildActivity"
    }

    object PublicProfile : AddressableActivity {
        override val action: String
            get() = "com.dratelin.profile.publicprofile.PublicProfileActivity"
        override val className: String
            get() = "com.dratelin.profile.publicprofile.PublicProfileActivity"
    }

    object MultipleQuestionActivity : AddressableActivity {
        override val action: String
            get() = "com.dratelin.assignments.mcq.MultipleQuestionActivity"
        override val className: String
            get() = "com.dratelin.assignments.mcq.MultipleQuestionActivity"
    }

    object Main : AddressableActivity {
        override val action: String
            get() = "com.dratelin.main.MainActivity"
        override val className: String
            get() = "com.dratelin.main.MainActivity"
    }

    object TwoFactorAuthenticationActivity : AddressableActivity {
        override val action: String
            get() = "com.dratelin.twofactorauthentication.TwoFactorAuthenticationActivity"
        override val className: String
            get() = "com.dratelin.twofactorauthentication.TwoFactorAuthenticationActivity"
    }
}

/**
 * Creates an intent to be used for starting the addressable activity specified
 * [addressableActivity].
 *
 * @param addressableActivity the intended addressable activity.
 *
 * @return new [Intent] to be used for starting the addressable activity.
 */
fun Context.intentTo(addressableActivity: AddressableActivity): Intent {
    // Setting the package keeps the implicit action intent inside this app, so another app
    // declaring the same action cannot receive it.
    return Intent(addressableActivity.action).setPackage(packageName)
}

/**
 * Creates an intent to be used for starting the addressable activity specified
 * [action].
 *
 * @param action the intended activity action.
 *
 * @return new [Intent] to be used for starting the activity.
 */
fun Context.intentTo(action: String): Intent {
    // Any action string works here; the package restriction still limits resolution to this app's
    // own components.
    return Intent(action).setPackage(packageName)
}

/**
 * Creates an intent to be used for starting the addressable activity specified
 * [addressableActivity].
 *
 * @param addressableActivity the intended addressable activity.
 *
 * @return new [Intent] to be used for starting the addressable activity.
 */
fun Fragment.intentTo(addressableActivity: AddressableActivity): Intent {
    // When the fragment is detached, context is null and the package becomes null, leaving the
    // intent unrestricted to this app.
    return Intent(addressableActivity.action).setPackage(this.context?.packageName)
}

/**
 *
 * Get the current visible fragment
 */

fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
    primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
