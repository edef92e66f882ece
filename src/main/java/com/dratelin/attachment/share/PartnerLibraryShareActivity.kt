/*
 * onCreate takes the attachment from the intent, prefills title and description from it, and loads
 * the courses into the course dropdown in the background. The text-change callbacks then keep
 * title and description current. The date picker writes a year-month-day string into the date
 * field. onShareClicked matches the typed course title, posts everything as a map, and either
 * closes with a success message or stays open showing the server's message or a generic error.
 */
package com.dratelin.attachment.share

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.FragmentPartnerLibraryShareBinding
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import dagger.android.support.DaggerAppCompatActivity
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shares the attachment of the extra "attachment" to the partner library under one of the
 * teacher's courses, with a title, a description and a publish date.
 */
class PartnerLibraryShareActivity : DaggerAppCompatActivity(), PartnerLibraryShareHandler {

    @Inject
    lateinit var attachmentRepository: AttachmentRepository

    @Inject
    lateinit var coursesRepository: CoursesRepository

    private lateinit var binding: FragmentPartnerLibraryShareBinding
    private var attachment: Attachment? = null
    private var courses: List<Course> = emptyList()
    private var title: String? = null
    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_partner_library_share)
        // A missing extra leaves attachment null: title and description then start null, and the
        // request sends a null attachment_id.
        attachment = intent.getParcelableExtra("attachment")
        title = attachment?.title
        description = attachment?.description
        binding.attachment = attachment
        binding.handlers = this
        binding.partnerLibraryProgressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Any failure or null data while loading gives an empty list, so the dropdown is empty
            // and no course can match at share time.
            courses = runCatching { coursesRepository.getMasterTeacherCourses().data }.getOrNull().orEmpty()
            binding.partnerLibraryProgressBar.visibility = View.GONE
            binding.partnerLibraryCourseAutoCompleteTxtView.setAdapter(
                ArrayAdapter(this@PartnerLibraryShareActivity, R.layout.dropdown_menu_popup_item, courses.map { it.courseTitle.orEmpty() })
            )
        }
    }

    /**
     * Title and description live in fields rather than being read from the views at share time.
     * Until the user types, they hold the attachment's own values.
     */
    override fun onTitleTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        title = text.toString()
    }

    override fun onDescriptionTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        description = text.toString()
    }

    override fun onPublishDateClicked() {
        val now = Calendar.getInstance()
        // The picker's months are zero-based, hence month + 1. Month index 0 is written as 01, and
        // %02d pads day 5 to 05.
        DatePickerDialog(this, { _, year, month, day ->
            binding.partnerLibraryPublishDateEditTxtTitle.setText(String.format(Locale.ENGLISH, "%d-%02d-%02d", year, month + 1, day))
        }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]).show()
    }

    override fun onShareClicked() {
        // Matching is by exact title text. Text that matches no title gives null and a null
        // course_id. Duplicate titles pick the first course.
        val course = courses.firstOrNull { it.courseTitle == binding.partnerLibraryCourseAutoCompleteTxtView.text.toString() }
        // The button is disabled before the request starts, so another tap cannot send a second
        // share while this one runs.
        binding.partnerLibraryShareButton.isEnabled = false
        binding.partnerLibraryShareButtonProgressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // runCatching turns any thrown failure into a null reply, which is handled below like
            // an unsuccessful one.
            val reply = runCatching {
                attachmentRepository.shareToPartnerLibrary(
                    mapOf(
                        "attachment_id" to attachment?.id,
                        "course_id" to course?.courseId,
                        "title" to title,
                        "description" to description,
                        "publish_date" to binding.partnerLibraryPublishDateEditTxtTitle.text.toString()
                    )
                )
            }.getOrNull()
            // The button and spinner are restored in every outcome, before the result is checked.
            binding.partnerLibraryShareButtonProgressBar.visibility = View.GONE
            binding.partnerLibraryShareButton.isEnabled = true
            if (reply?.success == true) {
                Toast.makeText(this@PartnerLibraryShareActivity, R.string.message_partner_library_shared, Toast.LENGTH_LONG).show()
                finish()
            } else {
                // A null reply, or one without a message, falls back to the generic error string.
                Toast.makeText(this@PartnerLibraryShareActivity, reply?.message ?: getString(R.string.error), Toast.LENGTH_LONG).show()
            }
        }
    }
}
