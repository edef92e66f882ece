/*
 * Implements the bottom sheet binding by mapping the inflated views into slots and recording
 * changed variables as bits in mDirtyFlags. On the next rebind it recomputes the title, profile
 * image and left button from the student in the fragment args. A setter or invalidateAll sets a
 * bit and calls requestRebind; executeBindings later takes and clears the bits under the object
 * lock and updates only the views those bits affect. The left button's click goes through
 * mCallback1 to _internalCallbackOnClick, which forwards it to whatever handler is set at that
 * moment.
 */
package com.dratelin.callchild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.BR;
import com.dratelin.callchild.R;
import com.dratelin.data.binding.BindingAdapters;

public class FragmentCallStudentBottomSheetBindingImpl extends FragmentCallStudentBottomSheetBinding implements com.dratelin.callchild.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 4 to 7, after the bound
        // views in slots 0 to 3. That is why mapBindings is asked for eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.fragment_call_student_spinkit, 5);
        sViewsWithIds.put(R.id.fragment_call_student_bttn_confirm_right, 6);
        sViewsWithIds.put(R.id.fragment_call_student_progress_bar, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCallStudentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-element array indexed by those
        // slots. The private constructor then casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCallStudentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Fails immediately if no binding component is available, because executeBindings calls
        // getBindingAdapters() on it to load the profile image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the marker tags that let mapBindings find the bound views. setRootTag then links
        // the root view back to this binding.
        this.fragmentCallStudentBttnConfirmLeft.setTag(null);
        this.fragmentCallStudentImage.setTag(null);
        this.fragmentCallStudentTitle.setTag(null);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelin.callchild.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind, which attaches the click listener and shows any args
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and matches both later checks (0x5 and 0x4), so it
                // redraws every view and reattaches the listener. Bits 0x1 and 0x2 belong to the
                // args and handler setters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
            // consumed the flags, so a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so a caller setting variables
        // generically can tell this layout does not use that one. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.callStudentBottomSheetFragmentArgs == variableId) {
            setCallStudentBottomSheetFragmentArgs((com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs) variable);
        }
        else if (BR.callStudentBottomSheetHandler == variableId) {
            setCallStudentBottomSheetHandler((com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallStudentBottomSheetFragmentArgs(@Nullable com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs CallStudentBottomSheetFragmentArgs) {
        this.mCallStudentBottomSheetFragmentArgs = CallStudentBottomSheetFragmentArgs;
        synchronized(this) {
            // Bit 0x1 marks the args as changed. The lock stops this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callStudentBottomSheetFragmentArgs);
        super.requestRebind();
    }
    public void setCallStudentBottomSheetHandler(@Nullable com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler CallStudentBottomSheetHandler) {
        this.mCallStudentBottomSheetHandler = CallStudentBottomSheetHandler;
        synchronized(this) {
            // Bit 0x2 alone changes no view, because executeBindings tests only 0x5 and 0x4; the
            // handler is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callStudentBottomSheetHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter running during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs callStudentBottomSheetFragmentArgs = mCallStudentBottomSheetFragmentArgs;
        // Local snapshots let the rest of the pass work on one consistent pair even if a setter
        // runs meanwhile.
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler callStudentBottomSheetHandler = mCallStudentBottomSheetHandler;
        java.lang.String confirmButtonText = null;
        int confirmButtonColor = 0;
        java.lang.String studentProfileImage = null;
        java.lang.String titleText = null;

        // Entered on an args change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            boolean studentDismissed = false;
            com.dratelin.data.models.callchildren.BaseStudent baseStudent = null;
            java.lang.String studentName = null;

                // With null args or a null student, dismissed stays false and the image URL and
                // name stay null. The title then reads the calling text followed by ": null".
                if (callStudentBottomSheetFragmentArgs != null) {
                    // read callStudentBottomSheetFragmentArgs.baseStudent
                    baseStudent = callStudentBottomSheetFragmentArgs.getBaseStudent();
                }

                if (baseStudent != null) {
                    // read callStudentBottomSheetFragmentArgs.baseStudent.dismissed
                    studentDismissed = baseStudent.isDismissed();
                    // read callStudentBottomSheetFragmentArgs.baseStudent.studentName
                    studentName = baseStudent.getStudentName();
                    // read callStudentBottomSheetFragmentArgs.baseStudent.profileImage
                    studentProfileImage = baseStudent.getProfileImage();
                }
            // Example: a dismissed student gets the arrived text on a blue background; any other
            // student, or none, gets the cancel text on the error red.
            if((dirtyFlags & 0x5L) != 0) {
                if(studentDismissed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read fragmentCallStudentBttnConfirmLeft.getResources().getString(callStudentBottomSheetFragmentArgs.baseStudent.dismissed ? R.string.arrived : R.string.cancel)
                confirmButtonText = fragmentCallStudentBttnConfirmLeft.getResources().getString(studentDismissed ? R.string.arrived : R.string.cancel);
                // read getColorFromResource(fragmentCallStudentBttnConfirmLeft, callStudentBottomSheetFragmentArgs.baseStudent.dismissed ? R.color.blueColor : R.color.colorErrorRed)
                confirmButtonColor = getColorFromResource(fragmentCallStudentBttnConfirmLeft, studentDismissed ? R.color.blueColor : R.color.colorErrorRed);
                // read fragmentCallStudentTitle.getResources().getString(R.string.calling) + ": " + callStudentBottomSheetFragmentArgs.baseStudent.studentName
                titleText = fragmentCallStudentTitle.getResources().getString(R.string.calling) + ": " + studentName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved colour is wrapped in a ColorDrawable, which replaces the button's whole
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fragmentCallStudentBttnConfirmLeft, androidx.databinding.adapters.Converters.convertColorToDrawable(confirmButtonColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentBttnConfirmLeft, confirmButtonText);
            // Goes through the project's BindingAdapters from the binding component; a null URL is
            // passed through as is.
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.fragmentCallStudentImage, studentProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentTitle, titleText);
        }
        // Only a full refresh attaches the listener. mCallback1 never changes, so later args or
        // handler updates need not touch it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fragmentCallStudentBttnConfirmLeft.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler callStudentBottomSheetHandler = mCallStudentBottomSheetHandler;
        // callStudentBottomSheetHandler != null
        boolean callStudentBottomSheetHandlerJavaLangObjectNull = false;

        // The handler is read at click time, so clicks made before a handler is set, or after it
        // is set to null, are ignored.
        callStudentBottomSheetHandlerJavaLangObjectNull = (callStudentBottomSheetHandler) != (null);
        if (callStudentBottomSheetHandlerJavaLangObjectNull) {

            // sourceId is not checked because this layout has a single click callback.
            callStudentBottomSheetHandler.onButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
