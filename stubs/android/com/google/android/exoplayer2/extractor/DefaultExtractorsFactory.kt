// Stand-in for ExoPlayer 2 (see exoplayer2/ExoPlayer.kt): nothing is extracted.
package com.google.android.exoplayer2.extractor

class DefaultExtractorsFactory
