/*
 * Resolves Android data-binding objects for this app's layouts from a layout resource id and an
 * inflated root view. getDataBinder translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local number from 1 to 127, checks the root view's tag against the single string that
 * layout accepts, and constructs the matching binding class. getLayoutId runs the reverse
 * direction, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString and collectDependencies answer the remaining DataBinderMapper queries from a
 * one-entry table and a one-element list. Static initializers fill all tables before use, and each
 * layout must appear consistently in every table and in the switch for its lookups to agree.
 */
package com.calmefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmefen.databinding.ActivityAssignedRemediationBindingImpl;
import com.calmefen.databinding.ActivityChangePasswordBindingImpl;
import com.calmefen.databinding.ActivityChatBindingImpl;
import com.calmefen.databinding.ActivityClinicalAbsenceDetailBindingImpl;
import com.calmefen.databinding.ActivityClinicalAbsenceInstructorAddAndDetailBindingImpl;
import com.calmefen.databinding.ActivityClinicalSiteEvaluationBindingImpl;
import com.calmefen.databinding.ActivityClinicalTimeReportBindingImpl;
import com.calmefen.databinding.ActivityContactUsBindingImpl;
import com.calmefen.databinding.ActivityCreateDetailSelfReflectionBindingImpl;
import com.calmefen.databinding.ActivityCreateMedicationPassBindingImpl;
import com.calmefen.databinding.ActivityCreateSbarrBindingImpl;
import com.calmefen.databinding.ActivityCreateSiteEvaluationBindingImpl;
import com.calmefen.databinding.ActivityCreateSummeryBindingImpl;
import com.calmefen.databinding.ActivityDetailsBindingImpl;
import com.calmefen.databinding.ActivityEditProfileBindingImpl;
import com.calmefen.databinding.ActivityFullScreenImageBindingImpl;
import com.calmefen.databinding.ActivityHistoryActivitiesBindingImpl;
import com.calmefen.databinding.ActivityHospitalDetailBindingImpl;
import com.calmefen.databinding.ActivityInformationLeapBindingImpl;
import com.calmefen.databinding.ActivityInstructorListBindingImpl;
import com.calmefen.databinding.ActivityLeapDetailsBindingImpl;
import com.calmefen.databinding.ActivityMainBindingImpl;
import com.calmefen.databinding.ActivityMedicationPassDetailBindingImpl;
import com.calmefen.databinding.ActivityNewMessageInstructorBindingImpl;
import com.calmefen.databinding.ActivityNewSessionBindingImpl;
import com.calmefen.databinding.ActivityNoBindingImpl;
import com.calmefen.databinding.ActivityRateClinicalSiteBindingImpl;
import com.calmefen.databinding.ActivityRatingBindingImpl;
import com.calmefen.databinding.ActivityRemediationDetailBindingImpl;
import com.calmefen.databinding.ActivitySbarrDetailsBindingImpl;
import com.calmefen.databinding.ActivitySignBindingImpl;
import com.calmefen.databinding.ActivitySkillCategoryBindingImpl;
import com.calmefen.databinding.ActivitySkillDetailBindingImpl;
import com.calmefen.databinding.ActivitySkillListBindingImpl;
import com.calmefen.databinding.ActivitySkillsCompletedBindingImpl;
import com.calmefen.databinding.ActivityStaticContentBindingImpl;
import com.calmefen.databinding.ActivityStudentActivitiesBindingImpl;
import com.calmefen.databinding.ActivityStudentCodeRedeemBindingImpl;
import com.calmefen.databinding.ActivityStudentHospitalListingBindingImpl;
import com.calmefen.databinding.ActivityStudentLearningContractDetailBindingImpl;
import com.calmefen.databinding.ActivityStudentLocationBindingImpl;
import com.calmefen.databinding.ActivityStudentLoginBindingImpl;
import com.calmefen.databinding.ActivityStudentSignupBindingImpl;
import com.calmefen.databinding.ActivitySummativeEvaluationDetailBindingImpl;
import com.calmefen.databinding.ActivityTagListBindingImpl;
import com.calmefen.databinding.ActivityTermsConditionsBindingImpl;
import com.calmefen.databinding.ActivityWeekBindingImpl;
import com.calmefen.databinding.AssignedRemediationRowBindingImpl;
import com.calmefen.databinding.BaseToolbarBindingImpl;
import com.calmefen.databinding.CreateRemediationBindingImpl;
import com.calmefen.databinding.DialogAcknowledgeCommentBindingImpl;
import com.calmefen.databinding.DialogRedeemCodeBindingImpl;
import com.calmefen.databinding.DialogWalletBindingImpl;
import com.calmefen.databinding.FilterToolbarBindingImpl;
import com.calmefen.databinding.FragmentActivityLogBindingImpl;
import com.calmefen.databinding.FragmentActivityLogInstructorBindingImpl;
import com.calmefen.databinding.FragmentAssignedRemediationBindingImpl;
import com.calmefen.databinding.FragmentClinicalAbsenceBindingImpl;
import com.calmefen.databinding.FragmentClinicalWalletBindingImpl;
import com.calmefen.databinding.FragmentCompetencyListBindingImpl;
import com.calmefen.databinding.FragmentCompetencyListInstructorBindingImpl;
import com.calmefen.databinding.FragmentCompletedSessionsBindingImpl;
import com.calmefen.databinding.FragmentEvaluationBindingImpl;
import com.calmefen.databinding.FragmentHistoryBindingImpl;
import com.calmefen.databinding.FragmentHomeBindingImpl;
import com.calmefen.databinding.FragmentHospitalOverviewBindingImpl;
import com.calmefen.databinding.FragmentHospitalSkillListBindingImpl;
import com.calmefen.databinding.FragmentInstructorAccountBindingImpl;
import com.calmefen.databinding.FragmentInstructorSelfReflectionBindingImpl;
import com.calmefen.databinding.FragmentInstructorSettingsBindingImpl;
import com.calmefen.databinding.FragmentLeapBindingImpl;
import com.calmefen.databinding.FragmentMedicationPassBindingImpl;
import com.calmefen.databinding.FragmentMyAccountBindingImpl;
import com.calmefen.databinding.FragmentOpenSessionBindingImpl;
import com.calmefen.databinding.FragmentPerformanceReportBindingImpl;
import com.calmefen.databinding.FragmentRecentChatBindingImpl;
import com.calmefen.databinding.FragmentReportsInstructorBindingImpl;
import com.calmefen.databinding.FragmentSbsrrBindingImpl;
import com.calmefen.databinding.FragmentSbsrrInstructorBindingImpl;
import com.calmefen.databinding.FragmentSelfReflectionBindingImpl;
import com.calmefen.databinding.FragmentSettingsBindingImpl;
import com.calmefen.databinding.FragmentSiteEvaluationBindingImpl;
import com.calmefen.databinding.FragmentStudentLearningContractBindingImpl;
import com.calmefen.databinding.FragmentStudentListBindingImpl;
import com.calmefen.databinding.FragmentStudentSelfReflectionBindingImpl;
import com.calmefen.databinding.FragmentSummativeEvaluationBindingImpl;
import com.calmefen.databinding.MedicationPassRowBindingImpl;
import com.calmefen.databinding.RowActivityHistoryBindingImpl;
import com.calmefen.databinding.RowActivityInfoBindingImpl;
import com.calmefen.databinding.RowActivityLogInstructorBindingImpl;
import com.calmefen.databinding.RowClinicalAbsenceInstructorBindingImpl;
import com.calmefen.databinding.RowClinicalAbsenceStudentBindingImpl;
import com.calmefen.databinding.RowClinicalEvaluationBindingImpl;
import com.calmefen.databinding.RowClinicalTimelyReportBindingImpl;
import com.calmefen.databinding.RowCompetencyListBindingImpl;
import com.calmefen.databinding.RowCompletedSkillsBindingImpl;
import com.calmefen.databinding.RowHeaderMessageBindingImpl;
import com.calmefen.databinding.RowHistoryMainBindingImpl;
import com.calmefen.databinding.RowHospitalInfoBindingImpl;
import com.calmefen.databinding.RowLeapBindingImpl;
import com.calmefen.databinding.RowNewSessionskillListBindingImpl;
import com.calmefen.databinding.RowNoActivityBindingImpl;
import com.calmefen.databinding.RowParticipationRoleListBindingImpl;
import com.calmefen.databinding.RowPerformaceReportBindingImpl;
import com.calmefen.databinding.RowPerformaceReportHeaderBindingImpl;
import com.calmefen.databinding.RowProgressBindingImpl;
import com.calmefen.databinding.RowReceiverMessageBindingImpl;
import com.calmefen.databinding.RowRecentChatsBindingImpl;
import com.calmefen.databinding.RowRemediationCategoryBindingImpl;
import com.calmefen.databinding.RowSbarrBindingImpl;
import com.calmefen.databinding.RowSbarrInstructorBindingImpl;
import com.calmefen.databinding.RowSelectedSkillBindingImpl;
import com.calmefen.databinding.RowSelfReflectionBindingImpl;
import com.calmefen.databinding.RowSenderMessageBindingImpl;
import com.calmefen.databinding.RowSessionsBindingImpl;
import com.calmefen.databinding.RowSkillCategoryBindingImpl;
import com.calmefen.databinding.RowSkillListBindingImpl;
import com.calmefen.databinding.RowSkillsCompletedBindingImpl;
import com.calmefen.databinding.RowSlidingDrawerBindingImpl;
import com.calmefen.databinding.RowStudentLearningContractBindingImpl;
import com.calmefen.databinding.RowStudentLearningContractDetailBindingImpl;
import com.calmefen.databinding.RowStudentLocationBindingImpl;
import com.calmefen.databinding.RowSummativeEvaluationBindingImpl;
import com.calmefen.databinding.RowSummativeObjectiveDetailBindingImpl;
import com.calmefen.databinding.RowTagListBindingImpl;
import com.calmefen.databinding.RowWalletBindingImpl;
import com.calmefen.databinding.RowWeeklyActivityInstructorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the androidx DataBinderMapper and overrides its lookup methods. Every table here is
 * static and only read after class initialization, so every instance of this mapper answers
 * identically and holds no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as an unknown layout, so a constant equal to 0 would make its
   * layout unreachable even if it were registered in the lookup table.
   */
  private static final int LAYOUT_ACTIVITYASSIGNEDREMEDIATION = 1;

  /**
   * Each constant is a unique number used in two places: as a value in INTERNAL_LAYOUT_ID_LOOKUP
   * and as a case label in getDataBinder. Two constants sharing a value would be rejected at
   * compile time as duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  /**
   * Numbers follow the alphabetical order of the layout names. Because the lookup table and the
   * switch refer to these constants by name, renumbering them when a layout is inserted in the
   * middle changes nothing observable.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCLINICALABSENCEDETAIL = 4;

  /**
   * The longest layout name in the set. Its tag check in getDataBinder and its key in
   * InnerLayoutIdLookup must spell the name exactly as here, followed by the "_0" suffix.
   */
  private static final int LAYOUT_ACTIVITYCLINICALABSENCEINSTRUCTORADDANDDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCLINICALSITEEVALUATION = 6;

  private static final int LAYOUT_ACTIVITYCLINICALTIMEREPORT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCREATEDETAILSELFREFLECTION = 9;

  private static final int LAYOUT_ACTIVITYCREATEMEDICATIONPASS = 10;

  private static final int LAYOUT_ACTIVITYCREATESBARR = 11;

  private static final int LAYOUT_ACTIVITYCREATESITEEVALUATION = 12;

  /**
   * Paired with R.layout.activity_create_summery and the tag "layout/activity_create_summery_0".
   * The spelling in the constant, the resource name and the tag literal must stay identical across
   * all three, or the lookup breaks at whichever point differs.
   */
  private static final int LAYOUT_ACTIVITYCREATESUMMERY = 13;

  private static final int LAYOUT_ACTIVITYDETAILS = 14;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 16;

  private static final int LAYOUT_ACTIVITYHISTORYACTIVITIES = 17;

  private static final int LAYOUT_ACTIVITYHOSPITALDETAIL = 18;

  private static final int LAYOUT_ACTIVITYINFORMATIONLEAP = 19;

  private static final int LAYOUT_ACTIVITYINSTRUCTORLIST = 20;

  private static final int LAYOUT_ACTIVITYLEAPDETAILS = 21;

  /**
   * Worked trace: R.layout.activity_main maps to 22 in the lookup. A root view tagged
   * "layout/activity_main_0" then produces an ActivityMainBindingImpl, and any other non-null tag
   * raises IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMEDICATIONPASSDETAIL = 23;

  private static final int LAYOUT_ACTIVITYNEWMESSAGEINSTRUCTOR = 24;

  private static final int LAYOUT_ACTIVITYNEWSESSION = 25;

  /**
   * Paired with the short layout name activity_no. Its tag literal is "layout/activity_no_0", so a
   * tag such as "layout/activity_no" without the suffix is rejected.
   */
  private static final int LAYOUT_ACTIVITYNO = 26;

  private static final int LAYOUT_ACTIVITYRATECLINICALSITE = 27;

  private static final int LAYOUT_ACTIVITYRATING = 28;

  private static final int LAYOUT_ACTIVITYREMEDIATIONDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSBARRDETAILS = 30;

  private static final int LAYOUT_ACTIVITYSIGN = 31;

  private static final int LAYOUT_ACTIVITYSKILLCATEGORY = 32;

  private static final int LAYOUT_ACTIVITYSKILLDETAIL = 33;

  private static final int LAYOUT_ACTIVITYSKILLLIST = 34;

  private static final int LAYOUT_ACTIVITYSKILLSCOMPLETED = 35;

  private static final int LAYOUT_ACTIVITYSTATICCONTENT = 36;

  private static final int LAYOUT_ACTIVITYSTUDENTACTIVITIES = 37;

  private static final int LAYOUT_ACTIVITYSTUDENTCODEREDEEM = 38;

  private static final int LAYOUT_ACTIVITYSTUDENTHOSPITALLISTING = 39;

  private static final int LAYOUT_ACTIVITYSTUDENTLEARNINGCONTRACTDETAIL = 40;

  private static final int LAYOUT_ACTIVITYSTUDENTLOCATION = 41;

  private static final int LAYOUT_ACTIVITYSTUDENTLOGIN = 42;

  private static final int LAYOUT_ACTIVITYSTUDENTSIGNUP = 43;

  private static final int LAYOUT_ACTIVITYSUMMATIVEEVALUATIONDETAIL = 44;

  private static final int LAYOUT_ACTIVITYTAGLIST = 45;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 46;

  /**
   * Last of the activity_ layouts, ending the block numbered 1 to 47.
   */
  private static final int LAYOUT_ACTIVITYWEEK = 47;

  /**
   * First layout outside the activity_ prefix. It is numbered 48 purely by alphabetical position,
   * not by any grouping in the switch.
   */
  private static final int LAYOUT_ASSIGNEDREMEDIATIONROW = 48;

  /**
   * Toolbar and dialog layouts, numbered 49 to 54, sit between the activity block and the fragment
   * block only because of alphabetical order. They are handled exactly like every other layout.
   */
  private static final int LAYOUT_BASETOOLBAR = 49;

  private static final int LAYOUT_CREATEREMEDIATION = 50;

  /**
   * Starts the three dialog_ layouts, numbered 51 to 53.
   */
  private static final int LAYOUT_DIALOGACKNOWLEDGECOMMENT = 51;

  private static final int LAYOUT_DIALOGREDEEMCODE = 52;

  private static final int LAYOUT_DIALOGWALLET = 53;

  private static final int LAYOUT_FILTERTOOLBAR = 54;

  /**
   * Starts the fragment_ layouts, numbered 55 to 86. Each has its own case in the switch and its
   * own key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYLOG = 55;

  private static final int LAYOUT_FRAGMENTACTIVITYLOGINSTRUCTOR = 56;

  private static final int LAYOUT_FRAGMENTASSIGNEDREMEDIATION = 57;

  private static final int LAYOUT_FRAGMENTCLINICALABSENCE = 58;

  private static final int LAYOUT_FRAGMENTCLINICALWALLET = 59;

  private static final int LAYOUT_FRAGMENTCOMPETENCYLIST = 60;

  private static final int LAYOUT_FRAGMENTCOMPETENCYLISTINSTRUCTOR = 61;

  private static final int LAYOUT_FRAGMENTCOMPLETEDSESSIONS = 62;

  private static final int LAYOUT_FRAGMENTEVALUATION = 63;

  private static final int LAYOUT_FRAGMENTHISTORY = 64;

  private static final int LAYOUT_FRAGMENTHOME = 65;

  private static final int LAYOUT_FRAGMENTHOSPITALOVERVIEW = 66;

  private static final int LAYOUT_FRAGMENTHOSPITALSKILLLIST = 67;

  private static final int LAYOUT_FRAGMENTINSTRUCTORACCOUNT = 68;

  private static final int LAYOUT_FRAGMENTINSTRUCTORSELFREFLECTION = 69;

  private static final int LAYOUT_FRAGMENTINSTRUCTORSETTINGS = 70;

  private static final int LAYOUT_FRAGMENTLEAP = 71;

  private static final int LAYOUT_FRAGMENTMEDICATIONPASS = 72;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 73;

  private static final int LAYOUT_FRAGMENTOPENSESSION = 74;

  private static final int LAYOUT_FRAGMENTPERFORMANCEREPORT = 75;

  private static final int LAYOUT_FRAGMENTRECENTCHAT = 76;

  private static final int LAYOUT_FRAGMENTREPORTSINSTRUCTOR = 77;

  /**
   * Paired with fragment_sbsrr. It is distinct from the row_sbarr layouts further down, and each
   * has its own tag literal, so the two spellings must not be swapped when editing.
   */
  private static final int LAYOUT_FRAGMENTSBSRR = 78;

  private static final int LAYOUT_FRAGMENTSBSRRINSTRUCTOR = 79;

  private static final int LAYOUT_FRAGMENTSELFREFLECTION = 80;

  private static final int LAYOUT_FRAGMENTSETTINGS = 81;

  private static final int LAYOUT_FRAGMENTSITEEVALUATION = 82;

  private static final int LAYOUT_FRAGMENTSTUDENTLEARNINGCONTRACT = 83;

  private static final int LAYOUT_FRAGMENTSTUDENTLIST = 84;

  private static final int LAYOUT_FRAGMENTSTUDENTSELFREFLECTION = 85;

  private static final int LAYOUT_FRAGMENTSUMMATIVEEVALUATION = 86;

  /**
   * Numbered 87 because medication_pass_row sorts after every fragment_ name and before every row_
   * name.
   */
  private static final int LAYOUT_MEDICATIONPASSROW = 87;

  /**
   * Starts the row_ layouts, numbered 88 to 127, which is the largest block.
   */
  private static final int LAYOUT_ROWACTIVITYHISTORY = 88;

  private static final int LAYOUT_ROWACTIVITYINFO = 89;

  private static final int LAYOUT_ROWACTIVITYLOGINSTRUCTOR = 90;

  private static final int LAYOUT_ROWCLINICALABSENCEINSTRUCTOR = 91;

  private static final int LAYOUT_ROWCLINICALABSENCESTUDENT = 92;

  private static final int LAYOUT_ROWCLINICALEVALUATION = 93;

  private static final int LAYOUT_ROWCLINICALTIMELYREPORT = 94;

  private static final int LAYOUT_ROWCOMPETENCYLIST = 95;

  private static final int LAYOUT_ROWCOMPLETEDSKILLS = 96;

  private static final int LAYOUT_ROWHEADERMESSAGE = 97;

  private static final int LAYOUT_ROWHISTORYMAIN = 98;

  private static final int LAYOUT_ROWHOSPITALINFO = 99;

  private static final int LAYOUT_ROWLEAP = 100;

  private static final int LAYOUT_ROWNEWSESSIONSKILLLIST = 101;

  private static final int LAYOUT_ROWNOACTIVITY = 102;

  private static final int LAYOUT_ROWPARTICIPATIONROLELIST = 103;

  /**
   * Paired with the tag "layout/row_performace_report_0". The spelling must match the resource
   * name character for character, because tag comparison is exact.
   */
  private static final int LAYOUT_ROWPERFORMACEREPORT = 104;

  private static final int LAYOUT_ROWPERFORMACEREPORTHEADER = 105;

  private static final int LAYOUT_ROWPROGRESS = 106;

  private static final int LAYOUT_ROWRECEIVERMESSAGE = 107;

  private static final int LAYOUT_ROWRECENTCHATS = 108;

  private static final int LAYOUT_ROWREMEDIATIONCATEGORY = 109;

  private static final int LAYOUT_ROWSBARR = 110;

  private static final int LAYOUT_ROWSBARRINSTRUCTOR = 111;

  private static final int LAYOUT_ROWSELECTEDSKILL = 112;

  private static final int LAYOUT_ROWSELFREFLECTION = 113;

  private static final int LAYOUT_ROWSENDERMESSAGE = 114;

  private static final int LAYOUT_ROWSESSIONS = 115;

  private static final int LAYOUT_ROWSKILLCATEGORY = 116;

  private static final int LAYOUT_ROWSKILLLIST = 117;

  private static final int LAYOUT_ROWSKILLSCOMPLETED = 118;

  private static final int LAYOUT_ROWSLIDINGDRAWER = 119;

  private static final int LAYOUT_ROWSTUDENTLEARNINGCONTRACT = 120;

  private static final int LAYOUT_ROWSTUDENTLEARNINGCONTRACTDETAIL = 121;

  private static final int LAYOUT_ROWSTUDENTLOCATION = 122;

  private static final int LAYOUT_ROWSUMMATIVEEVALUATION = 123;

  private static final int LAYOUT_ROWSUMMATIVEOBJECTIVEDETAIL = 124;

  private static final int LAYOUT_ROWTAGLIST = 125;

  private static final int LAYOUT_ROWWALLET = 126;

  /**
   * Highest local number, 127. It equals the total count of layouts and the capacity passed to
   * both lookup tables.
   */
  private static final int LAYOUT_ROWWEEKLYACTIVITYINSTRUCTOR = 127;

  /**
   * Translates R.layout resource ids, whose values come from the generated R class, into the
   * compact local numbers 1 to 127 used by the switch. Any id never put here reads back as 0. The
   * initial capacity of 127 matches the 127 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // Runs once during class initialization, so the table is complete before any getDataBinder
    // call can read it. SparseIntArray keeps its keys sorted for binary search, so the order of
    // these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assigned_remediation, LAYOUT_ACTIVITYASSIGNEDREMEDIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinical_absence_detail, LAYOUT_ACTIVITYCLINICALABSENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinical_absence_instructor_add_and_detail, LAYOUT_ACTIVITYCLINICALABSENCEINSTRUCTORADDANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinical_site_evaluation, LAYOUT_ACTIVITYCLINICALSITEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinical_time_report, LAYOUT_ACTIVITYCLINICALTIMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail_self_reflection, LAYOUT_ACTIVITYCREATEDETAILSELFREFLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_medication_pass, LAYOUT_ACTIVITYCREATEMEDICATIONPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_sbarr, LAYOUT_ACTIVITYCREATESBARR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_site_evaluation, LAYOUT_ACTIVITYCREATESITEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_summery, LAYOUT_ACTIVITYCREATESUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_activities, LAYOUT_ACTIVITYHISTORYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_detail, LAYOUT_ACTIVITYHOSPITALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_leap, LAYOUT_ACTIVITYINFORMATIONLEAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructor_list, LAYOUT_ACTIVITYINSTRUCTORLIST);
    // Example entry: the resource id of activity_main becomes local number 22, which selects the
    // ActivityMainBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leap_details, LAYOUT_ACTIVITYLEAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication_pass_detail, LAYOUT_ACTIVITYMEDICATIONPASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_message_instructor, LAYOUT_ACTIVITYNEWMESSAGEINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_session, LAYOUT_ACTIVITYNEWSESSION);
    // Each resource id is put exactly once. A second put with the same key would overwrite the
    // earlier mapping and silently reroute that layout to another case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no, LAYOUT_ACTIVITYNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_clinical_site, LAYOUT_ACTIVITYRATECLINICALSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remediation_detail, LAYOUT_ACTIVITYREMEDIATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sbarr_details, LAYOUT_ACTIVITYSBARRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_category, LAYOUT_ACTIVITYSKILLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_detail, LAYOUT_ACTIVITYSKILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill_list, LAYOUT_ACTIVITYSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skills_completed, LAYOUT_ACTIVITYSKILLSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_content, LAYOUT_ACTIVITYSTATICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_activities, LAYOUT_ACTIVITYSTUDENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_code_redeem, LAYOUT_ACTIVITYSTUDENTCODEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_hospital_listing, LAYOUT_ACTIVITYSTUDENTHOSPITALLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_learning_contract_detail, LAYOUT_ACTIVITYSTUDENTLEARNINGCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_location, LAYOUT_ACTIVITYSTUDENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_login, LAYOUT_ACTIVITYSTUDENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_signup, LAYOUT_ACTIVITYSTUDENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summative_evaluation_detail, LAYOUT_ACTIVITYSUMMATIVEEVALUATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_list, LAYOUT_ACTIVITYTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week, LAYOUT_ACTIVITYWEEK);
    // From here the entries leave the activity_ prefix, but they keep the same one-to-one pairing
    // of resource id to local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assigned_remediation_row, LAYOUT_ASSIGNEDREMEDIATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_remediation, LAYOUT_CREATEREMEDIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acknowledge_comment, LAYOUT_DIALOGACKNOWLEDGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_code, LAYOUT_DIALOGREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet, LAYOUT_DIALOGWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_toolbar, LAYOUT_FILTERTOOLBAR);
    // Starts registration of the fragment_ layouts, local numbers 55 to 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_log, LAYOUT_FRAGMENTACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_log_instructor, LAYOUT_FRAGMENTACTIVITYLOGINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigned_remediation, LAYOUT_FRAGMENTASSIGNEDREMEDIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_absence, LAYOUT_FRAGMENTCLINICALABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinical_wallet, LAYOUT_FRAGMENTCLINICALWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competency_list, LAYOUT_FRAGMENTCOMPETENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_competency_list_instructor, LAYOUT_FRAGMENTCOMPETENCYLISTINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_sessions, LAYOUT_FRAGMENTCOMPLETEDSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation, LAYOUT_FRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_overview, LAYOUT_FRAGMENTHOSPITALOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_skill_list, LAYOUT_FRAGMENTHOSPITALSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructor_account, LAYOUT_FRAGMENTINSTRUCTORACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructor_self_reflection, LAYOUT_FRAGMENTINSTRUCTORSELFREFLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructor_settings, LAYOUT_FRAGMENTINSTRUCTORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leap, LAYOUT_FRAGMENTLEAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medication_pass, LAYOUT_FRAGMENTMEDICATIONPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_session, LAYOUT_FRAGMENTOPENSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance_report, LAYOUT_FRAGMENTPERFORMANCEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_chat, LAYOUT_FRAGMENTRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports_instructor, LAYOUT_FRAGMENTREPORTSINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sbsrr, LAYOUT_FRAGMENTSBSRR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sbsrr_instructor, LAYOUT_FRAGMENTSBSRRINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_reflection, LAYOUT_FRAGMENTSELFREFLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_evaluation, LAYOUT_FRAGMENTSITEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_learning_contract, LAYOUT_FRAGMENTSTUDENTLEARNINGCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_list, LAYOUT_FRAGMENTSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_self_reflection, LAYOUT_FRAGMENTSTUDENTSELFREFLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summative_evaluation, LAYOUT_FRAGMENTSUMMATIVEEVALUATION);
    // Registers local number 87. It falls between the fragment and row blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medication_pass_row, LAYOUT_MEDICATIONPASSROW);
    // Starts registration of the row_ layouts, local numbers 88 to 127.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_activity_history, LAYOUT_ROWACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_activity_info, LAYOUT_ROWACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_activity_log_instructor, LAYOUT_ROWACTIVITYLOGINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clinical_absence_instructor, LAYOUT_ROWCLINICALABSENCEINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clinical_absence_student, LAYOUT_ROWCLINICALABSENCESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clinical_evaluation, LAYOUT_ROWCLINICALEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clinical_timely_report, LAYOUT_ROWCLINICALTIMELYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_competency_list, LAYOUT_ROWCOMPETENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_completed_skills, LAYOUT_ROWCOMPLETEDSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_header_message, LAYOUT_ROWHEADERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_history_main, LAYOUT_ROWHISTORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hospital_info, LAYOUT_ROWHOSPITALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leap, LAYOUT_ROWLEAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_sessionskill_list, LAYOUT_ROWNEWSESSIONSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_no_activity, LAYOUT_ROWNOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_participation_role_list, LAYOUT_ROWPARTICIPATIONROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_performace_report, LAYOUT_ROWPERFORMACEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_performace_report_header, LAYOUT_ROWPERFORMACEREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_progress, LAYOUT_ROWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_receiver_message, LAYOUT_ROWRECEIVERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_chats, LAYOUT_ROWRECENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_remediation_category, LAYOUT_ROWREMEDIATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sbarr, LAYOUT_ROWSBARR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sbarr_instructor, LAYOUT_ROWSBARRINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selected_skill, LAYOUT_ROWSELECTEDSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_self_reflection, LAYOUT_ROWSELFREFLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sender_message, LAYOUT_ROWSENDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sessions, LAYOUT_ROWSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_skill_category, LAYOUT_ROWSKILLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_skill_list, LAYOUT_ROWSKILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_skills_completed, LAYOUT_ROWSKILLSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sliding_drawer, LAYOUT_ROWSLIDINGDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_student_learning_contract, LAYOUT_ROWSTUDENTLEARNINGCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_student_learning_contract_detail, LAYOUT_ROWSTUDENTLEARNINGCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_student_location, LAYOUT_ROWSTUDENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summative_evaluation, LAYOUT_ROWSUMMATIVEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summative_objective_detail, LAYOUT_ROWSUMMATIVEOBJECTIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tag_list, LAYOUT_ROWTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet, LAYOUT_ROWWALLET);
    // Final put, registering number 127. A layout added to the set also needs a constant, a case
    // in getDataBinder and a key in InnerLayoutIdLookup, or the tables disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_weekly_activity_instructor, LAYOUT_ROWWEEKLYACTIVITYINSTRUCTOR);
  }

  /**
   * Single-root overload. It yields a binding for a known layout whose root tag matches, throws
   * for a known layout whose tag is missing or different, and returns null for layouts this table
   * does not contain.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that was not put above, such as a layout without
    // data binding. That 0 skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the table reach the tag checks. The constants start at 1, so a
    // positive value always means a registered layout.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only evidence compared against the layout each case expects.
      // The view's children are not inspected here.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is treated as a hard error rather than a null
      // result. The caller therefore gets a RuntimeException instead of silently receiving no
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 127 local numbers have a case, and each case either returns a new binding or throws.
      // For any id found in the table, control never falls out of this switch.
      switch(localizedLayoutId) {
        // The comparison calls equals on the string literal, so a tag of another type, such as an
        // Integer, simply fails to match and falls through to the exception. Example:
        // R.layout.activity_assigned_remediation gives 1, and a tag of
        // "layout/activity_assigned_remediation_0" builds ActivityAssignedRemediationBindingImpl.
        case  LAYOUT_ACTIVITYASSIGNEDREMEDIATION: {
          if ("layout/activity_assigned_remediation_0".equals(tag)) {
            // A new binding object is constructed on every call, and nothing is cached in this
            // class. Two calls for the same view therefore return two distinct instances.
            return new ActivityAssignedRemediationBindingImpl(component, view);
          }
          // Any non-matching tag reaches this throw, and string concatenation appends the tag's
          // toString(). For example, a tag of "layout/activity_assigned_remediation_1" yields "The
          // tag for activity_assigned_remediation is invalid. Received:
          // layout/activity_assigned_remediation_1".
          throw new IllegalArgumentException("The tag for activity_assigned_remediation is invalid. Received: " + tag);
        }
        // Local number 2. Only the exact string "layout/activity_change_password_0" is accepted,
        // and a differently cased tag fails because equals is case-sensitive.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Full trace: R.layout.activity_chat maps to 3 in the lookup. The tag
        // "layout/activity_chat_0" passes, and ActivityChatBindingImpl receives the same component
        // and view that were handed to this method.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // Local number 4. The tag literal here must be the same string that InnerLayoutIdLookup
        // uses as its key for this layout, so getLayoutId and this check agree.
        case  LAYOUT_ACTIVITYCLINICALABSENCEDETAIL: {
          if ("layout/activity_clinical_absence_detail_0".equals(tag)) {
            return new ActivityClinicalAbsenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_absence_detail is invalid. Received: " + tag);
        }
        // Local number 5. The tag check matches the whole literal, so a tag naming only part of
        // this long layout name does not pass.
        case  LAYOUT_ACTIVITYCLINICALABSENCEINSTRUCTORADDANDDETAIL: {
          if ("layout/activity_clinical_absence_instructor_add_and_detail_0".equals(tag)) {
            return new ActivityClinicalAbsenceInstructorAddAndDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_absence_instructor_add_and_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLINICALSITEEVALUATION: {
          if ("layout/activity_clinical_site_evaluation_0".equals(tag)) {
            return new ActivityClinicalSiteEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_site_evaluation is invalid. Received: " + tag);
        }
        // Local number 7. This case differs from the others only in its literal, its message and
        // the binding class it constructs.
        case  LAYOUT_ACTIVITYCLINICALTIMEREPORT: {
          if ("layout/activity_clinical_time_report_0".equals(tag)) {
            return new ActivityClinicalTimeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clinical_time_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDETAILSELFREFLECTION: {
          if ("layout/activity_create_detail_self_reflection_0".equals(tag)) {
            return new ActivityCreateDetailSelfReflectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail_self_reflection is invalid. Received: " + tag);
        }
        // Local number 10. A tag for a different layout, for example "layout/activity_chat_0",
        // does not match here and throws with this layout's name in the message.
        case  LAYOUT_ACTIVITYCREATEMEDICATIONPASS: {
          if ("layout/activity_create_medication_pass_0".equals(tag)) {
            return new ActivityCreateMedicationPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_medication_pass is invalid. Received: " + tag);
        }
        // Local number 11. Pairs with the activity_sbarr_details case at 30. The two layouts have
        // different tags and binding classes and must not share a literal.
        case  LAYOUT_ACTIVITYCREATESBARR: {
          if ("layout/activity_create_sbarr_0".equals(tag)) {
            return new ActivityCreateSbarrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_sbarr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESITEEVALUATION: {
          if ("layout/activity_create_site_evaluation_0".equals(tag)) {
            return new ActivityCreateSiteEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_site_evaluation is invalid. Received: " + tag);
        }
        // Local number 13. The literal keeps the layout's spelling activity_create_summery
        // exactly, which is also the spelling used in the error message and in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYCREATESUMMERY: {
          if ("layout/activity_create_summery_0".equals(tag)) {
            return new ActivityCreateSummeryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // Local number 16. Like every case, this one consumes the component argument without
        // checking it, so whatever is passed, including null, goes straight to the binding
        // constructor.
        case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
          if ("layout/activity_full_screen_image_0".equals(tag)) {
            return new ActivityFullScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYACTIVITIES: {
          if ("layout/activity_history_activities_0".equals(tag)) {
            return new ActivityHistoryActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALDETAIL: {
          if ("layout/activity_hospital_detail_0".equals(tag)) {
            return new ActivityHospitalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONLEAP: {
          if ("layout/activity_information_leap_0".equals(tag)) {
            return new ActivityInformationLeapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_leap is invalid. Received: " + tag);
        }
        // Local number 20. The error message names the layout without the "layout/" prefix or "_0"
        // suffix, while the accepted tag includes both.
        case  LAYOUT_ACTIVITYINSTRUCTORLIST: {
          if ("layout/activity_instructor_list_0".equals(tag)) {
            return new ActivityInstructorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instructor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAPDETAILS: {
          if ("layout/activity_leap_details_0".equals(tag)) {
            return new ActivityLeapDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leap_details is invalid. Received: " + tag);
        }
        // Local number 22. See the trace on LAYOUT_ACTIVITYMAIN: a matching tag yields
        // ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICATIONPASSDETAIL: {
          if ("layout/activity_medication_pass_detail_0".equals(tag)) {
            return new ActivityMedicationPassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medication_pass_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMESSAGEINSTRUCTOR: {
          if ("layout/activity_new_message_instructor_0".equals(tag)) {
            return new ActivityNewMessageInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_message_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSESSION: {
          if ("layout/activity_new_session_0".equals(tag)) {
            return new ActivityNewSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_session is invalid. Received: " + tag);
        }
        // Local number 26. The accepted tag is "layout/activity_no_0". Its short layout name makes
        // an exact match essential, since no partial or prefix comparison is done.
        case  LAYOUT_ACTIVITYNO: {
          if ("layout/activity_no_0".equals(tag)) {
            return new ActivityNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATECLINICALSITE: {
          if ("layout/activity_rate_clinical_site_0".equals(tag)) {
            return new ActivityRateClinicalSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_clinical_site is invalid. Received: " + tag);
        }
        // Local number 28. This is separate from activity_rate_clinical_site at 27, despite the
        // overlapping name, and each has its own tag literal.
        case  LAYOUT_ACTIVITYRATING: {
          if ("layout/activity_rating_0".equals(tag)) {
            return new ActivityRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMEDIATIONDETAIL: {
          if ("layout/activity_remediation_detail_0".equals(tag)) {
            return new ActivityRemediationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remediation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSBARRDETAILS: {
          if ("layout/activity_sbarr_details_0".equals(tag)) {
            return new ActivitySbarrDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sbarr_details is invalid. Received: " + tag);
        }
        // Local number 31. A tag of "layout/activity_sign_0" builds ActivitySignBindingImpl, and
        // anything else throws.
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLCATEGORY: {
          if ("layout/activity_skill_category_0".equals(tag)) {
            return new ActivitySkillCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLDETAIL: {
          if ("layout/activity_skill_detail_0".equals(tag)) {
            return new ActivitySkillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_detail is invalid. Received: " + tag);
        }
        // Local number 34. The neighbouring activity_skill_category, activity_skill_detail and
        // activity_skills_completed cases use different literals, so a tag copied from one of them
        // fails here.
        case  LAYOUT_ACTIVITYSKILLLIST: {
          if ("layout/activity_skill_list_0".equals(tag)) {
            return new ActivitySkillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLSCOMPLETED: {
          if ("layout/activity_skills_completed_0".equals(tag)) {
            return new ActivitySkillsCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skills_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICCONTENT: {
          if ("layout/activity_static_content_0".equals(tag)) {
            return new ActivityStaticContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTACTIVITIES: {
          if ("layout/activity_student_activities_0".equals(tag)) {
            return new ActivityStudentActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_activities is invalid. Received: " + tag);
        }
        // Local number 38. The same pattern applies: an exact tag match constructs the binding,
        // and anything else aborts with IllegalArgumentException.
        case  LAYOUT_ACTIVITYSTUDENTCODEREDEEM: {
          if ("layout/activity_student_code_redeem_0".equals(tag)) {
            return new ActivityStudentCodeRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_code_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTHOSPITALLISTING: {
          if ("layout/activity_student_hospital_listing_0".equals(tag)) {
            return new ActivityStudentHospitalListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_hospital_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLEARNINGCONTRACTDETAIL: {
          if ("layout/activity_student_learning_contract_detail_0".equals(tag)) {
            return new ActivityStudentLearningContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_learning_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTLOCATION: {
          if ("layout/activity_student_location_0".equals(tag)) {
            return new ActivityStudentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_location is invalid. Received: " + tag);
        }
        // Local number 42. The binding for this layout is built only from the tag check. The view
        // hierarchy's contents are not validated here.
        case  LAYOUT_ACTIVITYSTUDENTLOGIN: {
          if ("layout/activity_student_login_0".equals(tag)) {
            return new ActivityStudentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSIGNUP: {
          if ("layout/activity_student_signup_0".equals(tag)) {
            return new ActivityStudentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMATIVEEVALUATIONDETAIL: {
          if ("layout/activity_summative_evaluation_detail_0".equals(tag)) {
            return new ActivitySummativeEvaluationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summative_evaluation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGLIST: {
          if ("layout/activity_tag_list_0".equals(tag)) {
            return new ActivityTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
          if ("layout/activity_terms_conditions_0".equals(tag)) {
            return new ActivityTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
        }
        // Local number 47, the last activity_ case. It is followed by the non-activity layouts 48
        // to 54.
        case  LAYOUT_ACTIVITYWEEK: {
          if ("layout/activity_week_0".equals(tag)) {
            return new ActivityWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week is invalid. Received: " + tag);
        }
        // Local number 48. The name ends in "_row" rather than starting with "row_", so its
        // literal is "layout/assigned_remediation_row_0".
        case  LAYOUT_ASSIGNEDREMEDIATIONROW: {
          if ("layout/assigned_remediation_row_0".equals(tag)) {
            return new AssignedRemediationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assigned_remediation_row is invalid. Received: " + tag);
        }
        // Local number 49. The accepted tag is "layout/base_toolbar_0".
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEREMEDIATION: {
          if ("layout/create_remediation_0".equals(tag)) {
            return new CreateRemediationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_remediation is invalid. Received: " + tag);
        }
        // Local number 51. This is the first of three dialog cases, and each requires its own
        // "layout/dialog_..._0" tag.
        case  LAYOUT_DIALOGACKNOWLEDGECOMMENT: {
          if ("layout/dialog_acknowledge_comment_0".equals(tag)) {
            return new DialogAcknowledgeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_acknowledge_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDEEMCODE: {
          if ("layout/dialog_redeem_code_0".equals(tag)) {
            return new DialogRedeemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redeem_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLET: {
          if ("layout/dialog_wallet_0".equals(tag)) {
            return new DialogWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet is invalid. Received: " + tag);
        }
        // Local number 54. Within the switch, filter_toolbar is handled exactly like base_toolbar,
        // but with its own literal and class.
        case  LAYOUT_FILTERTOOLBAR: {
          if ("layout/filter_toolbar_0".equals(tag)) {
            return new FilterToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_toolbar is invalid. Received: " + tag);
        }
        // Local number 55, the first fragment_ case. The activity_log and activity_log_instructor
        // fragments at 55 and 56 have separate tags and classes.
        case  LAYOUT_FRAGMENTACTIVITYLOG: {
          if ("layout/fragment_activity_log_0".equals(tag)) {
            return new FragmentActivityLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYLOGINSTRUCTOR: {
          if ("layout/fragment_activity_log_instructor_0".equals(tag)) {
            return new FragmentActivityLogInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_log_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNEDREMEDIATION: {
          if ("layout/fragment_assigned_remediation_0".equals(tag)) {
            return new FragmentAssignedRemediationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assigned_remediation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALABSENCE: {
          if ("layout/fragment_clinical_absence_0".equals(tag)) {
            return new FragmentClinicalAbsenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinical_absence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICALWALLET: {
          if ("layout/fragment_clinical_wallet_0".equals(tag)) {
            return new FragmentClinicalWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinical_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPETENCYLIST: {
          if ("layout/fragment_competency_list_0".equals(tag)) {
            return new FragmentCompetencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competency_list is invalid. Received: " + tag);
        }
        // Local number 61. The "_instructor" variant needs the full literal
        // "layout/fragment_competency_list_instructor_0". A tag of
        // "layout/fragment_competency_list_0" selects case 60 only when the layout id is also
        // 60's.
        case  LAYOUT_FRAGMENTCOMPETENCYLISTINSTRUCTOR: {
          if ("layout/fragment_competency_list_instructor_0".equals(tag)) {
            return new FragmentCompetencyListInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competency_list_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEDSESSIONS: {
          if ("layout/fragment_completed_sessions_0".equals(tag)) {
            return new FragmentCompletedSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATION: {
          if ("layout/fragment_evaluation_0".equals(tag)) {
            return new FragmentEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // Local number 65. The layout id chooses the case first, so a tag is only judged against
        // the layout the caller named.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALOVERVIEW: {
          if ("layout/fragment_hospital_overview_0".equals(tag)) {
            return new FragmentHospitalOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALSKILLLIST: {
          if ("layout/fragment_hospital_skill_list_0".equals(tag)) {
            return new FragmentHospitalSkillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_skill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTORACCOUNT: {
          if ("layout/fragment_instructor_account_0".equals(tag)) {
            return new FragmentInstructorAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructor_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTORSELFREFLECTION: {
          if ("layout/fragment_instructor_self_reflection_0".equals(tag)) {
            return new FragmentInstructorSelfReflectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructor_self_reflection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTORSETTINGS: {
          if ("layout/fragment_instructor_settings_0".equals(tag)) {
            return new FragmentInstructorSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructor_settings is invalid. Received: " + tag);
        }
        // Local number 71. The accepted tag is "layout/fragment_leap_0", and it is distinct from
        // row_leap at 100.
        case  LAYOUT_FRAGMENTLEAP: {
          if ("layout/fragment_leap_0".equals(tag)) {
            return new FragmentLeapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICATIONPASS: {
          if ("layout/fragment_medication_pass_0".equals(tag)) {
            return new FragmentMedicationPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medication_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENSESSION: {
          if ("layout/fragment_open_session_0".equals(tag)) {
            return new FragmentOpenSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCEREPORT: {
          if ("layout/fragment_performance_report_0".equals(tag)) {
            return new FragmentPerformanceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTCHAT: {
          if ("layout/fragment_recent_chat_0".equals(tag)) {
            return new FragmentRecentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSINSTRUCTOR: {
          if ("layout/fragment_reports_instructor_0".equals(tag)) {
            return new FragmentReportsInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports_instructor is invalid. Received: " + tag);
        }
        // Local number 78. The literal uses the spelling fragment_sbsrr, unlike the row_sbarr
        // cases, and must match the resource name exactly.
        case  LAYOUT_FRAGMENTSBSRR: {
          if ("layout/fragment_sbsrr_0".equals(tag)) {
            return new FragmentSbsrrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbsrr is invalid. Received: " + tag);
        }
        // Local number 79, the instructor counterpart of case 78, with its own tag and binding
        // class.
        case  LAYOUT_FRAGMENTSBSRRINSTRUCTOR: {
          if ("layout/fragment_sbsrr_instructor_0".equals(tag)) {
            return new FragmentSbsrrInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sbsrr_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFREFLECTION: {
          if ("layout/fragment_self_reflection_0".equals(tag)) {
            return new FragmentSelfReflectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_reflection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEEVALUATION: {
          if ("layout/fragment_site_evaluation_0".equals(tag)) {
            return new FragmentSiteEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTLEARNINGCONTRACT: {
          if ("layout/fragment_student_learning_contract_0".equals(tag)) {
            return new FragmentStudentLearningContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_learning_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTLIST: {
          if ("layout/fragment_student_list_0".equals(tag)) {
            return new FragmentStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTSELFREFLECTION: {
          if ("layout/fragment_student_self_reflection_0".equals(tag)) {
            return new FragmentStudentSelfReflectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_self_reflection is invalid. Received: " + tag);
        }
        // Local number 86, the last fragment_ case.
        case  LAYOUT_FRAGMENTSUMMATIVEEVALUATION: {
          if ("layout/fragment_summative_evaluation_0".equals(tag)) {
            return new FragmentSummativeEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summative_evaluation is invalid. Received: " + tag);
        }
        // Local number 87. The accepted tag is "layout/medication_pass_row_0".
        case  LAYOUT_MEDICATIONPASSROW: {
          if ("layout/medication_pass_row_0".equals(tag)) {
            return new MedicationPassRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medication_pass_row is invalid. Received: " + tag);
        }
        // Local number 88, the first row_ case. Row layouts go through the same single-view path
        // as activity and fragment layouts.
        case  LAYOUT_ROWACTIVITYHISTORY: {
          if ("layout/row_activity_history_0".equals(tag)) {
            return new RowActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACTIVITYINFO: {
          if ("layout/row_activity_info_0".equals(tag)) {
            return new RowActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACTIVITYLOGINSTRUCTOR: {
          if ("layout/row_activity_log_instructor_0".equals(tag)) {
            return new RowActivityLogInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_activity_log_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLINICALABSENCEINSTRUCTOR: {
          if ("layout/row_clinical_absence_instructor_0".equals(tag)) {
            return new RowClinicalAbsenceInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clinical_absence_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLINICALABSENCESTUDENT: {
          if ("layout/row_clinical_absence_student_0".equals(tag)) {
            return new RowClinicalAbsenceStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clinical_absence_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLINICALEVALUATION: {
          if ("layout/row_clinical_evaluation_0".equals(tag)) {
            return new RowClinicalEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clinical_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLINICALTIMELYREPORT: {
          if ("layout/row_clinical_timely_report_0".equals(tag)) {
            return new RowClinicalTimelyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clinical_timely_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMPETENCYLIST: {
          if ("layout/row_competency_list_0".equals(tag)) {
            return new RowCompetencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_competency_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMPLETEDSKILLS: {
          if ("layout/row_completed_skills_0".equals(tag)) {
            return new RowCompletedSkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_completed_skills is invalid. Received: " + tag);
        }
        // Local number 97. The accepted tag is "layout/row_header_message_0".
        case  LAYOUT_ROWHEADERMESSAGE: {
          if ("layout/row_header_message_0".equals(tag)) {
            return new RowHeaderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHISTORYMAIN: {
          if ("layout/row_history_main_0".equals(tag)) {
            return new RowHistoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_history_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOSPITALINFO: {
          if ("layout/row_hospital_info_0".equals(tag)) {
            return new RowHospitalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_hospital_info is invalid. Received: " + tag);
        }
        // Local number 100. The accepted tag is "layout/row_leap_0", which differs from
        // fragment_leap at 71.
        case  LAYOUT_ROWLEAP: {
          if ("layout/row_leap_0".equals(tag)) {
            return new RowLeapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_leap is invalid. Received: " + tag);
        }
        // Local number 101. The comparison is exact, so the tag must keep the spelling
        // row_new_sessionskill_list character for character.
        case  LAYOUT_ROWNEWSESSIONSKILLLIST: {
          if ("layout/row_new_sessionskill_list_0".equals(tag)) {
            return new RowNewSessionskillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_sessionskill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOACTIVITY: {
          if ("layout/row_no_activity_0".equals(tag)) {
            return new RowNoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_no_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPARTICIPATIONROLELIST: {
          if ("layout/row_participation_role_list_0".equals(tag)) {
            return new RowParticipationRoleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_participation_role_list is invalid. Received: " + tag);
        }
        // Local number 104. The literal "layout/row_performace_report_0" must match the resource
        // name exactly, and the same spelling appears in InnerLayoutIdLookup.
        case  LAYOUT_ROWPERFORMACEREPORT: {
          if ("layout/row_performace_report_0".equals(tag)) {
            return new RowPerformaceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_performace_report is invalid. Received: " + tag);
        }
        // Local number 105, the header variant of case 104, with a separate tag and binding class.
        case  LAYOUT_ROWPERFORMACEREPORTHEADER: {
          if ("layout/row_performace_report_header_0".equals(tag)) {
            return new RowPerformaceReportHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_performace_report_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROGRESS: {
          if ("layout/row_progress_0".equals(tag)) {
            return new RowProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_progress is invalid. Received: " + tag);
        }
        // Local number 107. It has a separate case from row_sender_message at 114, and each needs
        // its own tag.
        case  LAYOUT_ROWRECEIVERMESSAGE: {
          if ("layout/row_receiver_message_0".equals(tag)) {
            return new RowReceiverMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_receiver_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECENTCHATS: {
          if ("layout/row_recent_chats_0".equals(tag)) {
            return new RowRecentChatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_chats is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREMEDIATIONCATEGORY: {
          if ("layout/row_remediation_category_0".equals(tag)) {
            return new RowRemediationCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_remediation_category is invalid. Received: " + tag);
        }
        // Local number 110. The accepted tag is "layout/row_sbarr_0", and
        // "layout/row_sbarr_instructor_0" belongs only to case 111.
        case  LAYOUT_ROWSBARR: {
          if ("layout/row_sbarr_0".equals(tag)) {
            return new RowSbarrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sbarr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSBARRINSTRUCTOR: {
          if ("layout/row_sbarr_instructor_0".equals(tag)) {
            return new RowSbarrInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sbarr_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTEDSKILL: {
          if ("layout/row_selected_skill_0".equals(tag)) {
            return new RowSelectedSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selected_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELFREFLECTION: {
          if ("layout/row_self_reflection_0".equals(tag)) {
            return new RowSelfReflectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_self_reflection is invalid. Received: " + tag);
        }
        // Local number 114, the counterpart of row_receiver_message at 107.
        case  LAYOUT_ROWSENDERMESSAGE: {
          if ("layout/row_sender_message_0".equals(tag)) {
            return new RowSenderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sender_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSESSIONS: {
          if ("layout/row_sessions_0".equals(tag)) {
            return new RowSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSKILLCATEGORY: {
          if ("layout/row_skill_category_0".equals(tag)) {
            return new RowSkillCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_skill_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSKILLLIST: {
          if ("layout/row_skill_list_0".equals(tag)) {
            return new RowSkillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_skill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSKILLSCOMPLETED: {
          if ("layout/row_skills_completed_0".equals(tag)) {
            return new RowSkillsCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_skills_completed is invalid. Received: " + tag);
        }
        // Local number 119. The accepted tag is "layout/row_sliding_drawer_0".
        case  LAYOUT_ROWSLIDINGDRAWER: {
          if ("layout/row_sliding_drawer_0".equals(tag)) {
            return new RowSlidingDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sliding_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTLEARNINGCONTRACT: {
          if ("layout/row_student_learning_contract_0".equals(tag)) {
            return new RowStudentLearningContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_learning_contract is invalid. Received: " + tag);
        }
        // Local number 121. The detail variant requires the longer literal, so a tag for
        // row_student_learning_contract at 120 is rejected here.
        case  LAYOUT_ROWSTUDENTLEARNINGCONTRACTDETAIL: {
          if ("layout/row_student_learning_contract_detail_0".equals(tag)) {
            return new RowStudentLearningContractDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_learning_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTLOCATION: {
          if ("layout/row_student_location_0".equals(tag)) {
            return new RowStudentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUMMATIVEEVALUATION: {
          if ("layout/row_summative_evaluation_0".equals(tag)) {
            return new RowSummativeEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_summative_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUMMATIVEOBJECTIVEDETAIL: {
          if ("layout/row_summative_objective_detail_0".equals(tag)) {
            return new RowSummativeObjectiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_summative_objective_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAGLIST: {
          if ("layout/row_tag_list_0".equals(tag)) {
            return new RowTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tag_list is invalid. Received: " + tag);
        }
        // Local number 126. The accepted tag is "layout/row_wallet_0", which is also the key
        // getLayoutId resolves back to R.layout.row_wallet.
        case  LAYOUT_ROWWALLET: {
          if ("layout/row_wallet_0".equals(tag)) {
            return new RowWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wallet is invalid. Received: " + tag);
        }
        // Local number 127, the final case. Adding a layout means adding a case after the others
        // with its own constant, or its id falls through to return null.
        case  LAYOUT_ROWWEEKLYACTIVITYINSTRUCTOR: {
          if ("layout/row_weekly_activity_instructor_0".equals(tag)) {
            return new RowWeeklyActivityInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weekly_activity_instructor is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every
    // registered layout returns or throws inside the switch. Callers read null as "this mapper
    // does not know the layout".
    return null;
  }

  /**
   * Multi-root overload. It shares the id lookup and the tag check with the single-view version
   * but contains no cases, so no binding is ever built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number table as the single-view overload. Unknown ids
    // give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same hard failure as the single-view overload when a registered layout's first view
        // carries no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is handled by this overload. After the tag check it returns null both for
    // registered layouts with a tagged first view and for unknown layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. It returns 0 when the tag is null or not
   * registered, following the same 0-means-absent convention as the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialized by a null query.
    if (tag == null) {
      return 0;
    }
    // Keys are complete tag strings. For example, "layout/row_wallet_0" gives R.layout.row_wallet,
    // while "layout/row_wallet" or "Layout/row_wallet_0" misses and ends as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. Returning tmpVal directly for a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it does not hold. Only id 0 resolves, to "_all", and
    // every other id yields null, which this method passes back as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on, in this case a single mapper from the androidx
   * base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh dependency mapper is constructed on every call. Nothing is kept between calls, so
    // callers that need one shared instance must hold on to the returned list themselves.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built the first time convertBrIdToString reads sKeys, not
   * when the outer class loads, under Java's rule that a nested class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered key, so the table resolves exactly one id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map. Java initializes it lazily on the first getLayoutId
   * call with a non-null tag, so all 127 puts run at that point rather than at outer-class load.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With java.util.HashMap's default load factor of 0.75, a requested capacity of 127 rounds up
     * to a table of 128 with a resize threshold of 96. The 127 puts below therefore pass that
     * threshold once and the table grows to 256 during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(127);

    static {
      // Keys mirror the tag literals in getDataBinder's cases one for one. Both lists must be
      // edited together, because a tag resolved here has to be the same one that layout's case
      // accepts.
      sKeys.put("layout/activity_assigned_remediation_0", R.layout.activity_assigned_remediation);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_clinical_absence_detail_0", R.layout.activity_clinical_absence_detail);
      sKeys.put("layout/activity_clinical_absence_instructor_add_and_detail_0", R.layout.activity_clinical_absence_instructor_add_and_detail);
      sKeys.put("layout/activity_clinical_site_evaluation_0", R.layout.activity_clinical_site_evaluation);
      sKeys.put("layout/activity_clinical_time_report_0", R.layout.activity_clinical_time_report);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_detail_self_reflection_0", R.layout.activity_create_detail_self_reflection);
      sKeys.put("layout/activity_create_medication_pass_0", R.layout.activity_create_medication_pass);
      sKeys.put("layout/activity_create_sbarr_0", R.layout.activity_create_sbarr);
      sKeys.put("layout/activity_create_site_evaluation_0", R.layout.activity_create_site_evaluation);
      sKeys.put("layout/activity_create_summery_0", R.layout.activity_create_summery);
      // Example: "layout/activity_details_0" resolves to R.layout.activity_details, the layout
      // whose case is local number 14.
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_history_activities_0", R.layout.activity_history_activities);
      sKeys.put("layout/activity_hospital_detail_0", R.layout.activity_hospital_detail);
      sKeys.put("layout/activity_information_leap_0", R.layout.activity_information_leap);
      sKeys.put("layout/activity_instructor_list_0", R.layout.activity_instructor_list);
      sKeys.put("layout/activity_leap_details_0", R.layout.activity_leap_details);
      // Resolves "layout/activity_main_0" to R.layout.activity_main, completing the round trip
      // with the activity_main case, which is local number 22 in the forward table.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_medication_pass_detail_0", R.layout.activity_medication_pass_detail);
      sKeys.put("layout/activity_new_message_instructor_0", R.layout.activity_new_message_instructor);
      sKeys.put("layout/activity_new_session_0", R.layout.activity_new_session);
      // The tag "layout/activity_no_0" must match the literal in the activity_no case exactly, or
      // getLayoutId would resolve a tag the switch rejects.
      sKeys.put("layout/activity_no_0", R.layout.activity_no);
      sKeys.put("layout/activity_rate_clinical_site_0", R.layout.activity_rate_clinical_site);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_remediation_detail_0", R.layout.activity_remediation_detail);
      sKeys.put("layout/activity_sbarr_details_0", R.layout.activity_sbarr_details);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_skill_category_0", R.layout.activity_skill_category);
      sKeys.put("layout/activity_skill_detail_0", R.layout.activity_skill_detail);
      sKeys.put("layout/activity_skill_list_0", R.layout.activity_skill_list);
      sKeys.put("layout/activity_skills_completed_0", R.layout.activity_skills_completed);
      sKeys.put("layout/activity_static_content_0", R.layout.activity_static_content);
      sKeys.put("layout/activity_student_activities_0", R.layout.activity_student_activities);
      sKeys.put("layout/activity_student_code_redeem_0", R.layout.activity_student_code_redeem);
      sKeys.put("layout/activity_student_hospital_listing_0", R.layout.activity_student_hospital_listing);
      sKeys.put("layout/activity_student_learning_contract_detail_0", R.layout.activity_student_learning_contract_detail);
      sKeys.put("layout/activity_student_location_0", R.layout.activity_student_location);
      sKeys.put("layout/activity_student_login_0", R.layout.activity_student_login);
      sKeys.put("layout/activity_student_signup_0", R.layout.activity_student_signup);
      sKeys.put("layout/activity_summative_evaluation_detail_0", R.layout.activity_summative_evaluation_detail);
      sKeys.put("layout/activity_tag_list_0", R.layout.activity_tag_list);
      sKeys.put("layout/activity_terms_conditions_0", R.layout.activity_terms_conditions);
      // Last activity_ key. HashMap does not depend on insertion order, so these entries keep the
      // alphabetical order only to line up with the forward table.
      sKeys.put("layout/activity_week_0", R.layout.activity_week);
      // From here the keys leave the activity_ prefix, following the same ordering as the local
      // constants 48 onward.
      sKeys.put("layout/assigned_remediation_row_0", R.layout.assigned_remediation_row);
      sKeys.put("layout/base_toolbar_0", R.layout.base_toolbar);
      sKeys.put("layout/create_remediation_0", R.layout.create_remediation);
      sKeys.put("layout/dialog_acknowledge_comment_0", R.layout.dialog_acknowledge_comment);
      sKeys.put("layout/dialog_redeem_code_0", R.layout.dialog_redeem_code);
      sKeys.put("layout/dialog_wallet_0", R.layout.dialog_wallet);
      sKeys.put("layout/filter_toolbar_0", R.layout.filter_toolbar);
      // Starts the fragment_ keys, which correspond to local numbers 55 to 86 in the forward
      // table.
      sKeys.put("layout/fragment_activity_log_0", R.layout.fragment_activity_log);
      sKeys.put("layout/fragment_activity_log_instructor_0", R.layout.fragment_activity_log_instructor);
      sKeys.put("layout/fragment_assigned_remediation_0", R.layout.fragment_assigned_remediation);
      sKeys.put("layout/fragment_clinical_absence_0", R.layout.fragment_clinical_absence);
      sKeys.put("layout/fragment_clinical_wallet_0", R.layout.fragment_clinical_wallet);
      sKeys.put("layout/fragment_competency_list_0", R.layout.fragment_competency_list);
      sKeys.put("layout/fragment_competency_list_instructor_0", R.layout.fragment_competency_list_instructor);
      sKeys.put("layout/fragment_completed_sessions_0", R.layout.fragment_completed_sessions);
      sKeys.put("layout/fragment_evaluation_0", R.layout.fragment_evaluation);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hospital_overview_0", R.layout.fragment_hospital_overview);
      sKeys.put("layout/fragment_hospital_skill_list_0", R.layout.fragment_hospital_skill_list);
      sKeys.put("layout/fragment_instructor_account_0", R.layout.fragment_instructor_account);
      sKeys.put("layout/fragment_instructor_self_reflection_0", R.layout.fragment_instructor_self_reflection);
      sKeys.put("layout/fragment_instructor_settings_0", R.layout.fragment_instructor_settings);
      sKeys.put("layout/fragment_leap_0", R.layout.fragment_leap);
      sKeys.put("layout/fragment_medication_pass_0", R.layout.fragment_medication_pass);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_open_session_0", R.layout.fragment_open_session);
      sKeys.put("layout/fragment_performance_report_0", R.layout.fragment_performance_report);
      sKeys.put("layout/fragment_recent_chat_0", R.layout.fragment_recent_chat);
      sKeys.put("layout/fragment_reports_instructor_0", R.layout.fragment_reports_instructor);
      // Keeps the fragment_sbsrr spelling used by the matching case literal and resource name.
      sKeys.put("layout/fragment_sbsrr_0", R.layout.fragment_sbsrr);
      sKeys.put("layout/fragment_sbsrr_instructor_0", R.layout.fragment_sbsrr_instructor);
      sKeys.put("layout/fragment_self_reflection_0", R.layout.fragment_self_reflection);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_site_evaluation_0", R.layout.fragment_site_evaluation);
      sKeys.put("layout/fragment_student_learning_contract_0", R.layout.fragment_student_learning_contract);
      sKeys.put("layout/fragment_student_list_0", R.layout.fragment_student_list);
      sKeys.put("layout/fragment_student_self_reflection_0", R.layout.fragment_student_self_reflection);
      sKeys.put("layout/fragment_summative_evaluation_0", R.layout.fragment_summative_evaluation);
      // Resolves the one layout whose name ends in "_row" within this stretch, numbered 87 in the
      // forward table.
      sKeys.put("layout/medication_pass_row_0", R.layout.medication_pass_row);
      // Starts the row_ keys, which correspond to local numbers 88 to 127.
      sKeys.put("layout/row_activity_history_0", R.layout.row_activity_history);
      sKeys.put("layout/row_activity_info_0", R.layout.row_activity_info);
      sKeys.put("layout/row_activity_log_instructor_0", R.layout.row_activity_log_instructor);
      sKeys.put("layout/row_clinical_absence_instructor_0", R.layout.row_clinical_absence_instructor);
      sKeys.put("layout/row_clinical_absence_student_0", R.layout.row_clinical_absence_student);
      sKeys.put("layout/row_clinical_evaluation_0", R.layout.row_clinical_evaluation);
      sKeys.put("layout/row_clinical_timely_report_0", R.layout.row_clinical_timely_report);
      sKeys.put("layout/row_competency_list_0", R.layout.row_competency_list);
      sKeys.put("layout/row_completed_skills_0", R.layout.row_completed_skills);
      sKeys.put("layout/row_header_message_0", R.layout.row_header_message);
      sKeys.put("layout/row_history_main_0", R.layout.row_history_main);
      sKeys.put("layout/row_hospital_info_0", R.layout.row_hospital_info);
      sKeys.put("layout/row_leap_0", R.layout.row_leap);
      // The key keeps the exact spelling row_new_sessionskill_list used by the resource and the
      // case literal.
      sKeys.put("layout/row_new_sessionskill_list_0", R.layout.row_new_sessionskill_list);
      sKeys.put("layout/row_no_activity_0", R.layout.row_no_activity);
      sKeys.put("layout/row_participation_role_list_0", R.layout.row_participation_role_list);
      // The key "layout/row_performace_report_0" must equal the case literal exactly, since both
      // sides use String equality.
      sKeys.put("layout/row_performace_report_0", R.layout.row_performace_report);
      sKeys.put("layout/row_performace_report_header_0", R.layout.row_performace_report_header);
      sKeys.put("layout/row_progress_0", R.layout.row_progress);
      sKeys.put("layout/row_receiver_message_0", R.layout.row_receiver_message);
      sKeys.put("layout/row_recent_chats_0", R.layout.row_recent_chats);
      sKeys.put("layout/row_remediation_category_0", R.layout.row_remediation_category);
      sKeys.put("layout/row_sbarr_0", R.layout.row_sbarr);
      sKeys.put("layout/row_sbarr_instructor_0", R.layout.row_sbarr_instructor);
      sKeys.put("layout/row_selected_skill_0", R.layout.row_selected_skill);
      sKeys.put("layout/row_self_reflection_0", R.layout.row_self_reflection);
      sKeys.put("layout/row_sender_message_0", R.layout.row_sender_message);
      sKeys.put("layout/row_sessions_0", R.layout.row_sessions);
      sKeys.put("layout/row_skill_category_0", R.layout.row_skill_category);
      sKeys.put("layout/row_skill_list_0", R.layout.row_skill_list);
      sKeys.put("layout/row_skills_completed_0", R.layout.row_skills_completed);
      // Resolves "layout/row_sliding_drawer_0" to its resource id. Its forward counterpart is
      // local number 119.
      sKeys.put("layout/row_sliding_drawer_0", R.layout.row_sliding_drawer);
      sKeys.put("layout/row_student_learning_contract_0", R.layout.row_student_learning_contract);
      sKeys.put("layout/row_student_learning_contract_detail_0", R.layout.row_student_learning_contract_detail);
      sKeys.put("layout/row_student_location_0", R.layout.row_student_location);
      sKeys.put("layout/row_summative_evaluation_0", R.layout.row_summative_evaluation);
      sKeys.put("layout/row_summative_objective_detail_0", R.layout.row_summative_objective_detail);
      sKeys.put("layout/row_tag_list_0", R.layout.row_tag_list);
      // Resolves "layout/row_wallet_0", the round-trip example used by getLayoutId: the tag gives
      // R.layout.row_wallet, which the forward table maps to 126.
      sKeys.put("layout/row_wallet_0", R.layout.row_wallet);
      // Final key, matching local number 127. A duplicate put would replace the existing value,
      // not add one, so each tag must appear once.
      sKeys.put("layout/row_weekly_activity_instructor_0", R.layout.row_weekly_activity_instructor);
    }
  }
}
