/*
 * Hosts the profile pages in a ViewPager2 and keeps a TabLayout in step with it. onViewCreated
 * reads the title array once, uses its length as the page count and labels each tab with the title
 * at the same position, so that single array decides both how many pages there are and what they
 * are called.
 */
package com.dratelin.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.eportfolio.EPortfolioFragment
import com.dratelin.profile.education.EducationFragment
import com.dratelin.profile.experiences.ExperiencesFragment
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.skill.SkillsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The profile screen: one tab each for the personal details, education, experiences, skills and
 * e-portfolio of the signed-in user. Titles come from R.array.profile_tabs, in page order.
 */
@Screen("Profile")
class ProfileFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager_fragment_profile)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout_fragment_profile)
        val titles = resources.getStringArray(R.array.profile_tabs)
        // FragmentStateAdapter(this) attaches the pages to this fragment's child fragment manager
        // and lifecycle, not to the activity's.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Positions 0 to 3 are fixed, and every position from 4 up gives an
            // EPortfolioFragment. With a five-title array, position 4 is the e-portfolio page; a
            // longer array would add more e-portfolio pages.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> PersonalFragment()
                1 -> EducationFragment()
                2 -> ExperiencesFragment()
                3 -> SkillsFragment()
                else -> EPortfolioFragment()
            }
        }
        // attach() has to come after the adapter is set, because the mediator builds its tabs from
        // the adapter's item count.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
