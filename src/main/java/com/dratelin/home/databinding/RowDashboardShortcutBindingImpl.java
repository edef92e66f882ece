/*
 * Binds a DashboardShortcut to the dashboard shortcut row. setShortcut or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then writes the count text and its
 * visibility, the icon and its tint, the title, and the circle progress color and value. No
 * observer is registered for the shortcut, so changes inside an already-set object appear only
 * after setShortcut or invalidateAll runs again.
 */
package com.dratelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowDashboardShortcutBindingImpl extends RowDashboardShortcutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the frame layout is found by id, at slot 5; the other slots come from the views'
        // binding tags.
        sViewsWithIds.put(R.id.frame_layout_row_dashboard_shortcut_progress, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RowDashboardShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array covers indices 0–5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowDashboardShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (at.grabner.circleprogress.CircleProgressView) bindings[2]
        );
        // Construction fails without a binding component, since executeBindings calls
        // getBindingAdapters for the icon and the progress view.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressViewRowDashboardShortcut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright; under the 0x3 mask, this rebinds every view on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the shortcut variable is accepted; any other id returns false.
        if (BR.shortcut == variableId) {
            setShortcut((com.dratelin.data.models.home.DashboardShortcut) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShortcut(@Nullable com.dratelin.data.models.home.DashboardShortcut Shortcut) {
        // Stored without updateRegistration, so the object itself is not observed.
        this.mShortcut = Shortcut;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shortcut);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an update arriving during the pass schedules
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null shortcut every value stays 0 or false, so the count reads as 0 and its text
        // view is hidden.
        int mboundView1Visibility = 0;
        int shortcutProgress = 0;
        int shortcutCount = 0;
        int shortcutColorIconInt0 = 0;
        int shortcutTitle = 0;
        boolean shortcutCountInt0 = false;
        boolean shortcutCountInteger_MIN_VALUE = false;
        boolean shortcutCountHidden = false;
        java.lang.String shortcutCountIntegerToString = null;
        int shortcutIcon = 0;
        int shortcutColor = 0;
        com.dratelin.data.models.home.DashboardShortcut shortcut = mShortcut;

        if ((dirtyFlags & 0x3L) != 0) {



                if (shortcut != null) {
                    // read shortcut.progress
                    shortcutProgress = shortcut.getProgress();
                    // read shortcut.count
                    shortcutCount = shortcut.getCount();
                    // read shortcut.getColorIcon(getRoot().getContext())
                    shortcutColorIconInt0 = shortcut.getColorIcon(getRoot().getContext());
                    // read shortcut.title
                    shortcutTitle = shortcut.getTitle();
                    // read shortcut.icon
                    shortcutIcon = shortcut.getIcon();
                    // read shortcut.color
                    shortcutColor = shortcut.getColor();
                }

                // read shortcut.count == Integer.MIN_VALUE
                shortcutCountInteger_MIN_VALUE = (shortcutCount) == (Integer.MIN_VALUE);

                // read Integer.toString(shortcut.count)
                shortcutCountIntegerToString = java.lang.Integer.toString(shortcutCount);
            if((dirtyFlags & 0x3L) != 0) {

                    // Bit 0x4 is set only when the count is not Integer.MIN_VALUE, and the zero
                    // test below runs only then; for MIN_VALUE the hidden result comes from the
                    // first operand alone.
                    if(shortcutCountInteger_MIN_VALUE) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // read shortcut.count == 0
                shortcutCountInt0 = (shortcutCount) == (0);
        }
        // Worked cases: count 5 makes both tests false, so "5" is VISIBLE. Count 0 sets 0x4, the
        // zero test is true, and the view is GONE. Count Integer.MIN_VALUE sets 0x8, skips the
        // zero test, and is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read shortcut.count == Integer.MIN_VALUE || shortcut.count == 0
                shortcutCountHidden = shortcutCountInteger_MIN_VALUE ? true : shortcutCountInt0;
            if((dirtyFlags & 0x3L) != 0) {

                    if(shortcutCountHidden) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

                // read (shortcut.count == Integer.MIN_VALUE || shortcut.count == 0) ? View.GONE : View.VISIBLE
                mboundView1Visibility = ((shortcutCountHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set even when the view is hidden, for example "0" for a zero count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shortcutCountIntegerToString);
            this.mboundView1.setVisibility(mboundView1Visibility);
            // Icon and tint come from separate getters, and getColorIcon is given the root view's
            // context.
            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.mboundView3, shortcutIcon);
            this.mBindingComponent.getBindingAdapters().setImageViewTint(this.mboundView3, shortcutColorIconInt0);
            // The title is an int, so this calls TextView's resource-id setText overload rather
            // than the String adapter used for the count.
            this.mboundView4.setText(shortcutTitle);
            // Color and value are pushed to the circle progress view through two separate adapter
            // calls, color first.
            this.mBindingComponent.getBindingAdapters().setCircleProgressColor(this.progressViewRowDashboardShortcut, shortcutColor);
            this.mBindingComponent.getBindingAdapters().setCircleProgressValue(this.progressViewRowDashboardShortcut, shortcutProgress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever triggers a rebind.
        return false;
    }
}
