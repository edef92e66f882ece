/*
 * Binds one InvoiceType to a checkbox row in both directions. executeBindings writes the type's
 * name and selected flag into the title and the checkbox, and an inverse listener writes the
 * checkbox state back through setSelected when the user toggles it. Dirty bit 0x1 marks a new
 * InvoiceType and 0x2 marks a full refresh, and only a full refresh attaches the inverse listener.
 */
package com.dratelin.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.payments.BR;
import com.dratelin.payments.R;

public class RowInvoiceTypeBindingImpl extends RowInvoiceTypeBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views without binding expressions are found by id and placed at slots 3 and 4 of the
    // bindings array.
    sViewsWithIds.put(R.id.row_course_frameLayout_parent_checkBox, 3);
    sViewsWithIds.put(R.id.row_lecture_view_line, 4);
  }
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener rowCourseMaterialCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the checked state of the checkbox changes; it reads the new state and copies it
    // into the bound InvoiceType. The listener lives in a field so that one instance is attached
    // once in executeBindings.
    @Override
    public void onChange() {
      // Inverse of invoiceType.selected
      //         is invoiceType.setSelected((boolean) callbackArg_0)
      boolean callbackArg0 = rowCourseMaterialCheckBox.isChecked();
      // localize variables for thread safety
      // invoiceType != null
      boolean invoiceTypeJavaLangObjectNull = false;
      // invoiceType
      com.dratelin.data.models.payment.InvoiceType invoiceType = mInvoiceType;



      // With no InvoiceType bound, the new checkbox state is dropped.
      invoiceTypeJavaLangObjectNull = (invoiceType) != (null);
      if (invoiceTypeJavaLangObjectNull) {



        invoiceType.setSelected((boolean) callbackArg0);
      }
    }
  };

  public RowInvoiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowInvoiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[3]
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.view.View) bindings[4]
      );
    // Slot 0 is the root ConstraintLayout; its tag and the tags of the two bound children are
    // cleared after mapping.
    this.ConstraintLayoutParent.setTag(null);
    this.rowCourseMaterialCheckBox.setTag(null);
    this.rowCourseTxtViewTitle.setTag(null);
    setRootTag(root);
    // Sets 0x2 so that the first pass fills both views and attaches the inverse listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assignment replaces the field's all-ones starting value with the single full-refresh
            // bit.
            mDirtyFlags = 0x2L;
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
    // Returns false for any other id; a value of the wrong type for invoiceType fails at the cast.
    if (BR.invoiceType == variableId) {
      setInvoiceType((com.dratelin.data.models.payment.InvoiceType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInvoiceType(@Nullable com.dratelin.data.models.payment.InvoiceType InvoiceType) {
    this.mInvoiceType = InvoiceType;
    synchronized(this) {
      // 0x1 falls inside mask 0x3, so the next pass rewrites the title and the checkbox but leaves
      // the listener alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.invoiceType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so there is nothing to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.payment.InvoiceType invoiceType = mInvoiceType;
    java.lang.String invoiceTypeName = null;
    boolean invoiceTypeSelected = false;

    // 0x3 is true when either bit is set. With a null InvoiceType the title becomes null and the
    // checkbox becomes unchecked.
    if ((dirtyFlags & 0x3L) != 0) {

        if (invoiceType != null) {
          // read invoiceType.name
          invoiceTypeName = invoiceType.getName();
          // read invoiceType.selected
          invoiceTypeSelected = invoiceType.getSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowCourseMaterialCheckBox, invoiceTypeSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowCourseTxtViewTitle, invoiceTypeName);
    }
    // Only a full refresh (0x2) attaches listeners. Passing null as the change listener leaves the
    // inverse listener as the only one that reports toggles.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rowCourseMaterialCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, rowCourseMaterialCheckBoxandroidCheckedAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
