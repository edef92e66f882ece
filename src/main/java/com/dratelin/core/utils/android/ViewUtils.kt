package com.dratelin.core.utils.android

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Hides the soft keyboard from the window of this view.
 */
fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}

@JvmName("hideFragmentKeyboard")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * A gone view becomes visible and any other becomes gone.
 */
fun View.flipGoneVisibility() {
    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
}

/**
 * This many dp in pixels.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.getDp()

val Int.dp: Int
    @JvmName("dp")
    get() = getDp()

/**
 * Calls [listener] with the id of the item picked from the drop down. An ArrayAdapter's id is the row's position among
 * the rows typing left, so it is the place in the whole list only in a field that takes no typing (a
 * MaterialAutoCompleteTextView with inputType none); a filtering adapter's id can map a narrowed row back.
 */
fun AutoCompleteTextView.onItemClicked(listener: (Int) -> Unit) {
    onItemClickListener = AdapterView.OnItemClickListener { _, _, _, id -> listener(id.toInt()) }
}

/**
 * Moves to [position] without the page change callback kept in the pager's tag hearing it.
 */
fun ViewPager2.setCurrentItemWithoutListener(position: Int) {
    val callback = tag as? ViewPager2.OnPageChangeCallback
    callback?.let { unregisterOnPageChangeCallback(it) }
    currentItem = position
    callback?.let { registerOnPageChangeCallback(it) }
}

/**
 * True when the touch event ends a tap: a finger lifted before the long press timeout.
 */
fun ifClick(motionEvent: MotionEvent): Boolean {
    return motionEvent.action == MotionEvent.ACTION_UP &&
            motionEvent.eventTime - motionEvent.downTime < android.view.ViewConfiguration.getLongPressTimeout()
}
