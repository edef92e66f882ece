/*
 * Shows a ClassActivity in a card row. The title, description and status name go into three text
 * views, and the status background colour tints the status view. setClassActivity or setVariable
 * stores the value, sets a dirty flag and asks for a rebind. executeBindings later copies and
 * clears the flags under the lock and writes the new values. The constructor maps the layout's
 * views into a bindings array, passes the id-bearing views to the parent and keeps the tagged text
 * views and card privately.
 */
package com.dratelin.pakistan_clicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.pakistan_clicker.BR;
import com.dratelin.pakistan_clicker.R;

public class RowActivitiesPakistanClickerBindingImpl extends RowActivitiesPakistanClickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that carry an android id are mapped to fixed slots in the bindings array. Slots 4 to 6
    // feed the parent's public fields, and slots 0 to 3 are the card and text views bound below.
    sViewsWithIds.put(R.id.appCompatImageView, 4);
    sViewsWithIds.put(R.id.linearLayout2, 5);
    sViewsWithIds.put(R.id.linearLayout, 6);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public RowActivitiesPakistanClickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowActivitiesPakistanClickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields. None are observed, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clearing each tag after mapping leaves the views without the binding markers used to find
    // them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks every value dirty, so the first executeBindings writes all views even before a
    // ClassActivity is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all flag. executeBindings masks with 0x3, so either this flag or
        // the classActivity flag causes a full write.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a write is still owed to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the classActivity variable is known. Any other id changes nothing and returns false.
    if (BR.classActivity == variableId) {
      setClassActivity((com.dratelin.data.models.pakistanclicker.ClassActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClassActivity(@Nullable com.dratelin.data.models.pakistanclicker.ClassActivity ClassActivity) {
    this.mClassActivity = ClassActivity;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to read and clear the flags,
      // so a value set during a rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.classActivity);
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags together lets a change that arrives mid-binding set fresh
      // flags and schedule another pass.
      mDirtyFlags = 0;
    }
    java.lang.String classActivityTitle = null;
    com.dratelin.data.models.pakistanclicker.ClassActivity classActivity = mClassActivity;
    java.lang.String classActivityDescription = null;
    java.lang.String classActivityStatusStatusName = null;
    com.dratelin.data.models.pakistanclicker.ClassActivityStatusTypes classActivityStatus = null;
    int classActivityStatusBackgroundColorInt0 = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null ClassActivity leaves title, description and status null, so all three texts are
        // cleared and the colour stays 0.
        if (classActivity != null) {
          // read classActivity.description
          classActivityDescription = classActivity.getDescription();
          // read classActivity.title
          classActivityTitle = classActivity.getTitle();
          // read classActivity.status
          classActivityStatus = classActivity.getStatus();
        }


        // The context comes from the root view because the status type resolves its colour and
        // name from resources.
        if (classActivityStatus != null) {
          // read classActivity.status.backgroundColor
          classActivityStatusBackgroundColorInt0 = classActivityStatus.getBackgroundColor(getRoot().getContext());
          // read classActivity.status.statusName
          classActivityStatusStatusName = classActivityStatus.getStatusName(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classActivityTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classActivityDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, classActivityStatusStatusName);
      // setBackgroundTintList exists only from API 21, so older devices keep the layout's own
      // background. A colour of 0 gives a fully transparent tint.
      if (getBuildSdkInt() >= 21) {
        this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(classActivityStatusBackgroundColorInt0));
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): classActivity
      flag 1 (0x2L): null
    flag mapping end*/
}
