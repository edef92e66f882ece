// Stand-in for com.github.florent37:inline-activity-result: builds the requests it starts.
package com.github.florent37.inlineactivityresult.request

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

object RequestFabric {
    @JvmStatic
    fun create(
        intentSender: IntentSender,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ): Request = Request(intentSender, fillInIntent, flagsMask, flagsValues, extraFlags, options)
}
