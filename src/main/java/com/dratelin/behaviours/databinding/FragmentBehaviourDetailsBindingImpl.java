/*
 * Connects a Behaviour to the details layout's views. The constructor collects the layout's views
 * into an array by slot, hands them to the base class, and marks everything stale. A bitmask
 * records what is stale: setBehaviour sets 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears the mask under the lock. If either bit is set, it reads all the behaviour's getters
 * and writes them into the views. Changes on an observed behaviour only mark it stale when they
 * come as a whole-object notification.
 */
package com.dratelin.behaviours.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.behaviours.BR;
import com.dratelin.behaviours.R;

public class FragmentBehaviourDetailsBindingImpl extends FragmentBehaviourDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views listed here have ids but no bound expression and fill slots 13 to 25 of the bindings
    // array. Slot 0 is the root card, and slots 1 to 12 hold the views whose text or image is
    // bound.
    sViewsWithIds = new SparseIntArray();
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
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public FragmentBehaviourDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the bindings array length, covering indices 0 through 25, one past the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentBehaviourDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count for the single observed variable, registered as local
    // field 0. Each cast picks a slot for a base-class field; for example bindings[2] becomes the
    // avatar view and bindings[1] the row title.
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
    // executeBindings calls mBindingComponent.getBindingAdapters(), so construction throws here
    // when no binding component was supplied, instead of failing later during a rebind.
    ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
    // Clearing these tags removes the markers mapBindings used to locate bound views, so they do
    // not remain on the views.
    this.iamgeViewBehaviourRowAvatarStudentDetails.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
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
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Sets the full-invalidate bit, so the first pass writes every bound view even if no behaviour
    // is ever set; those views then receive null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1; nothing is lost because executeBindings
        // treats either bit the same.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still pending, including the all-ones initial value before
        // invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than BR.behaviour, so callers can tell the variable
    // does not belong to this layout.
    boolean variableSet = true;
    if (BR.behaviour == variableId) {
      setBehaviour((com.dratelin.data.models.behaviours.Behaviour) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBehaviour(@Nullable com.dratelin.data.models.behaviours.Behaviour Behaviour) {
    // Switches observation from the previous behaviour to this one under local field 0, so its
    // notifications arrive at onFieldChange case 0.
    updateRegistration(0, Behaviour);
    this.mBehaviour = Behaviour;
    synchronized(this) {
      // OR keeps a pending full-invalidate bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.behaviour);
    // The field and the dirty bit are set before the rebind is requested, so the scheduled pass
    // reads the new value.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one registered; any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeBehaviour((com.dratelin.data.models.behaviours.Behaviour) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBehaviour(com.dratelin.data.models.behaviours.Behaviour Behaviour, int fieldId) {
    // Only a whole-object notification marks the behaviour dirty. A notification for one specific
    // property id returns false, and the views keep their old values until something else triggers
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared inside the lock, so changes that arrive while views are being
    // written set fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String behaviourBehaviorPoint = null;
    java.lang.String behaviourDetails = null;
    java.lang.String behaviourStudentUserId = null;
    java.lang.String behaviourDate = null;
    com.dratelin.data.models.behaviours.Behaviour behaviour = mBehaviour;
    java.lang.String behaviourActionPoint = null;
    java.lang.String behaviourBehaviorDescription = null;
    java.lang.String behaviourCourseTitle = null;
    java.lang.String behaviourStudentAvatar = null;
    java.lang.String behaviourActionTitle = null;
    java.lang.String behaviourStudentName = null;
    java.lang.String behaviourActionDescription = null;
    java.lang.String behaviourBehaviorTitle = null;

    // The mask 0x3 covers both bits. Flags of 0x2 from invalidateAll alone still cause every
    // getter to be read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null behaviour every local stays null, so the writes below clear the views rather
        // than skipping them.
        if (behaviour != null) {
          // read behaviour.behaviorPoint
          behaviourBehaviorPoint = behaviour.getBehaviorPoint();
          // read behaviour.details
          behaviourDetails = behaviour.getDetails();
          // read behaviour.studentUserId
          behaviourStudentUserId = behaviour.getStudentUserId();
          // read behaviour.date
          behaviourDate = behaviour.getDate();
          // read behaviour.actionPoint
          behaviourActionPoint = behaviour.getActionPoint();
          // read behaviour.behaviorDescription
          behaviourBehaviorDescription = behaviour.getBehaviorDescription();
          // read behaviour.courseTitle
          behaviourCourseTitle = behaviour.getCourseTitle();
          // read behaviour.studentAvatar
          behaviourStudentAvatar = behaviour.getStudentAvatar();
          // read behaviour.actionTitle
          behaviourActionTitle = behaviour.getActionTitle();
          // read behaviour.studentName
          behaviourStudentName = behaviour.getStudentName();
          // read behaviour.actionDescription
          behaviourActionDescription = behaviour.getActionDescription();
          // read behaviour.behaviorTitle
          behaviourBehaviorTitle = behaviour.getBehaviorTitle();
        }
    }
    // Uses the same mask as the read block, so views are written exactly when values were read.
    // behaviourBehaviorTitle feeds both the title value view and the row title. The three HtmlView
    // casts require those slots to hold HtmlView instances.
    if ((dirtyFlags & 0x3L) != 0) {

        // this.iamgeViewBehaviourRowAvatarStudentDetails.circleImageUrl
        mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatarStudentDetails, behaviourStudentAvatar);
        // this.iamgeViewBehaviourRowAvatarStudentDetails.userId
        this.iamgeViewBehaviourRowAvatarStudentDetails.setUserId(behaviourStudentUserId);
        // this.textViewBehaviourDetailsActionDescriptionValue.text
        ((com.dratelin.core.custom.views.HtmlView) this.textViewBehaviourDetailsActionDescriptionValue).setText(behaviourActionDescription);
        // this.textViewBehaviourDetailsActionPointValue.text
        this.textViewBehaviourDetailsActionPointValue.setText(behaviourActionPoint);
        // this.textViewBehaviourDetailsActionTitleValue.text
        this.textViewBehaviourDetailsActionTitleValue.setText(behaviourActionTitle);
        // this.textViewBehaviourDetailsBehaviourTitleValue.text
        this.textViewBehaviourDetailsBehaviourTitleValue.setText(behaviourBehaviorTitle);
        // this.textViewBehaviourDetailsCourseTitleValue.text
        this.textViewBehaviourDetailsCourseTitleValue.setText(behaviourCourseTitle);
        // this.textViewBehaviourDetailsDateValue.text
        this.textViewBehaviourDetailsDateValue.setText(behaviourDate);
        // this.textViewBehaviourDetailsDescriptionPointValue.text
        this.textViewBehaviourDetailsDescriptionPointValue.setText(behaviourBehaviorPoint);
        // this.textViewBehaviourDetailsDescriptionValue.text
        ((com.dratelin.core.custom.views.HtmlView) this.textViewBehaviourDetailsDescriptionValue).setText(behaviourBehaviorDescription);
        // this.textViewBehaviourDetailsDetailsValue.text
        ((com.dratelin.core.custom.views.HtmlView) this.textViewBehaviourDetailsDetailsValue).setText(behaviourDetails);
        // this.textViewBehaviourRowNameStudentDetails.text
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowNameStudentDetails, behaviourStudentName);
        // this.textViewBehaviourRowTitleDetails.text
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowTitleDetails, behaviourBehaviorTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): behaviour
      flag 1 (0x2L): null
    flag mapping end*/
}
