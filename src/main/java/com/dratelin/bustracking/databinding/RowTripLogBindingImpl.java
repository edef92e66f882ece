/*
 * Binds one trip-log row, a card layout, to three variables: a TripLog, a Trip and Prefs. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then refreshes only the views that
 * depend on a marked variable. The trip log drives the date, comment and student status texts, the
 * trip's boolean type picks the bus icon, and the user role from Prefs decides which views are
 * visible. Bits 0x1, 0x2 and 0x4 belong to tripLog, trip and prefs, and 0x8 means refresh
 * everything.
 */
package com.dratelin.bustracking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.bustracking.BR;
import com.dratelin.bustracking.R;

public class RowTripLogBindingImpl extends RowTripLogBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 and 8 of the bindings array for views that receive no bound
        // values here; the constructor reads those slots for the constraint layout and the time
        // icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.row_trip_log_time_img_view, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowTripLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the bindings array to slots 0 through 8, which mapBindings fills by walking the
        // root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowTripLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to handle. Each cast assumes the layout put that view type at
        // that slot; if a layout change moves a view, this fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each bound view's layout tag is cleared once mapBindings has found it, and setRootTag
        // then gives the root the binding's own tag.
        this.imageViewRowTripLogStudents.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rowTripLogGradeImgView.setTag(null);
        this.rowTripLogGradeTxtView.setTag(null);
        this.rowTripLogStdIconImgView.setTag(null);
        this.rowTripLogStudentStatusTxtView.setTag(null);
        this.rowTripLogTimeTxtView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x8 alone matches all three masks 0x9, 0xa and 0xc
        // in executeBindings and so refreshes every group.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one left by a setter whose scheduled rebind has
     * not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so a caller can tell the variable was
     * ignored; a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tripLog == variableId) {
            setTripLog((com.dratelin.data.models.trip.TripLog) variable);
        }
        else if (BR.trip == variableId) {
            setTrip((com.dratelin.data.models.trip.Trip) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripLog(@Nullable com.dratelin.data.models.trip.TripLog TripLog) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new value;
        // null is accepted and makes executeBindings bind null date and status texts and the
        // no-comment string.
        this.mTripLog = TripLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripLog);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable com.dratelin.data.models.trip.Trip Trip) {
        // Sets 0x2, which matches only the 0xa mask, so a trip change on its own reloads just the
        // bus icon.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    @Override
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        // Sets 0x4, which matches only the 0xc mask, so a new Prefs on its own redoes only the
        // four visibility calls.
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together under the lock; a setter that runs during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateValue = null;
        com.dratelin.data.models.bustracking.triplog.TodayTripsLog todayTripsLog = null;
        com.dratelin.data.models.trip.TripLog tripLog = mTripLog;
        com.dratelin.data.models.trip.Trip trip = mTrip;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        java.lang.String lastStudentStatus = null;
        android.graphics.drawable.Drawable statusBackground = null;
        com.dratelin.data.models.user.UserRole roleOfPrefs = null;
        boolean typeOfTrip = false;
        boolean roleOfPrefsJavaLangObjectNullBusSupervisor = false;
        android.graphics.drawable.Drawable tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi = null;
        int statusColor = 0;
        java.lang.String commentValue = null;
        boolean commentNotNull = false;
        int roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone = 0;
        int roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone1 = 0;
        java.lang.String gradeCommentValue = null;

        // Example: after setTripLog alone the flags are 0x1; 0x1 & 0x9 is nonzero while 0x1 & 0xa
        // and 0x1 & 0xc are zero, so only this group and its view updates run.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null trip log, or one with no today log, leaves the defaults: null texts, a
                // null background, color 0 and a null comment.
                if (tripLog != null) {
                    // read tripLog.dateValue
                    dateValue = tripLog.getDateValue();
                    // read tripLog.todayTripsLog
                    todayTripsLog = tripLog.getTodayTripsLog();
                }


                if (todayTripsLog != null) {
                    // read tripLog.todayTripsLog.lastStudentStatus
                    lastStudentStatus = todayTripsLog.getLastStudentStatus();
                    // read tripLog.todayTripsLog.comment
                    commentValue = todayTripsLog.getComment();
                    // read tripLog.todayTripsLog.getStatusColor(getRoot().getContext())
                    statusColor = todayTripsLog.getStatusColor(getRoot().getContext());
                    // read tripLog.todayTripsLog.getStatusBackground(getRoot().getContext())
                    statusBackground = todayTripsLog.getStatusBackground(getRoot().getContext());
                }


                // read tripLog.todayTripsLog.comment != null
                commentNotNull = (commentValue) != (null);
            // These bits only record the chosen branch in the local copy; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x9L) != 0) {
                if(commentNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // safeUnbox turns a null type into false, so a trip without a type, or no trip at
                // all, gets the yellow icon and only true gets the blue one.
                if (trip != null) {
                    // read safeUnbox(trip.type)
                    typeOfTrip = ViewDataBinding.safeUnbox(trip.getType());
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(typeOfTrip) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // The drawable is loaded through AppCompatResources with the icon view's own
                // context, so it resolves against that view's theme.
                if(typeOfTrip) {
                    // read getContext(rowTripLogStdIconImgView)
                    tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi = androidx.appcompat.content.res.AppCompatResources.getDrawable(rowTripLogStdIconImgView.getContext(), R.drawable.ic_bus_blue);
                }
                else {
                    // read getContext(rowTripLogStdIconImgView)
                    tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi = androidx.appcompat.content.res.AppCompatResources.getDrawable(rowTripLogStdIconImgView.getContext(), R.drawable.ic_bus_yellow);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Without Prefs the role stays null, which is not BUS_SUPERVISOR, so a missing
                // Prefs behaves like any non-supervisor role.
                if (prefs != null) {
                    // read prefs.userRole
                    roleOfPrefs = prefs.getUserRole();
                }


                // read prefs.userRole == com.dratelin.data.models.user.UserRole.BUS_SUPERVISOR
                roleOfPrefsJavaLangObjectNullBusSupervisor = (roleOfPrefs) == (com.dratelin.data.models.user.UserRole.BUS_SUPERVISOR);
            if((dirtyFlags & 0xcL) != 0) {
                if(roleOfPrefsJavaLangObjectNullBusSupervisor) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read prefs.userRole == com.dratelin.data.models.user.UserRole.BUS_SUPERVISOR ? View.VISIBLE : View.GONE
                roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone = ((roleOfPrefsJavaLangObjectNullBusSupervisor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read prefs.userRole == com.dratelin.data.models.user.UserRole.BUS_SUPERVISOR ? View.GONE : View.VISIBLE
                roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone1 = ((roleOfPrefsJavaLangObjectNullBusSupervisor) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null comment, including when the trip log or its today log is null, shows the
        // title_no_comment string instead.
        if ((dirtyFlags & 0x9L) != 0) {
                // read tripLog.todayTripsLog.comment != null ? tripLog.todayTripsLog.comment : @string/title_no_comment
                gradeCommentValue = ((commentNotNull) ? (commentValue) : (rowTripLogGradeTxtView.getResources().getString(R.string.title_no_comment)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A bus supervisor sees the students icon, with the grade icon, grade text and status
            // text gone; every other role, null included, sees the reverse.
            this.imageViewRowTripLogStudents.setVisibility(roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone);
            this.rowTripLogGradeImgView.setVisibility(roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone1);
            this.rowTripLogGradeTxtView.setVisibility(roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone1);
            this.rowTripLogStudentStatusTxtView.setVisibility(roleOfPrefsJavaLangObjectNullBusSupervisorVisibleGone1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The status text gets its value, background and color in the same pass, so all three
            // always come from the same today log.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTripLogGradeTxtView, gradeCommentValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowTripLogStudentStatusTxtView, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTripLogStudentStatusTxtView, lastStudentStatus);
            this.rowTripLogStudentStatusTxtView.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTripLogTimeTxtView, dateValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applies the icon chosen above; this runs only when the trip or a full refresh is
            // flagged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rowTripLogStdIconImgView, tripStdIconImgViewAndroidDrawableIcBusBlueTripStdIconImgViewAndroi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
