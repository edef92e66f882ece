/*
 * Resolves the layout's views once, at construction, and copies fields of a PublicProfileWrapper
 * into some of them. setPublicProfile (or setVariable) stores the wrapper and sets a dirty bit,
 * and requestRebind schedules executeBindings, which reads every field again and writes them to
 * the views. Bit 0x1 marks a new profile and bit 0x2 a request to rebind everything; either one
 * triggers the same full update. The social buttons, phone and contact views are handed to the
 * base class but never written here.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.profile.BR;
import com.dratelin.profile.R;

/**
 * Binds the personal page of a public profile: photo, name, role, school, email, where the user
 * lives and the place of birth.
 */
public class FragmentPersonalPublicProfileBindingImpl extends FragmentPersonalPublicProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root, so the ids take slots
     * 1 to 20, for 21 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facebook_button, 1);
        sViewsWithIds.put(R.id.instagram_button, 2);
        sViewsWithIds.put(R.id.linkedin_button, 3);
        sViewsWithIds.put(R.id.personal_fragment_contact, 4);
        sViewsWithIds.put(R.id.personal_fragment_edit_text_address, 5);
        sViewsWithIds.put(R.id.personal_fragment_edit_text_city, 6);
        sViewsWithIds.put(R.id.personal_fragment_edit_text_email, 7);
        sViewsWithIds.put(R.id.personal_fragment_edit_text_phone, 8);
        sViewsWithIds.put(R.id.personal_fragment_image, 9);
        sViewsWithIds.put(R.id.personal_fragment_name, 10);
        sViewsWithIds.put(R.id.personal_fragment_role, 11);
        sViewsWithIds.put(R.id.personal_fragment_school_name, 12);
        sViewsWithIds.put(R.id.personal_fragment_score, 13);
        sViewsWithIds.put(R.id.personal_fragment_text_input_address, 14);
        sViewsWithIds.put(R.id.personal_fragment_text_input_city, 15);
        sViewsWithIds.put(R.id.personal_fragment_text_input_email, 16);
        sViewsWithIds.put(R.id.personal_fragment_text_input_phone, 17);
        sViewsWithIds.put(R.id.personal_linear_phone_city, 18);
        sViewsWithIds.put(R.id.personal_linear_social_media, 19);
        sViewsWithIds.put(R.id.twitter_button, 20);
    }
    /**
     * The root view, held in slot 0 of the array that mapBindings fills.
     */
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalPublicProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 21-slot array indexed by sViewsWithIds,
        // so the views are found at construction and not on every bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalPublicProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The wrapper is a plain variable, so changes made
        // inside it are not seen until setPublicProfile is called again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            );
        // Fails at construction when no DataBindingComponent was supplied, because executeBindings
        // calls getBindingAdapters on it for the photo.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind. If no profile is ever set, that bind writes null to every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings tests the mask 0x3, so this
                // bit alone triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings clears them under, so it
            // sees either the flags from before a bind or 0 after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.publicProfile is accepted; any other id returns false and leaves the binding
        // untouched. A value of another type throws ClassCastException at the cast.
        if (BR.publicProfile == variableId) {
            setPublicProfile((com.dratelin.data.models.profile.PublicProfileWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublicProfile(@Nullable com.dratelin.data.models.profile.PublicProfileWrapper PublicProfile) {
        // The wrapper is stored before the dirty bit is set, so a bind started by requestRebind
        // reads the new value. Null is accepted and blanks the bound text views.
        this.mPublicProfile = PublicProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first, and the rebind that follows may
        // run later rather than straight away.
        notifyPropertyChanged(BR.publicProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passed 0), so no field change ever requires a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during a
            // bind sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.profile.PublicProfileWrapper publicProfile = mPublicProfile;
        java.lang.String publicProfileName = null;
        java.lang.String publicProfileSchoolName = null;
        java.lang.String publicProfileEmail = null;
        java.lang.String publicProfileLivesIn = null;
        java.lang.String publicProfilePlaceOfBirth = null;
        java.lang.String publicProfileProfilePicture = null;
        java.lang.String publicProfileRoleIdRoleName = null;

        // The mask 0x3 covers both bits, so either a fresh binding or a new profile reads every
        // field. With a null profile, every local value stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (publicProfile != null) {
                    publicProfileName = publicProfile.getName();
                    publicProfileSchoolName = publicProfile.getSchoolName();
                    publicProfileEmail = publicProfile.getEmail();
                    publicProfileLivesIn = publicProfile.getLivesIn();
                    publicProfilePlaceOfBirth = publicProfile.getPlaceOfBirth();
                    publicProfileProfilePicture = publicProfile.getProfilePicture();
                    // The role text is computed only when a role is present, using the root view's
                    // Context. For example, a profile with no roleId leaves the role view empty.
                    if (publicProfile.getRoleId() != null) {
                        publicProfileRoleIdRoleName = publicProfile.getRoleId().getRoleName(getRoot().getContext());
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo goes through the component's BindingAdapters and the text through
            // TextViewBindingAdapter. Note that livesIn fills the address field and placeOfBirth
            // fills the city field.
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.personalFragmentImage, publicProfileProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentName, publicProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentRole, publicProfileRoleIdRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentSchoolName, publicProfileSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextEmail, publicProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAddress, publicProfileLivesIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextCity, publicProfilePlaceOfBirth);
        }
    }
}
