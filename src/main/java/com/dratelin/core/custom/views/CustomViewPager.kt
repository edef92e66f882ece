package com.dratelin.core.custom.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] whose swiping follows [isEnabled]: when disabled, pages change only from code.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * isEnabled is checked on both touch paths. Intercept stops drags on child views from becoming
     * swipes, and onTouchEvent stops swipes on the pager itself. setCurrentItem still works.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = isEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = isEnabled && super.onInterceptTouchEvent(ev)
}
