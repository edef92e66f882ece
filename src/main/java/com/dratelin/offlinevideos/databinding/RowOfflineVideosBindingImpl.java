/*
 * Writes a saved-video row: the cover from the attachment's right cover image url, the title, and
 * the course name. The course name is the Arabic course title when prefs say the language is "ar"
 * and that title exists. setLibrary and setPrefs each raise their own dirty bit and ask for a
 * rebind. executeBindings then takes and clears all bits and rewrites every view whenever any bit
 * is set. The cover goes through the BindingAdapters of the binding component, so the component is
 * required at construction.
 */
package com.dratelin.offlinevideos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.BR;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.offlinevideos.R;

/**
 * Row binding of a saved video: its cover, title, and its course in the app's language (prefs).
 */
public class RowOfflineVideosBindingImpl extends RowOfflineVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete image has no binding expression, so it is found by its id and placed in slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewRowOfflineDelete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowOfflineVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the cover, 2 the title and 3 the course, found by
        // their binding tags, and 4 is the delete image, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowOfflineVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at construction, not at the first binding, when the component lacks the
        // BindingAdapters that executeBindings calls for the cover.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewRowOfflineCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowOfflineCourse.setTag(null);
        this.textViewRowOfflineTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown variable id returns false, so the caller knows nothing was set.
        boolean variableSet = true;
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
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
            mDirtyFlags = 0;
        }
        java.lang.String libraryTitle = null;
        java.lang.String libraryCourse = null;
        java.lang.String libraryCover = null;
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        boolean prefsLanguageAr = false;

        // The mask 0x7 covers library, prefs and full invalidation, so a change to either variable
        // recomputes all three values; for example, setPrefs alone leaves 0x2, which passes the
        // mask, and the course text switches language.
        if ((dirtyFlags & 0x7L) != 0) {
                if (prefs != null) {
                    // read prefs.language == "ar"
                    prefsLanguageAr = "ar".equals(prefs.getLanguage());
                }
                if (library != null) {
                    // read library.attachmentTitle
                    libraryTitle = library.getAttachmentTitle();
                    // read library.rightCoverImageUrl
                    libraryCover = library.getRightCoverImageUrl();
                    // read prefsLanguageAr ? library.courseTitleAra : library.courseTitle
                    libraryCourse = prefsLanguageAr && library.getCourseTitleAra() != null ? library.getCourseTitleAra() : library.getCourseTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null library leaves the url and both texts null, and those nulls are still written
            // to the views.
            mBindingComponent.getBindingAdapters().setImageUrl(this.imageViewRowOfflineCover, libraryCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowOfflineCourse, libraryCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowOfflineTitle, libraryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): library
        flag 1 (0x2L): prefs
        flag 2 (0x4L): null
    flag mapping end*/
}
