/*
 * Shows a question image, lets the student tap one point on it and turns that point into answer
 * maps. The tap is stored in image-view pixels and scaled back to bitmap pixels only when getX and
 * getY are read. Once Glide delivers the bitmap and the question can show its answer state, the
 * position rectangle and the point markers are laid out by scaling bitmap coordinates down to the
 * view size. Taps count only while that state cannot be shown. Each tap moves the marker and saves
 * a draft.
 */
package com.dratelin.assignments.solve.types.hotspottype

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dratelin.assignments.R
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment
import com.dratelin.core.Screen
import com.dratelin.core.utils.android.getDp
import com.dratelin.core.utils.android.ifClick
import com.dratelin.core.utils.android.removeNull
import com.dratelin.data.glide.GlideApp
import dagger.android.support.AndroidSupportInjection

@Screen("Hotspot question")
class HotspotFragment : BaseQuestionTypeFragment() {

    private var viewPosition: View? = null
    private var viewUserPosition: View? = null
    private var imageView: ImageView? = null

    /**
     * Tap coordinates in image-view pixels; while both stay 0 the scaled answer reads "0.0,0.0",
     * which getData and getSubmitData treat as unanswered.
     */
    private var x = 0F
    private var y = 0F
    /**
     * Set when the bitmap loads; getX and getY read its width and height to undo the view scaling.
     */
    private var currentImage: Bitmap? = null

    override var layoutResource = R.layout.fragment_hotspot

