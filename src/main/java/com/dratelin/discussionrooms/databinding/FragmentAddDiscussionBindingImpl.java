/*
 * Implements the add-discussion binding. It maps the inflated view tree into an array, hands the
 * typed views to the parent constructor and keeps a 64-bit dirty mask. setRoomDetails and
 * invalidateAll set bits and request a rebind. executeBindings later copies and clears the mask
 * under the object's lock, reads title and post from the current RoomDetails, and writes them into
 * two text fields. Nothing observes the RoomDetails object itself, so edits to an object already
 * set appear only after setRoomDetails or invalidateAll is called again.
 */
package com.dratelin.discussionrooms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class FragmentAddDiscussionBindingImpl extends FragmentAddDiscussionBinding {

    /**
     * Always null: this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slots 1 and 2 (title
        // and instructions) have no entry here and are found through the tags the layout places on
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_fragment_add_discussion_room_parent, 3);
        sViewsWithIds.put(R.id.edit_text_fragment_add_discussion_room_students, 4);
        sViewsWithIds.put(R.id.edit_text_fragment_add_discussion_room_lectures, 5);
        sViewsWithIds.put(R.id.switch_fragment_add_discussion_room_hide_comments, 6);
        sViewsWithIds.put(R.id.button_fragment_add_discussion_room_create, 7);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_discussion_room_create, 8);
        sViewsWithIds.put(R.id.error_view_fragment_add_discussion_room, 9);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_discussion_room, 10);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddDiscussionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, giving slots 0 to 10; 10 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.dratelin.core.custom.views.ErrorView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Switch) bindings[6]
            );
        // The tags were only needed by mapBindings. Clearing them leaves these views with null
        // tags.
        this.editTextFragmentAddDiscussionRoomInstructions.setTag(null);
        this.editTextFragmentDiscussionRoomTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of that view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes the text fields even before any RoomDetails
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced. 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a binding pass has not yet consumed the changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set a variable by its BR id. Any other id returns false and changes
        // nothing.
        if (BR.roomDetails == variableId) {
            setRoomDetails((com.dratelin.data.models.discussions.RoomDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomDetails(@Nullable com.dratelin.data.models.discussions.RoomDetails RoomDetails) {
        this.mRoomDetails = RoomDetails;
        synchronized(this) {
            // Bit 0x1 marks the RoomDetails reference as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for a further pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomDetailsTitle = null;
        java.lang.String roomDetailsPost = null;
        com.dratelin.data.models.discussions.RoomDetails roomDetails = mRoomDetails;

        // Mask 0x3 covers both RoomDetails replacement (0x1) and full invalidation (0x2). After
        // construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null RoomDetails leaves both strings null, which clears the title and
                // instructions fields.
                if (roomDetails != null) {
                    // read roomDetails.title
                    roomDetailsTitle = roomDetails.getTitle();
                    // read roomDetails.post
                    roomDetailsPost = roomDetails.getPost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the new text equals the field's current text, so an
            // unchanged value does not reset what the user is editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddDiscussionRoomInstructions, roomDetailsPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentDiscussionRoomTitle, roomDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
