/*
 * Maps this module's nine data-binding layouts to their binding classes in two directions:
 * getDataBinder goes from a layout resource id to a binding, and getLayoutId goes from a view tag
 * back to the resource id. A static table turns each layout id into a small local number that a
 * switch dispatches on. The view's tag must then match the tag string expected for that layout
 * before the binding is built. Layouts outside the nine give null or 0, and collectDependencies
 * names the base-adapters mapper as a further mapper.
 */
package com.dratelin.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes; unknown layouts give null or 0.
 * (Generated-style mapper for a module without a committed one.)
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of these.
   */
  private static final int LAYOUT_BADGELISTROWITEM = 1;

  private static final int LAYOUT_EDUCATIONLISTROWITEM = 2;

  private static final int LAYOUT_EPORTLISTROWITEM = 3;

  private static final int LAYOUT_EXPERIENCESLISTROWITEM = 4;

  private static final int LAYOUT_FRAGMENTPERSONAL = 5;

  private static final int LAYOUT_FRAGMENTPERSONALPUBLICPROFILE = 6;

  private static final int LAYOUT_SKILLLISTROWITEM = 7;

  private static final int LAYOUT_SKILLSLISTROWITEM = 8;

  private static final int LAYOUT_WORKLISTROWITEM = 9;

  /**
   * Maps each R.layout id to a number from 1 to 9 for the switch in getDataBinder; the capacity of
   * 9 matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.badge_list_row_item, LAYOUT_BADGELISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.education_list_row_item, LAYOUT_EDUCATIONLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.eport_list_row_item, LAYOUT_EPORTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.experiences_list_row_item, LAYOUT_EXPERIENCESLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.fragment_personal_public_profile, LAYOUT_FRAGMENTPERSONALPUBLICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.skill_list_row_item, LAYOUT_SKILLLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.skills_list_row_item, LAYOUT_SKILLSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.work_list_row_item, LAYOUT_WORKLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.skill_list_row_item looks up to 7 and takes the skill_list_row_item
    // branch; an id not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reached only for a known layout, so a view with no tag there is treated as an error rather
      // than as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BADGELISTROWITEM: {
          // equals is called on the constant string, so a tag that is not a String, or that names
          // a different layout, simply fails the check instead of throwing here.
          if ("layout/badge_list_row_item_0".equals(tag)) {
            return new com.dratelin.profile.databinding.BadgeListRowItemBindingImpl(component, view);
          }
          // A view tagged for another layout ends here instead of being bound with the wrong
          // binding class.
          throw new IllegalArgumentException("The tag for badge_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONLISTROWITEM: {
          if ("layout/education_list_row_item_0".equals(tag)) {
            return new com.dratelin.profile.databinding.EducationListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPORTLISTROWITEM: {
          if ("layout/eport_list_row_item_0".equals(tag)) {
            return new com.dratelin.profile.databinding.EportListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eport_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCESLISTROWITEM: {
          if ("layout/experiences_list_row_item_0".equals(tag)) {
            return new com.dratelin.profile.databinding.ExperiencesListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for experiences_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new com.dratelin.profile.databinding.FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALPUBLICPROFILE: {
          if ("layout/fragment_personal_public_profile_0".equals(tag)) {
            return new com.dratelin.profile.databinding.FragmentPersonalPublicProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_public_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLLISTROWITEM: {
          if ("layout/skill_list_row_item_0".equals(tag)) {
            return new com.dratelin.profile.databinding.SkillListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLSLISTROWITEM: {
          if ("layout/skills_list_row_item_0".equals(tag)) {
            return new com.dratelin.profile.databinding.SkillsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLISTROWITEM: {
          if ("layout/work_list_row_item_0".equals(tag)) {
            return new com.dratelin.profile.databinding.WorkListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids, including 0, return null rather than throwing.
    return null;
  }

  /**
   * None of this module's layouts is bound from several root views, so this array form returns
   * null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup and builds its map. For example,
    // "layout/work_list_row_item_0" returns R.layout.work_list_row_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing makes an unknown tag yield 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 is absent from the table, so SparseArray returns null for it.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Reports the base-adapters mapper as the single dependency, as a new instance on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single entry, id 0 for "_all"; it is filled the first time convertBrIdToString reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids. It must list the same nine layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, with the same tag strings the switch compares against, or
   * getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/badge_list_row_item_0", com.dratelin.profile.R.layout.badge_list_row_item);
      sKeys.put("layout/education_list_row_item_0", com.dratelin.profile.R.layout.education_list_row_item);
      sKeys.put("layout/eport_list_row_item_0", com.dratelin.profile.R.layout.eport_list_row_item);
      sKeys.put("layout/experiences_list_row_item_0", com.dratelin.profile.R.layout.experiences_list_row_item);
      sKeys.put("layout/fragment_personal_0", com.dratelin.profile.R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal_public_profile_0", com.dratelin.profile.R.layout.fragment_personal_public_profile);
      sKeys.put("layout/skill_list_row_item_0", com.dratelin.profile.R.layout.skill_list_row_item);
      sKeys.put("layout/skills_list_row_item_0", com.dratelin.profile.R.layout.skills_list_row_item);
      sKeys.put("layout/work_list_row_item_0", com.dratelin.profile.R.layout.work_list_row_item);
    }
  }
}