    @Deprecated("")
    companion object {
        private const val LEFT_POSITION_INDEX = 0
        private const val TOP_POSITION_INDEX = 1
        private const val RIGHT_POSITION_INDEX = 2
        private const val BOTTOM_POSITION_INDEX = 3

        /**
         * Marker size in dp; half of its pixel size is subtracted so the marker centres on the
         * point.
         */
        private const val USER_POSITION_VIEW_SIZE = 24
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        loadImage()
        initImageTouch()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun findViews() {
        viewPosition = view?.findViewById(R.id.view_fragment_hotspot_position)
        viewUserPosition = view?.findViewById(R.id.view_fragment_hotspot_user_position)
        imageView = view?.findViewById(R.id.image_view_fragment_hotspot)
    }

    private fun loadImage() {
        GlideApp.with(requireContext())
                .asBitmap()
                .load(question?.attachmentUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A studentAnswer such as "340.5,120" becomes [340.5, 120.0]; a part that
                        // fails to parse becomes 0.
                        val userPosition = question
                                ?.studentAnswer
                                ?.split(",")
                                ?.map { it.toFloatOrNull() ?: 0F } ?: emptyList()
                        val correctPosition = questionAnswer
                                ?.firstOrNull()
                                ?.answer
                                ?.split(",")
                                ?.map { it.toFloatOrNull() ?: 0F } ?: emptyList()
                        initCorrectPosition(resource)
                        // Both calls move the same viewUserPosition marker, so when each list has
                        // two values, the answer key's point, placed second, is the one left
                        // showing.
                        initUserPosition(resource, userPosition, question?.canShowAnswerState() == true)
                        initUserPosition(resource, correctPosition, true)
                    }
                })
    }

    private fun initCorrectPosition(resource: Bitmap) {
        currentImage = resource
        imageView?.setImageBitmap(resource)
        if (question?.canShowAnswerState() == true) {
            viewPosition?.isVisible = true
            // Destructuring needs at least four values, read as left, top, right and bottom in
            // bitmap pixels.
            var (left, top, right, bottom) = question
                    ?.position
                    ?.map { it.toFloat() } ?: emptyList()
            // Swaps so that top is not below bottom, for example top 80 and bottom 20 become 20
            // and 80.
            if (top > bottom) {
                top = bottom.also { bottom = top }
            }
            if (right < left) {
                left = right.also { right = left }
            }
            // Posted so it runs after layout, when the image view has its measured width and
            // height; before layout they read as 0.
            imageView?.post {
                val originalWidth = resource.width.toFloat()
                val originalHeight = resource.height.toFloat()
                val imageViewWidth = imageView?.width?.toFloat() ?: 0F
                val imageViewHeight = imageView?.height?.toFloat() ?: 0F
                // Bottom and right are turned into the box height and width before top and left
                // are rescaled, because they need the unscaled values. For a 1000-pixel-tall
                // bitmap in a 500-pixel view with top 200 and bottom 600, the height is 200 and
                // the top margin is 100.
                bottom = (bottom - top) / originalHeight * imageViewHeight
                top = top / originalHeight * imageViewHeight
                right = (right - left) / originalWidth * imageViewWidth
                left = left / originalWidth * imageViewWidth

                val params = viewPosition?.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = top.toInt()
                params.leftMargin = left.toInt()
                params.width = right.toInt()
                params.height = bottom.toInt()
                viewPosition?.requestLayout()
            }
        }
    }

    private fun initUserPosition(
            resource: Bitmap,
            positions: List<Float>,
            showAnswers: Boolean
    ) {
        if (showAnswers) {
            viewUserPosition?.isVisible = true
            // Only an "x,y" pair places the marker; any other count leaves it where it is.
            if (positions.size == 2) {
                var (left, top) = positions
                imageView?.post {
                    val viewSize = USER_POSITION_VIEW_SIZE.getDp()
                    val originalWidth = resource.width.toFloat()
                    val originalHeight = resource.height.toFloat()
                    val imageViewWidth = imageView?.width?.toFloat() ?: 0F
                    val imageViewHeight = imageView?.height?.toFloat() ?: 0F

                    top = top / originalHeight * imageViewHeight
                    left = left / originalWidth * imageViewWidth

                    val params = viewUserPosition?.layoutParams as RelativeLayout.LayoutParams
                    // A 24dp marker at a scaled point of (100, 60) on a density of 2 gets margins
                    // of 60 − 24 = 36 and 100 − 24 = 76.
                    params.topMargin = top.toInt() - viewSize / 2
                    params.leftMargin = left.toInt() - viewSize / 2
                    viewUserPosition?.requestLayout()
                }
            }
        }
    }

    private fun initImageTouch() {
        imageView?.setOnTouchListener { _, motionEvent ->
            if (ifClick(motionEvent)) {
                // The check compares with false, so a null question accepts no taps.
                if (question?.canShowAnswerState() == false) {
                    viewUserPosition?.isVisible = true
                    x = motionEvent.x
                    y = motionEvent.y

                    val viewSize = USER_POSITION_VIEW_SIZE.getDp()
                    val params = viewUserPosition?.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = (y - viewSize / 2).toInt()
                    params.leftMargin = (x - viewSize / 2).toInt()
                    viewUserPosition?.requestLayout()
                    // A draft is saved on every accepted tap; the returned result is observed but
                    // ignored.
                    viewModel
                            .saveAsDraft(getDataFields().removeNull())
                            .observe(viewLifecycleOwner) {}
                }
            }
            // Returning true consumes every touch event on the image.
            true
        }
    }

    /**
     * Unlike getData, the draft keeps "0.0,0.0" as the answer value.
     */
    private fun getDataFields(): Map<String, Any?> {
        return mutableMapOf(
                "question_id" to question?.id,
                "submission_id" to settings?.submissionId,
                "answer" to "${getX()},${getY()}"
        )
    }

    override fun getData(): Map<String, Any?> {
        val position = "${getX()},${getY()}"
        // An untouched position counts as no answer
        val answer = if (position == "0.0,0.0") null else position
        val dataFields = mapOf(
                "assignment_id" to assignment?.id,
                "question_id" to question?.id,
                "submission_id" to settings?.submissionId,
                "question_number" to saveQuestionNumber,
                "answer" to answer
        )
        // Drops any null values, so an untouched answer or a missing id is left out of the map.
        return dataFields.filterValues { it != null }
    }

    private fun getX(): Float {
        val imageWidth = currentImage?.width?.toFloat() ?: 0F
        val imageViewWidth = imageView?.width?.toFloat() ?: 0F
        // A tap at x 120 in a 500-pixel-wide view over a 1000-pixel-wide bitmap gives 240.
        return x * imageWidth / imageViewWidth
    }

    private fun getY(): Float {
        val imageHeight = currentImage?.height?.toFloat() ?: 0F
        val imageViewHeight = imageView?.height?.toFloat() ?: 0F
        return y * imageHeight / imageViewHeight
    }

    override fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>) {
        val position = "${getX()},${getY()}"
        val answer = if (position == "0.0,0.0") null else position
        // Nothing is added for an untouched position, so the submit map has no entry for this
        // question.
        if (answer != null) {
            mapToBeFilled["answers[$submitQuestionNumber][text]"] = answer
            mapToBeFilled["answers[$submitQuestionNumber][question_id]"] = question?.id
        }
    }
}
