/*
 * Implements the date bottom sheet binding. It locates the card root and three child views by slot
 * index. It installs a date-change listener and a click listener that forward to the bound
 * DateBottomSheetFragment, and it copies the title from the fragment's args into the title text.
 * Pending work is tracked in a bit mask: 0x1 marks a newly set fragment and 0x2 marks a full
 * invalidation. executeBindings takes and clears the mask under the object lock before touching
 * any view. Listeners are installed only when 0x2 is set, while the title is refreshed when either
 * bit is set.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CalendarViewBindingAdapter;

import com.dratelin.utils.BR;

public class FragmentDateBottomSheetBindingImpl extends FragmentDateBottomSheetBinding implements com.dratelin.utils.generated.callback.OnDateChangeListener.Listener, com.dratelin.utils.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all four views are reached
        // through the slots that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.widget.CalendarView.OnDateChangeListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDateBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots. Slot 0 is the card root, 1 the title, 2 the select image and 3 the
        // calendar, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDateBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CalendarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.fragmentSelectDateCalendarView.setTag(null);
        this.fragmentSelectDateImgViewSelect.setTag(null);
        this.fragmentSelectDateTxtViewTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratelin.utils.generated.callback.OnDateChangeListener(this, 2);
        mCallback2 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass installs the listeners and the title
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 already passes both the title check (mask
                // 0x3) and the listener check (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable was not handled
        // here.
        if (BR.dateBottomSheetFragment == variableId) {
            setDateBottomSheetFragment((com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateBottomSheetFragment(@Nullable com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment DateBottomSheetFragment) {
        // The field is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new fragment.
        this.mDateBottomSheetFragment = DateBottomSheetFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateBottomSheetFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so bits set while views are being
            // updated start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateBottomSheetFragmentArgsTitle = null;
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragmentArgs dateBottomSheetFragmentArgs = null;
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragmentArgs dateBottomSheetFragmentGetArgs = null;

        // Example: on a clean binding, setDateBottomSheetFragment leaves the mask at 0x1. Then 0x1
        // & 0x3 is nonzero, so the title is read again, but 0x1 & 0x2 is zero, so the listeners
        // stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment or null args leaves the title null, and that null is what gets
                // written to the text view.
                if (dateBottomSheetFragment != null) {
                    // read dateBottomSheetFragment::args
                    dateBottomSheetFragmentArgs = dateBottomSheetFragment.getArgs();
                }
                dateBottomSheetFragmentGetArgs = dateBottomSheetFragmentArgs;


                if (dateBottomSheetFragmentGetArgs != null) {
                    // read dateBottomSheetFragment.args.title
                    dateBottomSheetFragmentArgsTitle = dateBottomSheetFragmentGetArgs.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // No inverse-binding listener is passed, so selecting a date is not written back into
            // any variable; it only reaches the callback.
            CalendarViewBindingAdapter.setListeners(this.fragmentSelectDateCalendarView, mCallback3, null);
            this.fragmentSelectDateImgViewSelect.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSelectDateTxtViewTitle, dateBottomSheetFragmentArgsTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // dateBottomSheetFragment != null
        boolean dateBottomSheetFragmentJavaLangObjectNull = false;
        // dateBottomSheetFragment
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;



        // The field is read once into a local, so the null check and the call use the same
        // reference.
        dateBottomSheetFragmentJavaLangObjectNull = (dateBottomSheetFragment) != (null);
        if (dateBottomSheetFragmentJavaLangObjectNull) {




            // Forwards year, month and day of month from the CalendarView; the platform reports
            // the month zero-based, so January is 0. The view argument is dropped.
            dateBottomSheetFragment.onDateChanged(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dateBottomSheetFragment != null
        boolean dateBottomSheetFragmentJavaLangObjectNull = false;
        // dateBottomSheetFragment
        com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;



        dateBottomSheetFragmentJavaLangObjectNull = (dateBottomSheetFragment) != (null);
        if (dateBottomSheetFragmentJavaLangObjectNull) {




            // Clicks on the select image are ignored while no fragment is bound.
            dateBottomSheetFragment.onSelectButtonClicked();
        }
    }
}
