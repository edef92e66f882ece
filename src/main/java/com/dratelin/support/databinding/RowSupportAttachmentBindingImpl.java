/*
 * Binds one attachment row: the attachment's name goes into a text view, and its progress and
 * state drive a download progress button. Setting an attachment registers it as observed field 0.
 * A later notification for its progress or state then sets only the matching dirty bit through
 * onFieldChange, and executeBindings reads and writes just the values whose bits are set.
 * mDirtyFlags is shared under the object's lock by the setter, the change callback and the rebind
 * pass. The constructor ends with invalidateAll so that the first pass writes every view.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.support.BR;
import com.dratelin.support.R;
import com.dratelin.support.dialog.Attachment;

public class RowSupportAttachmentBindingImpl extends RowSupportAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id fills slot 3 of the bindings array, which the constructor passes
        // to the parent as the row's LinearLayout; mapBindings fills slots 0 to 2 from the
        // layout's bound views.
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_download, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public RowSupportAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 4-slot array, indices 0 to 3. The count
        // must cover the highest slot used, here 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSupportAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, one for the attachment, which matches the
        // single case (localFieldId 0) in onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // executeBindings calls setState through the component's BindingAdapters, so construction
        // is rejected when no such component is supplied.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.buttonActivityAttachmentDetailsDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass passes all three masks (0x9, 0xb, 0xd) and writes name,
        // progress and state even before any attachment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-refresh bit, and every mask in
                // executeBindings includes it. The field's starting value of all ones also passes
                // every mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 full-refresh bit, means the views lag behind the
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachment == variableId) {
            setAttachment((Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable Attachment Attachment) {
        // Registers the new attachment under local field 0, so its property-change notifications
        // reach onFieldChange; the listener on the previous attachment is dropped, and null leaves
        // nothing observed.
        updateRegistration(0, Attachment);
        this.mAttachment = Attachment;
        synchronized(this) {
            // 0x1 alone passes all three masks in executeBindings (0x9, 0xb, 0xd), so a new
            // attachment refreshes name, progress and state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachment((Attachment) object, fieldId);
        }
        return false;
    }
    /**
     * Narrows a notification to one dirty bit: a whole-object change (BR._all) marks 0x1, progress
     * marks 0x2, state marks 0x4. Returning true makes the base class schedule a rebind. Any other
     * property id, including a name change, returns false and causes no refresh until
     * setAttachment runs again.
     */
    private boolean onChangeAttachment(Attachment Attachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change that arrives while views are
            // being written then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AttachmentName = null;
        com.dratelin.support.dialog.Attachment Attachment = mAttachment;
        int AttachmentProgress = 0;
        int AttachmentState = 0;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is attachment (0x1) or full refresh (0x8); the name has no bit of its own.
            if (((dirtyFlags & 0x9L) != 0)) {
                    if (Attachment != null) {
                        // read Attachment.name
                        AttachmentName = Attachment.getName();
                    }
            }
            // 0xb is 0x1, 0x2 or 0x8. A progress notification sets only 0x2: 0x2 & 0xb is
            // non-zero, so progress is read, while 0x2 & 0x9 is zero, so the name is left alone.
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (Attachment != null) {
                        // read Attachment.progress
                        AttachmentProgress = Attachment.getProgress();
                    }
            }
            // 0xd is 0x1, 0x4 or 0x8, so a state-only notification (0x4) rereads state but not
            // name or progress.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (Attachment != null) {
                        // read Attachment.state
                        AttachmentState = Attachment.getState();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no attachment the default 0 is written here, resetting the button's progress.
            this.buttonActivityAttachmentDetailsDownload.setCurrentProgress(AttachmentProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // State goes through the project's adapter rather than a button method, with 0 when no
            // attachment is set.
            this.mBindingComponent.getBindingAdapters().setState(this.buttonActivityAttachmentDetailsDownload, AttachmentState);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null name, also the case when the attachment is null, is passed as is to the text
            // adapter.
            TextViewBindingAdapter.setText(this.mboundView1, AttachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): attachment.progress
        flag 2 (0x4L): attachment.state
        flag 3 (0x8L): null
    flag mapping end*/
}
