/*
 * Connects an inflated fragment layout to typed references for its 108 views that carry ids. The
 * static table gives each view id a slot from 1 to 108. The public constructor walks the view tree
 * with mapBindings to fill a 109-slot array, with slot 0 holding the root RelativeLayout. The
 * private constructor casts each slot and passes it to the superclass in that constructor's
 * parameter order. No variables or observable fields exist, so the binding cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one long under the instance lock.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.R;

/**
 * Concrete binding with no binding expressions: all its work is locating views once at
 * construction and handing them to the FragmentAddAttachmentBinding constructor, then keeping the
 * dirty-flag bookkeeping that the base class expects.
 */
public class FragmentAddAttachmentBindingImpl extends FragmentAddAttachmentBinding  {

    /**
     * Null, so mapBindings treats no view in this tree as an included layout with its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; each value is used as an index into the bindings
        // array, so it must stay below the 109 passed to mapBindings, and two ids given one slot
        // would leave one of those views unreachable.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is never listed here: mapBindings reserves it for the root view, which the
        // private constructor reads back as mboundView0, so numbering starts at 1.
        sViewsWithIds.put(R.id.linear_layout_fragment_add_attachment_parent, 1);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_title, 2);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_description, 3);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_share_on_timeline, 4);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_publish_date, 5);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_publish_time, 6);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_lecture, 7);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_lecture, 8);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_student, 9);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_student, 10);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_attachment_sharing_level, 11);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_preparations, 12);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_attachment_preparations, 13);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_attachment_sharing_to_custom_library, 14);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_sharing_to_custom_library, 15);
        sViewsWithIds.put(R.id.llTags, 16);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_add_tag, 17);
        sViewsWithIds.put(R.id.button_fragment_add_attachment_add_tag, 18);
        sViewsWithIds.put(R.id.chip_group_fragment_add_attachment_tags, 19);
        sViewsWithIds.put(R.id.radio_group_fragment_add_attachment_video_urls, 20);
        // The ids starting with checkbox_ at slots 21, 33, 45, 57 and 69 are cast to RadioButton
        // in the constructor, while slots 4, 71 and 74 are cast to MaterialCheckBox; the layout
        // must declare the matching widget types for those casts to succeed.
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_youtube, 21);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_youtube_link, 22);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_youtube_link, 23);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_youtube_link_1, 24);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_youtube_link_1, 25);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_youtube_link_2, 26);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_youtube_link_2, 27);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_youtube_link_3, 28);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_youtube_link_3, 29);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_youtube_link_4, 30);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_youtube_link_4, 31);
        sViewsWithIds.put(R.id.button_fragment_add_youtube_links, 32);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_viemo, 33);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_vimeo_link, 34);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_vimeo_link, 35);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_vimeo_link_1, 36);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_vimeo_link_1, 37);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_vimeo_link_2, 38);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_vimeo_link_2, 39);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_vimeo_link_3, 40);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_vimeo_link_3, 41);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_vimeo_link_4, 42);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_vimeo_link_4, 43);
        sViewsWithIds.put(R.id.button_fragment_add_vimeo_links, 44);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_one_drive, 45);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_one_drive_link, 46);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_one_drive_link, 47);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_one_drive_link_1, 48);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_one_drive_link_1, 49);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_one_drive_link_2, 50);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_one_drive_link_2, 51);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_one_drive_link_3, 52);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_one_drive_link_3, 53);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_one_drive_link_4, 54);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_one_drive_link_4, 55);
        sViewsWithIds.put(R.id.button_fragment_add_one_drive_links, 56);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_google_drive, 57);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_google_drive_link, 58);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_google_drive_link, 59);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_google_drive_link_1, 60);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_google_drive_link_1, 61);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_google_drive_link_2, 62);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_google_drive_link_2, 63);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_google_drive_link_3, 64);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_google_drive_link_3, 65);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_google_drive_link_4, 66);
        sViewsWithIds.put(R.id.edit_text_fragment_add_attachment_google_drive_link_4, 67);
        sViewsWithIds.put(R.id.button_fragment_add_google_drive_links, 68);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_local_file, 69);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_image, 70);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_allow_download, 71);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_cover_image, 72);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_image_name, 73);
        sViewsWithIds.put(R.id.checkbox_fragment_add_attachment_allow_download_videos, 74);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_file, 75);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_file, 76);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_file_name, 77);
        sViewsWithIds.put(R.id.text_input_fragment_add_attachment_video_read_progress, 78);
        sViewsWithIds.put(R.id.fragment_add_attachment_imgView_video_read_progress, 79);
        sViewsWithIds.put(R.id.fragment_add_attachment_textView_video_read_progress_key, 80);
        sViewsWithIds.put(R.id.fragment_add_attachment_textView_video_read_progress_value, 81);
        // Slot 82 is the first view handed to the superclass constructor, which shows that table
        // order and argument order are independent: the constructor reads slots by number, not by
        // position in this block.
        sViewsWithIds.put(R.id.appCompatImageView5, 82);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_image_1, 83);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_cover_image_1, 84);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_image_name_1, 85);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_fmaterial_1, 86);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_fmaterial_name_1, 87);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_image_2, 88);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_cover_image_2, 89);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_image_name_2, 90);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_fmaterial_2, 91);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_fmaterial_name_2, 92);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_image_3, 93);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_cover_image_3, 94);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_image_name_3, 95);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_fmaterial_3, 96);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_fmaterial_name_3, 97);
        sViewsWithIds.put(R.id.layout_fragment_add_attachment_attach_image_4, 98);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_cover_image_4, 99);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_image_name_4, 100);
        sViewsWithIds.put(R.id.image_view_fragment_add_attachment_attach_fmaterial_4, 101);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_fmaterial_name_4, 102);
        sViewsWithIds.put(R.id.button_fragment_add_more_videos, 103);
        sViewsWithIds.put(R.id.text_view_fragment_add_attachment_file_names, 104);
        sViewsWithIds.put(R.id.button_fragment_add_attachment_upload, 105);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_attachment_upload, 106);
        sViewsWithIds.put(R.id.error_view_fragment_add_attachment, 107);
        // The highest slot is 108, which fixes the array size of 109 in the public constructor;
        // adding a view means adding an entry here, raising that size, and adding a matching cast
        // argument to the super call.
        sViewsWithIds.put(R.id.progress_bar_fragment_attachment, 108);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Used when a view tree of this layout is bound: mapBindings visits root and its descendants
     * and places each view whose id appears in sViewsWithIds at its slot, then the private
     * constructor consumes the resulting array.
     */
    public FragmentAddAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
    }
    /**
     * Split from the public constructor because Java requires super(...) to be the first
     * statement; building the array inside the this(...) arguments lets it exist before the
     * superclass call that needs it.
     */
    private FragmentAddAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each later argument is a slot cast to a concrete widget type, and a view of another type
        // at that slot makes the cast throw ClassCastException during construction. The arguments
        // are positional, so they follow the superclass parameter order rather than slot order:
        // for example, the second argument is slot 13 and the third is slot 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[105]
            , (com.google.android.material.button.MaterialButton) bindings[68]
            , (com.google.android.material.button.MaterialButton) bindings[103]
            , (com.google.android.material.button.MaterialButton) bindings[56]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[71]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[74]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[45]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[21]
            , (com.google.android.material.chip.ChipGroup) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[61]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.dratelin.core.custom.views.ErrorView) bindings[107]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[98]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[106]
            , (android.widget.ProgressBar) bindings[108]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            );
        // Slot 0 holds the root; it is kept here because no superclass parameter takes it, and it
        // must be a RelativeLayout for the cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root carried from inflation before the binding registers itself
        // on the root.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Requests the first binding pass. mDirtyFlags already holds all ones from its
        // initializer, which Java runs after super returns and before this body, so this call
        // changes the value to 0x1.
        invalidateAll();
    }

    /**
     * Setting only bit 0 is enough because no variable or field owns any other bit; requestRebind
     * asks the base class to schedule executeBindings rather than run it here.
     */
    @Override
    public void invalidateAll() {
        // This write uses the same instance lock as hasPendingBindings and executeBindings, so an
        // invalidation on one thread cannot interleave with a reset on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is not held while the base class
        // schedules work.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, and again after each
     * invalidateAll; with no child bindings, this flag word is the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones value and 0x1 read as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, because this binding declares no
     * variables; the argument is ignored whatever it holds, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with zero observed local fields, no observable field change can mark anything
     * dirty or cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending pass. With no expressions to evaluate, its only effect is resetting
     * mDirtyFlags to 0, after which hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
