/*
 * Drives a student's profile tabs, e-portfolio list, add, edit and details screens, and the card
 * screen under Robolectric with a paused looper, against an in-process server whose store each
 * test reads to check what the app wrote. Each test logs in through Harness.main, reaches a screen
 * with tab or Harness.open, acts on its views, and then polls with Harness.waitFor until both the
 * store and the list agree. The helpers use reflection to reach a fragment's private swipe
 * callback and the popup menu's window. The server and its store are shared by every test in the
 * class, so counts and lookups read the store rather than assuming fixed totals.
 */
package com.dratelin.eportfolio

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratelin.Harness
import com.dratelin.R
import com.dratelin.core.custom.callbacks.SwipeToDeleteCallback
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.eportfolio.add.AddEportfolioFragment
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment
import com.dratelin.main.MainActivity
import com.dratelin.profile.ProfileFragment
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet
import com.dratelin.profile.personal.PersonalFragment
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.dratelin.profile.publicprofile.PublicProfileActivity
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet
import com.dratelin.server.s
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Profile tabs, e-portfolio and my card of student1 (seed: Sara 101, e-portfolios 561/562, comment 571, card 581). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EPortfolioTest {

    /**
     * The BeforeClass hook touches Harness.server so the server exists before the first test runs,
     * and every later test reuses that same instance.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { Harness.server }
    }

    /**
     * This is a getter rather than a stored value, so each use reads the store of the current
     * Harness.server.
     */
    private val store get() = Harness.server.store

    /** The profile (drawer item) showing its tab [position]: 0 personal, 1 education, 2 experiences, 3 skills, 4 e-portfolio. */
    private fun tab(main: MainActivity, position: Int): Fragment {
        // An existing ProfileFragment is reused only while it is resumed. After back navigation or
        // on another screen, the profile is opened again through its drawer item.
        val profile = (Harness.current(main) as? ProfileFragment)?.takeIf { it.isResumed }
            ?: Harness.open(main, R.id.item_menu_activity_main_navigation_view_profile)
        // Passing false switches the page at once, without a smooth scroll, so only the wanted
        // page has to come up.
        profile.requireView().findViewById<ViewPager2>(R.id.view_pager_fragment_profile).setCurrentItem(position, false)
        var page: Fragment? = null
        // FragmentStateAdapter tags each page "f" plus its item id. This lookup relies on item ids
        // being equal to positions. The check repeats until the page is resumed, because with the
        // paused looper the page is not created when setCurrentItem returns.
        Harness.waitFor("profile tab $position") { page = profile.childFragmentManager.findFragmentByTag("f$position")?.takeIf { it.isResumed }; page != null }
        return page!!
    }

    /** The resumed sheet of class [cls] that a profile tab showed. */
    private fun <T : Fragment> sheet(main: MainActivity, cls: Class<T>): T {
        var found: T? = null
        Harness.waitFor(cls.simpleName) {
            // The current fragment must be a ProfileFragment, or the cast throws. lastOrNull picks
            // the newest resumed sheet of the class, so a second sheet of the same class replaces
            // the first as the result, and callers can wait for a new instance to appear.
            found = (Harness.current(main) as ProfileFragment).childFragmentManager.fragments.filterIsInstance(cls).lastOrNull { it.isResumed }
            found != null
        }
        return found!!
    }

    /**
     * Each call creates its own temp directory, so two files with the same name in different calls
     * never collide. The text is written to disk because the app reads the file from
     * MediaFile.path.
     */
    private fun media(name: String, mime: String, text: String) =
        java.nio.file.Files.createTempDirectory("eport").toFile().resolve(name).apply { writeText(text) }.let { MediaFile(name = name, path = it.path, mimeType = mime) }

    /**
     * Builds the result Intent in the shape FilePickerActivity returns, so a test can pass it
     * straight to onActivityResult without opening the picker.
     */
    private fun picked(vararg files: MediaFile) = Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, arrayListOf(*files))

    /**
     * Confirmation dialogs can be either AppCompat or platform AlertDialogs, and both branches
     * press the positive button. Any other kind of dialog fails the platform cast.
     */
    private fun confirm() = when (val d = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        else -> (d as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Swipes the row at [position] of [list] away, as the fragment's swipe-to-delete callback [field] would see it. */
    private fun swipe(f: Fragment, field: String, list: RecyclerView, position: Int) {
        // Reads the fragment's private callback by its field name. A renamed field throws
        // NoSuchFieldException. Calling onSwiped directly skips simulating the drag gesture.
        val callback = f.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(f) as SwipeToDeleteCallback
        callback.onSwiped(list.getChildViewHolder(Harness.row(list, position)), ItemTouchHelper.LEFT)
    }

    /** Picks [title] in the popup menu shown last (androidx PopupMenu: a list in its own window). */
    private fun clickPopup(title: String) {
        // Lets the posted popup window attach before the window list is read.
        Harness.settle(200)
        // The popup lives in a window of its own, outside the activity's view tree, so the search
        // goes through the process-wide WindowManagerGlobal, which holds the root view of every
        // window.
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<View>
        // A depth-first search that returns the first ListView found under a view, or null.
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The list is reversed so the newest window is searched first. firstNotNullOf throws if no
        // window holds a ListView.
        val list = views.reversed().firstNotNullOf { find(it) }
        // Finds the adapter position whose MenuItem title equals the given one and clicks it.
        // first throws if no item has that title. A null view is enough to fire the list's
        // item-click listener.
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }, 0)
    }

    /**
     * The RecyclerView of the e-portfolio tab. Its fragment must have a view.
     */
    private fun list(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_ePortfolio)

    /** The row of entry [id] in the e-portfolio tab [f] (scrolled to), and its position. */
    private fun entryRow(f: Fragment, id: String): Pair<Int, View> {
        val rv = list(f)
        // Matches the entry by its id through the fragment's view model rather than by row text,
        // so the result does not depend on sort order. first throws if the id is not listed, and
        // the cast requires an EPortfolioFragment.
        val position = (0 until rv.adapter!!.itemCount).first { (f as EPortfolioFragment).viewModel.getEPortfolio(it)?.id == id }
        // Scrolls the row into view before Harness.row reads it.
        rv.scrollToPosition(position)
        // Returning the position as well lets callers compare the order of two entries.
        return position to Harness.row(rv, position)
    }

    @Test
    fun editMyPersonalDetails() {
        val main = Harness.main("student1", "student123")
        val v = tab(main, 0).requireView()
        // Waits until the seeded email is shown, so the loaded details are on screen before the
        // test types over them.
        Harness.waitFor("my details") { v.findViewById<EditText>(R.id.personal_fragment_edit_text_email).text.toString() == "sara.haddad@school.example" }
        v.findViewById<EditText>(R.id.personal_fragment_edit_text_address).setText("12 Palm Street")
        v.findViewById<EditText>(R.id.personal_fragment_edit_text_about_me).setText("I like planets")
        v.findViewById<View>(R.id.button_profile_submit).performClick()
        // Submitting saves through the server, so the check polls the stored user 101 until both
        // edited fields match.
        Harness.waitFor("details stored") { store.user("101")!!.let { it.s("address") == "12 Palm Street" && it.s("bio") == "I like planets" } }
    }

    @Test
    fun setMyCountryAndCity() {
        val main = Harness.main("student1", "student123")
        val v = tab(main, 0).requireView()
        // Tapping the city field opens the country and city sheet instead of taking typed text.
        v.findViewById<View>(R.id.personal_fragment_edit_text_city).performClick()
        val sheet = sheet(main, AddCountryCityBottomSheet::class.java).requireView()
        val country = sheet.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_country)
        // The seed has three countries. The dropdown is filled asynchronously, so the test waits
        // for its adapter.
        Harness.waitFor("countries") { country.adapter?.count == 3 }
        // Passing false sets the text without filtering, so no dropdown opens. Choosing the
        // country then loads its cities, which the next wait checks: two cities, with Amman first.
        country.setText("Jordan", false)
        val city = sheet.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_city)
        Harness.waitFor("cities of Jordan") { city.adapter?.count == 2 && city.adapter.getItem(0) == "Amman" }
        city.setText("Amman", false)
        sheet.findViewById<View>(R.id.button_bottom_sheet_skill_submit).performClick()
        // The sheet only fills the field. Nothing is stored until the profile submit on the next
        // line.
        Harness.waitFor("city chosen") { v.findViewById<TextView>(R.id.personal_fragment_edit_text_city).text.toString() == "Amman" }
        v.findViewById<View>(R.id.button_profile_submit).performClick()
        // The city and the country are stored in two separate fields of the user.
        Harness.waitFor("city stored") { store.user("101")!!.let { it.s("place_of_birth_city") == "Amman" && it.s("place_of_birth") == "Jordan" } }
    }

    @Test
    fun changeMyPhoto() {
        val main = Harness.main("student1", "student123")
        val f = tab(main, 0) as PersonalFragment
        @Suppress("DEPRECATION")
        f.onActivityResult(101, Activity.RESULT_OK, picked(media("me.jpg", "image/jpeg", "jpeg bytes")))
        // Only the end of the URL is compared, because the server sets its prefix.
        Harness.waitFor("photo stored") { store.user("101")!!.s("image_url")?.endsWith("/me.jpg") == true }
        // The app then loads the photo (Glide, on its own threads) into the profile and the drawer: let those loads end
        // in this test, or their late frame runs in the next test's start.
        Harness.settle()
    }

    @Test
    fun viewMyPublicProfile() {
        val main = Harness.main("student1", "student123")
        tab(main, 0).requireView().findViewById<View>(R.id.public_profile_button).performClick()
        // Harness.follow yields the PublicProfileActivity that the button started.
        val public = Harness.follow(main, PublicProfileActivity::class.java)
        // The name and the email must both appear somewhere in the activity's text.
        Harness.waitFor("public profile") { Harness.texts(public.window.decorView).containsAll(listOf("Sara Haddad", "sara.haddad@school.example")) }
    }

    /** Picks [year] in the year picker that tapping [field] opens. */
    private fun pickYear(field: View, year: Int) {
        field.performClick()
        // The year picker is expected to be a platform AlertDialog; any other kind fails this
        // cast.
        val d = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The same depth-first search as in clickPopup, here for the dialog's NumberPicker.
        fun find(v: View): NumberPicker? = v as? NumberPicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Sets the picker's value directly. The positive button then copies it into the field.
        find(d.window!!.decorView)!!.value = year
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the field shows the year as plain digits, e.g. "2021".
        Harness.waitFor("year $year") { (field as TextView).text.toString() == "$year" }
    }

    @Test
    fun addEditAndDeleteMyEducation() {
        val main = Harness.main("student1", "student123")
        val education = tab(main, 1)
        val rv = education.requireView().findViewById<RecyclerView>(R.id.profile_education_rv_education)
        Harness.waitFor("education") { Harness.texts(Harness.row(rv, 0)).contains("Al Noor Primary School") }
        // The edit icon of an education row uses the id profile_skill_edit.
        Harness.row(rv, 0).findViewById<View>(R.id.profile_skill_edit).performClick()
        var s = sheet(main, AddEducationBottomSheet::class.java).requireView()
        // The city loads asynchronously, so the test waits for it. The country is then checked
        // right away, since it is expected to be filled by then.
        Harness.waitFor("its country and city") { s.findViewById<TextView>(R.id.edit_text_bottom_sheet_city).text.toString() == "Riyadh" }
        assertEquals("Saudi Arabia", s.findViewById<TextView>(R.id.edit_text_bottom_sheet_country).text.toString())
        s.findViewById<EditText>(R.id.edit_text_bottom_sheet_degree).setText("Primary certificate")
        s.findViewById<View>(R.id.button_bottom_sheet_education_submit).performClick()
        // Education 501 is the seeded row that was just edited.
        Harness.waitFor("education edited") { store.rows("user_educations") { it.s("id") == "501" }.single().s("degree") == "Primary certificate" }

        education.requireView().findViewById<View>(R.id.profile_education_add_education).performClick()
        // s still holds the edit sheet's view. The test waits until the newest resumed sheet has a
        // different view, which means the add sheet has replaced it.
        Harness.waitFor("add sheet") { sheet(main, AddEducationBottomSheet::class.java).requireView() != s }
        s = sheet(main, AddEducationBottomSheet::class.java).requireView()
        val country = s.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_country)
        Harness.waitFor("countries") { country.adapter?.count == 3 }
        country.setText("Jordan", false)
        val city = s.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_city)
        Harness.waitFor("cities of Jordan") { city.adapter?.count == 2 && city.adapter.getItem(0) == "Amman" }
        city.setText("Amman", false)
        // Fills the sheet's free-text fields from a map of view id to text.
        mapOf(R.id.edit_text_bottom_sheet_school to "Amman Academy", R.id.edit_text_bottom_sheet_degree to "Middle school",
            R.id.edit_text_bottom_sheet_field_of_study to "Sciences", R.id.edit_text_bottom_sheet_description to "Science fair winner")
            .forEach { (id, text) -> s.findViewById<TextView>(id).text = text }
        pickYear(s.findViewById(R.id.edit_text_bottom_sheet_from_date), 2021)
        pickYear(s.findViewById(R.id.edit_text_bottom_sheet_to_date), 2024)
        s.findViewById<View>(R.id.button_bottom_sheet_education_submit).performClick()
        Harness.waitFor("education added and listed") {
            // The new row must be unique for user 101 and carry the chosen city's id and both
            // years, while the list grows to two rows.
            store.rows("user_educations") { it.s("user_id") == "101" && it.s("school") == "Amman Academy" }
                .singleOrNull()?.let { it.s("city_id") == "21" && it.s("from_year") == "2021" && it.s("to_year") == "2024" } == true && rv.adapter?.itemCount == 2
        }

        // The order of the two rows after the add is not fixed, so the seeded school is located
        // among rows 0 and 1 before swiping.
        swipe(education, "swipeToDeleteEducation", rv, (0..1).first { Harness.texts(Harness.row(rv, it)).contains("Al Noor Primary School") })
        // Swiping opens a confirmation dialog. The row is removed only after the positive button
        // is pressed.
        confirm()
        Harness.waitFor("education deleted") { store.rows("user_educations") { it.s("id") == "501" }.isEmpty() && rv.adapter?.itemCount == 1 }
    }

    @Test
    fun addEditAndDeleteMyExperiences() {
        val main = Harness.main("student1", "student123")
        val experiences = tab(main, 2)
        val ex = experiences.requireView().findViewById<RecyclerView>(R.id.profile_experiences_recycler_view_education)
        Harness.waitFor("experiences") { Harness.texts(Harness.row(ex, 0)).contains("Library volunteer") }
        experiences.requireView().findViewById<View>(R.id.profile_experiences_add_experiences).performClick()
        var s = sheet(main, AddExperienceBottomSheet::class.java).requireView()
        // The dates are typed as yyyy-MM-dd text rather than picked.
        mapOf(R.id.edit_text_bottom_sheet_job_title to "Science club helper", R.id.edit_text_bottom_sheet_job_type to "Volunteer",
            R.id.edit_text_bottom_sheet_company_name to "Dratelin School", R.id.edit_text_bottom_sheet_description to "Set up the experiments",
            R.id.edit_text_bottom_sheet_start_date to "2024-09-01", R.id.edit_text_bottom_sheet_end_date to "2025-06-01")
            .forEach { (id, text) -> s.findViewById<TextView>(id).text = text }
        s.findViewById<View>(R.id.button_bottom_sheet_experiences_submit).performClick()
        Harness.waitFor("experience added and listed") {
            // Exactly one row must exist for the new title, and the list must grow from one to
            // two.
            store.rows("user_experiences") { it.s("user_id") == "101" && it.s("job_title") == "Science club helper" }.size == 1 && ex.adapter?.itemCount == 2
        }

        // Finds the seeded experience's row, because the add may have put it at either position.
        val volunteer = (0..1).first { Harness.texts(Harness.row(ex, it)).contains("Library volunteer") }
        Harness.row(ex, volunteer).findViewById<View>(R.id.image_view_experiences_list_row_item_edit).performClick()
        // As in the education test, waits for the edit sheet to replace the add sheet that s still
        // points to.
        Harness.waitFor("edit sheet") { sheet(main, AddExperienceBottomSheet::class.java).requireView() != s }
        s = sheet(main, AddExperienceBottomSheet::class.java).requireView()
        val description = s.findViewById<EditText>(R.id.edit_text_bottom_sheet_description)
        // The edit sheet is prefilled with the stored description of experience 511.
        assertEquals("Helped sort the books", description.text.toString())
        description.setText("Sorted and labelled the books")
        s.findViewById<View>(R.id.button_bottom_sheet_experiences_submit).performClick()
        Harness.waitFor("experience edited") { store.rows("user_experiences") { it.s("id") == "511" }.single().s("description") == "Sorted and labelled the books" }

        // Waits until the list shows the edited text, so the swipe below acts on the refreshed
        // rows.
        Harness.waitFor("list refreshed") { ex.adapter?.itemCount == 2 && (0..1).any { Harness.texts(Harness.row(ex, it)).contains("Sorted and labelled the books") } }
        swipe(experiences, "swipeToDeleteExperiences", ex, (0..1).first { Harness.texts(Harness.row(ex, it)).contains("Library volunteer") })
        confirm()
        Harness.waitFor("experience deleted") { store.rows("user_experiences") { it.s("id") == "511" }.isEmpty() && ex.adapter?.itemCount == 1 }
    }

    @Test
    fun addASkillAndDeleteALanguage() {
        val main = Harness.main("student1", "student123")
        val skills = tab(main, 3)
        val v = skills.requireView()
        val languages = v.findViewById<RecyclerView>(R.id.profile_skill_rv_language)
        // The first language row must show the seeded Arabic entry before it is swiped.
        Harness.waitFor("languages") { Harness.texts(Harness.row(languages, 0)).contains("Arabic") }
        v.findViewById<View>(R.id.profile_skill_add_skill).performClick()
        val s = sheet(main, AddModifySkillBottomSheet::class.java).requireView()
        s.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill).setText("Swimming")
        s.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_skill_level).setText("Beginner", false)
        s.findViewById<View>(R.id.button_bottom_sheet_skill_submit).performClick()
        // The new skill must be stored once for user 101, with the level chosen in the dropdown.
        Harness.waitFor("skill added") { store.rows("user_skills") { it.s("user_id") == "101" && it.s("skill") == "Swimming" && it.s("skill_level") == "Beginner" }.size == 1 }
        swipe(skills, "swipeToDeleteLanguage", languages, 0)
        confirm()
        // Language 531 is the row swiped at position 0.
        Harness.waitFor("language deleted") { store.rows("user_languages") { it.s("id") == "531" }.isEmpty() }
    }

    @Test
    fun editASkillInArabic() {
        // The app in Arabic (as picked on the login screen): the skill's stored level (English) is prefilled and sent as it is.
        Harness.prefs(RuntimeEnvironment.getApplication()).language = "ar"
        val main = Harness.main("student1", "student123")
        val skills = tab(main, 3).requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_skill)
        // Opens the edit sheet by clicking the row that contains the given text.
        Harness.clickRow(skills, "Chess")
        val s = sheet(main, AddModifySkillBottomSheet::class.java).requireView()
        // Even in Arabic, the level field shows the stored English value.
        assertEquals("Beginner", s.findViewById<AutoCompleteTextView>(R.id.edit_text_bottom_sheet_skill_level).text.toString())
        s.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill).setText("Chess club")
        s.findViewById<View>(R.id.button_bottom_sheet_skill_submit).performClick()
        // After the edit, skill 522 keeps its English level next to the new name.
        Harness.waitFor("skill edited") { store.rows("user_skills") { it.s("id") == "522" }.single().let { it.s("skill") == "Chess club" && it.s("skill_level") == "Beginner" } }
    }

    @Test
    fun theProfileSheetsCloseWhenTheSystemRecreatesTheScreen() {
        val main = Harness.main("student1", "student123")
        // Switches to each of tabs 0 to 3 in turn and taps the control that opens that tab's
        // sheet.
        mapOf(0 to R.id.personal_fragment_edit_text_city, 1 to R.id.profile_education_add_education,
            2 to R.id.profile_experiences_add_experiences, 3 to R.id.profile_skill_add_skill)
            .forEach { (position, id) -> tab(main, position).requireView().findViewById<View>(id).performClick() }
        // Waits for all four sheets to be resumed, so the restore starts with every sheet open.
        listOf(AddCountryCityBottomSheet::class.java, AddEducationBottomSheet::class.java, AddExperienceBottomSheet::class.java,
            AddModifySkillBottomSheet::class.java).forEach { sheet(main, it) }
        // The system ends the app in the background and restores Main, the profile and the sheets shown over it from its
        // saved state; a sheet that has lost its caller closes.
        val again = Harness.restored(main)
        // Passes once the restored activity shows a resumed profile whose children include no
        // BottomSheetDialogFragment.
        Harness.waitFor("the profile again, with no sheet") {
            (Harness.current(again) as? ProfileFragment)?.takeIf { it.isResumed }?.childFragmentManager?.fragments
                ?.none { it is com.google.android.material.bottomsheet.BottomSheetDialogFragment } == true
        }
    }

    @Test
    fun browseMyEntriesAndDeleteOne() {
        val main = Harness.main("student1", "student123")
        val f = tab(main, 4)
        val rv = list(f)
        // The expected count comes from the shared store, because other tests may already have
        // added or deleted entries.
        val count = store.rows("eportfolios") { it.s("user_id") == "101" }.size
        Harness.waitFor("my entries") { rv.adapter?.itemCount == count }
        // A smaller position is nearer the top, so 562 is listed above 561.
        assertTrue("newest first", entryRow(f, "562").first < entryRow(f, "561").first)
        val (_, spelling) = entryRow(f, "562")
        assertTrue(Harness.texts(spelling).contains("Spelling Bee Winner"))
        // The overflow icon of the row opens the popup menu that clickPopup searches.
        spelling.findViewById<View>(R.id.image_view_row_eport_more).performClick()
        clickPopup("Delete")
        confirm()
        // The row must leave the list, and entry 562 must leave the store.
        Harness.waitFor("entry deleted") { rv.adapter?.itemCount == count - 1 && store.rows("eportfolios") { it.s("id") == "562" }.isEmpty() }
    }

    @Test
    fun deleteAnEntryAfterReadingOne() {
        val main = Harness.main("student1", "student123")
        val f = tab(main, 4)
        val count = store.rows("eportfolios") { it.s("user_id") == "101" }.size
        Harness.waitFor("my entries") { list(f).adapter?.itemCount == count }
        // Clicking the row opens the details screen. Back then returns to the profile.
        entryRow(f, "561").second.performClick()
        Harness.waitFor("details") { (Harness.current(main) as? EPortfolioDetailsFragment)?.isResumed == true }
        main.onBackPressedDispatcher.onBackPressed()
        // Gets the e-portfolio tab again after coming back, and casts it to reach its view model.
        val again = tab(main, 4) as EPortfolioFragment
        Harness.waitFor("my entries again") { list(again).adapter?.itemCount == count }
        // Takes whatever entry is at row 0, so the test does not depend on which entries are left.
        val id = again.viewModel.getEPortfolio(0)!!.id!!
        // Clears earlier toasts so the count below only covers this delete.
        ShadowToast.reset()
        Harness.row(list(again), 0).findViewById<View>(R.id.image_view_row_eport_more).performClick()
        clickPopup("Delete")
        confirm()
        Harness.waitFor("entry deleted") { list(again).adapter?.itemCount == count - 1 && store.rows("eportfolios") { it.s("id") == id }.isEmpty() }
        // Lets late callbacks run, so a second toast would show up before the count is read.
        Harness.settle(500)
        // Exactly one toast must appear for the single delete.
        assertEquals("one message for one delete", 1, ShadowToast.shownToastCount())
    }

    @Test
    fun editAnInterest() {
        val main = Harness.main("student1", "student123")
        val interests = tab(main, 3).requireView().findViewById<RecyclerView>(R.id.profile_skill_rv_interest)
        // The first interest row must show the seeded entry before it is clicked.
        Harness.waitFor("interests") { Harness.texts(Harness.row(interests, 0)).contains("Astronomy") }
        Harness.clickRow(interests, 0)
        val s = sheet(main, AddModifySkillBottomSheet::class.java).requireView()
        val description = s.findViewById<EditText>(R.id.edit_text_bottom_sheet_skill_description)
        // The sheet is prefilled with the stored description of interest 541.
        assertEquals("Watching the night sky", description.text.toString())
        description.setText("Watching planets through a telescope")
        s.findViewById<View>(R.id.button_bottom_sheet_skill_submit).performClick()
        Harness.waitFor("interest edited") { store.rows("user_interests") { it.s("id") == "541" }.single().s("description") == "Watching planets through a telescope" }
    }

    @Test
    fun editAnEntry() {
        // Entry 561 (type Project) given to the Science course, so the edit has a type and a course to keep.
        store.rows("eportfolios") { it.s("id") == "561" }.single().addProperty("course_id", "c2")
        val main = Harness.main("student1", "student123")
        val f = tab(main, 4)
        val rv = list(f)
        Harness.waitFor("my entries") { rv.adapter?.itemCount == store.rows("eportfolios") { it.s("user_id") == "101" }.size }
        entryRow(f, "561").second.findViewById<View>(R.id.image_view_row_eport_more).performClick()
        clickPopup("Edit")
        Harness.waitFor("edit screen") { (Harness.current(main) as? AddEportfolioFragment)?.isResumed == true }
        val v = Harness.current(main)!!.requireView()
        val level = v.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_eport_sharing_level)
        // The sharing level is filled last from the loaded entry, so seeing it means the form is
        // loaded.
        Harness.waitFor("entry and its sharing level") { level.text.toString() == "Everyone" }
        assertEquals("Solar System Model", v.findViewById<EditText>(R.id.edit_text_fragment_eport_title).text.toString())
        v.findViewById<EditText>(R.id.edit_text_fragment_eport_post).setText("A clay model of the planets")
        v.findViewById<View>(R.id.button_fragment_eport_upload).performClick()
        // Saving returns to the profile before the stored row is read.
        Harness.waitFor("back on the profile") { (Harness.current(main) as? ProfileFragment)?.isResumed == true }
        // Only the brief was changed. The sharing status, the type and the course set above must
        // be sent back as they were.
        store.rows("eportfolios") { it.s("id") == "561" }.single().let {
            assertEquals("A clay model of the planets", it.s("brief"))
            assertEquals("3", it.s("sharing_status"))
            assertEquals("1", it.s("type_id"))
            assertEquals("c2", it.s("course_id"))
        }
    }

    /** Adds the entry [name] with a cover image and a PDF through the add screen (after its checks refuse an empty form). */
    private fun addEntry(main: MainActivity, name: String) {
        // The floating button of the e-portfolio tab opens the add screen.
        tab(main, 4).requireView().findViewById<View>(R.id.floating_action_button_fragment_eport_add).performClick()
        Harness.waitFor("add screen") { (Harness.current(main) as? AddEportfolioFragment)?.isResumed == true }
        val add = Harness.current(main) as AddEportfolioFragment
        val v = add.requireView()
        val level = v.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_eport_sharing_level)
        // Both dropdowns are filled asynchronously, and each must offer three options before one
        // is chosen.
        Harness.waitFor("sharing levels and types") { level.adapter?.count == 3 && v.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_fragment_eport_type).adapter?.count == 3 }
        // Submitting the empty form must be refused with a title error, and nothing is saved.
        v.findViewById<View>(R.id.button_fragment_eport_upload).performClick()
        val title = v.findViewById<EditText>(R.id.edit_text_fragment_eport_title)
        assertEquals("Please enter the title", title.error?.toString())
        title.setText(name)
        v.findViewById<EditText>(R.id.edit_text_fragment_eport_post).setText("How volcanoes erupt")
        v.findViewById<EditText>(R.id.edit_text_fragment_eport_details).setText("A poster for the geography class.")
        // setText alone does not fire the item listener, so position 2 is also clicked by hand.
        // The add test then expects sharing_status "3" to be stored.
        level.setText("Everyone", false)
        level.onItemClickListener.onItemClick(null, level, 2, 0)
        @Suppress("DEPRECATION")
        add.onActivityResult(104, Activity.RESULT_OK, picked(media("cover.jpg", "image/jpeg", "jpeg")))
        @Suppress("DEPRECATION")
        add.onActivityResult(105, Activity.RESULT_OK, picked(media("poster.pdf", "application/pdf", "%PDF volcano")))
        v.findViewById<View>(R.id.button_fragment_eport_upload).performClick()
        // Returning to the profile is the sign that the upload finished.
        Harness.waitFor("back on the profile") { (Harness.current(main) as? ProfileFragment)?.isResumed == true }
    }

    /**
     * single throws unless exactly one stored entry has the title, so each test must add a title
     * not used by any other test.
     */
    private fun added(name: String) = store.rows("eportfolios") { it.s("title") == name }.single()

    @Test
    fun addAnEntryWithAnImageAndAnAttachment() {
        val main = Harness.main("student1", "student123")
        val count = store.rows("eportfolios") { it.s("user_id") == "101" }.size
        addEntry(main, "Volcano poster")
        val row = added("Volcano poster")
        assertEquals("3", row.s("sharing_status"))
        // The stored image URL ends in the cover's file name.
        assertTrue(row.s("image")!!.endsWith("/cover.jpg"))
        // The entry's attachment is stored with the entry's title.
        assertEquals("Volcano poster", store.rows("attachments") { it.s("id") == row.s("attachment_id") }.single().s("title"))
        val rv = list(tab(main, 4))
        // The new entry must be at row 0 and the list one row longer.
        Harness.waitFor("new entry listed first") { rv.adapter?.itemCount == count + 1 && Harness.texts(Harness.row(rv, 0)).contains("Volcano poster") }
    }

    @Test
    fun readAnEntryAndCommentOnIt() {
        val main = Harness.main("student1", "student123")
        val f = tab(main, 4)
        Harness.waitFor("my entries") { list(f).adapter?.itemCount == store.rows("eportfolios") { it.s("user_id") == "101" }.size }
        entryRow(f, "561").second.performClick()
        Harness.waitFor("details") { (Harness.current(main) as? EPortfolioDetailsFragment)?.isResumed == true }
        val d = Harness.current(main)!!.requireView()
        val comments = d.findViewById<RecyclerView>(R.id.recycler_view_fragment_e_portfolio_details_comments)
        Harness.waitFor("entry and its comment") {
            // The seed has one comment on entry 561. Its text must be in the first comment row.
            Harness.texts(d).contains("Solar System Model") && (comments.adapter?.itemCount ?: 0) == 1 &&
                Harness.texts(Harness.row(comments, 0)).contains("Great work on the rings of Saturn!")
        }
        d.findViewById<EditText>(R.id.edit_text_fragment_e_portfolio_details_add_comment).setText("Thank you!")
        // The submit action sits on the parent layout, so that is the view clicked.
        d.findViewById<View>(R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent).performClick()
        Harness.waitFor("comment stored and shown") {
            // The comment is stored once against post 561, and the list grows from one to two.
            store.rows("eportfolio_comments") { it.s("post_id") == "561" && it.s("comment") == "Thank you!" }.size == 1 && comments.adapter?.itemCount == 2
        }
    }

    @Test
    fun openAnEntrysAttachment() {
        val main = Harness.main("student1", "student123")
        addEntry(main, "Rock samples")
        // Clicks the new entry's row, found by its title.
        Harness.clickRow(list(tab(main, 4)), "Rock samples")
        Harness.waitFor("details") { (Harness.current(main) as? EPortfolioDetailsFragment)?.isResumed == true }
        val d = Harness.current(main)!!.requireView()
        Harness.waitFor("entry loaded") { Harness.texts(d).contains("Rock samples") }
        d.findViewById<View>(R.id.button_fragment_e_portfolio_details_view_attachment).performClick()
        var opened: Intent? = null
        Harness.waitFor("attachment opened") {
            // nextStartedActivity removes each intent it returns, so the poll skips any other
            // started activities until the attachment screen's intent appears.
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == "com.dratelin.attachment.AttachmentDetailsActivity" }?.also { opened = it } != null
        }
        @Suppress("DEPRECATION")
        val attachment = opened!!.extras!!.getParcelable<Attachment>("attachment")!!
        // The attachment passed on must be the one stored for this entry.
        assertEquals(added("Rock samples").s("attachment_id"), attachment.id)
        val url = store.rows("attachments") { it.s("id") == attachment.id }.single().s("att_url")!!
        // The URL's path after "/s3/objects/" is the key into the server's object map. Those bytes
        // must equal the PDF text written in addEntry.
        assertEquals("%PDF volcano", String(com.dratelin.server.AttachmentRoutes.objects.getValue(url.substringAfter("/s3/objects/"))))
    }

    @Test
    fun seeMyCardAndItsQrCode() {
        val main = Harness.main("student1", "student123")
        val v = Harness.open(main, R.id.item_menu_activity_main_navigation_view_my_card).requireView()
        // The card number is shown in groups separated by three spaces.
        Harness.waitFor("my card") { v.findViewById<TextView>(R.id.text_view_card_num_value).text.toString() == "5012   3456   7890   1234" }
        // The QR code is expected to be set as a BitmapDrawable, or the cast fails.
        val qr = (v.findViewById<ImageView>(R.id.student_card_img).drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row into one array, as RGBLuminanceSource
        // expects.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing converts the pixels to luminance, turns them into black and white with
        // HybridBinarizer, and decodes the QR text.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // The QR code holds the card number without the spaces shown on screen.
        assertEquals("5012345678901234", text)
    }
}
