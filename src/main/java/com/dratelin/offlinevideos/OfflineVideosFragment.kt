/*
 * Shows the videos stored on the device, lets the user narrow them by course through a quick
 * filter, delete one or all of them, and play one in VideoPlayActivity. The view model holds the
 * lists, and the fragment keeps a copy in offlineVideos along with the chosen filter in courseId.
 * Views are found in onViewCreated, the filter is filled in onStart, and onResume rebuilds the
 * list and may query the server for removed attachments. Every change to the data ends the same
 * way: initRecyclerView rebuilds the adapter, then initVisibility hides the controls that have
 * nothing to act on.
 */
package com.dratelin.offlinevideos

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.dratelin.core.custom.views.BaseRecyclerView
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.custom.views.QuickFilterView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.offlinevideos.service.DeleteService

import javax.inject.Inject

class OfflineVideosFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: OfflineVideosViewModel

    @Inject
    lateinit var prefs: Prefs

    private var progressBar: ProgressBar? = null
    private var recyclerView: BaseRecyclerView? = null
    private var adapter: OfflineVideosAdapter? = null
    private var errorView: ErrorView? = null
    private var filterView: QuickFilterView? = null
    private var tempUri: Uri? = null
    private var offlineVideos: List<Attachment>? = null
    /**
     * The value "0" selects the all-videos mode, and any other value is a course key taken from
     * the filter view. The count label, the delete handler and handleResultPerCourse all branch on
     * this value.
     */
    private var courseId = "0"
    private var videosIds: List<String> = ArrayList()
    /**
     * Collects the deleted attachments the server reports, adding to the list on every successful
     * check.
     */
    private var deletedAttachments: MutableList<DeletedAttachment> = arrayListOf()
    private var textViewNumberVideos: TextView? = null
    private var textViewDeleteAll: TextView? = null

    override val layoutId: Int
        get() = R.layout.fragment_offline_videos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model for this fragment's lifecycle events before any view work uses
        // it.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because every init method below reads the view fields it fills.
        findViews()
        offlineVideos = viewModel.getVideosForFirstTime()
        initRecyclerView(offlineVideos)
        initListeners()
        initViews(courseId)
        initVisibility()
        updatePrefs()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_offline_videos)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_offline_videos)
        errorView = view?.findViewById(R.id.error_view_fragment_offline_videos)
        filterView = view?.findViewById(R.id.filter_view_fragment_offline_videos)
        textViewNumberVideos = view?.findViewById(R.id.text_view_fragment_offline_number_videos)
        textViewDeleteAll = view?.findViewById(R.id.text_view_fragment_offline_delete_all)
    }

    /**
     * Picks the singular or plural label from the count. For example, one stored video gives "1 "
     * followed by the singular label. In course mode the count comes from the view model's
     * per-course list.
     */
    private fun initViews(courseId: String) {
        if (courseId == "0") {
            if (offlineVideos?.size == 1) {
                textViewNumberVideos?.text = viewModel.offlineVideos.size.toString() +
                        " " + resources.getString(R.string.label_fragment_offline_videos_video)
            } else {
                textViewNumberVideos?.text = viewModel.offlineVideos.size.toString() +
                        " " + resources.getString(R.string.label_fragment_offline_videos_videos)
            }
        } else {
            if (viewModel.offlineVideosPerCourse?.size == 1) {
                textViewNumberVideos?.text = viewModel.offlineVideosPerCourse.size.toString() +
                        " " + resources.getString(R.string.label_fragment_offline_videos_video)
            } else {
                textViewNumberVideos?.text = viewModel.offlineVideosPerCourse.size.toString() +
                        " " + resources.getString(R.string.label_fragment_offline_videos_videos)
            }
        }
    }

    private fun initVisibility() {
        // Overwrites the fragment's copy with the view model's full list, so the hide checks below
        // look at all videos even when a course is selected.
        offlineVideos = viewModel.offlineVideos
        if (offlineVideos?.size == 0) {
            textViewNumberVideos?.visibility = View.GONE
            textViewDeleteAll?.visibility = View.GONE
        }

        if (viewModel.courses?.size == 1) {
            // With a single course, filtering has no choices to offer.
            filterView?.visibility = View.GONE
        }
    }

    private fun updatePrefs() {
        // Arms the server check that onResume runs, so each newly created view triggers one check.
        prefs.mustCheckDeletedAttachment = true
    }

    private fun initFilter() {
        val values = viewModel.getQuickFilterValues()
        // With no filter values, the filter keeps its old adapter and courseId is left as it is.
        // Otherwise the filter and courseId both reset to all videos.
        if (values.first.size != 0) {
            filterView?.setAdapter(values.first, values.second)
            filterView?.selectedFilter = "0"
            courseId = "0"
        }
    }

    private fun initListeners() {
        textViewDeleteAll?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                    .setTitle(R.string.title_delete_bottom_sheet_all)
                    .setPositiveButton(R.string.label_button_delete_bottom_sheet) { _, _ ->
                        viewModel.deleteAllVideos()
                        // Both the videos and the courses are cleared, then the list is read back
                        // from the view model and the adapter is rebuilt.
                        viewModel.deleteAllCourses()
                        offlineVideos = viewModel.offlineVideos
                        adapter?.notifyDataSetChanged()
                        initVisibility()
                        initAdapter(offlineVideos)
                    }
                    .show()
        }

        filterView?.setOnFilterSelectedListener {
            recyclerView?.scrollToPosition(0)
            // A missing key falls back to "0", the all-videos mode.
            courseId = filterView?.selectedFilterKey ?: "0"
            offlineVideos = ArrayList()
            if (courseId == "0") {
                viewModel.getVideos().observe(viewLifecycleOwner, Observer<List<Attachment>> {
                    handleResultAllVideos(it)
                })
                // Empties the per-course list once the user goes back to all videos.
                viewModel.offlineVideosPerCourse.clear()
            } else {
                viewModel.getVideosPerCourse(courseId).observe(viewLifecycleOwner, Observer<List<Attachment>> {
                    handleResultPerCourse(it)
                })
            }
            // Runs right after the request, so the label shows the view model's current counts
            // rather than waiting for the observer.
            initViews(courseId)
        }

        // The fragment is the owner here, not viewLifecycleOwner, so the filter values are rebuilt
        // whenever the view model signals a change.
        viewModel.notifyLiveData.observe(this@OfflineVideosFragment, Observer<Boolean>{
            val values = viewModel.getQuickFilterValues()
            filterView?.setAdapter(values.first, values.second)
        })
    }

    internal fun handleResultAllVideos(videos: List<Attachment>) {
        offlineVideos = videos
        initRecyclerView(offlineVideos)
        initVisibility()
    }

    internal fun handleResultPerCourse(videos: List<Attachment>) {
        // An empty course list after a load means the course has no videos left. The course is
        // removed and the filter returns to all videos.
        if (viewModel.offlineVideosPerCourse?.size == 0) {
            viewModel.deleteCourse(courseId)
            initFilter()
        }
        initRecyclerView(videos)
        initVisibility()
    }

    private fun initRecyclerView(offlineVideos: List<Attachment>?) {
        initViews(courseId)
        initAdapter(offlineVideos)
        initAdapterListeners()
    }

    private fun initAdapter(offlineVideos: List<Attachment>?) {
        // A new adapter is built on each refresh instead of updating the old one, and the progress
        // bar is hidden once the list is set.
        adapter = OfflineVideosAdapter(offlineVideos, viewModel)
        recyclerView?.setAdapter(adapter)
        progressBar?.visibility = View.GONE
    }

    private fun initAdapterListeners() {
        // The delete icon asks for confirmation. Any other click plays the video. The position i
        // is passed to the view model as an index into either the full list or the per-course
        // list, depending on courseId.
        adapter?.setOnItemClickListener { view, i ->
            if (view.id == R.id.imageViewRowOfflineDelete) {
                AlertDialog.Builder(requireContext())
                        .setTitle(R.string.title_delete_bottom_sheet)
                        .setPositiveButton(R.string.label_button_delete_bottom_sheet) { _, _ ->
                            if (courseId == "0") {
                                viewModel.deleteFromAllVideo(i)
                                viewModel.getVideos().observe(viewLifecycleOwner, Observer<List<Attachment>> {
                                    handleResultAllVideos(it)
                                })
                            } else {
                                viewModel.deleteVideo(i)
                                viewModel.getVideosPerCourse(courseId).observe(viewLifecycleOwner, Observer<List<Attachment>> {
                                    handleResultPerCourse(it)
                                })
                            }
                        }
                        .show()
            } else {
                playVideo(i)
            }
        }
    }

    private fun playVideo(position: Int) {
        val video = viewModel.getVideo(position)
        val uri = video?.uri?.let { Uri.parse(it) }
        progressBar?.visibility = View.GONE
        val intent = Intent(activity, VideoPlayActivity::class.java)
                .apply {
                    putExtra("uri", uri.toString())
                    // NO_HISTORY keeps the player out of the back stack once the user leaves it.
                    // The URI read grant lets the player open the file.
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
        // With no activity to handle the intent, the user sees a toast instead of a crash.
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context?.getString(R.string.there_is_no_application),
                    Toast.LENGTH_LONG).show()
        }
    }

    private fun checkDeletedAttachment() {
        if (prefs.mustCheckDeletedAttachment) {
            // Sends the ids of the stored videos so the server can say which of them were removed.
            videosIds = viewModel.getVideosIds()
            viewModel.checkDeletedAttachment(videosIds).observe(viewLifecycleOwner, Observer<Resource> {
                handleCheckDeletedAttachmentResource(it)
            })
        }
    }

    private fun handleCheckDeletedAttachmentResource(resource: Resource) {
        // Only a Success is acted on, and every other resource state is ignored.
        when (resource) {
            is Resource.Success<*> -> handleCheckDeletedAttachmentSuccessResource(resource as Resource.Success<BaseWrapper<List<DeletedAttachment>>>)
            else -> Unit
        }
    }

    private fun handleCheckDeletedAttachmentSuccessResource(success: Resource.Success<BaseWrapper<List<DeletedAttachment>>>) {
        // A null list also passes this check, since null is not 0. An empty list skips the whole
        // block and leaves the flag set, so the check repeats on the next resume.
        if (success.data?.data?.size != 0) {
            success.data?.data?.let { deletedAttachments.addAll(it) }
            // Each reported attachment is matched by id against the current list. Its file and its
            // record are removed, and attachments with no match are skipped.
            deletedAttachments.forEachIndexed { i, d ->
                offlineVideos?.firstOrNull {it.id == deletedAttachments[i]?.id}?.let {
                    viewModel.removeVideoFromStorage(it)
                    viewModel.deleteVideo(it.id)
                }
            }
            viewModel.getVideos().observe(viewLifecycleOwner, Observer<List<Attachment>> { handleResultAllVideos(it) })
            // Cleared only after a non-empty answer, so updatePrefs must run again before another
            // check.
            prefs.mustCheckDeletedAttachment = false
        }
    }

    override fun onResume() {
        // Cleans up the temporary file first, then reloads and redraws the list, and only then
        // asks the server, so the check sees the fresh offlineVideos.
        removeTempVideoFromStorage()
        offlineVideos = viewModel.getVideosForFirstTime()
        initRecyclerView(offlineVideos)
        checkDeletedAttachment()
        super.onResume()
    }

    override fun onStart() {
        // Runs on every start, so coming back to the screen resets the filter to all videos
        // whenever filter values exist.
        initFilter()
        super.onStart()
    }

    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        filterView = null
        // Passes the temporary URI to DeleteService as a string. The same request is sent again in
        // onDestroy.
        context?.startService(Intent(requireContext().applicationContext, DeleteService::class.java)
                .putExtra("tempUri", tempUri.toString()))
        super.onDestroyView()
    }

    override fun onDestroy() {
        context?.startService(Intent(requireContext().applicationContext, DeleteService::class.java)
                .putExtra("tempUri", tempUri.toString()))
        super.onDestroy()
    }

    private fun removeTempVideoFromStorage() {
        // Runs on AsyncTask's background executor, which keeps the storage work off the main
        // thread.
        AsyncTask.execute { viewModel.removeTempVideoFromStorage(tempUri) }
    }

    private companion object {
        private const val ZERO = 0
    }
}
