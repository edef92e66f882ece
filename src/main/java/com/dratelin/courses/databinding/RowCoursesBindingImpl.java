/*
 * Fills the course row from three inputs: course supplies the icon, title, level title, teacher
 * image, full name and progress, while prefs supplies the user role that decides whether the level
 * title shows. Setters store a value, set a bit in mDirtyFlags and schedule a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 marks course, 0x2 marks prefs and 0x8 marks everything.
 */
package com.dratelin.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.courses.BR;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.courses.Course;
import com.dratelin.data.models.user.UserRole;
import com.dratelin.data.prefs.Prefs;

public class RowCoursesBindingImpl extends RowCoursesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set so the row counts as needing a bind from the outset; the constructor
   * then narrows it to 0x8 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final AppCompatImageView mboundView5;

  @NonNull
  private final AppCompatTextView mboundView6;

  @NonNull
  private final LinearLayout mboundView7;

  @NonNull
  private final AppCompatTextView mboundView9;

  public RowCoursesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects ten views from the layout into an array indexed by binding position;
    // index 8 is the progress bar handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private RowCoursesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[8]
        );
    // Fails at construction when no binding component supplies BindingAdapters, rather than later
    // when executeBindings loads the circle images through it.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clearing each tag removes the marker used to find the view during mapping, leaving the tag
    // free for other use.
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
    // Sets the full-refresh bit so the first pass binds every view even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since bit 0x8 already covers every view.
        mDirtyFlags = 0x8L;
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
    // Returns false for any id other than course, prefs or userRole so the caller knows the
    // variable does not belong to this layout.
    if (BR.course == variableId) {
      setCourse((com.dratelin.data.models.courses.Course) variable);
    }
    else if (BR.prefs == variableId) {
      setPrefs((com.dratelin.data.prefs.Prefs) variable);
    }
    else if (BR.userRole == variableId) {
      setUserRole((com.dratelin.data.models.user.UserRole) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourse(@Nullable Course Course) {
    this.mCourse = Course;
    // The bit is set under the same lock executeBindings uses to take the flags, so a change made
    // during a rebind is kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.course);
    super.requestRebind();
  }

  @Override
  public void setPrefs(@Nullable Prefs Prefs) {
    this.mPrefs = Prefs;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.prefs);
    super.requestRebind();
  }

  @Override
  public void setUserRole(@Nullable UserRole UserRole) {
    // Only stores the value: no bit is set and no rebind is requested, and executeBindings reads
    // the role from prefs rather than from this field.
    this.mUserRole = UserRole;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given zero observed local fields, so there are no field changes to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means setters running during binding set fresh bits
    // that trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.courses.Course course = mCourse;
    boolean userRoleIsTeacher = false;
    java.lang.String courseFullName = null;
    java.lang.String progressText = null;
    com.dratelin.data.prefs.Prefs prefs = mPrefs;
    java.lang.String courseCourseIcon = null;
    java.lang.String courseLevelTitle = null;
    java.lang.String courseCourseTitle = null;
    java.lang.Integer courseProgress = null;
    com.dratelin.data.models.user.UserRole userRole = null;
    boolean progressNull = false;
    java.lang.String progressString = null;
    int progressValue = 0;
    int progressVisibility = 0;
    int levelTitleVisibility = 0;
    java.lang.String courseTeacherImage = null;

    // Mask 0x9 is course-or-all. With progress 42 this yields progressValue 42, progressText "42%"
    // and both progress rows visible; with a null course or null progress, safeUnbox gives 0, the
    // text becomes "0%" and both rows are hidden.
    if ((dirtyFlags & 0x9L) != 0) {



            if (course != null) {
              // read course.courseIcon
              courseCourseIcon = course.getCourseIcon();
              // read course.fullName
              courseFullName = course.getFullName();
              // read course.progress
              courseProgress = course.getProgress();
              // read course.courseTitle
              courseCourseTitle = course.getCourseTitle();
              // read course.levelTitle
              courseLevelTitle = course.getLevelTitle();
              // read course.teacherImage
              courseTeacherImage = course.getTeacherImage();
            }


                // read progress == null
                progressNull = (courseProgress) == (null);
                progressValue = ViewDataBinding.safeUnbox(courseProgress);
            if((dirtyFlags & 0x9L) != 0) {
                if(progressNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read progress == null ? View.GONE : View.VISIBLE
                progressVisibility = progressNull ? View.GONE : View.VISIBLE;


                // read String.valueOf(progress)
                progressString = java.lang.String.valueOf(progressValue);


                // read String.valueOf(progress) + "%"
                progressText = (progressString) + ("%");
    }
    // Mask 0xa is prefs-or-all. A null prefs leaves userRole null, which is not TEACHER, so the
    // level title is hidden; only TEACHER shows it.
    if ((dirtyFlags & 0xaL) != 0) {



                if (prefs != null) {
                    // read prefs.getUserRole()
                    userRole = prefs.getUserRole();
                }


                // read (prefs.getUserRole()) == (UserRole.TEACHER)
                userRoleIsTeacher = (userRole) == (com.dratelin.data.models.user.UserRole.TEACHER);
            if((dirtyFlags & 0xaL) != 0) {
                if(userRoleIsTeacher) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read userRole == UserRole.TEACHER ? View.VISIBLE : View.GONE
                levelTitleVisibility = userRoleIsTeacher ? View.VISIBLE : View.GONE;
    }
    // The level title view takes its visibility from prefs but its text from course, so each part
    // updates only when its own input changed.
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView3.setVisibility(levelTitleVisibility);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Image loading goes through the component's BindingAdapters, which the constructor
        // checked for.
        this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, courseCourseIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseCourseTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseLevelTitle);
        this.mboundView4.setVisibility(progressVisibility);
        this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView5, courseTeacherImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, courseFullName);
        this.mboundView7.setVisibility(progressVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, progressText);
        // Receives the unboxed value, so a null progress sets the bar to 0.
        this.progressBar.setProgress(progressValue);
    }
  }
}
