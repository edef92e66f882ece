// Stand-in for ExoPlayer 2 (see exoplayer2/ExoPlayer.kt): there is one track, so nothing is selected.
package com.google.android.exoplayer2.trackselection

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

class DefaultTrackSelector {
    constructor(@Suppress("UNUSED_PARAMETER") context: Context)
    constructor(@Suppress("UNUSED_PARAMETER") factory: AdaptiveTrackSelection.Factory)
}

class AdaptiveTrackSelection {
    class Factory(@Suppress("UNUSED_PARAMETER") bandwidthMeter: DefaultBandwidthMeter)
}
