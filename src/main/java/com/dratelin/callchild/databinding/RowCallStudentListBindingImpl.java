/*
 * Implements the student row binding. It fills the view fields from a slot array and tracks
 * student changes in mDirtyFlags. On each rebind it reads the student's flags, texts and image URL
 * and pushes them to the row's views. setStudent and invalidateAll set a bit and request a rebind;
 * executeBindings takes and clears the bits under the object lock, derives visibilities and
 * clickability, then writes every bound view in one block. The row has no click callbacks, so the
 * student is the only thing that drives its state.
 */
package com.dratelin.callchild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.BR;
import com.dratelin.callchild.R;
import com.dratelin.data.binding.BindingAdapters;

public class RowCallStudentListBindingImpl extends RowCallStudentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 hold views that have ids but no bound expression; slots 0 to 8 are the
        // tagged bound views, giving the eleven slots requested from mapBindings.
        sViewsWithIds.put(R.id.fragment_call_student_rl_arrived, 9);
        sViewsWithIds.put(R.id.fragment_cancel_student_button, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView boundView0;
    // the dirty flag indicates whether to refresh a binding method.
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RowCallStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowCallStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Fails early when no binding component exists, because executeBindings sets the avatar
        // through getBindingAdapters().
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the marker tags mapBindings used on each bound view. The views in slots 9 and 10
        // were found by id and are not touched.
        this.fragmentAddCancelProgressBarApply.setTag(null);
        this.fragmentAddVcrProgressBarApply.setTag(null);
        this.fragmentCallStudentButton.setTag(null);
        this.fragmentCallStudentRlCancel.setTag(null);
        this.fragmentCallStudentSpinkit.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.boundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundView0.setTag(null);
        this.textViewRowDigitalLibraryStatus.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row shows default values even before a student is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the student bit. executeBindings tests them
                // together as 0x3, so either one leads to the same complete update.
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
        // Only BR.student is accepted. Any other id returns false, and a value that is not a
        // BaseStudent throws ClassCastException.
        if (BR.student == variableId) {
            setStudent((com.dratelin.data.models.callchildren.BaseStudent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudent(@Nullable com.dratelin.data.models.callchildren.BaseStudent Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Marks the student as changed under the lock shared with executeBindings, so the bit
            // cannot be lost to a concurrent clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a BaseStudent appear only after
        // setStudent or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock lets a setter running during this
            // pass queue a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean studentCancelling = null;
        int studentCallingVisibility = 0;
        int studentLoadingVisibility = 0;
        boolean studentButtonClickable = false;
        int studentCancellingVisibility = 0;
        java.lang.Boolean studentIsLoading = null;
        // Read once, so the whole pass uses the same student even if setStudent runs meanwhile.
        com.dratelin.data.models.callchildren.BaseStudent student = mStudent;
        java.lang.String studentStatusMessage = null;
        java.lang.String studentProfileImage = null;
        java.lang.String studentStatusButtonMessage = null;
        boolean studentIsCalling = false;
        boolean studentLoadingUnboxed = false;
        java.lang.String studentName = null;

        // With a null student every value keeps its default. Both progress bars are GONE, the
        // spinner and cancel layout are INVISIBLE, the button is clickable and all texts are null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Cancelling and loading come back as Boolean objects that may be null; safeUnbox
                // below turns null into false. Both status texts are resolved against the root
                // view's context.
                if (student != null) {
                    // read Student.cancelling
                    studentCancelling = student.isCancelling();
                    // read Student.loading
                    studentIsLoading = student.isLoading();
                    // read Student.calling
                    studentIsCalling = student.isCalling();
                    // read Student.studentName
                    studentName = student.getStudentName();
                    // read Student.getStatusMessage(getRoot().getContext())
                    studentStatusMessage = student.getStatusMessage(getRoot().getContext());
                    // read Student.getProfileImage()
                    studentProfileImage = student.getProfileImage();
                    // read Student.getStatusButtonMessage(getRoot().getContext())
                    studentStatusButtonMessage = student.getStatusButtonMessage(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(studentIsCalling) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Student.cancelling)
                boolean studentCancellingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(studentCancelling);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Student.loading)
                studentLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(studentIsLoading);
                // read Student.calling ? View.VISIBLE : View.INVISIBLE
                studentCallingVisibility = ((studentIsCalling) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(studentCancellingUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(studentLoadingUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Student.loading) ? View.VISIBLE : View.GONE
                studentLoadingVisibility = ((studentLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(Student.cancelling) ? View.VISIBLE : View.GONE
                studentCancellingVisibility = ((studentCancellingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: calling true and loading false makes the button non-clickable, shows the
        // spinner and cancel layout, and hides the loading bar. With calling and loading both
        // false, the button is clickable again.
        if ((dirtyFlags & 0x3L) != 0) {
                // the button is clickable only while the student is neither being called nor loading
                boolean studentCallingOrLoading = studentIsCalling || studentLoadingUnboxed;
            if((dirtyFlags & 0x3L) != 0) {
                if(studentCallingOrLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                studentButtonClickable = !studentCallingOrLoading;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cancel progress bar follows cancelling and the other bar follows loading; each
            // is either VISIBLE or GONE.
            this.fragmentAddCancelProgressBarApply.setVisibility(studentCancellingVisibility);
            this.fragmentAddVcrProgressBarApply.setVisibility(studentLoadingVisibility);
            // setClickable only controls whether taps are accepted; it does not change the
            // button's enabled state or look.
            this.fragmentCallStudentButton.setClickable(studentButtonClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentButton, studentStatusButtonMessage);
            // The cancel layout and spinner share one visibility and appear only while calling.
            // INVISIBLE keeps their space reserved, so the row does not shift when a call starts
            // or ends.
            this.fragmentCallStudentRlCancel.setVisibility(studentCallingVisibility);
            this.fragmentCallStudentSpinkit.setVisibility(studentCallingVisibility);
            // Loads the avatar through the project's BindingAdapters; a null URL from a null
            // student is passed through as is.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, studentProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryStatus, studentStatusMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, studentName);
        }
    }
}
