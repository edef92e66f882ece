/*
 * Keeps a row's views in step with its ObservableBook through a bit set of dirty flags. setBook
 * registers for the book's property changes and marks the whole book dirty. onChangeBook turns a
 * progress or state change into its own bit. executeBindings then takes and clears the flags and
 * updates only the views whose inputs changed. invalidateAll sets a bit that forces every view to
 * refresh, and the constructor calls it so a new row is drawn in full once.
 */
package com.dratelin.books.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.BR;
import com.dratelin.books.R;
import com.dratelin.data.binding.BindingAdapters;

/**
 * Row binding of a book: cover, title and description from the book, and the download button's
 * progress and state, which it observes.
 */
public class RowBookBindingImpl extends RowBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that get no bound value are found by id into slots 5 and 6 of the bindings array;
        // slots 0 to 4 hold the root and the bound views.
        sViewsWithIds.put(R.id.cardCoverBook, 5);
        sViewsWithIds.put(R.id.layoutDownload, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a 7-slot array, and the cast list below
        // reads that array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at once if no binding component was supplied, because executeBindings calls
        // getBindingAdapters on it for the cover image and the button state.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The binding tags were needed only for the lookup above, so they are cleared here.
        this.downloadButtonProgress.setTag(null);
        this.imageViewRowBookCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowBookDescription.setTag(null);
        this.textViewRowBookTitle.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so the next pass refreshes all
                // views even when no book field has changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 full-refresh bit, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.book == variableId) {
            setBook((com.dratelin.books.ObservableBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.dratelin.books.ObservableBook Book) {
        // Local field 0 is the book. Registering it drops the listener on the old book and adds
        // one on the new book, so the new book's notifyPropertyChanged calls reach onFieldChange.
        // A null book only removes the listener.
        updateRegistration(0, Book);
        this.mBook = Book;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so title, description, cover, progress
            // and state are all read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the book registered in setBook, is the only observed object; any
                // other id is ignored.
                return onChangeBook((com.dratelin.books.ObservableBook) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBook(com.dratelin.books.ObservableBook Book, int fieldId) {
        // A change to all properties (BR._all, as sent by notifyChange) is treated like a new
        // book.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other fields means no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bookState = 0;
        int bookProgress = 0;
        java.lang.String bookTitle = null;
        java.lang.String bookDescription = null;
        java.lang.String bookCoverImgLink = null;
        com.dratelin.books.ObservableBook book = mBook;

        // Each value is read only if one of its bits is set. With a null book, the defaults above
        // (0 and null) are bound instead.
        if ((dirtyFlags & 0xfL) != 0) {
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (book != null) {
                        // read book.state
                        bookState = book.getState();
                    }
            }
            if (((dirtyFlags & 0x9L) != 0)) {
                    if (book != null) {
                        // read book.title
                        bookTitle = book.getTitle();
                        // read book.description
                        bookDescription = book.getDescription();
                        // read book.coverImgLink
                        bookCoverImgLink = book.getCoverImgLink();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (book != null) {
                        // read book.progress
                        bookProgress = book.getProgress();
                    }
            }
        }
        // Example: progress and state both changed gives flags 0x6. Both 0x6 & 0xb and 0x6 & 0xd
        // are non-zero, while 0x6 & 0x9 is 0, so the button gets both updates and the texts and
        // cover are not touched.
        if ((dirtyFlags & 0xbL) != 0) {
            this.downloadButtonProgress.setCurrentProgress(bookProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            mBindingComponent.getBindingAdapters().setState(this.downloadButtonProgress, bookState);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Cover, description and title share the 0x9 mask because they are read-only values of
            // the book, so only a new book or a full refresh can change them.
            mBindingComponent.getBindingAdapters().setImageUrl(this.imageViewRowBookCover, bookCoverImgLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowBookDescription, bookDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowBookTitle, bookTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): book.progress
        flag 2 (0x4L): book.state
        flag 3 (0x8L): null
    flag mapping end*/
}
