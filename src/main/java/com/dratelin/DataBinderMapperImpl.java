/*
 * Gathers the data-binding mappers of every module into the one list that the app's merged mapper
 * consults. When a layout is inflated through data binding, MergedDataBinderMapper asks its
 * mappers in turn and takes the first binding one of them can build. So a module's layouts bind
 * only if its mapper can be reached from this list, either directly or as another mapper's own
 * dependency. The method holds no state, and each call creates new mapper instances.
 */
package com.dratelin;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper: it owns no layout and lists every module's mapper as a dependency.
 */
public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
  /**
   * Overrides the hook through which a mapper names the other mappers it depends on; this class
   * answers with every module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 53 equals the number of mappers added below, so the list never grows while it is
    // filled; the number is only a size hint, and adding or removing a module needs just its line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(53);
    // The androidx baseAdapters mapper comes first, ahead of the app's feature and data modules
    // and the libraries that bring their own mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dortevo.screenshot.DataBinderMapperImpl());
    result.add(new com.dratelin.announcements.DataBinderMapperImpl());
    result.add(new com.dratelin.asessments.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.attachment.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.attendance.DataBinderMapperImpl());
    result.add(new com.dratelin.behaviours.DataBinderMapperImpl());
    result.add(new com.dratelin.books.DataBinderMapperImpl());
    result.add(new com.dratelin.bustracking.DataBinderMapperImpl());
    result.add(new com.dratelin.calendar.DataBinderMapperImpl());
    result.add(new com.dratelin.callchild.DataBinderMapperImpl());
    result.add(new com.dratelin.chat.DataBinderMapperImpl());
    result.add(new com.dratelin.classvisits.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.courses.DataBinderMapperImpl());
    result.add(new com.dratelin.crealityactivity.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.eportfolio.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.home.DataBinderMapperImpl());
    result.add(new com.dratelin.mailbox.DataBinderMapperImpl());
    result.add(new com.dratelin.main.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.notification.DataBinderMapperImpl());
    result.add(new com.dratelin.offlinevideos.DataBinderMapperImpl());
    result.add(new com.dratelin.pakistan_clicker.DataBinderMapperImpl());
    result.add(new com.dratelin.partnerscontentlibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.payments.DataBinderMapperImpl());
    result.add(new com.dratelin.profile.DataBinderMapperImpl());
    result.add(new com.dratelin.reportcards.DataBinderMapperImpl());
    result.add(new com.dratelin.schedule.DataBinderMapperImpl());
    result.add(new com.dratelin.schools.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.sms.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.support.DataBinderMapperImpl());
    result.add(new com.dratelin.surveys.DataBinderMapperImpl());
    result.add(new com.dratelin.switchroles.DataBinderMapperImpl());
    result.add(new com.dratelin.switchsemester.DataBinderMapperImpl());
    result.add(new com.dratelin.twofactorauthentication.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.dratelin.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.weeklyplan.DataBinderMapperImpl());
    result.add(new com.jaiselrahman.filepicker.DataBinderMapperImpl());
    result.add(new org.xms.DataBinderMapperImpl());
    result.add(new org.xms.xg.DataBinderMapperImpl());
    result.add(new org.xms.xh.DataBinderMapperImpl());
    result.add(new org.xms.xmsaux.DataBinderMapperImpl());
    // The caller gets a new mutable list on every call; nothing here caches it.
    return result;
  }
}
