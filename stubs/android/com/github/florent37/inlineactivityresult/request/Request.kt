// Stand-in for com.github.florent37:inline-activity-result: a request to start for a result.
package com.github.florent37.inlineactivityresult.request

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

class Request internal constructor(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int,
    val extraFlags: Int,
    val options: Bundle?
)
