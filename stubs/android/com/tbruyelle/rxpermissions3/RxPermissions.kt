// Stand-in for com.github.tbruyelle:rxpermissions (RxPermissions for RxJava 3): asks for runtime
// permissions through a headless fragment and emits whether all of them were granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    /**
     * Emits once: true when every permission is (or becomes) granted, false otherwise.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val manager = fragmentManager()
        val fragment = manager.findFragmentByTag(TAG) as? PermissionsFragment
            ?: PermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        fragment.request(arrayOf(*permissions))
    }

    /**
     * Not retained, unlike the library's fragment, so a request pending across a configuration
     * change never emits.
     */
    class PermissionsFragment : Fragment() {
        private val pending = mutableMapOf<Int, PublishSubject<Boolean>>()
        private var nextCode = 42

        fun request(permissions: Array<String>): Observable<Boolean> {
            val context = requireContext()
            if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                return Observable.just(true)
            }
            val subject = PublishSubject.create<Boolean>()
            val code = nextCode++
            pending[code] = subject
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
            return subject
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val subject = pending.remove(requestCode) ?: return
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
