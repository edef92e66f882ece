/*
 * Shows a public profile as five fixed pages, each built once in onCreateViewHolder and never
 * rebound. The view type equals the position, so the page index arrives as the view type. Page 0
 * inflates the personal-info layout bound to the whole wrapper. Pages 1 to 4 become vertical lists
 * whose RowsAdapter holds one inflate-and-bind function per item of the matching profile list.
 * RowsAdapter uses the same view-type trick to hand each row its index, so neither adapter needs
 * onBindViewHolder.
 */
package com.dratelin.profile.publicprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.databinding.BadgeListRowItemBinding
import com.dratelin.profile.databinding.EportListRowItemBinding
import com.dratelin.profile.databinding.FragmentPersonalPublicProfileBinding
import com.dratelin.profile.databinding.SkillsListRowItemBinding
import com.dratelin.profile.databinding.WorkListRowItemBinding

/**
 * The pages of a public profile, in the order of R.array.public_profile_tabs: personal info,
 * e-portfolios, badges, work experiences and skills.
 */
class PublicProfileViewPagerAdapter(
    private val context: Context,
    private val publicProfile: PublicProfileWrapper?
) : RecyclerView.Adapter<PublicProfileViewPagerAdapter.PageViewHolder>() {

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = PAGES

    /**
     * One view type per page keeps RecyclerView from reusing one page's view at another position,
     * which matters because a page is filled only when it is created.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == 0) {
            val binding = FragmentPersonalPublicProfileBinding.inflate(inflater, parent, false)
            binding.publicProfile = publicProfile
            // Applies the binding at once, so the page's views already show the profile when the
            // holder is returned.
            binding.executePendingBindings()
            return PageViewHolder(binding.root)
        }
        // A null profile or a null list yields no rows. For example, a profile with three badges
        // gives page 2 three row functions, and a profile with no badges gives an empty list.
        val profile = publicProfile?.profile
        val rows: List<(ViewGroup) -> ViewDataBinding> = when (viewType) {
            1 -> profile?.eportfolios.orEmpty().map { item ->
                { p: ViewGroup -> EportListRowItemBinding.inflate(inflater, p, false).apply { eport = item } }
            }
            2 -> profile?.badges.orEmpty().map { item ->
                { p: ViewGroup -> BadgeListRowItemBinding.inflate(inflater, p, false).apply { badge = item } }
            }
            3 -> profile?.workExperiences.orEmpty().map { item ->
                { p: ViewGroup -> WorkListRowItemBinding.inflate(inflater, p, false).apply { workexp = item } }
            }
            else -> profile?.skills.orEmpty().map { item ->
                { p: ViewGroup -> SkillsListRowItemBinding.inflate(inflater, p, false).apply { skills = item } }
            }
        }
        // Each list page is a plain RecyclerView built in code that fills the pager page in both
        // directions.
        val list = RecyclerView(context)
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = RowsAdapter(rows)
        return PageViewHolder(list)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) = Unit

    /** A list page: each row inflates and binds its own item. */
    private class RowsAdapter(private val rows: List<(ViewGroup) -> ViewDataBinding>) :
        RecyclerView.Adapter<PageViewHolder>() {

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            // The view type is the row index, so row 1 of the badge page runs the function that
            // inflates a badge row and sets the second badge.
            val binding = rows[viewType](parent)
            binding.executePendingBindings()
            return PageViewHolder(binding.root)
        }

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) = Unit
    }

    companion object {
        /**
         * Positions 0 to 4: 1 to 3 are the e-portfolio, badge and work lists, and position 4
         * reaches the else branch, the skills list.
         */
        private const val PAGES = 5
    }
}
