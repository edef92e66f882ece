/*
 * Creates Material chips in three styles from one private factory. Each chip gets a fresh view id,
 * its text, and the item id in its tag. The variants differ only in close icon, checkability and a
 * 2-pixel stroke. The image chip loads its icon asynchronously with Glide and has no item id.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip

/**
 * Builds the app's chips; the item's id is kept in the chip's tag.
 */
object CustomChip {

    fun createCancellableChip(context: Context, text: String, id: String?): Chip =
        create(context, text, id).apply { isCloseIconVisible = true }

    /**
     * Adds the border to a chip that already has the close icon.
     */
    fun createCancellableBorderChip(context: Context, text: String, id: String?): Chip =
        createCancellableChip(context, text, id).apply { chipStrokeWidth = STROKE_WIDTH }

    fun createCheckableBorderedChip(context: Context, text: String, id: String?): Chip =
        create(context, text, id).apply {
            isCheckable = true
            chipStrokeWidth = STROKE_WIDTH
        }

    /**
     * A chip showing the picture at [imageUrl] as its icon.
     */
    fun createImageChip(context: Context, text: String, imageUrl: String): Chip =
        create(context, text, null).apply {
            val chip = this
            // The image is cropped to a circle and arrives later, so the chip first shows without
            // an icon. When Glide clears the request, onLoadCleared puts back the placeholder,
            // which is null if none was set.
            Glide.with(context).load(imageUrl).circleCrop().into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    chip.chipIcon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    chip.chipIcon = placeholder
                }
            })
        }

    private fun create(context: Context, text: String, id: String?) = Chip(context).apply {
        // A generated id keeps chips in the same ChipGroup distinct, because the group tracks
        // checked chips by view id.
        this.id = View.generateViewId()
        this.text = text
        // The tag may be null, as it always is for image chips.
        tag = id
    }

    private const val STROKE_WIDTH = 2f
}
