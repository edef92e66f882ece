/*
 * Implements the work row binding with a two-bit dirty mask. setWorkexp stores the entry, sets bit
 * 1 under the lock and requests a rebind, while invalidateAll sets bit 2 for a full refresh.
 * executeBindings takes and clears the mask in one locked step. When either bit is set, it reads
 * the company name, job title and both dates from the entry and writes them to the three text
 * views, with the two dates joined by a hyphen.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.data.models.profile.WorkExperience;
import com.dratelin.profile.BR;

public class WorkListRowItemBindingImpl extends WorkListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final CardView mboundView0;

  /**
   * Begins with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public WorkListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: the root card at 0 and the three text views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WorkListRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.educationField.setTag(null);
    this.educationSchool.setTag(null);
    this.educationYear.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    if (BR.workexp == variableId) {
      setWorkexp((WorkExperience) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkexp(@Nullable WorkExperience Workexp) {
    this.mWorkexp = Workexp;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.workexp);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind through this
    // method.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkExperience workexp = mWorkexp;
    java.lang.String workexpJobTitle = null;
    java.lang.String workexpCompanyName = null;
    java.lang.String workexpEndDate = null;
    java.lang.String workexpStartDate = null;
    java.lang.String stringFormatted = null;

    // The date text is built even when the entry is null. A start of S and an end of E give S-E.
    // Because Java concatenation writes null as the text "null", a missing end gives S-null and a
    // null entry gives null-null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (workexp != null) {
        // read workexp.jobTitle
        workexpJobTitle = workexp.getJobTitle();
        // read workexp.companyName
        workexpCompanyName = workexp.getCompanyName();
        // read workexp.endDate
        workexpEndDate = workexp.getEndDate();
        // read workexp.startDate
        workexpStartDate = workexp.getStartDate();
      }

      // read (workexp.startDate) + ("-")
      stringFormatted = workexpStartDate + "-";

      // read ((workexp.startDate) + ("-")) + (workexp.endDate)
      stringFormatted = stringFormatted + workexpEndDate;
    }
    // Writes all three views together because each of them depends on the same single entry.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.educationField, workexpCompanyName);
      TextViewBindingAdapter.setText(this.educationSchool, workexpJobTitle);
      TextViewBindingAdapter.setText(this.educationYear, stringFormatted);
    }
  }
}
