/*
 * Declares the backend's HTTP endpoints as Retrofit service methods, each an HTTP POST to a
 * relative path held in a string constant of the same interface. Retrofit builds the
 * implementation at runtime. Calling a method only prepares a Call: nothing is sent until execute
 * or enqueue runs, and the response body is then converted into the model named in the Call's type
 * argument by the converter configured on the Retrofit instance. @FormUrlEncoded methods send
 * their arguments as form fields, and @Multipart methods send RequestBody parts plus a file part.
 * Some paths are shared by two methods that differ only in response type or encoding.
 */
package com.calmefen.rest;

import com.calmefen.model.AddAbsenceModel;
import com.calmefen.model.AgentCodeModel;
import com.calmefen.model.ChangePasswordModel;
import com.calmefen.model.CheckVersionModel;
import com.calmefen.model.ClinicalAbsenceInstructorModel;
import com.calmefen.model.ClinicalAbsenceStudentModel;
import com.calmefen.model.ClinicalTimeReportModel;
import com.calmefen.model.CommonResponseModel;
import com.calmefen.model.CommonSuccessModel;
import com.calmefen.model.ContactInfoModel;
import com.calmefen.model.CreateSBARRModel;
import com.calmefen.model.CreateSessionModel;
import com.calmefen.model.EditProfileInstructorModel;
import com.calmefen.model.EditProfileModel;
import com.calmefen.model.EditSessionModel;
import com.calmefen.model.EndSessionModel;
import com.calmefen.model.HistoryModel;
import com.calmefen.model.HospitalListModel;
import com.calmefen.model.InstructorActivityLogDetailModel;
import com.calmefen.model.InstructorActivityLogModel;
import com.calmefen.model.InstructorListModel;
import com.calmefen.model.InstructorLoginModel;
import com.calmefen.model.LeapListModel;
import com.calmefen.model.LoginModel;
import com.calmefen.model.LogoutModel;
import com.calmefen.model.MedicationPassDetailModel;
import com.calmefen.model.MedicationPassListResponseModel;
import com.calmefen.model.MedicationTypeListModel;
import com.calmefen.model.NoActivityModel;
import com.calmefen.model.ParticipationRoleModel;
import com.calmefen.model.PerformanceReportModel;
import com.calmefen.model.ProgramModel;
import com.calmefen.model.RatingsModel;
import com.calmefen.model.RemediationDetail;
import com.calmefen.model.RemediationListModel;
import com.calmefen.model.RemediationListStudentModel;
import com.calmefen.model.SBARRDetailModel;
import com.calmefen.model.SBARRListModel;
import com.calmefen.model.SchoolDetailModel;
import com.calmefen.model.SelfReflectionModel;
import com.calmefen.model.SessionDetailModel;
import com.calmefen.model.SessionListModel;
import com.calmefen.model.SignUpModel;
import com.calmefen.model.SiteEvaluationDetailModel;
import com.calmefen.model.SiteEvaluationListModel;
import com.calmefen.model.SkillCategoryModel;
import com.calmefen.model.SkillListModel;
import com.calmefen.model.StaticContentModel;
import com.calmefen.model.StudentLearningContractListModel;
import com.calmefen.model.StudentLearningContractModel;
import com.calmefen.model.StudentListModel;
import com.calmefen.model.StudentProfileModel;
import com.calmefen.model.SummativeEvaluationDetailModel;
import com.calmefen.model.SummativeEvaluationListModel;
import com.calmefen.model.TagModel;
import com.calmefen.model.UnAcknowledgedModel;
import com.calmefen.model.UpdateTACModel;
import com.calmefen.model.WalletListModel;
import com.calmefen.model.WeeklyActivityModel;
import com.calmefen.model.XkeyModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {
    /**
     * Used by getXapiKey, which sends no fields at all.
     */
    public static final String GET_X_API_KEY = "key";
    /**
     * The admin/, user/ and instructor/ prefixes are only part of the path text; this interface
     * attaches no headers, roles or other behaviour to them.
     */
    public static final String STUDENT_SIGNUP = "admin/student_registration";
    /**
     * Shared by loginStudent and loginInstructor, so both methods hit the same URL with the same
     * fields.
     */
    public static final String LOGIN = "login/login";
    public static final String FORGOT_PWD = "admin/forgot_pwd";
    public static final String CHANGE_PASSWORD = "user/change_password";
    public static final String LOGOUT = "user/logout";
    public static final String NOTIFICATION_SETTING = "user/notification_setting";
    public static final String STATIC_CONTENT = "admin/static_page";
    public static final String SCHOOL_LIST = "admin/school_list";
    public static final String PROGRAM_LIST = "admin/program_list";
    public static final String EDIT_PROFILE = "user/edit_profile";
    public static final String RATING = "instructor/multiple_skill_rating";
    public static final String SESSION_DETAIL_STUDENT = "user/get_session_detail";
    public static final String ADD_WALLET = "user/clinical_wallet";
    public static final String WALLET_LIST = "user/wallet_list";
    public static final String CLINICAL_WALLET_EXPORT = "user/student_wallet_export";
    public static final String DELETE_WALLET = "user/delete_wallet";
    public static final String MY_INSTRUCTOR_LIST = "user/my_instructor_list";
    public static final String ADD_SELF_REFLECTION = "user/add_self_reflection";
    public static final String SITE_RATING = "instructor/site_evaluation_rating";
    public static final String ADD_ABSENCE = "user/absence";
    public static final String ADD_ABSENCE_INSTRUCTOR = "instructor/absence";
    public static final String AGENT_CODE = "user/agent_code";
    /**
     * Shared by editClinicalWalletWithImage and editClinicalWalletWithOutImage, which send the
     * same path as multipart and as form-encoded bodies respectively.
     */
    public static final String EDIT_CLINICAL_WALLET = "user/edit_clinical_wallet";
    public static final String LEAP_LIST = "user/leap_list";
    public static final String LEARNING_CONTRACT_ACKNOWLEDGE = "user/learningform_acknowledge";
    public static final String CREATE_SESSION = "user/create_session_with_agent";
    public static final String SITE_EVALUATION_DETAIL = "instructor/site_evaluation_list_new_detail";
    public static final String MY_COMPETENCY_CATEGORIES = "user/my_competency_categories";
    public static final String CHECK_VERSION = "version/checkVersion";
    public static final String SELF_REFLECTION_LIST = "user/selfreflection_list";
    public static final String PERFORMANCE_REPORT = "user/performance_report";
    public static final String SBARR_EXPORT = "user/sbarr_export";
    public static final String MY_COLLEAGUES_INSTRUCTORS = "instructor/my_colleagues_instructors";
    public static final String GET_STUDENT_PROFILE = "user/get_student_profile";

    public static final String MY_STUDENT_LIST = "instructor/my_student_list";
    public static final String MY_GROUP_STUDENT_LIST = "instructor/my_group_student_list";
    public static final String INSTRUCTOR_HISTORY = "instructor/history";
    public static final String SITE_EVALUATION_LISTING_STUDENT = "user/student_clinical_evaluation_list_new";
    public static final String SITE_EVALUATION_LISTING_INSTRUCTOR = "instructor/site_evaluation_list_new";
    public static final String STUDENT_LEARNING_CONTRACT_LIST = "user/learningform_list";
    public static final String HISTORY_SEARCH = "instructor/history_search";
    public static final String CREATE_SBARR = "user/create_sbarr";
    public static final String HOSPITAL_LIST = "admin/hospital_list";
    public static final String STUDENT_REDEEM_CODE = "user/add_promocode";
    public static final String CLINICAL_TIME_REPORT = "instructor/clinical_time_report";
    public static final String PARTICIPATION_ROLES = "user/participation_roles";
    public static final String SBARR_LIST = "user/sbarr_list";
    public static final String FEEDBACK = "user/feedback";
    public static final String ABSENCE_LIST = "user/absence_list";
    public static final String ABSENCE_INSTRUCTOR_LIST = "instructor/absence_list";
    public static final String INSTRUCTOR_ABSENCE_EXPORT = "instructor/instructor_absence_export";
    public static final String STUDENT_ABSENCE_EXPORT = "user/student_absence_export";

    /**
     * The constant name and the path text differ; getSessionList is the only method here that uses
     * this path.
     */
    public static final String SESSION_LIST = "user/sessions_list_without_skill";
    public static final String STUDENT_MEDICATION_LIST = "user/medication_list";
    public static final String EDIT_PROFILE_INSTRUCTOR = "instructor/edit_profile_instructor";
    public static final String INSTRUCTOR_MEDICATION_LIST = "instructor/medication_list";
    public static final String INSTRUCTOR_MEDICATION_ADD = "instructor/medication_add";
    public static final String INSTRUCTOR_MEDICATION_DETAILS = "instructor/medication_details";
    public static final String STUDENT_MEDICATION_EXPORT = "user/medication_export";
    public static final String INSTRUCTOR_MEDICATION_EXPORT = "instructor/medication_export";
    public static final String MEDICATION_TYPE_LIST = "instructor/medication_types_list";

    public static final String CREATE_SITE_EVALUATION_STUDENT = "user/student_clinical_evaluation_rating_new";
    public static final String SBARR_LIST_INSTRUCTOR = "instructor/sbarr_list";
    public static final String DELETE_SESSION = "user/delete_session";
    public static final String END_SESSION = "user/end_session";
    public static final String SBARR_DETAIL = "user/sbarr_detail";
    public static final String EDIT_SESSION = "user/edit_session";
    public static final String SUMMATIVE_EVALUATION_LIST_STUDENT = "user/summativeform_list";
    public static final String SUMMATIVE_EVALUATION_LIST_INSTRUCTOR = "instructor/summativeform_list";
    public static final String CONTACT_INFO = "admin/contact_info";
    public static final String STATUS_CHECK = "user/status_check";
    public static final String SUMMATIVE_EVALUATION_ACKNOWLEDGE = "user/summativeform_acknowledge";
    public static final String STUDENT_LEAP_COMPLETE = "user/studentleap_complete";
    public static final String INSTRUCTOR_LEAP_COMPLETE = "instructor/instructorleap_complete";
    public static final String STUDENT_LEARNING_FORM_EXPORT = "user/learningform_export";
    public static final String STUDENT_MEDICATION_ACKNOWLEDGE = "user/medication_acknowledge";
    public static final String REMEDIATION_LIST = "instructor/remediation_list";
    public static final String REMEDIATION_LIST_STUDENT = "user/remediation_list";
    public static final String ADD_REMEDIATION = "instructor/remediation_add";
    public static final String REMEDIATION_DETAIL = "user/remediation_detail";
    public static final String REMEDIATION_COMMENT_STUDENT = "user/remediation_comment";
    /**
     * Read by checkUnAcknowledged, which posts no fields and parses the reply as
     * UnAcknowledgedModel.
     */
    public static final String CHECK_UNACKNOWLEDGED = "user/all_badgecount";
    public static final String TAGS = "instructor/tags";
    public static final String STUDENT_MY_CATEGORY_LIST = "user/student_my_category_list";
    public static final String STUDENT_MY_SKILL_SEARCH = "user/student_my_category_search_list";
    public static final String SUMMATIVE_DETAIL_INSTRUCTOR = "instructor/summativeform_detail";
    public static final String SUMMATIVE_DETAIL_STUDENT = "user/summativeform_detail";
    public static final String INSTRUCTOR_MY_SKILL_SEARCH = "instructor/instructor_my_category_search";
    public static final String INSTRUCTOR_MY_CATEGORY_LIST = "instructor/instructor_my_category_list";
    public static final String STUDENT_TAC_STATUS = "admin/student_tos_status";
    public static final String INSTRUCTOR_DELETE_MEDICATION = "instructor/delete_medication";
    public static final String INSTRUCTOR_ACTIVITY_LOG = "instructor/activity_log";
    public static final String INSTRUCTOR_ACTIVITY_LOG_DETAILS = "instructor/activity_log_detail";
    public static final String INSTRUCTOR_WEEKLY_ACTIVITY = "instructor/weekly_activity";
    public static final String INSTRUCTOR_NO_ACTIVITY = "instructor/no_activity";

    /**
     * With no parameters and no encoding annotation, Retrofit sends a POST with an empty body.
     * Like every Call returned here, the result can be executed only once; a retry needs clone()
     * first.
     */
    @POST(GET_X_API_KEY)
    Call<XkeyModel> getXapiKey();

    @Multipart
    @POST(STUDENT_SIGNUP)
    Call<SignUpModel> signup(@Part("vFirstName") RequestBody vFirstName,
                             @Part("vLastName") RequestBody vLastName,
                             @Part("vEmail") RequestBody vEmail,
                             @Part("vPassword") RequestBody vPassword,
                             @Part("vDeviceToken") RequestBody vDeviceToken,
                             @Part("vDeviceType") RequestBody vDeviceType,
                             @Part("vStudentID") RequestBody vStudentID,
                             @Part("iSchoolID") RequestBody iSchoolID,
                             @Part("iProgramID") RequestBody iProgramID,
                             @Part("vZip") RequestBody vZip,
                             @Part("vPhone") RequestBody vPhone,
                             @Part MultipartBody.Part image);

    /**
     * Sends exactly the same path and field set as loginInstructor. The only difference is the
     * type the response body is converted into, so the caller must pick the method whose model
     * matches the account kind it names in loginType.
     */
    @FormUrlEncoded
    @POST(LOGIN)
    Call<LoginModel> loginStudent(@Field("vEmail") String vEmail,
                                  @Field("vPassword") String vPassword,
                                  @Field("vDeviceType") String vDeviceType,
                                  @Field("vDeviceToken") String vDeviceToken,
                                  @Field("loginType") String loginType);

    /**
     * The instructor twin of loginStudent: the request is identical and only the parsed type,
     * InstructorLoginModel, differs.
     */
    @FormUrlEncoded
    @POST(LOGIN)
    Call<InstructorLoginModel> loginInstructor(@Field("vEmail") String vEmail,
                                               @Field("vPassword") String vPassword,
                                               @Field("vDeviceType") String vDeviceType,
                                               @Field("vDeviceToken") String vDeviceToken,
                                               @Field("loginType") String loginType);

    /**
     * loginType travels alongside the email so the same endpoint serves both account kinds.
     */
    @FormUrlEncoded
    @POST(FORGOT_PWD)
    Call<CommonSuccessModel> forgotPassword(@Field("vEmail") String vEmail,
                                            @Field("loginType") String loginType);

    /**
     * Only the new password and loginType are sent; the request itself carries no user id or
     * current-password field.
     */
    @FormUrlEncoded
    @POST(CHANGE_PASSWORD)
    Call<ChangePasswordModel> changePassword(@Field("new_password") String new_password,
                                             @Field("loginType") String loginType);

    /**
     * The device token is sent so the server can tell which device is logging out; it is the same
     * value passed at login in vDeviceToken.
     */
    @FormUrlEncoded
    @POST(LOGOUT)
    Call<LogoutModel> logout(@Field("loginType") String loginType,
                             @Field("vDeviceToken") String vDeviceToken);

    /**
     * The int is turned into its decimal text by Retrofit's string conversion before form
     * encoding, so 1 goes out as eNotification=1.
     */
    @FormUrlEncoded
    @POST(NOTIFICATION_SETTING)
    Call<CommonSuccessModel> notificationSetting(@Field("eNotification") int eNotification,
                                                 @Field("loginType") String loginType);

    /**
     * vPageTitle selects the page. getContactInfo sends the same field name to a different path
     * and parses into a different model.
     */
    @FormUrlEncoded
    @POST(STATIC_CONTENT)
    Call<StaticContentModel> getStaticContant(@Field("vPageTitle") String vPageTitle);

    /**
     * Posts an empty body; the list comes back as SchoolDetailModel.
     */
    @POST(SCHOOL_LIST)
    Call<SchoolDetailModel> getSchoolList();

    /**
     * Also an empty POST, like getSchoolList.
     */
    @POST(PROGRAM_LIST)
    Call<ProgramModel> getProgramList();

    /**
     * Uses the student profile path and sends vPhone as its third text part, where
     * editProfileInstructor sends vCredentials. Both end with the unnamed image part.
     */
    @Multipart
    @POST(EDIT_PROFILE)
    Call<EditProfileModel> editProfile(@Part("vFirstName") RequestBody vFirstName,
                                       @Part("vLastName") RequestBody vLastName,
                                       @Part("vPhone") RequestBody vPhone,
                                       @Part MultipartBody.Part image);

    /**
     * Instructor counterpart of editProfile, with its own path and response model.
     */
    @Multipart
    @POST(EDIT_PROFILE_INSTRUCTOR)
    Call<EditProfileInstructorModel> editProfileInstructor(@Part("vFirstName") RequestBody vFirstName,
                                                           @Part("vLastName") RequestBody vLastName,
                                                           @Part("vCredentials") RequestBody vCredentials,
                                                           @Part MultipartBody.Part image);

    /**
     * Student and instructor category list and search calls all parse into SkillCategoryModel, so
     * results from either role share one type.
     */
    @POST(STUDENT_MY_CATEGORY_LIST)
    Call<SkillCategoryModel> getStuMyCategoryList();

    /**
     * searchText is form encoded by Retrofit, so spaces and symbols in the query are escaped
     * automatically.
     */
    @FormUrlEncoded
    @POST(STUDENT_MY_SKILL_SEARCH)
    Call<SkillCategoryModel> getStuMySkillSearch(@Field("searchText") String searchText);

    /**
     * Takes one category id and, unlike the list and search calls, parses the reply as
     * SkillListModel.
     */
    @FormUrlEncoded
    @POST(MY_COMPETENCY_CATEGORIES)
    Call<SkillListModel> getMyCompetencyCategories(@Field("iCategoryID") String iCategoryID);

    /**
     * The instructor path mirrors getStuMyCategoryList with the same empty body and model.
     */
    @POST(INSTRUCTOR_MY_CATEGORY_LIST)
    Call<SkillCategoryModel> getInsMyCategoryList();

    /**
     * Same field and model as getStuMySkillSearch; only the path differs.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_MY_SKILL_SEARCH)
    Call<SkillCategoryModel> getInsMySkillSearch(@Field("searchText") String searchText);

    /**
     * getMyStudentList and getMyGroupStudentList post no fields and share StudentListModel; only
     * the path separates them.
     */
    @POST(MY_STUDENT_LIST)
    Call<StudentListModel> getMyStudentList();

    @POST(MY_GROUP_STUDENT_LIST)
    Call<StudentListModel> getMyGroupStudentList();

    /**
     * Parsed as InstructorListModel, the same type getMyInstructorList uses.
     */
    @POST(MY_COLLEAGUES_INSTRUCTORS)
    Call<InstructorListModel> getMyColleaguesInstructors();

    /**
     * Paging is passed as a String and written as-is, so "2" goes out as page=2. The same
     * convention holds for every page field below.
     */
    @FormUrlEncoded
    @POST(STUDENT_LEARNING_CONTRACT_LIST)
    Call<StudentLearningContractListModel> getStudentLearningContractList(@Field("page") String page);

    /**
     * tSessionData is sent as a single part whose content and format are entirely up to the
     * caller. The image is the unnamed file part.
     */
    @Multipart
    @POST(EDIT_SESSION)
    Call<EditSessionModel> editSession(@Part("tSessionData") RequestBody tSessionData,
                                       @Part("iSessionID") RequestBody iSessionID,
                                       @Part("iInstructorID") RequestBody iInstructorID,
                                       @Part MultipartBody.Part image);

    /**
     * Takes only the session id; the full detail comes back as SessionDetailModel.
     */
    @FormUrlEncoded
    @POST(SESSION_DETAIL_STUDENT)
    Call<SessionDetailModel> sessionDetail(@Field("iSessionID") String iSessionID);

    /**
     * eSessionStatus filters the list and page selects the slice; both are plain strings.
     */
    @FormUrlEncoded
    @POST(SESSION_LIST)
    Call<SessionListModel> getSessionList(@Field("eSessionStatus") String eSessionStatus,
                                          @Field("page") String page);

    @FormUrlEncoded
    @POST(RATING)
    Call<RatingsModel> setRating(@Field("iSessionID") String iSessionID,
                                 @Field("iInstructorID") String iInstructorID,
                                 @Field("eRatingType") String eRatingType,
                                 @Field("vRating") String vRating,
                                 @Field("eHow") String eHow,
                                 @Field("tComment") String tComment,
                                 @Field("iSkillID") String iSkillID,
                                 @Field("iID") String iID,
                                 @Field("iTagID") String iTagID);

    /**
     * Parts are written in parameter order, so the image sits between the title and expiry parts
     * in the body.
     */
    @Multipart
    @POST(ADD_WALLET)
    Call<CommonSuccessModel> addWallet(@Part("vTitle") RequestBody vTitle,
                                       @Part MultipartBody.Part image,
                                       @Part("dExpiryDate") RequestBody dExpiryDate);

    /**
     * Paged like the other list calls; the reply is WalletListModel.
     */
    @FormUrlEncoded
    @POST(WALLET_LIST)
    Call<WalletListModel> getWalletList(@Field("page") String page);

    /**
     * The export goes to the given email, with the wallet id choosing the entry.
     */
    @FormUrlEncoded
    @POST(CLINICAL_WALLET_EXPORT)
    Call<CommonSuccessModel> clinicalWalletExport(@Field("iWalletID") String iWalletID,
                                                  @Field("vEmail") String vEmail);

    /**
     * Only the wallet id is sent; the outcome is parsed into the shared CommonSuccessModel.
     */
    @FormUrlEncoded
    @POST(DELETE_WALLET)
    Call<CommonSuccessModel> deleteWallet(@Field("iWalletID") String iWalletID);

    /**
     * An empty POST, parsed as InstructorListModel.
     */
    @POST(MY_INSTRUCTOR_LIST)
    Call<InstructorListModel> getMyInstructorList();

    /**
     * dtAdded is a caller-formatted string; this interface does no date formatting.
     */
    @FormUrlEncoded
    @POST(ADD_SELF_REFLECTION)
    Call<CommonSuccessModel> addSelfReflection(@Field("iInstructorID") String iInstructorID,
                                               @Field("tComment") String tComment,
                                               @Field("dtAdded") String dtAdded);

    /**
     * The hospital id, rating and comment are all sent as strings.
     */
    @FormUrlEncoded
    @POST(SITE_RATING)
    Call<CommonSuccessModel> giveSiteRating(@Field("iHospitalID") String iHospitalID,
                                            @Field("vRating") String vRating,
                                            @Field("tComment") String tComment);

    /**
     * The student form names an instructor in iInstructorID, while addAbsenceInstructor names a
     * student in iStudentID. Both share reason, time zone and date fields and parse into
     * AddAbsenceModel.
     */
    @FormUrlEncoded
    @POST(ADD_ABSENCE)
    Call<AddAbsenceModel> addAbsence(@Field("iInstructorID") String iInstructorID,
                                     @Field("tReason") String tReason,
                                     @Field("vTimeZone") String vTimeZone,
                                     @Field("dtAbsence") String dtAbsence);

    /**
     * Instructor-side absence; see addAbsence for how the two differ.
     */
    @FormUrlEncoded
    @POST(ADD_ABSENCE_INSTRUCTOR)
    Call<AddAbsenceModel> addAbsenceInstructor(@Field("iStudentID") String iStudentID,
                                               @Field("tReason") String tReason,
                                               @Field("vTimeZone") String vTimeZone,
                                               @Field("dtAbsence") String dtAbsence);

    /**
     * Sends a school id and a code; the reply is AgentCodeModel.
     */
    @FormUrlEncoded
    @POST(AGENT_CODE)
    Call<AgentCodeModel> agentCode(@Field("iSchoolID") String iSchoolID,
                                   @Field("vCode") String vCode);

    /**
     * Used when a new image accompanies the edit. It must be multipart because the file cannot be
     * carried in a form-encoded body.
     */
    @Multipart
    @POST(EDIT_CLINICAL_WALLET)
    Call<CommonSuccessModel> editClinicalWalletWithImage(@Part("vTitle") RequestBody vTitle, @Part("iWalletID") RequestBody iWalletID, @Part MultipartBody.Part image, @Part("dExpiryDate") RequestBody dExpiryDate);

    /**
     * The text-only edit on the same path. The argument named description goes out under the
     * vTitle field name.
     */
    @FormUrlEncoded
    @POST(EDIT_CLINICAL_WALLET)
    Call<CommonSuccessModel> editClinicalWalletWithOutImage(@Field("vTitle") String description, @Field("iWalletID") String iWalletID, @Field("dExpiryDate") String dExpiryDate);

    /**
     * Paged list parsed as LeapListModel.
     */
    @FormUrlEncoded
    @POST(LEAP_LIST)
    Call<LeapListModel> getLeapList(@Field("page") String page);

    /**
     * Sends both eAcknowledgeByStudent and isAcknowledge, together with the student comment and
     * time zone, for one detail row of one learning form.
     */
    @FormUrlEncoded
    @POST(LEARNING_CONTRACT_ACKNOWLEDGE)
    Call<StudentLearningContractModel> acknowledgeLearningContract(@Field("iLearningFormID") String iLearningFormID,
                                                                   @Field("iLearningFormDetailID") String iLearningFormDetailID,
                                                                   @Field("eAcknowledgeByStudent") String eAcknowledgeByStudent,
                                                                   @Field("isAcknowledge") String isAcknowledge,
                                                                   @Field("tStudentComment") String tStudentComment,
                                                                   @Field("vTimeZone") String vTimeZone);

    /**
     * Nine parts, with the image last; a null RequestBody or part is omitted, so optional values
     * can be passed as null.
     */
    @Multipart
    @POST(CREATE_SESSION)
    Call<CreateSessionModel> createSession(@Part("iHospitalID") RequestBody iHospitalID,
                                           @Part("dtStartTime") RequestBody dtStartTime,
                                           @Part("iInstructorID") RequestBody iInstructorID,
                                           @Part("tSessionData") RequestBody tSessionData,
                                           @Part("vTimeZone") RequestBody vTimeZone,
                                           @Part("iAgentID") RequestBody iAgentID,
                                           @Part("vCode") RequestBody vCode,
                                           @Part("iTypeID") RequestBody iTypeID,
                                           @Part MultipartBody.Part image);

    /**
     * The detail is fetched by clinical evaluation id alone.
     */
    @FormUrlEncoded
    @POST(SITE_EVALUATION_DETAIL)
    Call<SiteEvaluationDetailModel> siteEvaluationDetail(@Field("iClinicalEvaluationID") String iClinicalEvaluationID);

    /**
     * The app version string and platform name are posted so the reply, CheckVersionModel, can
     * describe that version.
     */
    @FormUrlEncoded
    @POST(CHECK_VERSION)
    Call<CheckVersionModel> checkVersion(@Field("vVersion") String version, @Field("ePlatform") String ePlatform);

    /**
     * eAddedBy accompanies the page number to filter the list.
     */
    @FormUrlEncoded
    @POST(SELF_REFLECTION_LIST)
    Call<SelfReflectionModel> getSelfReflectionList(@Field("page") String page, @Field("eAddedBy") String eAddedBy);

    /**
     * The date range is passed through as caller-formatted strings; isExport and vEmail share one
     * call with the plain report request.
     */
    @FormUrlEncoded
    @POST(PERFORMANCE_REPORT)
    Call<PerformanceReportModel> getPerformanceReport(@Field("vEmail") String vEmail,
                                                      @Field("startDate") String startDate,
                                                      @Field("endDate") String endDate,
                                                      @Field("isExport") String isExport);

    /**
     * Each of the five text sections is its own form field, sent alongside the hospital and
     * instructor ids.
     */
    @FormUrlEncoded
    @POST(CREATE_SBARR)
    Call<CreateSBARRModel> createSBARR(@Field("iHospitalID") String iHospitalID,
                                       @Field("iInstructorID") String iInstructorID,
                                       @Field("tSituation") String tSituation,
                                       @Field("tBackground") String tBackground,
                                       @Field("tAssessment") String tAssessment,
                                       @Field("tRecommendation") String tRecommendation,
                                       @Field("tResponse") String tResponse);

    /**
     * Exports one entry, chosen by iSbarrID, to the given email.
     */
    @FormUrlEncoded
    @POST(SBARR_EXPORT)
    Call<CommonSuccessModel> sbarrExport(@Field("iSbarrID") String iSbarrID,
                                         @Field("vEmail") String vEmail);

    /**
     * The detail is fetched by iSbarrID alone and parsed as SBARRDetailModel.
     */
    @FormUrlEncoded
    @POST(SBARR_DETAIL)
    Call<SBARRDetailModel> sbarrDetail(@Field("iSbarrID") String iSbarrID);

    /**
     * getSBARRList and getSBARRListInstructor differ only by path and share SBARRListModel.
     */
    @FormUrlEncoded
    @POST(SBARR_LIST)
    Call<SBARRListModel> getSBARRList(@Field("page") String page);

    @FormUrlEncoded
    @POST(SBARR_LIST_INSTRUCTOR)
    Call<SBARRListModel> getSBARRListInstructor(@Field("page") String page);

    /**
     * The file part comes first here, unlike the other multipart calls, and the two text parts
     * follow it.
     */
    @Multipart
    @POST(FEEDBACK)
    Call<CommonSuccessModel> feedBack(@Part MultipartBody.Part file,
                                      @Part("vAddedBy") RequestBody vAddedBy,
                                      @Part("tComment") RequestBody tComment);

    /**
     * The student and instructor absence lists parse into different models even though both take
     * only a page.
     */
    @FormUrlEncoded
    @POST(ABSENCE_LIST)
    Call<ClinicalAbsenceStudentModel> getClinicalAbsenceList(@Field("page") String page);

    @FormUrlEncoded
    @POST(ABSENCE_INSTRUCTOR_LIST)
    Call<ClinicalAbsenceInstructorModel> getClinicalAbsenceListInstructor(@Field("page") String page);

    /**
     * Both absence exports send only an email; the path alone decides which role's data is
     * exported.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_ABSENCE_EXPORT)
    Call<CommonSuccessModel> absenceInstructorExport(@Field("vEmail") String vEmail);

    @FormUrlEncoded
    @POST(STUDENT_ABSENCE_EXPORT)
    Call<CommonSuccessModel> studentAbsenceExport(@Field("vEmail") String vEmail);

    /**
     * searchHistory and getHistory share HistoryModel, so search results and plain history pages
     * share one type.
     */
    @FormUrlEncoded
    @POST(HISTORY_SEARCH)
    Call<HistoryModel> searchHistory(@Field("searchText") String searchText,
                                     @Field("page") String page);

    @FormUrlEncoded
    @POST(INSTRUCTOR_HISTORY)
    Call<HistoryModel> getHistory(@Field("page") String page);

    /**
     * The student and instructor site evaluation lists share SiteEvaluationListModel.
     */
    @FormUrlEncoded
    @POST(SITE_EVALUATION_LISTING_STUDENT)
    Call<SiteEvaluationListModel> getSiteEvaluationListStudent(@Field("page") String page);

    @FormUrlEncoded
    @POST(SITE_EVALUATION_LISTING_INSTRUCTOR)
    Call<SiteEvaluationListModel> getSiteEvaluationListInstructor(@Field("page") String page);

    /**
     * An empty POST, like the school and program lists.
     */
    @POST(HOSPITAL_LIST)
    Call<HospitalListModel> getHospitalList();

    /**
     * Parsed into CommonResponseModel rather than the CommonSuccessModel most write calls here
     * use.
     */
    @FormUrlEncoded
    @POST(STUDENT_REDEEM_CODE)
    Call<CommonResponseModel> studentRedeemCode(@Field("vCode") String vCode,
                                                @Field("vTimeZone") String vTimeZone);

    /**
     * Qualifying the constant with the interface name resolves to the same value as the bare name
     * used elsewhere.
     */
    @POST(ApiInterface.PARTICIPATION_ROLES)
    Call<ParticipationRoleModel> getParticipationRoles();

    /**
     * Four filters plus a page; a null filter is dropped from the body by Retrofit rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST(CLINICAL_TIME_REPORT)
    Call<ClinicalTimeReportModel> getClinicalTimeReport(@Field("page") String page,
                                                        @Field("dtFrom") String dtFrom,
                                                        @Field("dtTo") String dtTo,
                                                        @Field("iHospitalID") String iHospitalID,
                                                        @Field("iStudentID") String iStudentID);

    /**
     * Sends loginType and a user id explicitly instead of relying on the session.
     */
    @FormUrlEncoded
    @POST(STATUS_CHECK)
    Call<CommonSuccessModel> statusCheck(@Field("loginType") String loginType,
                                         @Field("iUserID") String iUserID);

    /**
     * Fetches one student's profile by iUserID.
     */
    @FormUrlEncoded
    @POST(GET_STUDENT_PROFILE)
    Call<StudentProfileModel> getStudentProfileDetail(@Field("iUserID") String iUserID);

    /**
     * The student and instructor summative lists share SummativeEvaluationListModel.
     */
    @FormUrlEncoded
    @POST(SUMMATIVE_EVALUATION_LIST_STUDENT)
    Call<SummativeEvaluationListModel> getSummativeListStudent(@Field("page") String page);

    @FormUrlEncoded
    @POST(SUMMATIVE_EVALUATION_LIST_INSTRUCTOR)
    Call<SummativeEvaluationListModel> getSummativeListInstructor(@Field("page") String page);

    /**
     * Same field name as getStaticContant, but a different path and reply type.
     */
    @FormUrlEncoded
    @POST(CONTACT_INFO)
    Call<ContactInfoModel> getContactInfo(@Field("vPageTitle") String vPageTitle);

    /**
     * Field names go on the wire exactly as written, so iSummetiveEvaluationID must keep this
     * spelling to match the server.
     */
    @FormUrlEncoded
    @POST(SUMMATIVE_EVALUATION_ACKNOWLEDGE)
    Call<CommonSuccessModel> acknowledgeSummativeEvaluation(@Field("iSummetiveEvaluationID") String iSummetiveEvaluationID,
                                                            @Field("eIsAcknowledge") String eIsAcknowledge,
                                                            @Field("tStudentComment") String tStudentComment,
                                                            @Field("vTimeZone") String vTimeZone);

    /**
     * The student and instructor completion calls each send only iLeapID; the path decides the
     * role.
     */
    @FormUrlEncoded
    @POST(STUDENT_LEAP_COMPLETE)
    Call<CommonSuccessModel> studentLeapComplete(@Field("iLeapID") String iLeapID);

    @FormUrlEncoded
    @POST(INSTRUCTOR_LEAP_COMPLETE)
    Call<CommonSuccessModel> instructorLeapComplete(@Field("iLeapID") String iLeapID);

    /**
     * Exports one learning form, chosen by id, to the given email.
     */
    @FormUrlEncoded
    @POST(STUDENT_LEARNING_FORM_EXPORT)
    Call<CommonSuccessModel> learningFormExport(@Field("vEmail") String vEmail,
                                                @Field("iLearningFormID") String iLearningFormID);

    /**
     * The student and instructor medication lists share MedicationPassListResponseModel.
     */
    @FormUrlEncoded
    @POST(STUDENT_MEDICATION_LIST)
    Call<MedicationPassListResponseModel> getStudentMedicationPassList(@Field("page") String page);

    @FormUrlEncoded
    @POST(INSTRUCTOR_MEDICATION_LIST)
    Call<MedicationPassListResponseModel> getInstructorMedicationPassList(@Field("page") String page);

    /**
     * The signature goes out as a form string, not a file part, so the caller must encode it as
     * text first.
     */
    @FormUrlEncoded
    @POST(STUDENT_MEDICATION_ACKNOWLEDGE)
    Call<CommonSuccessModel> acknowledgeMedication(@Field("iMedicationID") String iMedicationID,
                                                   @Field("eIsAcknowledge") String eIsAcknowledge,
                                                   @Field("vStudentSignature") String vStudentSignature,
                                                   @Field("vTimeZone") String vTimeZone);

    /**
     * The instructor and student remediation lists parse into different models.
     */
    @FormUrlEncoded
    @POST(REMEDIATION_LIST)
    Call<RemediationListModel> getRemediationList(@Field("page") String page);

    @FormUrlEncoded
    @POST(REMEDIATION_LIST_STUDENT)
    Call<RemediationListStudentModel> getRemediationListStudent(@Field("page") String page);

    /**
     * vCategory and tImprovement are sent as plain text for the chosen student.
     */
    @FormUrlEncoded
    @POST(ADD_REMEDIATION)
    Call<CommonSuccessModel> addRemediation(@Field("iStudentID") String iStudentID,
                                            @Field("vCategory") String vCategory,
                                            @Field("tImprovement") String tImprovement);

    /**
     * The detail is parsed as RemediationDetail.
     */
    @FormUrlEncoded
    @POST(REMEDIATION_DETAIL)
    Call<RemediationDetail> remediationDetail(@Field("iRemediationID") String iRemediationID);

    /**
     * Sends the acknowledgement flag and time zone for one remediation.
     */
    @FormUrlEncoded
    @POST(REMEDIATION_COMMENT_STUDENT)
    Call<CommonSuccessModel> sentRemediationComment(@Field("iRemediationID") String iRemediationID,
                                                    @Field("isAcknowledge") String isAcknowledge,
                                                    @Field("vTimeZone") String vTimeZone);

    /**
     * An empty POST, parsed as UnAcknowledgedModel.
     */
    @POST(CHECK_UNACKNOWLEDGED)
    Call<UnAcknowledgedModel> checkUnAcknowledged();

    /**
     * Tags are requested for the given instructor id.
     */
    @FormUrlEncoded
    @POST(TAGS)
    Call<TagModel> getTags(@Field("iInstructorID") String iInstructorID);

    /**
     * The instructor and student detail calls take the same id field and share one model; only the
     * path differs.
     */
    @FormUrlEncoded
    @POST(SUMMATIVE_DETAIL_INSTRUCTOR)
    Call<SummativeEvaluationDetailModel> summativeDetailInstructor(@Field("iSummetiveEvaluationID") String iSummetiveEvaluationID);

    @FormUrlEncoded
    @POST(SUMMATIVE_DETAIL_STUDENT)
    Call<SummativeEvaluationDetailModel> summativeDetailStudent(@Field("iSummetiveEvaluationID") String iSummetiveEvaluationID);

    /**
     * The Java parameter names differ from the wire names: teamLeaderId goes out as iInstructorID
     * and time as vTimeZone. The reply is parsed as CreateSBARRModel.
     */
    @FormUrlEncoded
    @POST(CREATE_SITE_EVALUATION_STUDENT)
    Call<CreateSBARRModel> createSiteEvaluationStudent(@Field("iHospitalID") String hospitalId,
                                                       @Field("vCategory") String category,
                                                       @Field("tComment") String tComment,
                                                       @Field("vRating") String vRating,
                                                       @Field("iInstructorID") String teamLeaderId,
                                                       @Field("vTimeZone") String time, @Field("dAddedDate") String addedDate);

    /**
     * Only the session id is sent; the reply is parsed as EditSessionModel.
     */
    @FormUrlEncoded
    @POST(DELETE_SESSION)
    Call<EditSessionModel> deleteSession(@Field("iSessionID") String iSessionId);

    /**
     * The end time and eEndBy are caller-supplied strings.
     */
    @FormUrlEncoded
    @POST(END_SESSION)
    Call<EndSessionModel> endSession(@Field("iSessionID") String iSessionId,
                                     @Field("dtEndTime") String endTime,
                                     @Field("eEndBy") String endBy);

    /**
     * Sends the terms status value and the student id.
     */
    @FormUrlEncoded
    @POST(STUDENT_TAC_STATUS)
    Call<UpdateTACModel> updateTACStatus(@Field("eTermsCondition") String eTermsCondition,
                                         @Field("iStudentID") String iStudentID);

    /**
     * The student and instructor medication exports take the same fields; only the path differs.
     */
    @FormUrlEncoded
    @POST(STUDENT_MEDICATION_EXPORT)
    Call<CommonSuccessModel> studentMedicationExport(@Field("iMedicationID") String iMedicationID,
                                                     @Field("vEmail") String vEmail);

    @FormUrlEncoded
    @POST(INSTRUCTOR_MEDICATION_EXPORT)
    Call<CommonSuccessModel> instructorMedicationExport(@Field("iMedicationID") String iMedicationID,
                                                        @Field("vEmail") String vEmail);

    /**
     * The detail is fetched by medication id alone.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_MEDICATION_DETAILS)
    Call<MedicationPassDetailModel> getMedicationPassDetail(@Field("iMedicationID") String iMedicationID);

    /**
     * iMedTypeIDs is a single String field, so several type ids must be joined into one value by
     * the caller before the call.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_MEDICATION_ADD)
    Call<CommonSuccessModel> addMedicationPassCheckSignOff(@Field("iMedTypeIDs") String iMedTypeIDs,
                                                           @Field("eFirstCheck") String eFirstCheck,
                                                           @Field("iStudentID") String iStudentID,
                                                           @Field("eSecondCheck") String eSecondCheck,
                                                           @Field("eThirdCheck") String eThirdCheck,
                                                           @Field("vRights") String vRights,
                                                           @Field("eStatus") String eStatus,
                                                           @Field("tComment") String tComment);

    /**
     * Only the medication id is sent.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_DELETE_MEDICATION)
    Call<CommonSuccessModel> deleteMedication(@Field("iMedicationID") String iMedicationID);

    /**
     * An empty POST, parsed as MedicationTypeListModel.
     */
    @POST(MEDICATION_TYPE_LIST)
    Call<MedicationTypeListModel> getMedicationTypeList();

    /**
     * A paged activity log; per-student entries come from getInstructorActivityLogDetails.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_ACTIVITY_LOG)
    Call<InstructorActivityLogModel> getInstructorActivity(@Field("page") String page);

    /**
     * Takes the page, student id and session status filter for one student's log.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_ACTIVITY_LOG_DETAILS)
    Call<InstructorActivityLogDetailModel> getInstructorActivityLogDetails(@Field("page") String page, @Field("iStudentID") String iStudentID, @Field("eSessionStatus") String eSessionStatus);

    /**
     * A paged call parsed as WeeklyActivityModel.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_WEEKLY_ACTIVITY)
    Call<WeeklyActivityModel> getWeeklyActivity(@Field("page") String page);

    /**
     * A paged call parsed as NoActivityModel, structured like getWeeklyActivity.
     */
    @FormUrlEncoded
    @POST(INSTRUCTOR_NO_ACTIVITY)
    Call<NoActivityModel> getNoActivity(@Field("page") String page);
}
