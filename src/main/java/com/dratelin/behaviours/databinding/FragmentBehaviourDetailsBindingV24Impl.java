/*
 * Fills a behaviour-details card layout from a single observed Behaviour model. Construction maps
 * the inflated views into a 26-entry array for FragmentBehaviourDetailsBinding, clears their tags
 * and requests an initial bind. Setting the model records dirty bit 0x1, and invalidateAll records
 * 0x2. executeBindings consumes those bits under the object lock and copies each Behaviour
 * getter's value into its view, partly through the BindingAdapters obtained from the
 * DataBindingComponent.
 */
package com.dratelin.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.behaviours.BR;
import com.dratelin.behaviours.R;
import com.google.android.material.textview.MaterialTextView;

public class FragmentBehaviourDetailsBindingV24Impl extends FragmentBehaviourDetailsBinding {

    /**
     * With no included layouts, mapBindings only scans this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views found by id into slots 13 to 25. Slots 0 to 12 come from the root
     * and tagged views, so the two ranges must not overlap.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.behavior_row_details_title, 13);
        sViewsWithIds.put(R.id.button_activity_login_submit, 14);
        sViewsWithIds.put(R.id.behavior_student_row_details, 15);
        sViewsWithIds.put(R.id.text_view_behaviour_details_course_title, 16);
        sViewsWithIds.put(R.id.text_view_behaviour_details_behaviour_title, 17);
        sViewsWithIds.put(R.id.text_view_behaviour_details_details, 18);
        sViewsWithIds.put(R.id.text_view_behaviour_details_description, 19);
        sViewsWithIds.put(R.id.text_view_behaviour_details_description_point, 20);
        sViewsWithIds.put(R.id.text_view_behaviour_details_action_title, 21);
        sViewsWithIds.put(R.id.text_view_behaviour_details_action_description, 22);
        sViewsWithIds.put(R.id.text_view_behaviour_details_action_point, 23);
        sViewsWithIds.put(R.id.text_view_behaviour_details_date, 24);
        sViewsWithIds.put(R.id.button_behaviour_details_download_attachment_button, 25);
    }
    /**
     * Holds bindings[0], the root, so its tag can be reset in the constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public FragmentBehaviourDetailsBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single mapBindings pass over root yields all 26 view references before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentBehaviourDetailsBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, the slot 0 used for the Behaviour. Every
        // index must match the slot assigned by tag or by sViewsWithIds; a mismatch breaks the
        // cast or binds the wrong view.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[25]
                , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Throws during construction if the component lacks BindingAdapters, rather than failing
        // later inside executeBindings where getBindingAdapters() is called.
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Resets the tags that marked these views for mapBindings.
        this.iamgeViewBehaviourRowAvatarStudentDetails.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.textViewBehaviourDetailsActionDescriptionValue.setTag(null);
        this.textViewBehaviourDetailsActionPointValue.setTag(null);
        this.textViewBehaviourDetailsActionTitleValue.setTag(null);
        this.textViewBehaviourDetailsBehaviourTitleValue.setTag(null);
        this.textViewBehaviourDetailsCourseTitleValue.setTag(null);
        this.textViewBehaviourDetailsDateValue.setTag(null);
        this.textViewBehaviourDetailsDescriptionPointValue.setTag(null);
        this.textViewBehaviourDetailsDescriptionValue.setTag(null);
        this.textViewBehaviourDetailsDetailsValue.setTag(null);
        this.textViewBehaviourRowNameStudentDetails.setTag(null);
        this.textViewBehaviourRowTitleDetails.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Requests the initial bind, so the views show model data rather than layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.behaviour == variableId) {
            setBehaviour((com.dratelin.data.models.behaviours.Behaviour) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBehaviour(@Nullable com.dratelin.data.models.behaviours.Behaviour Behaviour) {
        updateRegistration(0, Behaviour);
        this.mBehaviour = Behaviour;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.behaviour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBehaviour((com.dratelin.data.models.behaviours.Behaviour) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBehaviour(com.dratelin.data.models.behaviours.Behaviour Behaviour, int fieldId) {
        // Marks the Behaviour bit dirty only for BR._all. Events for one named property return
        // false without scheduling work here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the bits out under the lock; bits set by a concurrent setter after this point
        // cause a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String behaviourBehaviorPoint = null;
        java.lang.String behaviourBehaviorDescription = null;
        java.lang.String stringValueDate = null;
        java.lang.String behaviourActionTitle = null;
        java.lang.String behaviourStudentName = null;
        java.lang.String behaviourStudentUserId = null;
        java.lang.String behaviourActionPoint = null;
        java.lang.String behaviourDetails = null;
        // A single read of mBehaviour keeps this pass consistent if another thread calls
        // setBehaviour.
        com.dratelin.data.models.behaviours.Behaviour behaviour = mBehaviour;
        java.lang.String behaviourStudentAvatar = null;
        java.lang.String behaviourBehaviorTitle = null;
        java.lang.String behaviourActionDescription = null;
        java.lang.String behaviourCourseTitle = null;

        // Worked case: setBehaviour gives 0x1 and 0x1 & 0x3 = 1, invalidateAll gives 0x2 and 0x2 &
        // 0x3 = 2, so either triggers the reads; 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all twelve locals null, and those nulls are what the views
            // receive.
            if (behaviour != null) {
                // read behaviour.behaviorPoint
                behaviourBehaviorPoint = behaviour.getBehaviorPoint();
                // read behaviour.behaviorDescription
                behaviourBehaviorDescription = behaviour.getBehaviorDescription();
                // read behaviour.date
                stringValueDate = behaviour.getDate();
                // read behaviour.actionTitle
                behaviourActionTitle = behaviour.getActionTitle();
                // read behaviour.studentName
                behaviourStudentName = behaviour.getStudentName();
                // read behaviour.studentUserId
                behaviourStudentUserId = behaviour.getStudentUserId();
                // read behaviour.actionPoint
                behaviourActionPoint = behaviour.getActionPoint();
                // read behaviour.details
                behaviourDetails = behaviour.getDetails();
                // read behaviour.studentAvatar
                behaviourStudentAvatar = behaviour.getStudentAvatar();
                // read behaviour.behaviorTitle
                behaviourBehaviorTitle = behaviour.getBehaviorTitle();
                // read behaviour.actionDescription
                behaviourActionDescription = behaviour.getActionDescription();
                // read behaviour.courseTitle
                behaviourCourseTitle = behaviour.getCourseTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar through the adapter, then gives the same PublicProfileImageView the
            // student user id.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatarStudentDetails, behaviourStudentAvatar);
            this.iamgeViewBehaviourRowAvatarStudentDetails.setUserId(behaviourStudentUserId);
            // These casts succeed only if the views are MaterialTextView instances at runtime;
            // otherwise binding throws ClassCastException.
            this.mBindingComponent.getBindingAdapters().setHtmlText((MaterialTextView) this.textViewBehaviourDetailsActionDescriptionValue, behaviourActionDescription);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.textViewBehaviourDetailsActionPointValue, behaviourActionPoint);
            this.textViewBehaviourDetailsActionTitleValue.setText(behaviourActionTitle);
            this.textViewBehaviourDetailsBehaviourTitleValue.setText(behaviourBehaviorTitle);
            this.textViewBehaviourDetailsCourseTitleValue.setText(behaviourCourseTitle);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.textViewBehaviourDetailsDateValue, stringValueDate);
            this.textViewBehaviourDetailsDescriptionPointValue.setText(behaviourBehaviorPoint);
            this.mBindingComponent.getBindingAdapters().setHtmlText((MaterialTextView) this.textViewBehaviourDetailsDescriptionValue, behaviourBehaviorDescription);
            this.mBindingComponent.getBindingAdapters().setHtmlText((MaterialTextView) this.textViewBehaviourDetailsDetailsValue, behaviourDetails);
            // Unlike setText on the view directly, TextViewBindingAdapter.setText leaves the view
            // untouched when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowNameStudentDetails, behaviourStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowTitleDetails, behaviourBehaviorTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
