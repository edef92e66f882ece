/*
 * Binds one VcrResponse item to a row layout. setVcrItem or invalidateAll marks the binding dirty
 * and requests a rebind; executeBindings later reads the item's fields and pushes text,
 * visibility, colors, drawables and clickability onto the row's views. Two bits of mDirtyFlags are
 * shared between these paths: 0x1 for a new or changed item and 0x2 for a full invalidate. Every
 * view update runs only when one of them is set. The item is also registered as an observable in
 * slot 0, so a whole-object change notification from it marks the row dirty through onFieldChange.
 */
package com.dratelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;
import com.dratelin.home.R;

/**
 * All mutable state is mDirtyFlags plus the inherited mVcrItem, and every view write happens
 * inside executeBindings.
 */
public class RowDailyUpcomingVcrBindingImpl extends RowDailyUpcomingVcrBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 15–19 of the bindings array; these views carry no binding
        // expressions and are located by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_cl_time_date, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.appCompatImageView3, 19);
    }

    // views
    @NonNull

    private final ConstraintLayout mboundView0;
    /**
     * These views are bound by expressions but are not exposed by the parent class, so they are
     * held here as private fields.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final AppCompatTextView mboundView11;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 20-slot array (indices 0–19), and the private
     * constructor then hands those slots out to fields.
     */
    public RowDailyUpcomingVcrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowDailyUpcomingVcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // localFieldCount 1 reserves observable slot 0, which the vcrItem registration uses;
            // each array index here must match the slot mapBindings filled for that view.
            super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[18]
            );
            // Fails at construction when no binding component is set, because executeBindings
            // calls getBindingAdapters on mBindingComponent for several views.
            ensureBindingComponentIsNotNull(BindingAdapters.class);
            // Each bound view's tag is cleared once the view is found, since the tags only served
            // to let mapBindings locate it.
            this.appCompatImageView.setTag(null);
            this.guideline.setTag(null);
        this.linearLayout.setTag(null);
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView10 = (android.widget.ImageView) bindings[10];
            this.mboundView10.setTag(null);
            this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
            this.mboundView11.setTag(null);
            this.rowDailyUpcomingVcrClJoin.setTag(null);
            this.rowDailyUpcomingVcrClassTitleTxtView.setTag(null);
            this.rowDailyUpcomingVcrCourseTitleTxtView.setTag(null);
            this.rowDailyUpcomingVcrDateTxtView.setTag(null);
            this.rowDailyUpcomingVcrProfileImageView.setTag(null);
            this.rowDailyUpcomingVcrStatusTxtView.setTag(null);
            this.rowDailyUpcomingVcrTeacherNameTxtView.setTag(null);
            this.rowDailyUpcomingVcrTimeTxtView.setTag(null);
            this.vcrStatusIcon.setTag(null);
        // Stores this binding on the root view, then invalidateAll forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, which drops any pending 0x1; 0x2 alone
                // already passes the 0x3 mask and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setVcrItem, so a true result means
            // executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vcrItem variable belongs to this layout; any other id returns false so a
        // generic caller knows nothing was applied.
        if (BR.vcrItem == variableId) {
            setVcrItem((com.dratelin.data.models.vcr.VcrResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVcrItem(@Nullable com.dratelin.data.models.vcr.VcrResponse VcrItem) {
        // Moves the slot-0 observer to the new item before storing it, so notifications from the
        // previous item no longer reach this row.
        updateRegistration(0, VcrItem);
        this.mVcrItem = VcrItem;
        synchronized(this) {
            // Sets the item-dirty bit under the same lock that executeBindings uses to snapshot
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own vcrItem property; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(BR.vcrItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVcrItem((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVcrItem(com.dratelin.data.models.vcr.VcrResponse VcrItem, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty. A change reported for a
        // single property returns false and leaves the views as they are until something else
        // triggers a rebind. For example, notifyChange on the item arrives as BR._all, sets 0x1
        // and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setVcrItem that arrives mid-pass sets fresh bits
        // and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when vcrItem is null. Strings and drawables are null, booleans
        // false and ints 0. A null item therefore shows the join area, hides the profile image,
        // teacher name and co-teacher container, and leaves the row not clickable.
        java.lang.String vcrItemStatusBackgroundColor = null;
        int vcrItemTopBackgroundImgResource = 0;
        java.lang.String vcrItemCourseTitle = null;
        java.lang.String vcrItemGetStatusString = null;
        boolean vcrItemIsUpcoming = false;
        java.lang.String vcrItemTime = null;
        java.lang.String vcrItemImageUrl = null;
        android.graphics.drawable.Drawable vcrItemGetStatusDrawable = null;
        int vcrItemImageUrlViewVISIBLEViewGONE = 0;
        java.lang.Boolean vcrItemCoTeacher = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVcrItemCoTeacher = false;
        java.lang.String vcrItemFullName = null;
        int vcrItemFullNameViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable rowDailyUpcomingVcrClJoinBackgroundDrawable = null;
        java.lang.String vcrItemTitle = null;
        boolean vcrItemIsLive = false;
        java.lang.Boolean vcrItemGetJoinAllowed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVcrItemGetJoinAllowed = false;
        boolean vcrItemIsEnded = false;
        int vcrItemIsEndedViewINVISIBLEViewVISIBLE = 0;
        int mboundView11TextColor = 0;
        float vcrItemImageUrlGuidePercent = 0;
        int vcrItemCoTeacherViewVISIBLEViewGONE = 0;
        java.lang.String vcrItemDate = null;
        android.graphics.drawable.Drawable mboundView10AndroidDrawableIcCameraJoinUnselectedMboundView10AndroidDrawableIcCameraJoinSelected = null;
        // Reads the field once into a local so the whole pass binds a single item.
        com.dratelin.data.models.vcr.VcrResponse vcrItem = mVcrItem;

        // Bits 0x1 and 0x2 both lead into this branch, so an item change and a full invalidate do
        // identical work.
        if ((dirtyFlags & 0x3L) != 0) {

                // The drawable is always the same; only the status background color passed with it
                // varies per item.
                vcrItemTopBackgroundImgResource = R.drawable.ic_upcoming_vcr_top_colored_background;
                // Re-registers slot 0 with the item being bound, keeping the observer in step with
                // the item shown.
                updateRegistration(0, vcrItem);

                // The getters that take a Context receive the root view's context, so the status
                // string and drawable resolve against that context's resources.
                if (vcrItem != null) {
                    // read vcrItem.isUpcoming
                    vcrItemIsUpcoming = vcrItem.isUpcoming();
                    // read vcrItem.isEnded
                    vcrItemIsEnded = vcrItem.isEnded();
                    // read vcrItem.statusBackgroundColor
                    vcrItemStatusBackgroundColor = vcrItem.getStatusBackgroundColor();
                    // read vcrItem.courseTitle
                    vcrItemCourseTitle = vcrItem.getCourseTitle();
                    // read vcrItem.joinAllowed
                    vcrItemGetJoinAllowed = vcrItem.getJoinAllowed();
                    // read vcrItem.getStatusString(getRoot().getContext())
                    vcrItemGetStatusString = vcrItem.getStatusString(getRoot().getContext());
                    // read vcrItem.title
                    vcrItemTitle = vcrItem.getTitle();
                    // read vcrItem.isLive
                    vcrItemIsLive = vcrItem.isLive();
                    // read vcrItem.time
                    vcrItemTime = vcrItem.getTime();
                    // read vcrItem.imageUrl
                    vcrItemImageUrl = vcrItem.getImageUrl();
                    // read vcrItem.date
                    vcrItemDate = vcrItem.getDate();
                    // read vcrItem.fullName
                    vcrItemFullName = vcrItem.getFullName();
                    // read vcrItem.coTeacher
                    vcrItemCoTeacher = vcrItem.getCoTeacher();
                    // read vcrItem.getStatusDrawable(getRoot().getContext())
                    vcrItemGetStatusDrawable = vcrItem.getStatusDrawable(getRoot().getContext());
                }
            // The high bits set in these blocks record which side of each condition was taken;
            // they live only in the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemIsUpcoming) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemIsEnded) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            // isLive drives three outputs below: the join label color, the join background and the
            // camera icon.
            if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemIsLive) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
            }

                // read vcrItem.isEnded ? View.INVISIBLE : View.VISIBLE
                vcrItemIsEndedViewINVISIBLEViewVISIBLE = ((vcrItemIsEnded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vcrItem.joinAllowed)
                androidxDatabindingViewDataBindingSafeUnboxVcrItemGetJoinAllowed = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemGetJoinAllowed);
                // read vcrItem.isLive ? @color/blueColor : @color/blueColorTransparent
                mboundView11TextColor = ((vcrItemIsLive) ? (getColorFromResource(mboundView11, R.color.blueColor)) : (getColorFromResource(mboundView11, R.color.blueColorTransparent)));
                // read vcrItem.isLive ? @drawable/ic_background_join_selected : @drawable/ic_background_join_unselected
                rowDailyUpcomingVcrClJoinBackgroundDrawable = AppCompatResources.getDrawable(rowDailyUpcomingVcrClJoin.getContext(), (vcrItemIsLive) ? (R.drawable.ic_background_join_selected) : (R.drawable.ic_background_join_unselected));
                // read vcrItem.isLive ? @drawable/ic_camera_join_selected : @drawable/ic_camera_join_unselected
                mboundView10AndroidDrawableIcCameraJoinUnselectedMboundView10AndroidDrawableIcCameraJoinSelected = ((vcrItemIsLive) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_camera_join_selected)) : (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_camera_join_unselected)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vcrItem.coTeacher)
                androidxDatabindingViewDataBindingSafeUnboxVcrItemCoTeacher = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemCoTeacher);
            if((dirtyFlags & 0x3L) != 0) {
                    // A null image URL yields GONE for the profile image and 0.0f for the
                    // guideline; a non-null URL yields VISIBLE and 0.6f.
                    if((vcrItemImageUrl) != (null)) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if((vcrItemFullName) != (null)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // coTeacher is tested after safeUnbox, so a null Boolean counts as false and
                    // hides the co-teacher container (linearLayout).
                    if(androidxDatabindingViewDataBindingSafeUnboxVcrItemCoTeacher) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }

                // read vcrItem.fullName != null ? View.VISIBLE : View.GONE
                vcrItemFullNameViewVISIBLEViewGONE = ((vcrItemFullName != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vcrItem.imageUrl != null ? View.VISIBLE : View.GONE
                vcrItemImageUrlViewVISIBLEViewGONE = ((vcrItemImageUrl != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vcrItem.coTeacher) ? View.VISIBLE : View.GONE
                vcrItemCoTeacherViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVcrItemCoTeacher) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vcrItem.imageUrl != null ? 0.6f : 0.0f
                vcrItemImageUrlGuidePercent = vcrItemImageUrl != null ? 0.6f : 0.0f;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the constant image, the literal "background" and the item's
            // status color string; with no item, that color is null.
            this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.appCompatImageView, vcrItemTopBackgroundImgResource, "background", vcrItemStatusBackgroundColor);
            // The guide percent is 0.6f when an image URL exists and 0.0f when it does not,
            // matching the profile image's VISIBLE or GONE state.
            this.mBindingComponent.getBindingAdapters().setLayoutConstraintGuidePercent(this.guideline, vcrItemImageUrlGuidePercent);
            this.linearLayout.setVisibility(vcrItemCoTeacherViewVISIBLEViewGONE);
            // Row clickability follows joinAllowed after unboxing, so null means not clickable.
            this.mboundView0.setClickable(androidxDatabindingViewDataBindingSafeUnboxVcrItemGetJoinAllowed);
            // Live items get the selected camera icon, the selected join background and blueColor
            // text; any other state gets the unselected drawables and blueColorTransparent.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10AndroidDrawableIcCameraJoinUnselectedMboundView10AndroidDrawableIcCameraJoinSelected);
            this.mboundView11.setTextColor(mboundView11TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowDailyUpcomingVcrClJoin, rowDailyUpcomingVcrClJoinBackgroundDrawable);
            // isEnded yields INVISIBLE rather than GONE, so the join area keeps its space in the
            // layout after the item ends.
            this.rowDailyUpcomingVcrClJoin.setVisibility(vcrItemIsEndedViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrClassTitleTxtView, vcrItemCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrCourseTitleTxtView, vcrItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrDateTxtView, vcrItemDate);
            this.rowDailyUpcomingVcrProfileImageView.setVisibility(vcrItemImageUrlViewVISIBLEViewGONE);
            // A null URL both hides this view (set just above) and is still handed to the adapter.
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowDailyUpcomingVcrProfileImageView, vcrItemImageUrl);
            // The status text goes through a project adapter instead of
            // TextViewBindingAdapter.setText.
            this.mBindingComponent.getBindingAdapters().setTextWithCapitalFirstCharacter(this.rowDailyUpcomingVcrStatusTxtView, vcrItemGetStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrTeacherNameTxtView, vcrItemFullName);
            this.rowDailyUpcomingVcrTeacherNameTxtView.setVisibility(vcrItemFullNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrTimeTxtView, vcrItemTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vcrStatusIcon, vcrItemGetStatusDrawable);
            // The adapter receives the isUpcoming flag together with the status icon.
            this.mBindingComponent.getBindingAdapters().flipXonArabicLanguage(this.vcrStatusIcon, vcrItemIsUpcoming);
        }
    }
}
