/*
 * Implements the partner library share binding. Calling setHandlers or setAttachment sets bit 0x1
 * or 0x2 in mDirtyFlags and requests a rebind; the constructor's invalidateAll sets bit 0x4.
 * executeBindings consumes those bits: a changed attachment or the first bind copies title,
 * description and publish date into three text fields, a changed handler or the first bind routes
 * title and description edits to the handler through reusable OnTextChangedImpl wrappers, and the
 * first bind alone attaches click listeners to the publish date field and share button. Clicks
 * return through _internalCallbackOnClick, which reads mHandlers at click time.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;

public class FragmentPartnerLibraryShareBindingImpl extends FragmentPartnerLibraryShareBinding implements com.dratelin.attachment.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 14 of the mapped array; slots 0 to 4 have no id entry and are
     * filled by mapBindings from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.partner_library_course_txt_input_layout, 5);
        sViewsWithIds.put(R.id.partner_library_course_auto_complete_txt_view, 6);
        sViewsWithIds.put(R.id.partner_library_title_cl, 7);
        sViewsWithIds.put(R.id.partner_library_title_txt_input_layout, 8);
        sViewsWithIds.put(R.id.partner_library_description_cl, 9);
        sViewsWithIds.put(R.id.partner_library_description_txt_input_layout, 10);
        sViewsWithIds.put(R.id.partner_library_publish_date_cl, 11);
        sViewsWithIds.put(R.id.partner_library_publish_date_txt_input_layout, 12);
        sViewsWithIds.put(R.id.partner_library_share_button_progress_bar, 13);
        sViewsWithIds.put(R.id.partner_library_progress_bar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Cached wrapper kept across rebinds; executeBindings creates it once and afterwards only
     * points it at the current handler.
     */
    private OnTextChangedImpl mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Same caching as the title wrapper, for description edits.
     */
    private OnTextChangedImpl1 mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentPartnerLibraryShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, slots 0 through 14, matching the highest index 14 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPartnerLibraryShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title field, 2 the description field, 3 the publish date field and 4 the
        // share button; these are the views bound in executeBindings. Each cast must match the
        // superclass parameter at the same position or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the superclass has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags that were only needed to locate these views during mapping.
        this.partnerLibraryDescriptionEditTxtTitle.setTag(null);
        this.partnerLibraryEditTxtTitle.setTag(null);
        this.partnerLibraryPublishDateEditTxtTitle.setTag(null);
        this.partnerLibraryShareButton.setTag(null);
        // Links the root view to this binding so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind bit; it falls inside both masks 0x5 and 0x6, so the
                // first bind runs every block in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Handlers and attachment are the only accepted ids; any other id returns false and
        // nothing is stored.
        if (BR.handlers == variableId) {
            setHandlers((com.dratelin.attachment.share.PartnerLibraryShareHandler) variable);
        }
        else if (BR.attachment == variableId) {
            setAttachment((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.dratelin.attachment.share.PartnerLibraryShareHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the text watchers for the new
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings copy the new attachment's strings into the
            // text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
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
            // Reading and clearing in one locked step means a setter running at the same time sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.attachment.share.PartnerLibraryShareHandler handlers = mHandlers;
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        java.lang.String attachmentTitle = null;
        java.lang.String attachmentDescription = null;
        java.lang.String attachmentPublishDate = null;
        OnTextChangedImpl mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedHandlersObj = null;
        OnTextChangedImpl1 mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedHandlersObj = null;

        // 0x5 is the handlers bit or the initial bit. Example: setHandlers(null) gives flags 0x1,
        // so this block is skipped, both wrapper locals stay null, and the watcher block below
        // installs no text callbacks.
        if (((dirtyFlags & 0x5L) != 0) && (handlers != null)) {
            // read handlers::onTitleTextChanged
            mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedHandlersObj = (((this.mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (this.mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : this.mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handlers));
            // read handlers::onDescriptionTextChanged
            mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedHandlersObj = (((this.mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (this.mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : this.mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handlers));
        }
        // A null attachment leaves the strings null, so the fields below are cleared rather than
        // left showing old text.
        if (((dirtyFlags & 0x6L) != 0) && (attachment != null)) {
            // read attachment.title
            attachmentTitle = attachment.getTitle();
            // read attachment.description
            attachmentDescription = attachment.getDescription();
            // read attachment.publishDate
            attachmentPublishDate = attachment.getPublishDate();
        }
        // 0x6 is the attachment bit or the initial bit; on the first bind without an attachment,
        // all three fields receive null text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerLibraryDescriptionEditTxtTitle, attachmentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerLibraryEditTxtTitle, attachmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partnerLibraryPublishDateEditTxtTitle, attachmentPublishDate);
        }
        // Runs when the handler changes or on the first bind, replacing the watcher this adapter
        // installed earlier on each field, so an old handler stops receiving edits.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partnerLibraryDescriptionEditTxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlersOnDescriptionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedHandlersObj, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partnerLibraryEditTxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlersOnTitleTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedHandlersObj, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The publish date field reports no text changes; it is handled through its click
            // callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partnerLibraryPublishDateEditTxtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Only on the first bind: the click listeners never need re-attaching because they read
        // mHandlers when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.partnerLibraryPublishDateEditTxtTitle.setOnClickListener(mCallback5);
            this.partnerLibraryShareButton.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
         // localize variables for thread safety
         // handlers
         com.dratelin.attachment.share.PartnerLibraryShareHandler handlers = mHandlers;
         // handlers != null
         boolean handlersJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from mCallback5, attached to the publish date field.
            case 1: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                // With no handler set, the publish date click is ignored.
                if (handlersJavaLangObjectNull) {





                    handlers.onPublishDateClicked();
                }
                break;
            }
            // Id 2 comes from mCallback6, attached to the share button.
            case 2: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                // With no handler set, the share click is ignored.
                if (handlersJavaLangObjectNull) {





                    handlers.onShareClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.attachment.share.PartnerLibraryShareHandler value;
        public OnTextChangedImpl setValue(com.dratelin.attachment.share.PartnerLibraryShareHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings install no callback at all,
            // instead of a wrapper whose onTextChanged would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // value is non-null here, since the wrapper is only installed when setValue returned
            // this.
            this.value.onTitleTextChanged(s, start, before, count);
        }
    }
    /**
     * Same adapter as OnTextChangedImpl, forwarding description edits to onDescriptionTextChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.dratelin.attachment.share.PartnerLibraryShareHandler value;
        public OnTextChangedImpl1 setValue(com.dratelin.attachment.share.PartnerLibraryShareHandler value) {
            this.value = value;
            // Returns null for a null handler, for the same reason as the title wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onDescriptionTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): attachment
        flag 2 (0x4L): null
    flag mapping end*/
}
