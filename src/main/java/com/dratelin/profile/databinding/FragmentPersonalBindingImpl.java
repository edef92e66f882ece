/*
 * Connects one user record and a password-edit flag to the views of a personal-profile screen by
 * recording what changed in a bit mask and copying values into views later. Construction maps the
 * layout's views into a 37-slot array, hands them to the superclass and marks everything dirty.
 * setUser and setCanEditPassword, or setVariable by id, store a value, set its bit and request a
 * rebind. executeBindings then takes and clears the mask under the lock and refreshes only the
 * views whose inputs changed. The user fills the texts and the image, and the flag only shows or
 * hides the password field.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.profile.BR;
import com.dratelin.profile.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    /**
     * The layout has no included layouts with bindings of their own, so mapBindings is given none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots 17 to 36 of the bindings array, for views reached by id;
     * slots 0 to 16 are left to mapBindings to fill from the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_user_image, 17);
        sViewsWithIds.put(R.id.progress_bar_fragment_profile_user_image, 18);
        sViewsWithIds.put(R.id.personal_fragment_rate, 19);
        sViewsWithIds.put(R.id.public_profile_section, 20);
        sViewsWithIds.put(R.id.public_profile_button, 21);
        sViewsWithIds.put(R.id.personal_linear_first_second, 22);
        sViewsWithIds.put(R.id.personal_fragment_text_input_first_name, 23);
        sViewsWithIds.put(R.id.personal_fragment_text_input_second_name, 24);
        sViewsWithIds.put(R.id.personal_linear_third_forth, 25);
        sViewsWithIds.put(R.id.personal_fragment_text_input_third_name, 26);
        sViewsWithIds.put(R.id.personal_fragment_text_input_fourth_name, 27);
        sViewsWithIds.put(R.id.personal_fragment_text_input_about_me, 28);
        sViewsWithIds.put(R.id.personal_fragment_contact, 29);
        sViewsWithIds.put(R.id.personal_fragment_text_input_address, 30);
        sViewsWithIds.put(R.id.personal_linear_phone_city, 31);
        sViewsWithIds.put(R.id.personal_fragment_text_input_phone, 32);
        sViewsWithIds.put(R.id.personal_fragment_text_input_city, 33);
        sViewsWithIds.put(R.id.personal_fragment_text_input_email, 34);
        sViewsWithIds.put(R.id.personal_fragment_edit_text_password, 35);
        sViewsWithIds.put(R.id.button_profile_submit, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root and returns 37 slots, indices 0 to 36, which the private constructor
     * below casts to their view types.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array from the public constructor.
     */
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, and onFieldChange
        // returns false to match. Each cast pairs a slot with the matching parameter of
        // FragmentPersonalBinding's constructor by position, so changing an index or the order
        // binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Fails at construction when no binding component was supplied, instead of later when
        // executeBindings calls mBindingComponent.getBindingAdapters() for the profile image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Slot 0 is the layout root, which is not among the views passed to the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that marked bound views for mapBindings, on the root and on each view
        // executeBindings writes to.
        this.mboundView0.setTag(null);
        this.personalFragmentEditTextAboutMe.setTag(null);
        this.personalFragmentEditTextAddress.setTag(null);
        this.personalFragmentEditTextCity.setTag(null);
        this.personalFragmentEditTextEmail.setTag(null);
        this.personalFragmentEditTextFirstName.setTag(null);
        this.personalFragmentEditTextFourthName.setTag(null);
        this.personalFragmentEditTextPhone.setTag(null);
        this.personalFragmentEditTextSecondName.setTag(null);
        this.personalFragmentEditTextThirdName.setTag(null);
        this.personalFragmentImage.setTag(null);
        this.personalFragmentName.setTag(null);
        this.personalFragmentRateValue.setTag(null);
        this.personalFragmentRole.setTag(null);
        this.personalFragmentSchoolName.setTag(null);
        this.personalFragmentScore.setTag(null);
        this.personalFragmentTextInputPassword.setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the rebind-everything bit, so
        // the first executeBindings fills every view even if neither setter is ever called.
        invalidateAll();
    }

    /**
     * Assigning 0x4 rather than or-ing it in is enough, because 0x4 matches both the 0x5 and the
     * 0x6 masks in executeBindings, so every view is refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a setter running while
        // executeBindings runs does not lose its bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has views to refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id and returns false for ids this layout does not declare; a value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else if (BR.canEditPassword == variableId) {
            setCanEditPassword((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking it dirty, so the next executeBindings reads the new user
     * through mUser. notifyPropertyChanged informs observers of this binding, and requestRebind
     * schedules the refresh.
     */
    @Override
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setUser but with bit 0x2; null is accepted and is later treated as
     * false.
     */
    @Override
    public void setCanEditPassword(@Nullable java.lang.Boolean CanEditPassword) {
        this.mCanEditPassword = CanEditPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canEditPassword);
        super.requestRebind();
    }

    /**
     * Returning false means no observed field change can trigger a rebind, leaving the setters and
     * invalidateAll as the only ways to mark work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Mask 0x5 means the user or rebind-all, and 0x6 means the flag or rebind-all. For example,
     * after setUser alone the mask is 0x1, which fails the 0x6 test, so the password field's
     * visibility is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a setter that runs after the clear
        // sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a null user makes every text view receive null and
        // be blanked, and the image adapter receives a null URL.
        java.lang.Float userUserRatioForUserScoreInfoUser = null;
        java.lang.String userUserRatioForUserScoreInfoUserToString = null;
        java.lang.String userFatherName = null;
        java.lang.String userUserScoreForUserScoreInfoUser = null;
        int personalFragmentTextInputPasswordVISIBLEpersonalFragmentTextInputPasswordGONE = 0;
        java.lang.String userEmail = null;
        java.lang.String userSchoolName = null;
        com.dratelin.data.models.user.User user = mUser;
        java.lang.String userRoleIdRoleNameGetRootContextJavaLangStringResources = null;
        java.lang.String userRoleIdJavaLangObjectNullUserRoleIdRoleNameGetRootContextJavaLangStringResourcesPersonalFragmentRoleGetResourcesGetStringR_string_in = null;
        java.lang.String userPlaceOfBirthCity = null;
        java.lang.String userFamilyName = null;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;
        com.dratelin.data.models.user.UserRole userRoleId = null;
        java.lang.String userBio = null;
        java.lang.String userAddress = null;
        java.lang.String userImageUrl = null;
        java.lang.Boolean canEditPassword = mCanEditPassword;
        java.lang.String userFirstName = null;
        java.lang.String userGrandFatherName = null;
        java.lang.String userFullName = null;
        boolean canEditPasswordSafeUnbox = false;
        java.lang.String userMobileNumber = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is read once into a local. Score info and role are read only when
                // their parent is non-null, so a user without them leaves those texts null.
                if (user != null) {
                    // read user.getScoreInfo()
                    userScoreInfo = user.getScoreInfo();
                    // read user.getFatherName()
                    userFatherName = user.getFatherName();
                    // read user.getSchoolName()
                    userSchoolName = user.getSchoolName();
                    // read user.getPlaceOfBirthCity()
                    userPlaceOfBirthCity = user.getPlaceOfBirthCity();
                    // read user.getFamilyName()
                    userFamilyName = user.getFamilyName();
                    // read user.getGrandFatherName()
                    userGrandFatherName = user.getGrandFatherName();
                    // read user.getBio()
                    userBio = user.getBio();
                    // read user.getImageUrl()
                    userImageUrl = user.getImageUrl();
                    // read user.getEmail()
                    userEmail = user.getEmail();
                    // read user.getAddress()
                    userAddress = user.getAddress();
                    // read user.getFirstName()
                    userFirstName = user.getFirstName();
                    // read user.getMobileNumber()
                    userMobileNumber = user.getMobileNumber();
                    // read user.getFullName()
                    userFullName = user.getFullName();
                    // read user.getRoleId()
                    userRoleId = user.getRoleId();
                }


                if (userScoreInfo != null) {
                    // read user.scoreInfo.userRatio
                    userUserRatioForUserScoreInfoUser = userScoreInfo.getUserRatio();
                    // read user.scoreInfo.userScore
                    userUserScoreForUserScoreInfoUser = userScoreInfo.getUserScore();
                }


                if (userRoleId != null) {
                    // read user.roleId.roleName(getRoot().getContext())
                    userRoleIdRoleNameGetRootContextJavaLangStringResources = userRoleId.getRoleName(getRoot().getContext());
                }


            // read user.scoreInfo.userRatio.toString()
            userUserRatioForUserScoreInfoUserToString = (userUserRatioForUserScoreInfoUser != null) ? userUserRatioForUserScoreInfoUser.toString() : null;
            // read user.roleId.roleName(getRoot().getContext()) + " " + this.personalFragmentRole.getResources().getString(R.string.in)
            userRoleIdJavaLangObjectNullUserRoleIdRoleNameGetRootContextJavaLangStringResourcesPersonalFragmentRoleGetResourcesGetStringR_string_in = (userRoleIdRoleNameGetRootContextJavaLangStringResources != null)
                    ? userRoleIdRoleNameGetRootContextJavaLangStringResources.concat(" "
                    + personalFragmentRole.getResources().getString(R.string.in))
                    : null;
        }
        // The password visibility depends only on the flag, so this block is skipped when only the
        // user changed.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(canEditPassword)
            canEditPasswordSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(canEditPassword);
            if((dirtyFlags & 0x6L) != 0) {
                if(canEditPasswordSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(canEditPassword) ? View.VISIBLE : View.GONE
            personalFragmentTextInputPasswordVISIBLEpersonalFragmentTextInputPasswordGONE = canEditPasswordSafeUnbox ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0x5 test as the read block, so views are written only in passes where the
        // values above were read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAboutMe, userBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAddress, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextCity, userPlaceOfBirthCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextFirstName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextFourthName, userFamilyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextPhone, userMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextSecondName, userFatherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextThirdName, userGrandFatherName);
            // The image goes through the component's BindingAdapters rather than a stock adapter,
            // which is why a non-null component is checked at construction.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(personalFragmentImage, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentRateValue, userUserRatioForUserScoreInfoUserToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentRole, userRoleIdJavaLangObjectNullUserRoleIdRoleNameGetRootContextJavaLangStringResourcesPersonalFragmentRoleGetResourcesGetStringR_string_in);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentSchoolName, userSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentScore, userUserScoreForUserScoreInfoUser);
        }
        // Applies the visibility computed from the 0x6 block above under the same test.
        if ((dirtyFlags & 0x6L) != 0) {

            this.personalFragmentTextInputPassword.setVisibility(personalFragmentTextInputPasswordVISIBLEpersonalFragmentTextInputPasswordGONE);
        }
    }
    // dirty flag: 0x1L user, 0x2L canEditPassword, 0x4L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
