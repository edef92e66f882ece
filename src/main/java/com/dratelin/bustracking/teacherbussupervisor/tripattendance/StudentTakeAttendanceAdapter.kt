/*
 * Builds the attendance rows for one trip. Each row binds the trip from the fragment arguments and
 * the student at that position from the view model, and it shows only the status buttons that the
 * student's availableStatuses allow. Tapping a status card hands that card and the holder to
 * onItemClicked. The dots button slides open the row's right-side menu. Row count and row data
 * both come from the view model, so they index the same student list.
 */
package com.dratelin.bustracking.teacherbussupervisor.tripattendance

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.aitsuki.swipe.SwipeLayout
import com.dratelin.bustracking.R
import com.dratelin.bustracking.databinding.RowStudentTakeAttendanceBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.trip.TripStudentStatusEnum

class StudentTakeAttendanceAdapter(
    private val studentTakeAttendanceFragmentArgs: StudentTakeAttendanceFragmentArgs,
    private val viewModel: StudentTakeAttendanceViewModel
) : BasePagingAdapter<StudentTakeAttendanceAdapter.ViewHolder>() {
    /**
     * The row is not attached here because the RecyclerView adds it itself. The inflater must
     * already be set, or the !! throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowStudentTakeAttendanceBinding.inflate(
                inflater!!,
                parent,
                false
            )
        )
    }

    override fun getItemsCount() = viewModel.getItemsCount()

    inner class ViewHolder(binding: RowStudentTakeAttendanceBinding) : BaseBindingViewHolder(
        binding
    ) {
        private lateinit var dotsButton: AppCompatImageView
        private lateinit var swipeLayout: SwipeLayout
        private lateinit var absent: CardView
        private lateinit var arrivedSchool: CardView
        private lateinit var arrivedHome: CardView
        private lateinit var onBoard: CardView

        // findViews must run first, because setListeners reads the lateinit views and would throw
        // if they were unset.
        init {
            findViews()
            setListeners()
        }

        fun findViews() {
            dotsButton = itemView.findViewById(R.id.image_view_row_students_dots)
            swipeLayout = itemView.findViewById(R.id.row_student_take_attendance_swipeLayout)
            absent = itemView.findViewById(R.id.absent)
            arrivedSchool = itemView.findViewById(R.id.arrived_school)
            arrivedHome = itemView.findViewById(R.id.arrived_home)
            onBoard = itemView.findViewById(R.id.onboard)
        }

        // Listeners are set once per holder and survive recycling. The tapped card passed as it is
        // what tells the four status taps apart.
        fun setListeners() {
            dotsButton.setOnClickListener {
                swipeLayout.openRightMenu(true)
            }
            absent.setOnClickListener {
                onItemClicked(it, this)
            }
            arrivedSchool.setOnClickListener {
                onItemClicked(it, this)
            }
            arrivedHome.setOnClickListener {
                onItemClicked(it, this)
            }
            onBoard.setOnClickListener {
                onItemClicked(it, this)
            }
        }

        // Every row gets the same trip. executePendingBindings applies the values at once so the
        // row is complete before it is drawn.
        override fun bind(position: Int) {
            (viewDataBinding as RowStudentTakeAttendanceBinding).trip =
                studentTakeAttendanceFragmentArgs.trip
            (viewDataBinding as RowStudentTakeAttendanceBinding).student =
                viewModel.getStudent(position)
            viewDataBinding?.executePendingBindings()
            handleAvailableStatuses(position)
        }

        // All four cards are hidden first because a recycled holder keeps the previous student's
        // visibility. For example, a row that showed Absent, reused for a student whose only
        // status is ON_BOARD, ends up showing just onboard. Null statuses leave every card hidden,
        // and unlisted statusIds are ignored.
        private fun handleAvailableStatuses(position: Int) {
            onBoard.visibility = View.GONE
            absent.visibility = View.GONE
            arrivedSchool.visibility = View.GONE
            arrivedHome.visibility = View.GONE
            viewModel.getStudent(position).availableStatuses?.forEach {
                when (it.statusId) {
                    TripStudentStatusEnum.ON_BOARD -> {
                        onBoard.visibility = View.VISIBLE
                    }
                    TripStudentStatusEnum.ABSENT -> {
                        absent.visibility = View.VISIBLE
                    }
                    TripStudentStatusEnum.ARRIVED_SCHOOL -> {
                        arrivedSchool.visibility = View.VISIBLE
                    }
                    TripStudentStatusEnum.ARRIVED_HOME -> {
                        arrivedHome.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
