/*
 * Shows a Course in a card row. It loads two circular images, sets the title, level and teacher
 * name, and shows or hides the progress section. setCourse flags the course dirty and requests a
 * rebind, and executeBindings copies and clears the flags under the lock before writing the
 * values. Prefs is stored but never read while binding. The row needs a binding component that
 * supplies BindingAdapters, because both images load through it.
 */
package com.dratelin.pakistan_clicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.pakistan_clicker.BR;

public class RowCoursesPakistanClickerBindingImpl extends RowCoursesPakistanClickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view in this layout has an id, so every slot is found through layout tags. Slot 8 is the
    // progress bar.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView9;

  public RowCoursesPakistanClickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, covering slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RowCoursesPakistanClickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ProgressBar) bindings[8]
      );
    // Throws if no binding component supplying BindingAdapters was given, because executeBindings
    // calls setCircleImageUrl through that component.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all flag. executeBindings masks with 0x5, so this flag or the
        // course flag forces a full write.
        mDirtyFlags = 0x4L;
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
    // course and prefs are the only known variables. Any other id changes nothing and returns
    // false.
    if (BR.course == variableId) {
      setCourse((com.dratelin.data.models.courses.Course) variable);
    }
    else if (BR.prefs == variableId) {
      setPrefs((com.dratelin.data.prefs.Prefs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCourse(@Nullable com.dratelin.data.models.courses.Course Course) {
    this.mCourse = Course;
    synchronized(this) {
      // The flag is set under the lock that executeBindings uses to read and clear flags, so a
      // course set during a rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.course);
    super.requestRebind();
  }
  public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
    // Only stores the value. No flag is set and no rebind is requested, and executeBindings never
    // reads mPrefs.
    this.mPrefs = Prefs;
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
      // Clearing the flags while copying them means a change during this pass schedules a fresh
      // pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.courses.Course course = mCourse;
    java.lang.String courseCourseIcon = null;
    java.lang.String courseCourseTitle = null;
    java.lang.String coursePercentageAndTextEnablepercentagesProgressvalueS = null;
    java.lang.String courseTeacherImage = null;
    int coursePercentageEnablepercentages = 0;
    java.lang.Integer courseProgress = null;
    java.lang.String courseTeacherFullName = null;
    int courseProgressInt = 0;
    java.lang.String courseLevelTitle = null;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null course leaves every string and the progress null. The texts and images are then
        // cleared and the progress section is hidden.
        if (course != null) {
          // read course.courseIcon
          courseCourseIcon = course.getCourseIcon();
          // read course.progress
          courseProgress = course.getProgress();
          // read course.courseTitle
          courseCourseTitle = course.getCourseTitle();
          // read course.levelTitle
          courseLevelTitle = course.getLevelTitle();
          // read course.fullName
          courseTeacherFullName = course.getFullName();
          // read course.teacherImage
          courseTeacherImage = course.getTeacherImage();
        }


        // read ViewDataBinding.safeUnbox(course.progress)
        courseProgressInt = ViewDataBinding.safeUnbox(courseProgress);
        // read (course.progress) == (null)
        boolean courseProgressIsNull = (courseProgress) == (null);
        // Records in the local flags which side of the progress null test applies. 0x10 is for
        // null and 0x8 for a value.
        if((dirtyFlags & 0x5L) != 0) {
          if(courseProgressIsNull) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
            // read (course.progress) + "%"
            coursePercentageAndTextEnablepercentagesProgressvalueS = String.valueOf(courseProgressInt) + ("%") + ("");

        // read (course.progress) == (null) ? View.GONE : View.VISIBLE
        coursePercentageEnablepercentages = (courseProgressIsNull) ? (View.GONE) : (0);
    }
    // Worked case: a progress of 42 gives the text "42%", shows both percentage sections and sets
    // the bar to 42. A null progress unboxes to 0, so the text becomes "0%", both sections are
    // GONE and the bar is set to 0.
    if ((dirtyFlags & 0x5L) != 0) {

      // Course and teacher images both go through the component's setCircleImageUrl.
      this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, courseCourseIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseCourseTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseLevelTitle);
      // A value of 0 is View.VISIBLE. Both percentage sections share this one visibility value.
      this.mboundView4.setVisibility(coursePercentageEnablepercentages);
      this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView5, courseTeacherImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, courseTeacherFullName);
      this.mboundView7.setVisibility(coursePercentageEnablepercentages);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, coursePercentageAndTextEnablepercentagesProgressvalueS);
      // Uses the unboxed value, so a null progress resets the bar to 0 instead of leaving its old
      // value.
      this.progressBar.setProgress(courseProgressInt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): course
      flag 1 (0x2L): prefs
      flag 2 (0x4L): null
      flag 3 (0x8L): course.progress != null
      flag 4 (0x10L): course.progress == null
    flag mapping end*/
}
