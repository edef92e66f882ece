/*
 * Shows one LocalSchedule in a row: its name goes into a text view, and an empty or missing slot
 * list shows an empty-state text over a gray container, while a non-empty list hides that text and
 * leaves the container transparent. setSchedule sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock and, if either is set, recomputes
 * and writes all three values. The recycler view is only exposed as a field through the
 * superclass; nothing here fills it.
 */
package com.dratelin.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratelin.schedule.BR;
import com.dratelin.schedule.R;

public class RowScheduleBindingImpl extends RowScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the recycler view is found by id, at slot 4; slots 0 to 3 are the card, the
        // container and the two text views written below.
        sViewsWithIds.put(R.id.recycler_view_row_schedule, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RowScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass fills all three views even before setSchedule is called,
        // showing the empty state with a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.schedule == variableId) {
            setSchedule((com.dratelin.data.models.schedule.local.LocalSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedule(@Nullable com.dratelin.data.models.schedule.local.LocalSchedule Schedule) {
        // Either 0x1 or 0x2 matches the 0x3 mask, so a new schedule, null included, recomputes
        // every bound view.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleName = null;
        java.util.List<com.dratelin.data.models.schedule.ScheduleSlot> scheduleSchedule = null;
        int scheduleScheduleEmptyBackgroundColor = 0;
        int scheduleScheduleEmptyVisibility = 0;
        // A local copy keeps one schedule for the whole pass even if setSchedule runs meanwhile.
        com.dratelin.data.models.schedule.local.LocalSchedule schedule = mSchedule;
        int scheduleScheduleSizeInt0 = 0;
        boolean scheduleScheduleSizeInt0EqualsInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (schedule != null) {
                    // read schedule.name
                    scheduleName = schedule.getName();
                    // read schedule.schedule
                    scheduleSchedule = schedule.getSchedule();
                }


                // A null schedule or null list leaves the size at 0, so both count as empty; a
                // schedule with 3 slots instead gives false, a hidden empty text and a transparent
                // background.
                if (scheduleSchedule != null) {
                    // read schedule.schedule.size()
                    scheduleScheduleSizeInt0 = scheduleSchedule.size();
                }


                // read schedule.schedule.size() == 0
                scheduleScheduleSizeInt0EqualsInt0 = (scheduleScheduleSizeInt0) == (0);
            // These branch bits are set only on the local snapshot; the view updates below test
            // just the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(scheduleScheduleSizeInt0EqualsInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read schedule.schedule.size() == 0 ? View.VISIBLE : View.GONE
                scheduleScheduleEmptyVisibility = ((scheduleScheduleSizeInt0EqualsInt0) ? (View.VISIBLE) : (View.GONE));
                // read schedule.schedule.size() == 0 ? @color/background_gray : @color/transparent
                scheduleScheduleEmptyBackgroundColor = ((scheduleScheduleSizeInt0EqualsInt0) ? (getColorFromResource(mboundView1, R.color.background_gray)) : (getColorFromResource(mboundView1, R.color.transparent)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable wraps the color int in a ColorDrawable for the container
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(scheduleScheduleEmptyBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleName);
            // GONE rather than INVISIBLE removes the empty-state text from layout whenever slots
            // exist.
            this.mboundView3.setVisibility(scheduleScheduleEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): schedule.schedule.size() != 0
        flag 3 (0x8L), flag 5 (0x20L): schedule.schedule.size() == 0
    flag mapping end*/
}
