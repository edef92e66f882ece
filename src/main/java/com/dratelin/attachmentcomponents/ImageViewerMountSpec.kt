/*
 * Loads an image from a URL into a square ImageView inside a Litho mount component. Litho sizes it
 * in the measure method and creates a plain ImageView as mount content. On each mount the view is
 * set to crop and the imageUrl prop is handed to Glide, which loads it into that view.
 */
package com.dratelin.attachmentcomponents

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions
import com.dratelin.data.glide.GlideApp
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentLayout
import com.facebook.litho.Size
import com.facebook.litho.annotations.MountSpec
import com.facebook.litho.annotations.OnCreateMountContent
import com.facebook.litho.annotations.OnMeasure
import com.facebook.litho.annotations.OnMount
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils

@MountSpec
object ImageViewerMountSpec {

    @OnMeasure
    fun onMeasureLayout(
            c: ComponentContext,
            layout: ComponentLayout,
            widthSpec: Int,
            heightSpec: Int,
            size: Size
    ) {
        // Equal width and height are written into size from the two specs, so the image area is
        // square.
        MeasureUtils.measureWithEqualDimens(widthSpec, heightSpec, size)
    }

    @OnCreateMountContent
    fun onCreateMountContent(context: Context): ImageView {
        return ImageView(context)
    }

    @OnMount
    fun onMount(
            c: ComponentContext,
            imageView: ImageView,
            @Prop imageUrl: String?
    ) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        GlideApp.with(imageView)
                .load(imageUrl)
                .apply(RequestOptions().error(null))
                .placeholder(null)
                .into(imageView)
    }
}
