/*
 * Binds the alert dialog layout to an AlertDialogFragmentArgs object and an AlertDialogHandler.
 * Each setter records which variable changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, reads the args once, and sets the text of each text view
 * and the image source, hiding any part whose value is absent. The two buttons get their click
 * listeners once, on the first pass. Each click is routed by a source id through
 * _internalCallbackOnClick to whichever handler is set at that moment. Reads and writes of
 * mDirtyFlags happen inside synchronized(this).
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.utils.BR;
import com.dratelin.utils.R;

public class FragmentAlertDialogBindingImpl extends FragmentAlertDialogBinding implements com.dratelin.utils.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; only constraintLayout2 is looked up by id, into slot 6 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings fills seven slots, 0 to 6, from the root view; the private constructor below
     * casts each slot to its view type.
     */
    public FragmentAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing here is an observable field, which is why
        // onFieldChange has nothing to handle. Slot 1 is the image, 2 the title, 3 the message, 4
        // and 5 the left and right buttons, and 6 the inner layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings calls setImageViewSrcCompat and setHtmlText through mBindingComponent.
        // Checking here makes construction fail if the component cannot supply BindingAdapters,
        // rather than failing later during binding.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Once the views are captured, their tags are cleared; setRootTag below then ties the root
        // view to this binding.
        this.fragmentMessageBottomSheetBttnConfirmLeft.setTag(null);
        this.fragmentMessageBottomSheetBttnConfirmRight.setTag(null);
        this.fragmentMessageBottomSheetImage.setTag(null);
        this.fragmentMessageBottomSheetMessage.setTag(null);
        this.fragmentMessageBottomSheetTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dratelin.utils.generated.callback.OnClickListener(this, 2);
        // Replaces the starting all-ones value of mDirtyFlags with the single initial-binding bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x4 listener test and the 0x5 args test in
                // executeBindings. One pass therefore sets listeners, texts, image and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.alertDialogFragmentArgs == variableId) {
            setAlertDialogFragmentArgs((com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragmentArgs) variable);
        }
        else if (BR.alertDialogHandler == variableId) {
            setAlertDialogHandler((com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertDialogFragmentArgs(@Nullable com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragmentArgs AlertDialogFragmentArgs) {
        this.mAlertDialogFragmentArgs = AlertDialogFragmentArgs;
        synchronized(this) {
            // Bit 0x1 marks the args as changed; together with 0x4 it forms the 0x5 mask that
            // drives all text, image and visibility updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertDialogFragmentArgs);
        super.requestRebind();
    }
    public void setAlertDialogHandler(@Nullable com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler AlertDialogHandler) {
        this.mAlertDialogHandler = AlertDialogHandler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the handler is only read when a
            // button is clicked. Swapping the handler therefore changes no view, though a rebind
            // is still requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alertDialogHandler);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 no observable field is ever registered, so there is no change
     * to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent pair of
        // values.
        com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragmentArgs alertDialogFragmentArgs = mAlertDialogFragmentArgs;
        com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler alertDialogHandler = mAlertDialogHandler;
        java.lang.String alertDialogFragmentArgsMessage = null;
        java.lang.String alertDialogFragmentArgsButtonRightText = null;
        int alertDialogFragmentArgsImage = 0;
        boolean alertDialogFragmentArgsMessageJavaLangObjectNull = false;
        int alertDialogFragmentArgsMessageJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean alertDialogFragmentArgsImageIntN1 = false;
        java.lang.String alertDialogFragmentArgsTitle = null;
        boolean alertDialogFragmentArgsButtonRightTextJavaLangObjectNull = false;
        java.lang.String alertDialogFragmentArgsButtonLeftText = null;
        boolean alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull = false;
        int alertDialogFragmentArgsButtonLeftTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int alertDialogFragmentArgsImageIntN1ViewGONEViewVISIBLE = 0;
        int alertDialogFragmentArgsButtonRightTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int alertDialogFragmentArgsTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean alertDialogFragmentArgsTitleJavaLangObjectNull = false;

        // Runs when the args changed or on the initial pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null args every string stays null and the image stays 0, so the title,
                // message and both buttons end up hidden. The image is not hidden, since 0 differs
                // from -1.
                if (alertDialogFragmentArgs != null) {
                    // read alertDialogFragmentArgs.message
                    alertDialogFragmentArgsMessage = alertDialogFragmentArgs.getMessage();
                    // read alertDialogFragmentArgs.buttonRightText
                    alertDialogFragmentArgsButtonRightText = alertDialogFragmentArgs.getButtonRightText();
                    // read alertDialogFragmentArgs.image
                    alertDialogFragmentArgsImage = alertDialogFragmentArgs.getImage();
                    // read alertDialogFragmentArgs.title
                    alertDialogFragmentArgsTitle = alertDialogFragmentArgs.getTitle();
                    // read alertDialogFragmentArgs.buttonLeftText
                    alertDialogFragmentArgsButtonLeftText = alertDialogFragmentArgs.getButtonLeftText();
                }


                // read (alertDialogFragmentArgs.message) != (null)
                alertDialogFragmentArgsMessageJavaLangObjectNull = (alertDialogFragmentArgsMessage) != (null);
                // read (alertDialogFragmentArgs.buttonRightText) != (null)
                alertDialogFragmentArgsButtonRightTextJavaLangObjectNull = (alertDialogFragmentArgsButtonRightText) != (null);
                // read (alertDialogFragmentArgs.image) != (-1)
                alertDialogFragmentArgsImageIntN1 = (alertDialogFragmentArgsImage) != (-1);
                // read (alertDialogFragmentArgs.title) != (null)
                alertDialogFragmentArgsTitleJavaLangObjectNull = (alertDialogFragmentArgsTitle) != (null);
                // read (alertDialogFragmentArgs.buttonLeftText) != (null)
                alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull = (alertDialogFragmentArgsButtonLeftText) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(alertDialogFragmentArgsMessageJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(alertDialogFragmentArgsButtonRightTextJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(alertDialogFragmentArgsImageIntN1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(alertDialogFragmentArgsTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (alertDialogFragmentArgsMessage != null) ? (View.VISIBLE) : (View.GONE)
                alertDialogFragmentArgsMessageJavaLangObjectNullViewGONEViewVISIBLE = ((alertDialogFragmentArgsMessageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (alertDialogFragmentArgs.buttonLeftText != null) ? (View.VISIBLE) : (View.GONE)
                alertDialogFragmentArgsButtonLeftTextJavaLangObjectNullViewGONEViewVISIBLE = ((alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (alertDialogFragmentArgs.image != -1) ? (View.VISIBLE) : (View.GONE)
                alertDialogFragmentArgsImageIntN1ViewGONEViewVISIBLE = ((alertDialogFragmentArgsImageIntN1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (alertDialogFragmentArgs.buttonRightText != null) ? (View.VISIBLE) : (View.GONE)
                alertDialogFragmentArgsButtonRightTextJavaLangObjectNullViewGONEViewVISIBLE = ((alertDialogFragmentArgsButtonRightTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (alertDialogFragmentArgs.title != null) ? (View.VISIBLE) : (View.GONE)
                alertDialogFragmentArgsTitleJavaLangObjectNullViewGONEViewVISIBLE = ((alertDialogFragmentArgsTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on the initial pass. They never need replacing, because each
        // click reads the handler at the moment it happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentMessageBottomSheetBttnConfirmLeft.setOnClickListener(mCallback4);
            this.fragmentMessageBottomSheetBttnConfirmRight.setOnClickListener(mCallback5);
        }
        // Each view gets its text or image source plus a visibility derived from it: a null string
        // hides that view, and an image of -1 hides the image. For example, args with title "Hi"
        // and a null message show the title and hide the message.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBottomSheetBttnConfirmLeft, alertDialogFragmentArgsButtonLeftText);
            this.fragmentMessageBottomSheetBttnConfirmLeft.setVisibility(alertDialogFragmentArgsButtonLeftTextJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBottomSheetBttnConfirmRight, alertDialogFragmentArgsButtonRightText);
            this.fragmentMessageBottomSheetBttnConfirmRight.setVisibility(alertDialogFragmentArgsButtonRightTextJavaLangObjectNullViewGONEViewVISIBLE);
            this.fragmentMessageBottomSheetImage.setVisibility(alertDialogFragmentArgsImageIntN1ViewGONEViewVISIBLE);
            // The image source and the message text go through the component's BindingAdapters,
            // which is why the constructor insists on that component.
            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.fragmentMessageBottomSheetImage, alertDialogFragmentArgsImage);
            this.fragmentMessageBottomSheetMessage.setVisibility(alertDialogFragmentArgsMessageJavaLangObjectNullViewGONEViewVISIBLE);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.fragmentMessageBottomSheetMessage, alertDialogFragmentArgsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBottomSheetTitle, alertDialogFragmentArgsTitle);
            this.fragmentMessageBottomSheetTitle.setVisibility(alertDialogFragmentArgsTitleJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // alertDialogHandler != null
        boolean alertDialogHandlerJavaLangObjectNull = false;
        // alertDialogHandler
        com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler alertDialogHandler = mAlertDialogHandler;

        // Case 1 is the left button and case 2 the right; if the handler is null at click time,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // alertDialogHandler != null
                alertDialogHandlerJavaLangObjectNull = (alertDialogHandler) != (null);
                if (alertDialogHandlerJavaLangObjectNull) {

                    alertDialogHandler.onLeftButtonClicked();
                }
                break;
            }
            case 2: {
                // alertDialogHandler != null
                alertDialogHandlerJavaLangObjectNull = (alertDialogHandler) != (null);
                if (alertDialogHandlerJavaLangObjectNull) {

                    alertDialogHandler.onRightButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L fragment args, 0x2L handler, 0x4L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
