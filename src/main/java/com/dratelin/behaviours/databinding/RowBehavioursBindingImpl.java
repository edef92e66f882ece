/*
 * Binds one behaviour record, plus app preferences, onto a card row: names and avatars of the
 * registering user and the student, titles, date, a signed point value coloured green or red, a
 * like or dislike icon, a progress bar while the item is deleting and a "more" area shown only for
 * editable items in the current semester. Setters and observed changes on the item set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, derives
 * values only for the dirty groups and pushes them to the views. The behaviour item is the only
 * observed object; a change to its deleting property refreshes just the deleting-related views.
 */
package com.dratelin.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.behaviours.BR;
import com.dratelin.behaviours.R;
import com.dratelin.data.binding.BindingAdapters;

public class RowBehavioursBindingImpl extends RowBehavioursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 14 to 16, for views that carry an id but receive no
        // bound value; slots 0 to 13 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.behavior_student_row, 14);
        sViewsWithIds.put(R.id.ll_behaviour_row_behaviour_title_value, 15);
        sViewsWithIds.put(R.id.linear_layout_row_behaviour_status, 16);
    }
    /**
     * The root card (slot 0) and the progress bar (slot 5) are not passed to the superclass
     * constructor, so they are held here.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public RowBehavioursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the binding array, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowBehavioursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used only by the behaviour item at slot 0;
        // the casts must follow the superclass parameter order and the slot layout of the row.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[9]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so a component providing
        // those adapters has to be supplied here.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Tags on bound views are cleared once mapping has found them, so the views hold no
        // leftover tag values.
        this.iamgeViewBehaviourRowAvatar.setTag(null);
        this.iamgeViewBehaviourRowAvatarStudent.setTag(null);
        this.iamgeViewBehaviourRowLike.setTag(null);
        this.imageViewRowBehaviorMore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.relativeLayoutRowBehaviorsMore.setTag(null);
        this.textViewBehaviourRowActionTitle.setTag(null);
        this.textViewBehaviourRowActionTitleValue.setTag(null);
        this.textViewBehaviourRowBehaviourTitleValue.setTag(null);
        this.textViewBehaviourRowDateValue.setTag(null);
        this.textViewBehaviourRowName.setTag(null);
        this.textViewBehaviourRowNameStudent.setTag(null);
        this.textViewBehaviourRowPoint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1b, 0x11, 0x19, 0x13),
                // so a full invalidation refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that matches none of the three variables, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.currentRole == variableId) {
            setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else if (BR.behavioursItem == variableId) {
            setBehavioursItem((com.dratelin.data.models.behaviours.Behaviour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            // Bit 0x2 feeds only the canEdit and currentSemester branch, so a new prefs object
            // updates just the "more" area visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    @Override
    public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole) {
        this.mCurrentRole = CurrentRole;
    }
    @Override
    public void setBehavioursItem(@Nullable com.dratelin.data.models.behaviours.Behaviour BehavioursItem) {
        // Registering before storing moves observation from the old item to the new one, so later
        // property changes in the new item arrive in onFieldChange as local field 0.
        updateRegistration(0, BehavioursItem);
        this.mBehavioursItem = BehavioursItem;
        synchronized(this) {
            // Bit 0x1 covers every view driven by the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.behavioursItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBehavioursItem((com.dratelin.data.models.behaviours.Behaviour) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBehavioursItem(com.dratelin.data.models.behaviours.Behaviour BehavioursItem, int fieldId) {
        // A whole-object change marks the full item bit, which recomputes every item-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            // A change to deleting alone sets 0x8, which is included only in the 0x19 mask, so
            // just the progress bar and the more button are updated.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String behavioursItemStudentName = null;
        java.lang.String behavioursItemRegisterByImage = null;
        android.graphics.drawable.Drawable behavioursItemInt1BehaviourRowLikeAndroidxAppcatResContentResAppCompatResourcesGetDrawableBehaviourRowLikeContextBehavioursItemInt1IcBehaviourLikeIcBehaviourDisLike = null;
        int behavioursItemInt1TextViewBehaviourRowPointAndroidColorTextViewBehaviourRowPointGetResourcesGetColorFromResourceTextViewBehaviourRowPointBehavioursItemInt1ColorGreenColorRed = 0;
        java.lang.Integer behavioursItemInt1 = null;
        boolean behavioursItemInt11 = false;
        boolean prefsCurrentSemester = false;
        java.lang.String behavioursItemActionTitle = null;
        java.lang.String behavioursItemRegisterById = null;
        java.lang.String behavioursItemStudentId = null;
        java.lang.String behavioursItemStudentAvatar = null;
        java.lang.String behavioursItemDate = null;
        java.lang.String stringFormatTextViewBehaviourRowPointResourcesGetStringRStringSignBehavioursRowBehaviourFragmentActionPositiveBehavioursItemPoint = null;
        boolean behavioursItemDeleting = false;
        int behavioursItemActionTitleVisibility = 0;
        java.lang.String behavioursItemBehaviourTitle = null;
        int rowBehaviorsMoreVisibility = 0;
        java.lang.String stringFormatTextViewBehaviourRowPointResourcesGetStringRStringSignBehavioursRowBehaviourFragmentActionNegativeBehavioursItemPoint = null;
        int imageViewRowBehaviorMoreVisibility = 0;
        int mboundView5Visibility = 0;
        java.lang.String behavioursItemRegisterByName = null;
        boolean behavioursItemCanEdit = false;
        java.lang.String behavioursItemBehaviorPoint = null;
        java.lang.String textViewBehaviourRowPointText = null;

        // 0x1b joins the item, prefs, deleting and full-refresh bits; the derived values below are
        // only computed when one of them is set.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x11 is the item or full-refresh bit; these values feed the text, image and
                // colour views.
                if ((dirtyFlags & 0x11L) != 0) {

                        // With a null item every string stays null and positive stays null, so the
                        // row shows empty text and takes the negative branch below.
                        if (mBehavioursItem != null) {
                            // read behavioursItem.studentName
                            behavioursItemStudentName = mBehavioursItem.getStudentName();
                            // read behavioursItem.registerByImage
                            behavioursItemRegisterByImage = mBehavioursItem.getRegisterByImage();
                            // read behavioursItem.createdBy
                            behavioursItemRegisterById = mBehavioursItem.getCreatedBy();
                            // read behavioursItem.studentUserId
                            behavioursItemStudentId = mBehavioursItem.getStudentUserId();
                            // read behavioursItem.studentAvatar
                            behavioursItemStudentAvatar = mBehavioursItem.getStudentAvatar();
                            // read behavioursItem.positive
                            behavioursItemInt1 = mBehavioursItem.getPositive();
                            // read behavioursItem.actionTitle
                            behavioursItemActionTitle = mBehavioursItem.getActionTitle();
                            // read behavioursItem.registerByName
                            behavioursItemRegisterByName = mBehavioursItem.getRegisterByName();
                            // read behavioursItem.date
                            behavioursItemDate = mBehavioursItem.getDate();
                            // read behavioursItem.behaviorTitle
                            behavioursItemBehaviourTitle = mBehavioursItem.getBehaviorTitle();
                        }

                        // A null positive leaves the flag false, so only an exact value of 1
                        // counts as positive.
                        if (behavioursItemInt1 != null) {
                            // read behavioursItem.positive == 1
                            behavioursItemInt11 = behavioursItemInt1.equals(1);
                        }
                    // The branch bits tell the later blocks which point string to format; only one
                    // of 0x2000 and 0x4000 is ever set in a pass.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(behavioursItemInt11) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read behavioursItem.actionTitle != null
                    boolean behavioursItemActionTitleJavaLangObjectNull = (behavioursItemActionTitle) != (null);
                    // 0x10000 or 0x8000 records whether actionTitle is present; both the label and
                    // the value view share one visibility.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(behavioursItemActionTitleJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read behavioursItem.positive == 1 ? @drawable/ic_behaviour_like : @drawable/ic_behaviour_dis_like
                    behavioursItemInt1BehaviourRowLikeAndroidxAppcatResContentResAppCompatResourcesGetDrawableBehaviourRowLikeContextBehavioursItemInt1IcBehaviourLikeIcBehaviourDisLike = ((behavioursItemInt11) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iamgeViewBehaviourRowLike.getContext(), R.drawable.ic_behaviour_like)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iamgeViewBehaviourRowLike.getContext(), R.drawable.ic_behaviour_dis_like)));

                        // read behavioursItem.positive == 1 ? @color/colorGreen : @color/colorRed
                        behavioursItemInt1TextViewBehaviourRowPointAndroidColorTextViewBehaviourRowPointGetResourcesGetColorFromResourceTextViewBehaviourRowPointBehavioursItemInt1ColorGreenColorRed = ((behavioursItemInt11) ? (getColorFromResource(textViewBehaviourRowPoint, R.color.colorGreen)) : (getColorFromResource(textViewBehaviourRowPoint, R.color.colorRed)));


                        // read behavioursItem.actionTitle != null ? View.VISIBLE : View.GONE
                        behavioursItemActionTitleVisibility = ((behavioursItemActionTitleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));

                }
                // 0x19 covers a deleting change as well as item replacement.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (mBehavioursItem != null) {
                            // read behavioursItem.deleting
                            behavioursItemDeleting = mBehavioursItem.getDeleting();
                        }
                        // Example: deleting true shows the progress bar (VISIBLE) and makes the
                        // more button INVISIBLE, so it keeps its space in the layout; deleting
                        // false gives GONE and VISIBLE.
                        if((dirtyFlags & 0x19L) != 0) {
                                if(behavioursItemDeleting) {
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x80000L;
                                }
                        }


                        // read behavioursItem.deleting ? View.VISIBLE : View.GONE
                        mboundView5Visibility = ((behavioursItemDeleting) ? (View.VISIBLE) : (View.GONE));
                        // read behavioursItem.deleting ? View.INVISIBLE : View.VISIBLE
                        imageViewRowBehaviorMoreVisibility = ((behavioursItemDeleting) ? (View.INVISIBLE) : (View.VISIBLE));

                }
                // 0x13 is set by item or prefs changes, the two inputs of the "more" area.
                if ((dirtyFlags & 0x13L) != 0) {

                        // read behavioursItem.canEdit == 1
                        behavioursItemCanEdit = ViewDataBinding.safeUnbox(mBehavioursItem != null ? mBehavioursItem.getCanEdit() : null) == 1;

                    // 0x100 is set only when canEdit equals 1; a null canEdit unboxes to 0 and
                    // sets 0x80.
                    if ((dirtyFlags & 0x13L) != 0) {
                        if(behavioursItemCanEdit) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        // currentSemester is read only when canEdit is 1, because it is otherwise ignored.
        if ((dirtyFlags & 0x100L) != 0) {

                // A null prefs object leaves currentSemester false, which hides the "more" area.
                if (mPrefs != null) {
                    // read prefs.currentSemester
                    prefsCurrentSemester = mPrefs.isCurrentSemester();
                }
        }
        // 0x6000 means a point string is needed; behaviorPoint is read once and formatted with the
        // positive or the negative template.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (mBehavioursItem != null) {
                    // read behavioursItem.behaviorPoint
                    behavioursItemBehaviorPoint = mBehavioursItem.getBehaviorPoint();
                }

                // Example: positive equal to 1 sets 0x4000 and not 0x2000, so only the positive
                // template is formatted and the negative string stays null.
                if ((dirtyFlags & 0x2000L) != 0) {
                        stringFormatTextViewBehaviourRowPointResourcesGetStringRStringSignBehavioursRowBehaviourFragmentActionNegativeBehavioursItemPoint = String.format(textViewBehaviourRowPoint.getResources().getString(R.string.sign_row_behaviour_fragment_action_negative), behavioursItemBehaviorPoint);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                        stringFormatTextViewBehaviourRowPointResourcesGetStringRStringSignBehavioursRowBehaviourFragmentActionPositiveBehavioursItemPoint = String.format(textViewBehaviourRowPoint.getResources().getString(R.string.sign_row_behaviour_fragment_action_positive), behavioursItemBehaviorPoint);
                }
        }
        // The "more" area needs canEdit equal to 1 and the current semester both true; either one
        // false gives GONE.
        if ((dirtyFlags & 0x13L) != 0) {

                // read behavioursItem.canEdit == 1 ? prefs.currentSemester : false
                boolean behavioursItemCanEditPrefsCurrentSemester = ((behavioursItemCanEdit) ? (prefsCurrentSemester) : (false));
            if ((dirtyFlags & 0x13L) != 0) {
                if(behavioursItemCanEditPrefsCurrentSemester) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: canEdit 1 with currentSemester true gives VISIBLE; canEdit 1 with prefs
                // null gives GONE.
                rowBehaviorsMoreVisibility = ((behavioursItemCanEditPrefsCurrentSemester) ? (View.VISIBLE) : (View.GONE));
        }
        // Picks the string formatted above for the same branch, so the text always matches the
        // colour and the icon.
        if ((dirtyFlags & 0x11L) != 0) {

                // read behavioursItem.positive == 1 ? positive point text : negative point text
                textViewBehaviourRowPointText = ((behavioursItemInt11) ? (stringFormatTextViewBehaviourRowPointResourcesGetStringRStringSignBehavioursRowBehaviourFragmentActionPositiveBehavioursItemPoint) : (stringFormatTextViewBehaviourRowPointResourcesGetStringRStringSignBehavioursRowBehaviourFragmentActionNegativeBehavioursItemPoint));
        }

        // The views driven by the item are written only when the item or a full refresh is dirty,
        // so a deleting-only change leaves them untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            // Each avatar gets both an image URL, through the component's adapter, and a user id,
            // taken from the matching fields of the item.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatar, behavioursItemRegisterByImage);
            this.iamgeViewBehaviourRowAvatar.setUserId(behavioursItemRegisterById);
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatarStudent, behavioursItemStudentAvatar);
            this.iamgeViewBehaviourRowAvatarStudent.setUserId(behavioursItemStudentId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iamgeViewBehaviourRowLike, behavioursItemInt1BehaviourRowLikeAndroidxAppcatResContentResAppCompatResourcesGetDrawableBehaviourRowLikeContextBehavioursItemInt1IcBehaviourLikeIcBehaviourDisLike);
            this.textViewBehaviourRowActionTitle.setVisibility(behavioursItemActionTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowActionTitleValue, behavioursItemActionTitle);
            this.textViewBehaviourRowActionTitleValue.setVisibility(behavioursItemActionTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowBehaviourTitleValue, behavioursItemBehaviourTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowDateValue, behavioursItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowName, behavioursItemRegisterByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowNameStudent, behavioursItemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowPoint, textViewBehaviourRowPointText);
            this.textViewBehaviourRowPoint.setTextColor(behavioursItemInt1TextViewBehaviourRowPointAndroidColorTextViewBehaviourRowPointGetResourcesGetColorFromResourceTextViewBehaviourRowPointBehavioursItemInt1ColorGreenColorRed);
        }
        // Pushes the deleting-driven visibilities computed under the same mask.
        if ((dirtyFlags & 0x19L) != 0) {

            this.imageViewRowBehaviorMore.setVisibility(imageViewRowBehaviorMoreVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // Writes the "more" area visibility whenever the item or prefs changed.
        if ((dirtyFlags & 0x13L) != 0) {

            this.relativeLayoutRowBehaviorsMore.setVisibility(rowBehaviorsMoreVisibility);
        }


    }

    /**
     * Starts with every bit set, so bindings count as pending until the first pass; the bit
     * meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behavioursItem
        flag 1 (0x2L): prefs
        flag 2 (0x4L): currentRole
        flag 3 (0x8L): behavioursItem.deleting
        flag 4 (0x10L): null
        flags 5, 6 (0x20L, 0x40L): canEdit and prefs.currentSemester false / true
        flags 7, 8 (0x80L, 0x100L): behavioursItem.canEdit == 1 false / true
        flags 9, 11, 13 (0x200L, 0x800L, 0x2000L): behavioursItem.positive == 1 false
        flags 10, 12, 14 (0x400L, 0x1000L, 0x4000L): behavioursItem.positive == 1 true
        flags 15, 16 (0x8000L, 0x10000L): behavioursItem.actionTitle != null false / true
        flags 17, 19 (0x20000L, 0x80000L): behavioursItem.deleting false
        flags 18, 20 (0x40000L, 0x100000L): behavioursItem.deleting true
    flag mapping end*/

}
