/*
 * Pushes a DiscussionRoom and a Prefs into the row's views and tracks what changed in a bit mask,
 * so each pass touches only the affected views: 0x1 means a new room, 0x2 new prefs, 0x4 a change
 * to the room's deleting property, and 0x8 redraw everything. Setters and property callbacks set
 * bits under a lock and request a rebind. executeBindings later snapshots and clears the mask,
 * reads the values it needs, and writes the texts, the avatar and two visibilities. The room is
 * observed at local slot 0, so its property changes arrive through onFieldChange; prefs are not
 * observed, so only a new setPrefs call refreshes them.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionRoomBindingImpl extends RowDiscussionRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions; mapBindings places them at the array
     * slots given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_row_discussion_room_more, 8);
        sViewsWithIds.put(R.id.text_view_row_discussion_room_title_label, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 2 of the bindings array; visible only while the room's deleting flag is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array, finding bound views by their
     * binding tags and the others through sViewsWithIds.
     */
    public RowDiscussionRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowDiscussionRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the more layout, 3 the avatar, and 4 to 7 the teacher name, title, date and
        // comments count; the leading 1 is the single observed field, the room.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Requires a non-null binding component, because executeBindings calls
        // getBindingAdapters() on it to load the avatar image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // The binding tags were needed only while mapBindings located these views, so they are
        // cleared now.
        this.imageViewRowDiscussionRoomAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.relativeLayoutRowDiscussionRoomMore.setTag(null);
        this.textViewRowDiscussionCommentsCount.setTag(null);
        this.textViewRowDiscussionDate.setTag(null);
        this.textViewRowDiscussionRoomTeacherName.setTag(null);
        this.textViewRowDiscussionRoomTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits; 0x8 alone matches all three masks
                // tested in executeBindings (0x9, 0xa and 0xd), so every view is rewritten.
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
        // Dispatches by BR id; an id this layout does not declare leaves both variables untouched
        // and returns false.
        if (BR.discussionRoom == variableId) {
            setDiscussionRoom((com.dratelin.data.models.discussions.DiscussionRoom) variable);
        }
        else if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscussionRoom(@Nullable com.dratelin.data.models.discussions.DiscussionRoom discussionRoom) {
        // Moves the observer from the previous room to this one at slot 0, the slot onFieldChange
        // checks; passing null stops observing.
        updateRegistration(0, discussionRoom);
        this.mDiscussionRoom = discussionRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionRoom);
        super.requestRebind();
    }
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs prefs) {
        // Prefs is not registered for observation, so a change inside the same Prefs object is not
        // seen until setPrefs is called again.
        this.mPrefs = prefs;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so new Prefs re-evaluate only the more layout's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored and reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscussionRoom((com.dratelin.data.models.discussions.DiscussionRoom) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscussionRoom(com.dratelin.data.models.discussions.DiscussionRoom DiscussionRoom, int fieldId) {
        // _all means the whole room may have changed, so it is treated like a new room (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during this pass survive
        // for the next one rather than being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionRoom discussionRoom = mDiscussionRoom;
        java.lang.String discussionRoomTeacherName = null;
        java.lang.String discussionRoomTeacherImage = null;
        java.lang.String discussionRoomCreatorId = null;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        java.lang.String discussionRoomCommentsCounts = null;
        java.lang.String discussionRoomTitle = null;
        java.lang.String discussionRoomCreated = null;
        // These defaults hold when room or prefs is null: texts stay null and both flags false, so
        // both visibilities come out GONE.
        int boolean_deletingViewVISIBLEViewGONE = 0;
        boolean discussionRoomDeleting = false;
        int boolean_currentSemesterViewVISIBLEViewGONE = 0;
        boolean prefsCurrentSemester = false;

        // 0xd is 0x1 | 0x4 | 0x8: a new room, a deleting change or a full redraw.
        if ((dirtyFlags & 0xdL) != 0) {



                // Text fields are read only under mask 0x9, a new room or a full redraw; a
                // deleting-only change skips them.
                if ((dirtyFlags & 0x9L) != 0 && discussionRoom != null) {
                    // read discussionRoom.teacherName
                    discussionRoomTeacherName = discussionRoom.getTeacherName();
                    // read discussionRoom.teacherImage
                    discussionRoomTeacherImage = discussionRoom.getTeacherImage();
                    // read discussionRoom.creatorId
                    discussionRoomCreatorId = discussionRoom.getCreatorId();
                    // read discussionRoom.commentsCounts
                    discussionRoomCommentsCounts = discussionRoom.getCommentsCounts();
                    // read discussionRoom.title
                    discussionRoomTitle = discussionRoom.getTitle();
                    // read discussionRoom.created
                    discussionRoomCreated = discussionRoom.getCreated();
                }


                if (discussionRoom != null) {
                    // read discussionRoom.deleting
                    discussionRoomDeleting = discussionRoom.getDeleting();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(discussionRoomDeleting) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read discussionRoom.deleting ? View.VISIBLE : View.GONE
                boolean_deletingViewVISIBLEViewGONE = ((discussionRoomDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is 0x2 | 0x8: new prefs or a full redraw.
        if ((dirtyFlags & 0xaL) != 0) {



                if (prefs != null) {
                    // read prefs.currentSemester
                    prefsCurrentSemester = prefs.isCurrentSemester();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(prefsCurrentSemester) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read prefs.currentSemester ? View.VISIBLE : View.GONE
                boolean_currentSemesterViewVISIBLEViewGONE = ((prefsCurrentSemester) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setDiscussionRoom alone the mask is 0x1, which matches 0x9 and 0xd but
        // not 0xa, so the texts, the avatar and the progress bar are written while the more layout
        // keeps its visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDiscussionRoomAvatar, discussionRoomTeacherImage);
            this.imageViewRowDiscussionRoomAvatar.setUserId(discussionRoomCreatorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentsCount, discussionRoomCommentsCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionDate, discussionRoomCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionRoomTeacherName, discussionRoomTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionRoomTitle, discussionRoomTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(boolean_deletingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.relativeLayoutRowDiscussionRoomMore.setVisibility(boolean_currentSemesterViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
