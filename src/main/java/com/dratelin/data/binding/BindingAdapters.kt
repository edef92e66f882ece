/*
 * Custom data binding attributes for images, text, guidelines, auto-complete lists, cards,
 * circular progress and download buttons. Each method turns one attribute, or a set of attributes
 * used together, into setter calls on the view. Image urls load through Glide with circle crops,
 * rounded corners or placeholders. A resource id of 0 leaves the view as it is, except for
 * srcCompat, which clears the image.
 */
package com.dratelin.data.binding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import at.grabner.circleprogress.CircleProgressView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dratelin.data.R
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject

/**
 * The binding adapters the layouts call through DataBindingComponent (set as the default component
 * in MyApplication). Images load with Glide; a null or empty url clears the image.
 */
class BindingAdapters @Inject constructor() {

    @BindingAdapter("circleImageUrl")
    fun setCircleImageUrl(view: ImageView, url: String?) {
        // circleCrop trims the loaded image to a circle that fits the view.
        Glide.with(view).load(url).circleCrop().into(view)
    }

    @BindingAdapter("imageUrlWithDefaultProfilePlaceholder")
    fun setImageUrlWithDefaultProfilePlaceholder(view: ImageView, url: String?) {
        // The same profile placeholder shows while loading and replaces an image that fails to
        // load.
        Glide.with(view).load(url).circleCrop()
            .placeholder(R.drawable.ic_default_profile_placeholder)
            .error(R.drawable.ic_default_profile_placeholder)
            .into(view)
    }

    @BindingAdapter("imageUrl")
    fun setImageUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    // The background colour shows around and behind images with transparent parts.
    @BindingAdapter("imageUrl", "backgroundColorResId")
    fun setImageUrlWithBackground(view: ImageView, url: String?, backgroundColorResId: Int) {
        // A colour id of 0 leaves the view's background as it was.
        if (backgroundColorResId != 0) view.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColorResId))
        Glide.with(view).load(url).into(view)
    }

    @BindingAdapter("roundedImageUrl", "radius")
    fun setRoundedImageUrl(view: ImageView, url: String?, radius: Int) {
        // radius is in pixels, as RoundedCorners takes it, so 16 rounds each corner by 16 px.
        Glide.with(view).load(url).transform(RoundedCorners(radius)).into(view)
    }

    // A library item shows its cover image on its colour; the content type decides nothing more here.
    @BindingAdapter("digitalLibraryImageUrl", "digitalLibraryContentType", "digitalLibraryBackgroundColorResId")
    fun setDigitalLibraryAttachment(view: ImageView, url: String?, contentType: AttachmentTypes?, backgroundColorResId: Int) {
        setImageUrlWithBackground(view, url, backgroundColorResId)
    }

    // The badge marks an item the user has not read yet.
    @BindingAdapter("badge")
    fun setBadge(view: ImageView, attachment: Attachment?) {
        // A null attachment hides the badge as well.
        view.visibility = if (attachment != null && !attachment.read) View.VISIBLE else View.GONE
    }

    @BindingAdapter("srcCompat")
    fun setImageViewSrcCompat(view: ImageView, drawableResId: Int) {
        // A 0 id clears the image instead of loading a resource.
        if (drawableResId != 0) view.setImageResource(drawableResId) else view.setImageDrawable(null)
    }

    @BindingAdapter("tint")
    fun setImageViewTint(view: ImageView, color: Int) {
        // color is a colour value, not a resource id, and it tints the image in every state.
        view.imageTintList = ColorStateList.valueOf(color)
    }

    // Draws drawableResId as the image or the background (target "background"), tinted with the
    // colour given as text ("#RRGGBB").
    @BindingAdapter("vectorResId", "vectorTarget", "vectorColor")
    fun setImageViewVectorColor(view: ImageView, drawableResId: Int, target: String, color: String?) {
        if (drawableResId == 0) return
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource; a missing drawable stops here.
        val drawable = ContextCompat.getDrawable(view.context, drawableResId)?.mutate() ?: return
        // A null or unparsable colour leaves the drawable untinted; SRC_IN keeps the drawable's
        // shape and paints it in that colour.
        color?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() }
            ?.let { drawable.setColorFilter(it, PorterDuff.Mode.SRC_IN) }
        // Any other target sets the image.
        if (target == "background") view.background = drawable else view.setImageDrawable(drawable)
    }

    // Mirrors the view for right-to-left (Arabic) layouts when flip is true.
    @BindingAdapter("flipXonArabicLanguage")
    fun flipXonArabicLanguage(view: ImageView, flip: Boolean) {
        val rtl = view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Resets to 1 when not flipping, so a reused view does not stay mirrored.
        view.scaleX = if (flip && rtl) -1f else 1f
    }

    @BindingAdapter("bindingEnabled")
    fun setBindingEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @BindingAdapter("fontFamily")
    fun setFontFamily(view: TextView, fontResId: Int) {
        // A 0 id keeps the current typeface; getFont loads the font resource synchronously.
        if (fontResId != 0) view.typeface = ResourcesCompat.getFont(view.context, fontResId)
    }

    @BindingAdapter("htmlText")
    fun setHtmlText(view: TextView, html: String?) {
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks; a null html
        // clears the text.
        view.text = html?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
    }

    @BindingAdapter("textWithCapitalFirstCharacter")
    fun setTextWithCapitalFirstCharacter(view: TextView, text: String?) {
        // Only the first character is uppercased, so "math class" becomes "Math class"; a null
        // text clears the view.
        view.text = text?.replaceFirstChar { it.uppercase() }
    }

    @BindingAdapter("layout_constraintGuide_percent")
    fun setLayoutConstraintGuidePercent(view: Guideline, percent: Float) {
        // percent is a fraction of the parent from 0 to 1, so 0.5 puts the guideline at the
        // middle.
        view.setGuidelinePercent(percent)
    }

    @BindingAdapter("onItemClick")
    fun setListener(view: AutoCompleteTextView, listener: AdapterView.OnItemClickListener?) {
        // A null listener removes the item click listener.
        view.onItemClickListener = listener
    }

    @BindingAdapter("strokeWidth")
    fun setStrokeWidth(view: MaterialCardView, width: Float) {
        // Fractions are dropped, so 1.9 becomes a 1 px stroke.
        view.strokeWidth = width.toInt()
    }

    @BindingAdapter("circleProgressColor")
    fun setCircleProgressColor(view: CircleProgressView, color: Int) {
        view.setBarColor(color)
    }

    @BindingAdapter("circleProgressValue")
    fun setCircleProgressValue(view: CircleProgressView, value: Int) {
        view.setValue(value.toFloat())
    }

    @BindingAdapter("idleIconDrawable")
    fun setIdleIconDrawable(view: DownloadButtonProgress, drawable: Drawable?) {
        view.setIdleIcon(drawable)
    }

    // The download button states: 1 idle, 2 indeterminate, 3 determinate (in progress), 4 finished.
    @BindingAdapter("state")
    fun setState(view: DownloadButtonProgress, state: Int) {
        // Any value other than 2, 3 or 4, including 1 and 0, sets the idle state.
        when (state) {
            STATE_INDETERMINATE -> view.setIndeterminate()
            STATE_DETERMINATE -> view.setDeterminate()
            STATE_FINISHED -> view.setFinish()
            else -> view.setIdle()
        }
    }

    private companion object {
        const val STATE_INDETERMINATE = 2
        const val STATE_DETERMINATE = 3
        const val STATE_FINISHED = 4
    }
}
