/*
 * Concrete binding for the single-filter bottom sheet that wires three buttons to
 * DiscussionRoomFilterHandlers. The constructor maps the eight views, creates one click listener
 * per button with its own id, and calls invalidateAll. The flag that invalidateAll sets makes the
 * next executeBindings attach those listeners. Each click comes back through
 * _internalCallbackOnClick, which reads mFilterHandlers at that moment, so handlers set later
 * still receive clicks without reattaching listeners. mDirtyFlags is the shared state: the setters
 * and invalidateAll set bits under the object lock, and executeBindings takes and clears them.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class BottomSheetSingleFilterationBindingImpl extends BottomSheetSingleFilterationBinding implements com.dratelin.discussionrooms.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found only by id go into slots 4 to 7 of the bindings array; the lower slots hold the
    // root and the three buttons.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_filter_title, 4);
    sViewsWithIds.put(R.id.border3, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.rg_filters_options, 7);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public BottomSheetSingleFilterationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the total slot count: the four id-mapped views plus the root and the three buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BottomSheetSingleFilterationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[5]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (android.widget.ImageButton) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.RadioGroup) bindings[7]
      , (android.widget.ScrollView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Clears the tags mapBindings used to locate these views, and setRootTag then lets
    // DataBindingUtil find this binding from root.
    this.bottomSheetApplyButton.setTag(null);
    this.btnReset.setTag(null);
    this.imageViewBottomSheetClose.setTag(null);
    this.parentConstraintLayout.setTag(null);
    setRootTag(root);
    // click callbacks: 1 = close, 2 = reset, 3 = apply
    mCallback3 = new com.dratelin.discussionrooms.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.dratelin.discussionrooms.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.dratelin.discussionrooms.generated.callback.OnClickListener(this, 2);
    // Sets the 0x4 flag so the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones initial value with just 0x4, the only
        // bit executeBindings acts on.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including 0x2 from setFilterHandlers, even though executeBindings has
      // nothing to update for it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the args or filterHandlers ids; any other id leaves state untouched
    // and returns false.
    if (BR.args == variableId) {
      setArgs((com.dratelin.discussionrooms.filter.SingleFiltrationBottomSheetFragmentArgs) variable);
    }
    else if (BR.filterHandlers == variableId) {
      setFilterHandlers((com.dratelin.discussionrooms.filter.DiscussionRoomFilterHandlers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArgs(@Nullable com.dratelin.discussionrooms.filter.SingleFiltrationBottomSheetFragmentArgs Args) {
    // Only stores the value; no dirty bit or rebind is requested because no binding step here
    // reads args.
    this.mArgs = Args;
  }
  @Override
  public void setFilterHandlers(@Nullable com.dratelin.discussionrooms.filter.DiscussionRoomFilterHandlers FilterHandlers) {
    this.mFilterHandlers = FilterHandlers;
    synchronized(this) {
      // Marks bit 0x2 and schedules a rebind; because executeBindings ignores that bit, the only
      // effect is that later clicks reach the new handlers.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.filterHandlers);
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
      // Snapshot and reset under the lock, so a setter running concurrently sets its bit for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.discussionrooms.filter.DiscussionRoomFilterHandlers filterHandlers = mFilterHandlers;

    // Listeners are attached only after invalidateAll; for example, a pass with dirtyFlags 0x2
    // skips this block and changes nothing.
    if ((dirtyFlags & 0x4L) != 0) {
      this.bottomSheetApplyButton.setOnClickListener(mCallback3);
      this.btnReset.setOnClickListener(mCallback2);
      this.imageViewBottomSheetClose.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.dratelin.discussionrooms.filter.DiscussionRoomFilterHandlers filterHandlers = mFilterHandlers;
    // filterHandlers != null
    boolean filterHandlersJavaLangObjectNull = false;

    switch(sourceId) {
      case 3: {
        filterHandlersJavaLangObjectNull = (filterHandlers) != (null);
        if (filterHandlersJavaLangObjectNull) {
          filterHandlers.onApplyButtonClicked();
        }
        break;
      }
      case 1: {
        filterHandlersJavaLangObjectNull = (filterHandlers) != (null);
        if (filterHandlersJavaLangObjectNull) {
          filterHandlers.onCloseClicked();
        }
        break;
      }
      case 2: {
        filterHandlersJavaLangObjectNull = (filterHandlers) != (null);
        if (filterHandlersJavaLangObjectNull) {
          filterHandlers.onResetClicked();
        }
        break;
      }
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): args
        flag 1 (0x2L): filterHandlers
        flag 2 (0x4L): null
    flag mapping end*/
}
