/*
 * Binds the attachment details layout. It holds the layout's views, writes an Attachment's title,
 * description, teacher name and created date into four text views, and routes clicks on the share
 * icon and the comments area to an AttachmentDetailsHandler. Setters store a variable, set its bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views tied to them. Bit 0x1 marks the attachment, 0x2 the
 * handler, and 0x8 a full refresh.
 */
package com.dratelin.attachment.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;

/**
 * Implements Listener so the two click objects made in the constructor call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ActivityAttachmentDetailsBindingImpl extends ActivityAttachmentDetailsBinding implements com.dratelin.attachment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view that has an id but no binding expression its slot in the array filled by
        // mapBindings (slots 7 to 26). Slots 0 to 6 hold the root and the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_activity_attachment_details, 7);
        sViewsWithIds.put(R.id.error_view_activity_attachment_details, 8);
        sViewsWithIds.put(R.id.card_view_activity_attachment_details_root, 9);
        sViewsWithIds.put(R.id.scroll_view_activity_attachment_details, 10);
        sViewsWithIds.put(R.id.frame_layout_activity_attachment_details_attachment, 11);
        sViewsWithIds.put(R.id.recycler_view_activity_attachment_details_sub_videos, 12);
        sViewsWithIds.put(R.id.image_view_row_digital_library_avatar, 13);
        sViewsWithIds.put(R.id.view_activity_attachment_details_actions_line, 14);
        sViewsWithIds.put(R.id.attachment_actions_view_activity_attachment_details, 15);
        sViewsWithIds.put(R.id.attachment_download_action_view_student_guardian_attachment_details, 16);
        sViewsWithIds.put(R.id.activity_attachment_details_tv_comment_count, 17);
        sViewsWithIds.put(R.id.btn_start_test, 18);
        sViewsWithIds.put(R.id.tv_grade, 19);
        sViewsWithIds.put(R.id.cl_questions, 20);
        sViewsWithIds.put(R.id.questions_counter_text_view, 21);
        sViewsWithIds.put(R.id.recycler_view_fragment_question_details_pakistan_viewpager2, 22);
        sViewsWithIds.put(R.id.recycler_view_fragment_question_previous, 23);
        sViewsWithIds.put(R.id.recycler_view_fragment_question_next, 24);
        sViewsWithIds.put(R.id.progress_bar_questions, 25);
        sViewsWithIds.put(R.id.error_view_questions, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ActivityAttachmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, indexes 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the looked-up views to the parent binding's fields by slot. The 0 is the number of
        // observable fields tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.dratelin.attachment.actions.AttachmentActionsView) bindings[15]
            , (com.dratelin.attachment.actions.DownloadActionViewStudentGuardian) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.dratelin.core.custom.views.ErrorView) bindings[8]
            , (com.dratelin.core.custom.views.ErrorView) bindings[26]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , null
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , null
            , (android.view.View) bindings[14]
            );
        // Views with expressions were found through their tags during mapBindings. Each tag is
        // reset to null once the view is held.
        this.activityAttachmentDetailsClComments.setTag(null);
        this.imageViewShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFragmentAttachmentDetails.setTag(null);
        this.textViewFragmentAttachmentTite.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the share icon and 2 the comments area. The ids only mean something in
        // _internalCallbackOnClick's switch.
        mCallback2 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the full refresh it schedules is what attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit. This replaces the field's all-ones
                // start value, and executeBindings reads the bit as covering both the texts and
                // the click listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else if (BR.attachmentDetailsHandler == variableId) {
            setAttachmentDetailsHandler((com.dratelin.attachment.AttachmentDetailsHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dratelin.attachment.AttachmentDetailsViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false, so a caller can tell the variable was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the four text views on the next pass and leaves the
            // click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }
    public void setAttachmentDetailsHandler(@Nullable com.dratelin.attachment.AttachmentDetailsHandler AttachmentDetailsHandler) {
        this.mAttachmentDetailsHandler = AttachmentDetailsHandler;
        synchronized(this) {
            // This bit triggers a pass, but executeBindings tests no view against it. The click
            // callbacks read mAttachmentDetailsHandler at click time, so a new handler takes
            // effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachmentDetailsHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dratelin.attachment.AttachmentDetailsViewModel ViewModel) {
        // Only stores the view model: no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String libraryTitle = null;
        java.lang.String libraryDescription = null;
        java.lang.String libraryTeacherName = null;
        java.lang.String libraryCreatedDate = null;
        // mLibrary is read once into a local so all four texts come from the same attachment even
        // if setLibrary runs meanwhile.
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;

        // 0x9 is the attachment bit (0x1) or the full refresh (0x8). After setLibrary the flags
        // are 0x1, 0x1 & 0x9 is nonzero, and the texts are read. After only
        // setAttachmentDetailsHandler they are 0x2, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null attachment leaves all four strings null, so the text views are cleared
                // rather than keeping old values.
                if (library != null) {
                    // read library.title
                    libraryTitle = library.getTitle();
                    // read library.description
                    libraryDescription = library.getDescription();
                    // read library.getTeacherName()
                    libraryTeacherName = library.getTeacherName();
                    // read library.getCreatedDate()
                    libraryCreatedDate = library.getCreatedDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.activityAttachmentDetailsClComments.setOnClickListener(mCallback2);
            // The listeners are set only on a full refresh, as after construction, and stay in
            // place through later attachment-only passes.
            this.imageViewShare.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewFragmentAttachmentDetails, libraryDescription);
            TextViewBindingAdapter.setText(this.textViewFragmentAttachmentTite, libraryTitle);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryCreatedDate);
            TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // attachmentDetailsHandler
                com.dratelin.attachment.AttachmentDetailsHandler attachmentDetailsHandler = mAttachmentDetailsHandler;
                // attachmentDetailsHandler != null
                boolean attachmentDetailsHandlerJavaLangObjectNull = false;



                // The handler was copied to a local, so the check and the call see one value even
                // if the setter runs on another thread. With no handler, the click is ignored.
                attachmentDetailsHandlerJavaLangObjectNull = (attachmentDetailsHandler) != (null);
                if (attachmentDetailsHandlerJavaLangObjectNull) {



                    attachmentDetailsHandler.onShareClicked(callbackArg_0);
                }
                break;
            }
            // The comments area's callback follows the same null-checked pattern and calls
            // onCommentsClicked.
            case 2: {
                // localize variables for thread safety
                // attachmentDetailsHandler
                com.dratelin.attachment.AttachmentDetailsHandler attachmentDetailsHandler = mAttachmentDetailsHandler;
                // attachmentDetailsHandler != null
                boolean attachmentDetailsHandlerJavaLangObjectNull = false;



                attachmentDetailsHandlerJavaLangObjectNull = (attachmentDetailsHandler) != (null);
                if (attachmentDetailsHandlerJavaLangObjectNull) {



                    attachmentDetailsHandler.onCommentsClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): library
        flag 1 (0x2L): attachmentDetailsHandler
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
