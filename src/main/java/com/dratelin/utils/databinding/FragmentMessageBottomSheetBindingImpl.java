/*
 * Binds a card-shaped message sheet to an args object and a click handler. Each setter ORs a bit
 * into mDirtyFlags (0x1 for args, 0x2 for handler) and schedules a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes values to the views; bit 0x4, set by
 * invalidateAll, also attaches the two click listeners. Title, message and the two button texts
 * are each shown when non-null and set GONE when null, and the image is hidden only when its id is
 * -1. Button clicks come back through _internalCallbackOnClick, which reads the handler at click
 * time, so a new handler needs no view update.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.utils.BR;
import com.dratelin.utils.R;

/**
 * Implements OnClickListener.Listener so that the two button listeners built in the constructor
 * route clicks back into this object, tagged with their source id.
 */
public class FragmentMessageBottomSheetBindingImpl extends FragmentMessageBottomSheetBinding implements com.dratelin.utils.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are found through this id-to-slot table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // constraintLayout2 goes in slot 6, the last of the seven slots that mapBindings fills.
        sViewsWithIds.put(R.id.constraintLayout2, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Listener for the left button; it is built with source id 1, which _internalCallbackOnClick
     * maps to onLeftButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener for the right button; it is built with source id 2, which _internalCallbackOnClick
     * maps to onRightButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Collects the layout's views into an array of seven slots (0 to 6) and hands that array to
     * the private constructor.
     */
    public FragmentMessageBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slots map as 6
        // constraint layout, 4 left button, 5 right button, 1 image, 3 message and 2 title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters() for the image and the
        // message, so a component that supplies BindingAdapters is required; checking here makes a
        // missing one fail at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the binding tags that mapBindings read, so they do not stay on the live views.
        this.fragmentMessageBttnConfirmLeft.setTag(null);
        this.fragmentMessageBttnConfirmRight.setTag(null);
        this.fragmentMessageImage.setTag(null);
        this.fragmentMessageMessage.setTag(null);
        this.fragmentMessageTitle.setTag(null);
        // Slot 0 is the root card.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dratelin.utils.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so that the first executeBindings attaches the click listeners and applies
        // the args, which are still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so the all-ones starting value becomes exactly 0x4.
        // Because 0x4 lies inside the 0x5 mask, a full invalidation still re-reads the args, and
        // no view depends on the handler bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is set, including 0x2 from a handler change, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. The cast is
     * unchecked, so a matching id with the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageBottomSheetFragmentArgs == variableId) {
            setMessageBottomSheetFragmentArgs((com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs) variable);
        }
        else if (BR.messageBottomSheetHandler == variableId) {
            setMessageBottomSheetHandler((com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageBottomSheetFragmentArgs(@Nullable com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs MessageBottomSheetFragmentArgs) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mMessageBottomSheetFragmentArgs = MessageBottomSheetFragmentArgs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.messageBottomSheetFragmentArgs);
        super.requestRebind();
    }
    @Override
    public void setMessageBottomSheetHandler(@Nullable com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler MessageBottomSheetHandler) {
        this.mMessageBottomSheetHandler = MessageBottomSheetHandler;
        synchronized(this) {
            // Bit 0x2 is never tested on its own in executeBindings, because clicks read
            // mMessageBottomSheetHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageBottomSheetHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during the pass
        // sets fresh bits for the next pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a single pass works from one consistent pair of
        // values.
        com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs messageBottomSheetFragmentArgs = mMessageBottomSheetFragmentArgs;
        java.lang.String messageBottomSheetFragmentArgsButtonLeftText = null;
        int messageBottomSheetFragmentArgsButtonRightTextViewVISIBLEViewGONE = 0;
        java.lang.String messageBottomSheetFragmentArgsButtonRightText = null;
        int messageBottomSheetFragmentArgsButtonLeftTextViewVISIBLEViewGONE = 0;
        int messageBottomSheetFragmentArgsMessageTextViewVISIBLEViewGONE = 0;
        java.lang.String messageBottomSheetFragmentArgsTitle = null;
        java.lang.String messageBottomSheetFragmentArgsMessage = null;
        int messageBottomSheetFragmentArgsTitleTextViewVISIBLEViewGONE = 0;
        int messageBottomSheetFragmentArgsImageAndroidViewViewVISIBLEMessageButtonLeftTextVisibilityMessageButtonRightTextVisibilityMessageTitleTitleVisibilityMessageMessageVisibility = 0;
        boolean messageBottomSheetFragmentArgsTitleTextKOTLINTRUE = false;
        boolean messageBottomSheetFragmentArgsButtonLeftTextKOTLINTRUE = false;
        boolean messageBottomSheetFragmentArgsButtonRightTextKOTLINTRUE = false;
        int messageBottomSheetFragmentArgsImage = 0;
        boolean messageBottomSheetFragmentArgsImageKOTLINMINUS1 = false;
        boolean messageBottomSheetFragmentArgsMessageTextKOTLINTRUE = false;
        com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler messageBottomSheetHandler = mMessageBottomSheetHandler;

        // The 0x5 mask matches either an args change or a full invalidation, and in both cases
        // every value derived from the args is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null args every local keeps its default: image id 0 is not -1, so the image
                // stays VISIBLE with source 0, while the title, message and both buttons are GONE
                // with null text.
                if (messageBottomSheetFragmentArgs != null) {
                    // read messageBottomSheetFragmentArgs.image
                    messageBottomSheetFragmentArgsImage = messageBottomSheetFragmentArgs.getImage();
                    // read messageBottomSheetFragmentArgs.buttonLeftText
                    messageBottomSheetFragmentArgsButtonLeftText = messageBottomSheetFragmentArgs.getButtonLeftText();
                    // read messageBottomSheetFragmentArgs.buttonRightText
                    messageBottomSheetFragmentArgsButtonRightText = messageBottomSheetFragmentArgs.getButtonRightText();
                    // read messageBottomSheetFragmentArgs.title
                    messageBottomSheetFragmentArgsTitle = messageBottomSheetFragmentArgs.getTitle();
                    // read messageBottomSheetFragmentArgs.message
                    messageBottomSheetFragmentArgsMessage = messageBottomSheetFragmentArgs.getMessage();
                }


                // read messageBottomSheetFragmentArgs.image != -1
                messageBottomSheetFragmentArgsImageKOTLINMINUS1 = messageBottomSheetFragmentArgsImage != -1;
                // read messageBottomSheetFragmentArgs.buttonLeftText != null
                messageBottomSheetFragmentArgsButtonLeftTextKOTLINTRUE = (messageBottomSheetFragmentArgsButtonLeftText) != (null);
                // read messageBottomSheetFragmentArgs.buttonRightText != null
                messageBottomSheetFragmentArgsButtonRightTextKOTLINTRUE = (messageBottomSheetFragmentArgsButtonRightText) != (null);
                // read messageBottomSheetFragmentArgs.title != null
                messageBottomSheetFragmentArgsTitleTextKOTLINTRUE = (messageBottomSheetFragmentArgsTitle) != (null);
                // read messageBottomSheetFragmentArgs.message != null
                messageBottomSheetFragmentArgsMessageTextKOTLINTRUE = (messageBottomSheetFragmentArgsMessage) != (null);
            // Each pair of bits records which side of a null or -1 test was taken, following the
            // flag mapping at the end of the class. These bits exist only in the local copy, and
            // no later test reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(messageBottomSheetFragmentArgsImageKOTLINMINUS1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(messageBottomSheetFragmentArgsButtonLeftTextKOTLINTRUE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(messageBottomSheetFragmentArgsButtonRightTextKOTLINTRUE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(messageBottomSheetFragmentArgsTitleTextKOTLINTRUE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(messageBottomSheetFragmentArgsMessageTextKOTLINTRUE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read messageBottomSheetFragmentArgs.image != -1 ? View.VISIBLE : View.GONE
                messageBottomSheetFragmentArgsImageAndroidViewViewVISIBLEMessageButtonLeftTextVisibilityMessageButtonRightTextVisibilityMessageTitleTitleVisibilityMessageMessageVisibility = ((messageBottomSheetFragmentArgsImageKOTLINMINUS1) ? (View.VISIBLE) : (View.GONE));
                // read messageBottomSheetFragmentArgs.message != null ? View.VISIBLE : View.GONE
                messageBottomSheetFragmentArgsMessageTextViewVISIBLEViewGONE = ((messageBottomSheetFragmentArgsMessageTextKOTLINTRUE) ? (View.VISIBLE) : (View.GONE));
                // read messageBottomSheetFragmentArgs.title != null ? View.VISIBLE : View.GONE
                messageBottomSheetFragmentArgsTitleTextViewVISIBLEViewGONE = ((messageBottomSheetFragmentArgsTitleTextKOTLINTRUE) ? (View.VISIBLE) : (View.GONE));
                // read messageBottomSheetFragmentArgs.buttonRightText != null ? View.VISIBLE : View.GONE
                messageBottomSheetFragmentArgsButtonRightTextViewVISIBLEViewGONE = ((messageBottomSheetFragmentArgsButtonRightTextKOTLINTRUE) ? (View.VISIBLE) : (View.GONE));
                // read messageBottomSheetFragmentArgs.buttonLeftText != null ? View.VISIBLE : View.GONE
                messageBottomSheetFragmentArgsButtonLeftTextViewVISIBLEViewGONE = ((messageBottomSheetFragmentArgsButtonLeftTextKOTLINTRUE) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x4 comes only from invalidateAll or from the field's all-ones start, so listeners
        // are attached on the first bind and after full invalidations, not on every args change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentMessageBttnConfirmLeft.setOnClickListener(mCallback6);
            this.fragmentMessageBttnConfirmRight.setOnClickListener(mCallback7);
        }
        // For example, args with image -1, title "Hi", message null, left text "OK" and right text
        // null give image GONE, title VISIBLE showing "Hi", message GONE, left button VISIBLE
        // showing "OK" and right button GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBttnConfirmLeft, messageBottomSheetFragmentArgsButtonLeftText);
            this.fragmentMessageBttnConfirmLeft.setVisibility(messageBottomSheetFragmentArgsButtonLeftTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBttnConfirmRight, messageBottomSheetFragmentArgsButtonRightText);
            this.fragmentMessageBttnConfirmRight.setVisibility(messageBottomSheetFragmentArgsButtonRightTextViewVISIBLEViewGONE);
            this.fragmentMessageImage.setVisibility(messageBottomSheetFragmentArgsImageAndroidViewViewVISIBLEMessageButtonLeftTextVisibilityMessageButtonRightTextVisibilityMessageTitleTitleVisibilityMessageMessageVisibility);
            // The image resource and the message text are applied through the component's
            // BindingAdapters instance rather than directly on the views.
            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.fragmentMessageImage, messageBottomSheetFragmentArgsImage);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.fragmentMessageMessage, messageBottomSheetFragmentArgsMessage);
            this.fragmentMessageMessage.setVisibility(messageBottomSheetFragmentArgsMessageTextViewVISIBLEViewGONE);
            this.fragmentMessageTitle.setVisibility(messageBottomSheetFragmentArgsTitleTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageTitle, messageBottomSheetFragmentArgsTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageBottomSheetHandler != null
        boolean messageBottomSheetHandlerJavaLangObjectNull = false;
        // messageBottomSheetHandler
        com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetHandler messageBottomSheetHandler = mMessageBottomSheetHandler;



        // Source id 1 is the left button and 2 is the right button; any other id does nothing, and
        // a click is dropped while the handler is null.
        switch(sourceId) {
            case 1: {
                // messageBottomSheetHandler != null
                messageBottomSheetHandlerJavaLangObjectNull = (messageBottomSheetHandler) != (null);
                if (messageBottomSheetHandlerJavaLangObjectNull) {


                    messageBottomSheetHandler.onLeftButtonClicked();
                }
                break;
            }
            case 2: {
                // messageBottomSheetHandler != null
                messageBottomSheetHandlerJavaLangObjectNull = (messageBottomSheetHandler) != (null);
                if (messageBottomSheetHandlerJavaLangObjectNull) {


                    messageBottomSheetHandler.onRightButtonClicked();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageBottomSheetFragmentArgs
        flag 1 (0x2L): messageBottomSheetHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): messageBottomSheetFragmentArgs.image == -1
        flag 4 (0x10L): messageBottomSheetFragmentArgs.image != -1
        flag 5 (0x20L): messageBottomSheetFragmentArgs.title == null
        flag 6 (0x40L): messageBottomSheetFragmentArgs.title != null
        flag 7 (0x80L): messageBottomSheetFragmentArgs.buttonRightText == null
        flag 8 (0x100L): messageBottomSheetFragmentArgs.buttonRightText != null
        flag 9 (0x200L): messageBottomSheetFragmentArgs.message == null
        flag 10 (0x400L): messageBottomSheetFragmentArgs.message != null
        flag 11 (0x800L): messageBottomSheetFragmentArgs.buttonLeftText == null
        flag 12 (0x1000L): messageBottomSheetFragmentArgs.buttonLeftText != null
    flag mapping end*/
}
