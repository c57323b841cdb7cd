/*
 * Extends androidx.databinding.DataBinderMapper to tie this app's layout resources to their
 * generated binding classes. The static table turns an R.layout id into a local code from 1 to 26.
 * getDataBinder uses that code to check the root view's tag and then builds the matching
 * *BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a BR id into its name through InnerBrLookup.
 * collectDependencies hands back the library's base-adapters mapper, so ids that are not this
 * app's can be resolved there.
 */
package com.galvetix.vaccination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvetix.vaccination.databinding.ActivityLoginBindingImpl;
import com.galvetix.vaccination.databinding.ActivityMainBindingImpl;
import com.galvetix.vaccination.databinding.ActivityOtpBindingImpl;
import com.galvetix.vaccination.databinding.ActivityPdfViewBindingImpl;
import com.galvetix.vaccination.databinding.ActivitySplashBindingImpl;
import com.galvetix.vaccination.databinding.ActivityWebviewBindingImpl;
import com.galvetix.vaccination.databinding.ActivityWelcomeBindingImpl;
import com.galvetix.vaccination.databinding.FragmentAddChildBindingImpl;
import com.galvetix.vaccination.databinding.FragmentAddVaccineBindingImpl;
import com.galvetix.vaccination.databinding.FragmentChildDetailBindingImpl;
import com.galvetix.vaccination.databinding.FragmentChildrenListBindingImpl;
import com.galvetix.vaccination.databinding.FragmentCollaboratorsBindingImpl;
import com.galvetix.vaccination.databinding.FragmentDashboardBindingImpl;
import com.galvetix.vaccination.databinding.FragmentEditChildDetailBindingImpl;
import com.galvetix.vaccination.databinding.FragmentParentingSkillsBindingImpl;
import com.galvetix.vaccination.databinding.FragmentScheduleBindingImpl;
import com.galvetix.vaccination.databinding.FragmentSettingsBindingImpl;
import com.galvetix.vaccination.databinding.FragmentVaccinationDetailBindingImpl;
import com.galvetix.vaccination.databinding.FragmentVaccinationListBindingImpl;
import com.galvetix.vaccination.databinding.ListItemArticleBindingImpl;
import com.galvetix.vaccination.databinding.ListItemChildBindingImpl;
import com.galvetix.vaccination.databinding.ListItemDashboardChildBindingImpl;
import com.galvetix.vaccination.databinding.ListItemDueVaccinationChildBindingImpl;
import com.galvetix.vaccination.databinding.ListItemPdfSliderBindingImpl;
import com.galvetix.vaccination.databinding.ListItemVaccinationBindingImpl;
import com.galvetix.vaccination.databinding.ToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean "layout not handled here". Each code must stay unique, since the switch in
   * getDataBinder dispatches on it.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYOTP = 3;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYWELCOME = 7;

  private static final int LAYOUT_FRAGMENTADDCHILD = 8;

  private static final int LAYOUT_FRAGMENTADDVACCINE = 9;

  private static final int LAYOUT_FRAGMENTCHILDDETAIL = 10;

  private static final int LAYOUT_FRAGMENTCHILDRENLIST = 11;

  private static final int LAYOUT_FRAGMENTCOLLABORATORS = 12;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 13;

  private static final int LAYOUT_FRAGMENTEDITCHILDDETAIL = 14;

  private static final int LAYOUT_FRAGMENTPARENTINGSKILLS = 15;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 16;

  private static final int LAYOUT_FRAGMENTSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTVACCINATIONDETAIL = 18;

  private static final int LAYOUT_FRAGMENTVACCINATIONLIST = 19;

  private static final int LAYOUT_LISTITEMARTICLE = 20;

  private static final int LAYOUT_LISTITEMCHILD = 21;

  private static final int LAYOUT_LISTITEMDASHBOARDCHILD = 22;

  private static final int LAYOUT_LISTITEMDUEVACCINATIONCHILD = 23;

  private static final int LAYOUT_LISTITEMPDFSLIDER = 24;

  private static final int LAYOUT_LISTITEMVACCINATION = 25;

  /**
   * This is the highest of the 26 codes, which matches the initial capacity of the lookup table
   * below.
   */
  private static final int LAYOUT_TOOLBARMAIN = 26;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_* codes. Resource ids are not
   * contiguous, so a sparse map is used instead of an array index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The static block runs when the class is initialised, so the table is full before
    // getDataBinder can read it. Adding a layout needs three things in step: an entry here, a case
    // in the switch, and an entry in InnerLayoutIdLookup with the identical tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_child, LAYOUT_FRAGMENTADDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vaccine, LAYOUT_FRAGMENTADDVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_detail, LAYOUT_FRAGMENTCHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_children_list, LAYOUT_FRAGMENTCHILDRENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collaborators, LAYOUT_FRAGMENTCOLLABORATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_child_detail, LAYOUT_FRAGMENTEDITCHILDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parenting_skills, LAYOUT_FRAGMENTPARENTINGSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccination_detail, LAYOUT_FRAGMENTVACCINATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccination_list, LAYOUT_FRAGMENTVACCINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article, LAYOUT_LISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_child, LAYOUT_LISTITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dashboard_child, LAYOUT_LISTITEMDASHBOARDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_due_vaccination_child, LAYOUT_LISTITEMDUEVACCINATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pdf_slider, LAYOUT_LISTITEMPDFSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_vaccination, LAYOUT_LISTITEMVACCINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Returns null when layoutId is not in the table. For a registered layout the view's tag must be
   * non-null, or a RuntimeException is thrown. The tag must also equal the expected tag string, or
   * an IllegalArgumentException is thrown. For example, R.layout.activity_otp gives code 3, the
   * tag must be "layout/activity_otp_0", and the result is a new ActivityOtpBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not registered in the static block comes back as 0 and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts this mapper owns, so views from unrelated layouts are never
    // required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals called on the constant, so a tag that is not a
      // String never matches and ends in the case's exception rather than a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 26 codes has a case, and each case either returns a binding or throws, so
      // no registered layout falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Only the tag ending in "_0" is accepted for each layout, and any other variant of the
          // tag is rejected by the throw below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The exception message includes the received tag, so a view inflated from the wrong
          // layout can be seen in the error.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCHILD: {
          if ("layout/fragment_add_child_0".equals(tag)) {
            return new FragmentAddChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVACCINE: {
          if ("layout/fragment_add_vaccine_0".equals(tag)) {
            return new FragmentAddVaccineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vaccine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDDETAIL: {
          if ("layout/fragment_child_detail_0".equals(tag)) {
            return new FragmentChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDRENLIST: {
          if ("layout/fragment_children_list_0".equals(tag)) {
            return new FragmentChildrenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_children_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLABORATORS: {
          if ("layout/fragment_collaborators_0".equals(tag)) {
            return new FragmentCollaboratorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collaborators is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCHILDDETAIL: {
          if ("layout/fragment_edit_child_detail_0".equals(tag)) {
            return new FragmentEditChildDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_child_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTINGSKILLS: {
          if ("layout/fragment_parenting_skills_0".equals(tag)) {
            return new FragmentParentingSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parenting_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINATIONDETAIL: {
          if ("layout/fragment_vaccination_detail_0".equals(tag)) {
            return new FragmentVaccinationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccination_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINATIONLIST: {
          if ("layout/fragment_vaccination_list_0".equals(tag)) {
            return new FragmentVaccinationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccination_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLE: {
          if ("layout/list_item_article_0".equals(tag)) {
            return new ListItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHILD: {
          if ("layout/list_item_child_0".equals(tag)) {
            return new ListItemChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDASHBOARDCHILD: {
          if ("layout/list_item_dashboard_child_0".equals(tag)) {
            return new ListItemDashboardChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dashboard_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDUEVACCINATIONCHILD: {
          if ("layout/list_item_due_vaccination_child_0".equals(tag)) {
            return new ListItemDueVaccinationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_due_vaccination_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPDFSLIDER: {
          if ("layout/list_item_pdf_slider_0".equals(tag)) {
            return new ListItemPdfSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pdf_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVACCINATION: {
          if ("layout/list_item_vaccination_0".equals(tag)) {
            return new ListItemVaccinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_vaccination is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAIN: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id was unknown, because the lookup then gave 0 and
    // the switch was never entered.
    return null;
  }

  /**
   * A null or empty views array returns null before any lookup. For a registered layout the first
   * view must carry a tag, or a RuntimeException is thrown. Every path that does not throw ends in
   * the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and tags on any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse lookup, from a tag string to an R.layout id. A null tag returns 0, and so
   * does an unknown tag. For example, "layout/fragment_schedule_0" returns
   * R.layout.fragment_schedule. The strings in this table must match those compared in
   * getDataBinder exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning tmpVal directly when the key is
    // missing would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id with no entry, so 12 or any negative id gives null.
   * Note that 10 gives "viewModel" and 11 gives "viewmodel", two distinct names that differ only
   * in case.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with a new base-adapters mapper inside it. The capacity is 1
   * because exactly one dependency is added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is held in a nested class so it is only built when convertBrIdToString first reads
   * sKeys, since Java initialises a class on first use of its static field. The pairs must match
   * the constants in BR one for one.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 covers ids 0 through 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "child");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "fatherName");
      sKeys.put(5, "image");
      sKeys.put(6, "motherName");
      sKeys.put(7, "otp");
      sKeys.put(8, "phoneNumber");
      sKeys.put(9, "vaccine");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
    }
  }

  /**
   * This nested class is built lazily in the same way, on the first getLayoutId call with a
   * non-null tag. It holds 26 entries, each the inverse of a tag check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_login_0", com.galvetix.vaccination.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.galvetix.vaccination.R.layout.activity_main);
      sKeys.put("layout/activity_otp_0", com.galvetix.vaccination.R.layout.activity_otp);
      sKeys.put("layout/activity_pdf_view_0", com.galvetix.vaccination.R.layout.activity_pdf_view);
      sKeys.put("layout/activity_splash_0", com.galvetix.vaccination.R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", com.galvetix.vaccination.R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", com.galvetix.vaccination.R.layout.activity_welcome);
      sKeys.put("layout/fragment_add_child_0", com.galvetix.vaccination.R.layout.fragment_add_child);
      sKeys.put("layout/fragment_add_vaccine_0", com.galvetix.vaccination.R.layout.fragment_add_vaccine);
      sKeys.put("layout/fragment_child_detail_0", com.galvetix.vaccination.R.layout.fragment_child_detail);
      sKeys.put("layout/fragment_children_list_0", com.galvetix.vaccination.R.layout.fragment_children_list);
      sKeys.put("layout/fragment_collaborators_0", com.galvetix.vaccination.R.layout.fragment_collaborators);
      sKeys.put("layout/fragment_dashboard_0", com.galvetix.vaccination.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_edit_child_detail_0", com.galvetix.vaccination.R.layout.fragment_edit_child_detail);
      sKeys.put("layout/fragment_parenting_skills_0", com.galvetix.vaccination.R.layout.fragment_parenting_skills);
      sKeys.put("layout/fragment_schedule_0", com.galvetix.vaccination.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_settings_0", com.galvetix.vaccination.R.layout.fragment_settings);
      sKeys.put("layout/fragment_vaccination_detail_0", com.galvetix.vaccination.R.layout.fragment_vaccination_detail);
      sKeys.put("layout/fragment_vaccination_list_0", com.galvetix.vaccination.R.layout.fragment_vaccination_list);
      sKeys.put("layout/list_item_article_0", com.galvetix.vaccination.R.layout.list_item_article);
      sKeys.put("layout/list_item_child_0", com.galvetix.vaccination.R.layout.list_item_child);
      sKeys.put("layout/list_item_dashboard_child_0", com.galvetix.vaccination.R.layout.list_item_dashboard_child);
      sKeys.put("layout/list_item_due_vaccination_child_0", com.galvetix.vaccination.R.layout.list_item_due_vaccination_child);
      sKeys.put("layout/list_item_pdf_slider_0", com.galvetix.vaccination.R.layout.list_item_pdf_slider);
      sKeys.put("layout/list_item_vaccination_0", com.galvetix.vaccination.R.layout.list_item_vaccination);
      sKeys.put("layout/toolbar_main_0", com.galvetix.vaccination.R.layout.toolbar_main);
    }
  }
}
