// Stand-in for com.github.florent37:inline-activity-result: starts a request from a headless
// fragment and calls onSuccess on RESULT_OK, onFail otherwise.
package com.github.florent37.inlineactivityresult

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.request.Request

class InlineActivityResult(private val activity: FragmentActivity) {

    class Result(val resultCode: Int, val data: Intent?)

    private val successCallbacks = mutableListOf<(Result) -> Unit>()
    private val failCallbacks = mutableListOf<(Result) -> Unit>()

    fun startForResult(request: Request): InlineActivityResult {
        val fragment = ResultFragment()
        fragment.onResult = { result ->
            (if (result.resultCode == Activity.RESULT_OK) successCallbacks else failCallbacks).forEach { it(result) }
        }
        fragment.request = request
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        return this
    }

    fun onSuccess(callback: (Result) -> Unit): InlineActivityResult = apply { successCallbacks.add(callback) }

    fun onFail(callback: (Result) -> Unit): InlineActivityResult = apply { failCallbacks.add(callback) }

    class ResultFragment : Fragment() {
        var request: Request? = null
        var onResult: ((Result) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            val request = request ?: return
            @Suppress("DEPRECATION")
            startIntentSenderForResult(
                request.intentSender, REQUEST_CODE, request.fillInIntent,
                request.flagsMask, request.flagsValues, request.extraFlags, request.options
            )
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != REQUEST_CODE) return
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke(Result(resultCode, data))
        }
    }

    private companion object {
        const val TAG = "InlineActivityResult"
        const val REQUEST_CODE = 24000
    }
}
