package com.dratelin.attachmentcomponents

import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop

@LayoutSpec
object AttachmentLayoutSpec {

    /**
     * Called by Litho for each layout pass. The result depends only on the attachment's type and
     * cover.
     */
    @OnCreateLayout
    fun onCreateLayout(
            c: ComponentContext,
            @Prop attachment: Attachment?,
            @Prop isAllowToDownload: Boolean
    ): Component {
        // Videos with a file or stream and audio play inline; every other type (documents, images,
        // links, hosted videos) shows its image or cover, and the details screen handles the tap.
        // Downloads are handled by that tap too, so isAllowToDownload changes nothing drawn here.
        return if (attachment != null && (attachment.isVideo() && attachment.isCacheFileNeeded() ||
                        attachment.contentType == AttachmentTypes.AUDIO)) {
            MediaPlayer.create(c).attachment(attachment).build()
        } else {
            // A null attachment also lands here, as an ImageViewer with a null imageUrl.
            ImageViewer.create(c).imageUrl(attachment?.getRightCoverImageUrl()).build()
        }
    }
}
