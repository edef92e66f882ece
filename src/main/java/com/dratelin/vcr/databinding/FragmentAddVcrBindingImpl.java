/*
 * Binds a form of text fields, switches and tappable rows to two variables through androidx data
 * binding: an AddVcrFragment that receives clicks, switch changes and text edits, and an
 * AddVcrViewModel whose VcrResponse supplies the values shown. Variable setters and observed
 * property changes on that VcrResponse record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, computes only the affected values, and writes
 * only the matching views. Clicks and checked changes pass through numbered callback objects into
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged, which read the current fragment
 * at event time. Text edits reach the fragment through four small watcher classes that each hold a
 * fragment reference.
 */
package com.dratelin.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.vcr.VcrResponse;
import com.dratelin.data.models.vcr.vendor.Settings;
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper;
import com.dratelin.data.models.vcr.vendor.Vendor;
import com.dratelin.vcr.BR;
import com.dratelin.vcr.R;
import com.dratelin.vcr.add.AddVcrFragment;
import com.dratelin.vcr.add.AddVcrViewModel;

/**
 * One instance acts as the target of every numbered click and checked-change callback created in
 * the constructor; the source id passed back (1 to 11) selects which fragment method runs.
 */
public class FragmentAddVcrBindingImpl extends FragmentAddVcrBinding implements com.dratelin.vcr.generated.callback.OnClickListener.Listener, com.dratelin.vcr.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout has no included sub-layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings; slots 34 to 83
     * are found by id here, while slots 0 to 33 are views whose tags the constructor clears after
     * lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigned in the static block so the table is built once per class load and shared by
        // every binding instance.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with a fixed slot, and the private constructor casts bindings[slot]
        // to a specific view type, so moving a slot here without changing the matching cast would
        // raise ClassCastException or hand the wrong view to a field.
        sViewsWithIds.put(R.id.fragment_add_vcr_constraintLayout_vendor, 34);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_vendor_edit, 35);
        sViewsWithIds.put(R.id.fragment_add_vcr_constraintLayout_title, 36);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_input_title, 37);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_title_cancel, 38);
        sViewsWithIds.put(R.id.fragment_add_vcr_input_text_externalLink, 39);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_externalLink_cancel, 40);
        sViewsWithIds.put(R.id.fragment_add_vcr_input_text_zoomLink, 41);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_zoomLink_cancel, 42);
        sViewsWithIds.put(R.id.fragment_add_vcr_input_text_passcode, 43);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_passcode_cancel, 44);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_lecture, 45);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_lecture_key, 46);
        sViewsWithIds.put(R.id.appCompatImageView1, 47);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_student_group, 48);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_student_group_key, 49);
        sViewsWithIds.put(R.id.appCompatImageView8, 50);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_date, 51);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_date_key, 52);
        sViewsWithIds.put(R.id.appCompatImageView2, 53);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_time, 54);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_time_key, 55);
        sViewsWithIds.put(R.id.appCompatImageView3, 56);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_duration, 57);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_duration_key, 58);
        sViewsWithIds.put(R.id.appCompatImageView4, 59);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_shareWith, 60);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_shareWith_key, 61);
        sViewsWithIds.put(R.id.appCompatImageView5, 62);
        sViewsWithIds.put(R.id.fragment_add_vcr_constraintLayout_minutesAccess, 63);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_minutesAccess, 64);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_minutesAccess_key, 65);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_weeklyRepeat, 66);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_weeklyRepeat_key, 67);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_repeatUntil, 68);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_repeatUntil_key, 69);
        sViewsWithIds.put(R.id.appCompatImageView6, 70);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_recurring, 71);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_recurring_key, 72);
        sViewsWithIds.put(R.id.linear_layout_fragment_add_vcr_parent, 73);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_vcr_starting_date, 74);
        sViewsWithIds.put(R.id.text_input_fragment_add_vcr_duration, 75);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_vcr_duration, 76);
        sViewsWithIds.put(R.id.text_input_fragment_add_vcr_sharing_status, 77);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_vcr_sharing_status, 78);
        sViewsWithIds.put(R.id.checkbox_fragment_add_vcr_allow_launch_vcr, 79);
        sViewsWithIds.put(R.id.error_view_fragment_add_vcr, 80);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_vcr, 81);
        sViewsWithIds.put(R.id.group2, 82);
        // Slot 83 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 84 entries.
        sViewsWithIds.put(R.id.fragment_add_vcr_progress_bar_apply, 83);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnTextChangedImpl mAddVcrFragmentOnExternalLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Watcher objects are created on the first bind that has a fragment and then reused on later
     * passes, with setValue repointing each one at the current fragment instead of allocating a
     * new object.
     */
    private OnTextChangedImpl1 mAddVcrFragmentOnPasscodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mAddVcrFragmentOnZoomLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mAddVcrFragmentOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The click and checked-change callbacks are final and built once; they carry only a source id
     * and look up mAddVcrFragment when an event arrives, so a new fragment never requires
     * replacing them.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback1;
    /**
     * Checked-change callbacks (ids 7, 8 and 10) are attached to the three switches with
     * CompoundButtonBindingAdapter.setListeners rather than setOnClickListener.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback8;
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final CompoundButton.OnCheckedChangeListener mCallback10;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills an array of 84 slots (0 to 83) using sIncludes and
     * sViewsWithIds; the private constructor then reads typed views out of that array.
     */
    public FragmentAddVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every cast below depends on the slot numbers recorded in
     * sViewsWithIds and on the tagged views occupying slots 0 to 33.
     */
    private FragmentAddVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single slot 0
        // that updateRegistration and onFieldChange use for the VcrResponse; the casts follow the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[78]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[79]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.dratelin.core.custom.views.ErrorView) bindings[80]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.ProgressBar) bindings[83]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[82]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.ProgressBar) bindings[81]
            , (com.google.android.material.textfield.TextInputLayout) bindings[75]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters() to colour the vendor icon,
        // so a component providing BindingAdapters is required; this check makes a missing
        // component fail during construction instead of on the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // These views were located by their tags; clearing the tags after lookup leaves them free
        // for ordinary use, and the views listed here are the ones executeBindings later writes to
        // or gives listeners.
        this.editTextFragmentAddVcrLectures.setTag(null);
        this.editTextFragmentAddVcrStartingDate.setTag(null);
        this.editTextFragmentAddVcrStartingTime.setTag(null);
        this.editTextFragmentAddVcrTitle.setTag(null);
        this.fragmentAddVcrButtonApply.setTag(null);
        this.fragmentAddVcrConstraintLayoutDate.setTag(null);
        this.fragmentAddVcrConstraintLayoutDuration.setTag(null);
        this.fragmentAddVcrConstraintLayoutExternalLink.setTag(null);
        this.fragmentAddVcrConstraintLayoutLectures.setTag(null);
        this.fragmentAddVcrConstraintLayoutPasscode.setTag(null);
        this.fragmentAddVcrConstraintLayoutRecurring.setTag(null);
        this.fragmentAddVcrConstraintLayoutRepeatUntil.setTag(null);
        this.fragmentAddVcrConstraintLayoutShareWith.setTag(null);
        this.fragmentAddVcrConstraintLayoutStudentGroup.setTag(null);
        this.fragmentAddVcrConstraintLayoutTime.setTag(null);
        this.fragmentAddVcrConstraintLayoutWeeklyRepeat.setTag(null);
        this.fragmentAddVcrConstraintLayoutZoomLink.setTag(null);
        this.fragmentAddVcrImgViewVendorIcon.setTag(null);
        this.fragmentAddVcrInputEditTextExternalLink.setTag(null);
        this.fragmentAddVcrInputEditTextPasscode.setTag(null);
        this.fragmentAddVcrInputEditTextTitle.setTag(null);
        this.fragmentAddVcrInputEditTextZoomLink.setTag(null);
        this.fragmentAddVcrSwitchMinutesAccess.setTag(null);
        this.fragmentAddVcrSwitchRecurring.setTag(null);
        this.fragmentAddVcrSwitchWeeklyRepeat.setTag(null);
        this.fragmentAddVcrTxtViewDateValue.setTag(null);
        this.fragmentAddVcrTxtViewDurationValue.setTag(null);
        this.fragmentAddVcrTxtViewLectureValue.setTag(null);
        this.fragmentAddVcrTxtViewRepeatUntilValue.setTag(null);
        this.fragmentAddVcrTxtViewShareWithValue.setTag(null);
        this.fragmentAddVcrTxtViewStudentGroupValue.setTag(null);
        this.fragmentAddVcrTxtViewTimeValue.setTag(null);
        this.fragmentAddVcrTxtViewVendorName.setTag(null);
        // Slot 0 holds the root FrameLayout, which is kept only so its lookup tag can be cleared
        // before setRootTag marks the root with this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaching the binding to the root lets the library find this binding again from the root
        // view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 2);
        // Each callback stores this binding and its source id; the id is what the two dispatch
        // methods switch on, so ids must stay unique within each callback kind and match the case
        // labels.
        mCallback9 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dratelin.vcr.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback7 = new com.dratelin.vcr.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback11 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.dratelin.vcr.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback3 = new com.dratelin.vcr.generated.callback.OnClickListener(this, 3);
        // Called last, after every field and callback exists, so the first executeBindings runs
        // with bit 0x1000 and performs a complete pass including listener attachment.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with 0x1000, discarding any finer bits; every mask in
     * executeBindings includes 0x1000, so this single bit runs every block, and the listener block
     * at the end runs only for this bit. The constructor's call here also overwrites the all-ones
     * initial value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is changed by setters, observer callbacks and the binding pass, always while
        // holding this object's lock, so updates from different threads do not lose bits.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do; the check is done under the same
     * lock used by every writer of mDirtyFlags.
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
     * Routes a generic variable id to the typed setter; a value of the wrong type fails with
     * ClassCastException in the cast. Any id other than the two handled leaves state unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addVcrFragment == variableId) {
            setAddVcrFragment((AddVcrFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AddVcrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which only the text-watcher blocks test (mask 0x1002); clicks and checked
     * changes need no rebind because they read mAddVcrFragment when the event occurs.
     */
    @Override
    public void setAddVcrFragment(@Nullable AddVcrFragment AddVcrFragment) {
        this.mAddVcrFragment = AddVcrFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the variable changed, and the rebind request
        // then schedules executeBindings to pick up the new watcher targets.
        notifyPropertyChanged(BR.addVcrFragment);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which is in the outer mask 0x1ffd and in every value mask, so a new view model
     * refreshes all displayed values and moves observation to its VcrResponse. Passing null is
     * allowed: the response then stays null and the views receive null text, unchecked switches
     * and GONE rows.
     */
    @Override
    public void setViewModel(@Nullable AddVcrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered (the VcrResponse in executeBindings), so every other id
     * returns false; returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVcrResponse((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change notification from the observed VcrResponse into one dirty bit. For
     * example, a lecturesText change sets 0x8: the outer block (0x1ffd) runs and the 0x100d block
     * refreshes the lecture value, but the 0x1005 block is skipped, so titles, links and switches
     * stay as they are.
     */
    private boolean onChangeViewModelVcrResponse(com.dratelin.data.models.vcr.VcrResponse ViewModelVcrResponse, int fieldId) {
        // A whole-object notification sets 0x1, which lies in every value mask, so everything
        // derived from the VcrResponse is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lecturesText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hasStudentGroup) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.studentGroupsText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.timeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.durationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.shareWithText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.repeatUntilVisible) {
            // repeatUntilVisible drives only the visibility of the repeat-until row through mask
            // 0x1405, separately from its text bit 0x800.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.repeatUntilText) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // A property id with no bit here is ignored and returns false, so it causes no rebind.
        return false;
    }

    /**
     * Works in two phases: first every needed value is read into locals, guarded by the snapshot
     * of dirty bits, then views are written, each only when its mask intersects that snapshot. The
     * masks in both phases must agree, or a view could be written with a local that was never
     * computed.
     */
    @Override
    protected void executeBindings() {
        // Takes the bits and clears the field under the lock, so a change arriving while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once so the entire pass uses a single fragment and view model
        // even if a setter runs meanwhile.
        AddVcrFragment addVcrFragment = mAddVcrFragment;
        AddVcrViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0; when a link in a chain is null the local keeps
        // its default, and that default is what reaches the view, such as null text or an
        // unchecked switch.
        OnTextChangedImpl androidAddVcrFragmentOnExternalLinkTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = null;
        OnTextChangedImpl1 androidAddVcrFragmentOnPasscodeTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = null;
        OnTextChangedImpl2 androidAddVcrFragmentOnZoomLinkTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = null;
        OnTextChangedImpl3 androidAddVcrFragmentOnTitleTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = null;
        // Receives a fixed drawable resource inside the 0x1005 block and is passed to the vendor
        // icon adapter.
        int fragmentAddVcrImgViewVendorIconAndroidRAttrDrawableVcrVendorBackground = 0;
        VcrResponse viewModelVcrResponse = null;
        String viewModelVcrResponseLectureNames = null;
        Boolean viewModelVcrResponseGetAllowStudentStartVcr = null;
        boolean viewModelVcrResponseGetAllowStudentStartVcrBoolean = false;
        String viewModelVcrResponseTitle = null;
        String viewModelVcrResponseGetZoomLink = null;
        Boolean viewModelVcrResponseGetRecurring = null;
        boolean viewModelVcrResponseGetRecurringBoolean = false;
        String viewModelVcrResponseGetExternalLink = null;
        String viewModelVcrResponseDate = null;
        Boolean viewModelVcrResponseGetWeeklyRepeat = null;
        boolean viewModelVcrResponseGetWeeklyRepeatBoolean = false;
        Vendor viewModelVcrResponseGetVendor = null;
        String viewModelVcrResponseTime = null;
        VcrStatusWrapper viewModelVcrResponseGetVendorGetVcrStatusWrapper = null;
        String viewModelVcrResponseGetVendorColor = null;
        String viewModelVcrResponseGetVendorGetName = null;
        Settings vendorSettings = null;
        Boolean vendorSettingsGetWeeklyRepeated = null;
        Boolean vendorSettingsGetRecurring = null;
        Boolean vendorSettingsGetShowZoomLink = null;
        Boolean vendorSettingsGetShowPasscode = null;
        Boolean vendorSettingsGetShowExternalLink = null;
        boolean vendorSettingsGetWeeklyRepeatedBoolean = false;
        boolean vendorSettingsGetRecurringBoolean = false;
        boolean vendorShowZoomLinkBoolean = false;
        boolean vendorShowPasscodeBoolean = false;
        boolean vendorShowExternalLinkBoolean = false;
        // These five visibility locals start at 0, but all five are reassigned inside the 0x1005
        // block before the matching write block with the same mask uses them, so the default is
        // never written to a view.
        int fragmentAddVcrConstraintLayoutWeeklyRepeatAndroidVisibilityViewGONE = 0;
        int fragmentAddVcrConstraintLayoutRecurringAndroidVisibilityViewGONE = 0;
        int fragmentAddVcrConstraintLayoutZoomLinkAndroidVisibilityViewGONE = 0;
        int fragmentAddVcrConstraintLayoutPasscodeAndroidVisibilityViewGONE = 0;
        int fragmentAddVcrConstraintLayoutExternalLinkAndroidVisibilityViewGONE = 0;
        String viewModelVcrResponseGetDurationText = null;
        boolean viewModelVcrResponseDurationTextEmpty = false;
        String viewModelVcrResponseShareWithText = null;
        boolean viewModelVcrResponseShareWithTextEmpty = false;
        boolean viewModelVcrResponseHasStudentGroup = false;
        int viewModelVcrResponseHasStudentGroupViewGONEViewVISIBLE = 0;
        String viewModelVcrResponseTimeText = null;
        boolean viewModelVcrResponseTimeTextEmpty = false;
        String viewModelVcrResponseGetStudentGroupsText = null;
        boolean viewModelVcrResponseStudentGroupsTextEmpty = false;
        String viewModelVcrResponseGetLecturesText = null;
        boolean viewModelVcrResponseLecturesTextEmpty = false;
        String viewModelVcrResponseGetRepeatUntilText = null;
        boolean viewModelVcrResponseRepeatUntilTextEmpty = false;
        Boolean viewModelVcrResponseGetRepeatUntilVisible = null;
        boolean viewModelVcrResponseGetRepeatUntilVisibleBoolean = false;
        int viewModelVcrResponseGetRepeatUntilVisibleBooleanViewVISIBLEViewGONE = 0;
        String viewModelVcrResponseGetDateText = null;
        boolean viewModelVcrResponseDateTextEmpty = false;

        // Runs on a full invalidate or a new fragment; when the fragment is null the four watcher
        // locals stay null, and the write block with the same mask then passes null to
        // setTextWatcher, removing the watchers.
        if ((dirtyFlags & 0x1002L) != 0) {

                // Each cached watcher is created once and repointed with setValue, which returns
                // the watcher itself for a non-null fragment.
                if (addVcrFragment != null) {
                    // read AddVcrFragment::onExternalLinkTextChanged
                    androidAddVcrFragmentOnExternalLinkTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = (((mAddVcrFragmentOnExternalLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddVcrFragmentOnExternalLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mAddVcrFragmentOnExternalLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addVcrFragment));
                    // read AddVcrFragment::onPasscodeTextChanged
                    androidAddVcrFragmentOnPasscodeTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = (((mAddVcrFragmentOnPasscodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddVcrFragmentOnPasscodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mAddVcrFragmentOnPasscodeTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addVcrFragment));
                    // read AddVcrFragment::onZoomLinkTextChanged
                    androidAddVcrFragmentOnZoomLinkTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = (((mAddVcrFragmentOnZoomLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddVcrFragmentOnZoomLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mAddVcrFragmentOnZoomLinkTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addVcrFragment));
                    // read AddVcrFragment::onTitleTextChanged
                    androidAddVcrFragmentOnTitleTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged = (((mAddVcrFragmentOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mAddVcrFragmentOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mAddVcrFragmentOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(addVcrFragment));
                }
        }
        // 0x1ffd covers every bit except 0x2, so a fragment-only change skips reading the view
        // model and its response entirely.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                // With no view model the response stays null, which also clears the slot 0
                // registration below.
                if (viewModel != null) {
                    // read viewModel.vcrResponse
                    viewModelVcrResponse = viewModel.getVcrResponse();
                }
                // Makes slot 0 observe the current response; replacing it or passing null drops
                // the listener on the previous response, so its later property changes no longer
                // reach onFieldChange.
                updateRegistration(0, viewModelVcrResponse);

                // Runs only on a full invalidate, a whole-response notification (0x1) or a new
                // view model (0x4); title, links, date, time, switches and vendor data have no
                // bits of their own, so a change to one of them reported as a single property does
                // not refresh them.
                if ((dirtyFlags & 0x1005L) != 0) {

                        // The resource is constant, so it is simply assigned whenever this block
                        // runs.
                        fragmentAddVcrImgViewVendorIconAndroidRAttrDrawableVcrVendorBackground = com.dratelin.core.R.drawable.ic_vcr_vendor_background;

                        // A null response leaves every string and Boolean here null; the Boolean
                        // switch states are later passed through safeUnbox, which turns null into
                        // false.
                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.lectureNames
                            viewModelVcrResponseLectureNames = viewModelVcrResponse.getLectureNames();
                            // read viewModel.vcrResponse.getAllowStudentStartVcr()
                            viewModelVcrResponseGetAllowStudentStartVcr = viewModelVcrResponse.getAllowStudentStartVcr();
                            // read viewModel.vcrResponse.title
                            viewModelVcrResponseTitle = viewModelVcrResponse.getTitle();
                            // read viewModel.vcrResponse.zoomLink
                            viewModelVcrResponseGetZoomLink = viewModelVcrResponse.getZoomLink();
                            // read viewModel.vcrResponse.getRecurring()
                            viewModelVcrResponseGetRecurring = viewModelVcrResponse.getRecurring();
                            // read viewModel.vcrResponse.externalLink
                            viewModelVcrResponseGetExternalLink = viewModelVcrResponse.getExternalLink();
                            // read viewModel.vcrResponse.date
                            viewModelVcrResponseDate = viewModelVcrResponse.getDate();
                            // read viewModel.vcrResponse.getWeeklyRepeat()
                            viewModelVcrResponseGetWeeklyRepeat = viewModelVcrResponse.getWeeklyRepeat();
                            // read viewModel.vcrResponse.vendor
                            viewModelVcrResponseGetVendor = viewModelVcrResponse.getVendor();
                            // read viewModel.vcrResponse.time
                            viewModelVcrResponseTime = viewModelVcrResponse.getTime();
                        }

                        // read safe_unbox(viewModel.vcrResponse.getAllowStudentStartVcr())
                        viewModelVcrResponseGetAllowStudentStartVcrBoolean = ViewDataBinding.safeUnbox(viewModelVcrResponseGetAllowStudentStartVcr);
                        // read safe_unbox(viewModel.vcrResponse.getRecurring())
                        viewModelVcrResponseGetRecurringBoolean = ViewDataBinding.safeUnbox(viewModelVcrResponseGetRecurring);
                        // read safe_unbox(viewModel.vcrResponse.getWeeklyRepeat())
                        viewModelVcrResponseGetWeeklyRepeatBoolean = ViewDataBinding.safeUnbox(viewModelVcrResponseGetWeeklyRepeat);

                        // Vendor fields are read only for a non-null vendor; without one the
                        // colour and name stay null and the status wrapper chain below also stays
                        // null.
                        if (viewModelVcrResponseGetVendor != null) {
                            // read viewModel.vcrResponse.vendor.vcrStatusWrapper
                            viewModelVcrResponseGetVendorGetVcrStatusWrapper = viewModelVcrResponseGetVendor.getVcrStatusWrapper();
                            // read viewModel.vcrResponse.vendor.color
                            viewModelVcrResponseGetVendorColor = viewModelVcrResponseGetVendor.getColor();
                            // read viewModel.vcrResponse.vendor.name
                            viewModelVcrResponseGetVendorGetName = viewModelVcrResponseGetVendor.getName();
                        }

                        // The settings object is reached only through a non-null status wrapper.
                        if (viewModelVcrResponseGetVendorGetVcrStatusWrapper != null) {
                            // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings
                            vendorSettings = viewModelVcrResponseGetVendorGetVcrStatusWrapper.getSettings();
                        }

                            // A null settings object leaves all five Boolean flags null, and
                            // safeUnbox turns null into false, hiding the related rows. Example:
                            // settings with showPasscode true and the other four null give a
                            // VISIBLE passcode row while weekly repeat, recurring, zoom link and
                            // external link rows are GONE.
                            if (vendorSettings != null) {
                                // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.weeklyRepeated
                                vendorSettingsGetWeeklyRepeated = vendorSettings.getWeeklyRepeated();
                                // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.recurring
                                vendorSettingsGetRecurring = vendorSettings.getRecurring();
                                // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showZoomLink
                                vendorSettingsGetShowZoomLink = vendorSettings.getShowZoomLink();
                                // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showPasscode
                                vendorSettingsGetShowPasscode = vendorSettings.getShowPasscode();
                                // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showExternalLink
                                vendorSettingsGetShowExternalLink = vendorSettings.getShowExternalLink();
                            }

                            // read safe_unbox(viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.weeklyRepeated)
                            vendorSettingsGetWeeklyRepeatedBoolean = ViewDataBinding.safeUnbox(vendorSettingsGetWeeklyRepeated);
                            // read safe_unbox(viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.recurring)
                            vendorSettingsGetRecurringBoolean = ViewDataBinding.safeUnbox(vendorSettingsGetRecurring);
                            // read safe_unbox(viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showZoomLink)
                            vendorShowZoomLinkBoolean = ViewDataBinding.safeUnbox(vendorSettingsGetShowZoomLink);
                            // read safe_unbox(viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showPasscode)
                            vendorShowPasscodeBoolean = ViewDataBinding.safeUnbox(vendorSettingsGetShowPasscode);
                            // read safe_unbox(viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showExternalLink)
                            vendorShowExternalLinkBoolean = ViewDataBinding.safeUnbox(vendorSettingsGetShowExternalLink);
                        // The bits set by this and the following branch checks go only into the
                        // local copy; mDirtyFlags was already cleared, so they do not carry into
                        // the next pass.
                        if((dirtyFlags & 0x1005L) != 0) {
                            if(vendorSettingsGetWeeklyRepeatedBoolean) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                        if((dirtyFlags & 0x1005L) != 0) {
                            if(vendorSettingsGetRecurringBoolean) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        if((dirtyFlags & 0x1005L) != 0) {
                            if(vendorShowZoomLinkBoolean) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }
                        if((dirtyFlags & 0x1005L) != 0) {
                            if(vendorShowPasscodeBoolean) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        if((dirtyFlags & 0x1005L) != 0) {
                            if(vendorShowExternalLinkBoolean) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                            // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.weeklyRepeated ? View.VISIBLE : View.GONE
                            fragmentAddVcrConstraintLayoutWeeklyRepeatAndroidVisibilityViewGONE = ((vendorSettingsGetWeeklyRepeatedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.recurring ? View.VISIBLE : View.GONE
                            fragmentAddVcrConstraintLayoutRecurringAndroidVisibilityViewGONE = ((vendorSettingsGetRecurringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showZoomLink ? View.VISIBLE : View.GONE
                            fragmentAddVcrConstraintLayoutZoomLinkAndroidVisibilityViewGONE = ((vendorShowZoomLinkBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showPasscode ? View.VISIBLE : View.GONE
                            fragmentAddVcrConstraintLayoutPasscodeAndroidVisibilityViewGONE = ((vendorShowPasscodeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showExternalLink ? View.VISIBLE : View.GONE
                            fragmentAddVcrConstraintLayoutExternalLinkAndroidVisibilityViewGONE = ((vendorShowExternalLinkBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Duration text refreshes for its own bit 0x100 as well as for the shared bits
                // 0x1, 0x4 and 0x1000. A null text is counted as length 0, so null and an empty
                // string both set the empty flag to true.
                if ((dirtyFlags & 0x1105L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.durationText
                            viewModelVcrResponseGetDurationText = viewModelVcrResponse.getDurationText();
                        }

                            // read viewModel.vcrResponse.durationText.length() == 0
                            viewModelVcrResponseDurationTextEmpty = ((viewModelVcrResponseGetDurationText != null) ? viewModelVcrResponseGetDurationText.length() : 0) == 0;
                        // Records in the local copy which side of the empty test was taken.
                        if((dirtyFlags & 0x1105L) != 0) {
                            if(!viewModelVcrResponseDurationTextEmpty) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                }
                // Share-with text uses mask 0x1205; null counts as empty, so a missing text leaves
                // the value view clickable.
                if ((dirtyFlags & 0x1205L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.shareWithText
                            viewModelVcrResponseShareWithText = viewModelVcrResponse.getShareWithText();
                        }

                            // read viewModel.vcrResponse.shareWithText.length() == 0
                            viewModelVcrResponseShareWithTextEmpty = ((viewModelVcrResponseShareWithText != null) ? viewModelVcrResponseShareWithText.length() : 0) == 0;
                        if((dirtyFlags & 0x1205L) != 0) {
                            if(!viewModelVcrResponseShareWithTextEmpty) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                }
                // hasStudentGroup is read as a primitive boolean and stays false with no response,
                // which makes the student group row GONE.
                if ((dirtyFlags & 0x1015L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.hasStudentGroup
                            viewModelVcrResponseHasStudentGroup = viewModelVcrResponse.getHasStudentGroup();
                        }
                        // Records in the local copy whether the student group row is shown.
                        if((dirtyFlags & 0x1015L) != 0) {
                            if(viewModelVcrResponseHasStudentGroup) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }

                            // read viewModel.vcrResponse.hasStudentGroup ? View.VISIBLE : View.GONE
                            viewModelVcrResponseHasStudentGroupViewGONEViewVISIBLE = ((viewModelVcrResponseHasStudentGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Time text uses mask 0x1085 with the same null-as-empty rule; for example a
                // three-character text gives length 3 and an empty flag of false.
                if ((dirtyFlags & 0x1085L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.timeText
                            viewModelVcrResponseTimeText = viewModelVcrResponse.getTimeText();
                        }

                            // read viewModel.vcrResponse.timeText.length() == 0
                            viewModelVcrResponseTimeTextEmpty = ((viewModelVcrResponseTimeText != null) ? viewModelVcrResponseTimeText.length() : 0) == 0;
                        if((dirtyFlags & 0x1085L) != 0) {
                            if(!viewModelVcrResponseTimeTextEmpty) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                }
                // Student groups text uses mask 0x1025, refreshing the value view without touching
                // the row's visibility, which has its own bit 0x10.
                if ((dirtyFlags & 0x1025L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.studentGroupsText
                            viewModelVcrResponseGetStudentGroupsText = viewModelVcrResponse.getStudentGroupsText();
                        }

                            // read viewModel.vcrResponse.studentGroupsText.length() == 0
                            viewModelVcrResponseStudentGroupsTextEmpty = ((viewModelVcrResponseGetStudentGroupsText != null) ? viewModelVcrResponseGetStudentGroupsText.length() : 0) == 0;
                        if((dirtyFlags & 0x1025L) != 0) {
                            if(!viewModelVcrResponseStudentGroupsTextEmpty) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                }
                // Lectures text uses mask 0x100d and is separate from lectureNames, which fills a
                // different field only in the 0x1005 block.
                if ((dirtyFlags & 0x100dL) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.lecturesText
                            viewModelVcrResponseGetLecturesText = viewModelVcrResponse.getLecturesText();
                        }

                            // read viewModel.vcrResponse.lecturesText.length() == 0
                            viewModelVcrResponseLecturesTextEmpty = ((viewModelVcrResponseGetLecturesText != null) ? viewModelVcrResponseGetLecturesText.length() : 0) == 0;
                        if((dirtyFlags & 0x100dL) != 0) {
                            if(!viewModelVcrResponseLecturesTextEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }
                // Repeat-until text uses mask 0x1805, independent of the row visibility computed
                // in the next block.
                if ((dirtyFlags & 0x1805L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.repeatUntilText
                            viewModelVcrResponseGetRepeatUntilText = viewModelVcrResponse.getRepeatUntilText();
                        }

                            // read viewModel.vcrResponse.repeatUntilText.length() == 0
                            viewModelVcrResponseRepeatUntilTextEmpty = ((viewModelVcrResponseGetRepeatUntilText != null) ? viewModelVcrResponseGetRepeatUntilText.length() : 0) == 0;
                        if((dirtyFlags & 0x1805L) != 0) {
                            if(!viewModelVcrResponseRepeatUntilTextEmpty) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
                // getRepeatUntilVisible returns a Boolean, so null is unboxed to false and the
                // repeat-until row is hidden.
                if ((dirtyFlags & 0x1405L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.getRepeatUntilVisible()
                            viewModelVcrResponseGetRepeatUntilVisible = viewModelVcrResponse.getRepeatUntilVisible();
                        }

                        // read safe_unbox(viewModel.vcrResponse.getRepeatUntilVisible())
                        viewModelVcrResponseGetRepeatUntilVisibleBoolean = ViewDataBinding.safeUnbox(viewModelVcrResponseGetRepeatUntilVisible);
                        // Records in the local copy which visibility the repeat-until row
                        // receives.
                        if((dirtyFlags & 0x1405L) != 0) {
                            if(viewModelVcrResponseGetRepeatUntilVisibleBoolean) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                            // read viewModel.vcrResponse.getRepeatUntilVisible() ? View.VISIBLE : View.GONE
                            viewModelVcrResponseGetRepeatUntilVisibleBooleanViewVISIBLEViewGONE = ((viewModelVcrResponseGetRepeatUntilVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Date text uses mask 0x1045 and is separate from the raw date written into the
                // starting-date field in the 0x1005 block.
                if ((dirtyFlags & 0x1045L) != 0) {

                        if (viewModelVcrResponse != null) {
                            // read viewModel.vcrResponse.dateText
                            viewModelVcrResponseGetDateText = viewModelVcrResponse.getDateText();
                        }

                            // read viewModel.vcrResponse.dateText.length() == 0
                            viewModelVcrResponseDateTextEmpty = ((viewModelVcrResponseGetDateText != null) ? viewModelVcrResponseGetDateText.length() : 0) == 0;
                        if((dirtyFlags & 0x1045L) != 0) {
                            if(!viewModelVcrResponseDateTextEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                }
        }
        // TextViewBindingAdapter.setText returns early when the content is unchanged, so rebinding
        // the same text does not reset the cursor in a field the user is typing in.
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.editTextFragmentAddVcrLectures, viewModelVcrResponseLectureNames);
            TextViewBindingAdapter.setText(this.editTextFragmentAddVcrStartingDate, viewModelVcrResponseDate);
            TextViewBindingAdapter.setText(this.editTextFragmentAddVcrStartingTime, viewModelVcrResponseTime);
            // The title is written to two views, this field and the title input below, both from
            // the same value.
            TextViewBindingAdapter.setText(this.editTextFragmentAddVcrTitle, viewModelVcrResponseTitle);
            this.fragmentAddVcrConstraintLayoutExternalLink.setVisibility(fragmentAddVcrConstraintLayoutExternalLinkAndroidVisibilityViewGONE);
            this.fragmentAddVcrConstraintLayoutPasscode.setVisibility(fragmentAddVcrConstraintLayoutPasscodeAndroidVisibilityViewGONE);
            this.fragmentAddVcrConstraintLayoutRecurring.setVisibility(fragmentAddVcrConstraintLayoutRecurringAndroidVisibilityViewGONE);
            this.fragmentAddVcrConstraintLayoutWeeklyRepeat.setVisibility(fragmentAddVcrConstraintLayoutWeeklyRepeatAndroidVisibilityViewGONE);
            this.fragmentAddVcrConstraintLayoutZoomLink.setVisibility(fragmentAddVcrConstraintLayoutZoomLinkAndroidVisibilityViewGONE);
            // Hands the drawable, the literal "background" and the vendor colour (null when there
            // is no vendor) to the component's BindingAdapters; how the icon is tinted is decided
            // there.
            this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.fragmentAddVcrImgViewVendorIcon, fragmentAddVcrImgViewVendorIconAndroidRAttrDrawableVcrVendorBackground, "background", viewModelVcrResponseGetVendorColor);
            TextViewBindingAdapter.setText(this.fragmentAddVcrInputEditTextExternalLink, viewModelVcrResponseGetExternalLink);
            TextViewBindingAdapter.setText(this.fragmentAddVcrInputEditTextTitle, viewModelVcrResponseTitle);
            TextViewBindingAdapter.setText(this.fragmentAddVcrInputEditTextZoomLink, viewModelVcrResponseGetZoomLink);
            // CompoundButtonBindingAdapter.setChecked changes a switch only when its state
            // differs. On the first pass these run before the listeners are attached below, so the
            // initial state does not reach the fragment; on later passes a change coming from the
            // model fires the attached checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.fragmentAddVcrSwitchMinutesAccess, viewModelVcrResponseGetAllowStudentStartVcrBoolean);
            CompoundButtonBindingAdapter.setChecked(this.fragmentAddVcrSwitchRecurring, viewModelVcrResponseGetRecurringBoolean);
            CompoundButtonBindingAdapter.setChecked(this.fragmentAddVcrSwitchWeeklyRepeat, viewModelVcrResponseGetWeeklyRepeatBoolean);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewVendorName, viewModelVcrResponseGetVendorGetName);
        }
        // Runs only on a full invalidate, because the callbacks never change; re-attaching them on
        // every pass would do nothing useful.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.fragmentAddVcrButtonApply.setOnClickListener(mCallback11);
            this.fragmentAddVcrConstraintLayoutDate.setOnClickListener(mCallback3);
            this.fragmentAddVcrConstraintLayoutDuration.setOnClickListener(mCallback5);
            this.fragmentAddVcrConstraintLayoutLectures.setOnClickListener(mCallback1);
            this.fragmentAddVcrConstraintLayoutRepeatUntil.setOnClickListener(mCallback9);
            this.fragmentAddVcrConstraintLayoutShareWith.setOnClickListener(mCallback6);
            this.fragmentAddVcrConstraintLayoutStudentGroup.setOnClickListener(mCallback2);
            this.fragmentAddVcrConstraintLayoutTime.setOnClickListener(mCallback4);
            // The inverse listener is null, so switch changes are only forwarded to the fragment
            // and are not written back into the VcrResponse by this binding.
            CompoundButtonBindingAdapter.setListeners(this.fragmentAddVcrSwitchMinutesAccess, mCallback7, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.fragmentAddVcrSwitchRecurring, mCallback10, (androidx.databinding.InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.fragmentAddVcrSwitchWeeklyRepeat, mCallback8, (androidx.databinding.InverseBindingListener)null);
        }
        // The repeat-until row's visibility has its own mask, so it can change without touching
        // the row's text.
        if ((dirtyFlags & 0x1405L) != 0) {
            this.fragmentAddVcrConstraintLayoutRepeatUntil.setVisibility(viewModelVcrResponseGetRepeatUntilVisibleBooleanViewVISIBLEViewGONE);
        }
        // Student group row visibility follows hasStudentGroup through mask 0x1015.
        if ((dirtyFlags & 0x1015L) != 0) {
            this.fragmentAddVcrConstraintLayoutStudentGroup.setVisibility(viewModelVcrResponseHasStudentGroupViewGONEViewVISIBLE);
        }
        // Only onTextChanged is supplied; setTextWatcher replaces any watcher it installed earlier
        // on the same view, and with a null fragment, where all arguments are null, no watcher
        // remains.
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextExternalLink, null, androidAddVcrFragmentOnExternalLinkTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextPasscode, null, androidAddVcrFragmentOnPasscodeTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextTitle, null, androidAddVcrFragmentOnTitleTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextZoomLink, null, androidAddVcrFragmentOnZoomLinkTextChangedAndroidComDratelinVcrAddAddVcrFragmentOnTextChanged, null, null);
        }
        // Each value view is clickable only while its text is empty; for example a null dateText
        // counts as length 0 and makes the date value clickable, while any non-empty text turns
        // clickability off.
        if ((dirtyFlags & 0x1045L) != 0) {
            this.fragmentAddVcrTxtViewDateValue.setClickable(viewModelVcrResponseDateTextEmpty);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewDateValue, viewModelVcrResponseGetDateText);
        }
        // Duration value follows the same empty-means-clickable rule.
        if ((dirtyFlags & 0x1105L) != 0) {
            this.fragmentAddVcrTxtViewDurationValue.setClickable(viewModelVcrResponseDurationTextEmpty);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewDurationValue, viewModelVcrResponseGetDurationText);
        }
        // Lecture value follows the same empty-means-clickable rule.
        if ((dirtyFlags & 0x100dL) != 0) {
            this.fragmentAddVcrTxtViewLectureValue.setClickable(viewModelVcrResponseLecturesTextEmpty);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewLectureValue, viewModelVcrResponseGetLecturesText);
        }
        // Repeat-until value follows the same rule, independent of the row's visibility.
        if ((dirtyFlags & 0x1805L) != 0) {
            this.fragmentAddVcrTxtViewRepeatUntilValue.setClickable(viewModelVcrResponseRepeatUntilTextEmpty);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewRepeatUntilValue, viewModelVcrResponseGetRepeatUntilText);
        }
        // Share-with value follows the same empty-means-clickable rule.
        if ((dirtyFlags & 0x1205L) != 0) {
            this.fragmentAddVcrTxtViewShareWithValue.setClickable(viewModelVcrResponseShareWithTextEmpty);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewShareWithValue, viewModelVcrResponseShareWithText);
        }
        // Student group value follows the same rule even while its row is GONE.
        if ((dirtyFlags & 0x1025L) != 0) {
            this.fragmentAddVcrTxtViewStudentGroupValue.setClickable(viewModelVcrResponseStudentGroupsTextEmpty);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewStudentGroupValue, viewModelVcrResponseGetStudentGroupsText);
        }
        // Time value follows the same empty-means-clickable rule.
        if ((dirtyFlags & 0x1085L) != 0) {
            this.fragmentAddVcrTxtViewTimeValue.setClickable(viewModelVcrResponseTimeTextEmpty);
            TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewTimeValue, viewModelVcrResponseTimeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // addVcrFragment != null
        boolean addVcrFragmentNotNull = false;

        // Source ids match the numbers given to the callbacks in the constructor: 1 lectures row,
        // 2 student group row, 3 date row, 4 time row, 5 duration row, 6 share-with row, 9
        // repeat-until row, 11 apply button. Any other id does nothing.
        switch(sourceId) {
            // Fired by the student group row through mCallback2.
            case 2: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                // With no fragment set the click is dropped silently; the same rule holds in every
                // case below.
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onStudentGroupClicked();
                }
                break;
            }
            // Fired by the repeat-until row through mCallback9.
            case 9: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onRepeatUntilClicked();
                }
                break;
            }
            // Fired by the lectures row through mCallback1.
            case 1: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onLecturesClicked();
                }
                break;
            }
            // Fired by the apply button through mCallback11.
            case 11: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onApplyButtonClicked();
                }
                break;
            }
            // Fired by the share-with row through mCallback6.
            case 6: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onShareWithClicked();
                }
                break;
            }
            // Fired by the duration row through mCallback5.
            case 5: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onDurationClicked();
                }
                break;
            }
            // Fired by the time row through mCallback4.
            case 4: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onTimeClicked();
                }
                break;
            }
            // Fired by the date row through mCallback3.
            case 3: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onDateClicked();
                }
                break;
            }
        }
    }
    /**
     * callbackArg_1 is the switch's new checked state and is passed on unchanged; ids are 7 for
     * the minutes-access switch, 8 for weekly repeat and 10 for recurring, and any other id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // addVcrFragment != null
        boolean addVcrFragmentNotNull = false;

        switch(sourceId) {
            // Also fires when executeBindings changes this switch after the listeners are
            // attached, so the fragment sees model-driven changes as well as user taps.
            case 7: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.on5MinutesBeforeVcrStartChanged(callbackArg_1);
                }
                break;
            }
            // Fired by the weekly repeat switch through mCallback8.
            case 8: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onWeeklyRepeatCheckedChanged(callbackArg_1);
                }
                break;
            }
            // Fired by the recurring switch through mCallback10.
            case 10: {
                // localize variables for thread safety
                com.dratelin.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
                addVcrFragmentNotNull = (addVcrFragment) != (null);
                if (addVcrFragmentNotNull) {
                    addVcrFragment.onRecurringChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment this watcher forwards to; it is set through setValue and replaced on each
         * bind that has a fragment.
         */
        private com.dratelin.vcr.add.AddVcrFragment value;
        /**
         * Returns null for a null fragment so the caller ends up passing null to setTextWatcher
         * instead of a watcher with no target.
         */
        public OnTextChangedImpl setValue(com.dratelin.vcr.add.AddVcrFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards every external-link edit with its start, removed and added counts; the
            // watcher is handed out only after setValue received a non-null fragment.
            this.value.onExternalLinkTextChanged(s, start, before, count);
        }
    }
    /**
     * Same pattern as the external-link watcher, but bound to the passcode field.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.vcr.add.AddVcrFragment value;
        /**
         * Returns this only when a fragment is given, so a null fragment yields no passcode
         * watcher.
         */
        public OnTextChangedImpl1 setValue(com.dratelin.vcr.add.AddVcrFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards passcode edits; this field receives no text from the model, only this
            // watcher.
            this.value.onPasscodeTextChanged(s, start, before, count);
        }
    }
    /**
     * Same pattern, bound to the zoom link field.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.vcr.add.AddVcrFragment value;
        /**
         * Returns this only when a fragment is given, so a null fragment yields no zoom link
         * watcher.
         */
        public OnTextChangedImpl2 setValue(com.dratelin.vcr.add.AddVcrFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards zoom link edits with their change counts.
            this.value.onZoomLinkTextChanged(s, start, before, count);
        }
    }
    /**
     * Same pattern, bound to the title input field.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.vcr.add.AddVcrFragment value;
        /**
         * Returns this only when a fragment is given, so a null fragment yields no title watcher.
         */
        public OnTextChangedImpl3 setValue(com.dratelin.vcr.add.AddVcrFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards title edits; since the model's title is also written into this field,
            // setText's unchanged-content check keeps a rebind with the same text from firing this
            // again.
            this.value.onTitleTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
