// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only): the easing curves the app names (the stand-in does not animate).
package com.github.mikephil.charting.animation;

public enum Easing {
    Linear, EaseInOutQuad
}
