/*
 * Stand-in for the app's REST backend: one method per path of com.calmefen.rest.ApiInterface.
 * Answers use the field names of the app's models (com.calmefen.model): success "1" on success,
 * "0" with a message when a request is refused; lists are paged by `page`, ten to a page.
 * The user is the one whose access token (header ACCESS-TOKEN) login handed out.
 * The licence check stays in force: every student is unpaid, the subscription check answers
 * "405" and every redeem code is refused.
 */
package backend;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Handles each request by routing its path in call to a handler that names the caller from the
 * token that login put in the store's token map, checks its input and then reads or changes rows
 * of the shared Store tables, which are maps of string fields. A failed check in need throws a
 * Refusal that carries the failure answer, so a handler stops at its first failed check. Replies
 * are built as Obj maps: one wraps a single record, list gives a whole list and page gives ten
 * rows for the requested page, each with an empty-result message. Rows go out through copy, which
 * drops vPassword. Times are kept as "yyyy-MM-dd HH:mm:ss" strings, so filters and newest-first
 * sorting compare them as text.
 */
final class Api {

    private static final int PAGE_SIZE = 10;
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String EXPIRED = "Your session has expired. Please log in again.";

    private final Store db;

    Api(Store db) {
        this.db = db;
    }

    /** A JSON object under construction. */
    static final class Obj extends LinkedHashMap<String, Object> {
        Obj with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    /** Thrown to refuse a request; carries the answer. */
    static final class Refusal extends RuntimeException {
        final Obj answer;

        Refusal(Obj answer) {
            super(String.valueOf(answer.get("message")), null, false, false);
            this.answer = answer;
        }
    }

    static Obj answer(String success, String message) {
        return new Obj().with("success", success).with("status", "1".equals(success)).with("message", message);
    }

    private static Obj ok(String message) {
        return answer("1", message);
    }

    private static Refusal no(String message) {
        return new Refusal(answer("0", message));
    }

    private static void need(boolean condition, String message) {
        if (!condition) {
            throw no(message);
        }
    }

    /** Answers the request for an endpoint path such as "user/logout", or null for an unknown one. */
    Object call(String path, Server.Req r) {
        switch (path) {
            case "key": return ok("").with("key", token());
            case "version/checkVersion": return checkVersion(r);
            case "login/login": return login(r);
            case "admin/forgot_pwd": return forgotPassword(r);
            case "admin/student_registration": return register(r);
            case "admin/student_tos_status": return termsStatus(r);
            case "admin/static_page": return one(find("page", "vPageTitle", r.f("vPageTitle"), "Page").get("tContent"));
            case "admin/contact_info": return contactInfo(r);
            case "admin/school_list": return schools();
            case "admin/program_list":
                return list(map(filter(db.all("program"), p -> r.f("iSchoolID").isEmpty() || eq(p.get("iSchoolID"), r.f("iSchoolID"))), Api::copy),
                        "No programmes found.");
            case "admin/hospital_list": return hospitals();
            case "user/logout": return logout(r);
            case "user/status_check": return statusCheck(r);
            case "user/change_password": return changePassword(r);
            case "user/notification_setting": return notificationSetting(r);
            case "user/get_student_profile": return studentProfile(r);
            case "user/add_promocode": return redeemCode(r);
            case "user/edit_profile": return editProfile(r, true);
            case "instructor/edit_profile_instructor": return editProfile(r, false);
            case "user/feedback": return feedback(r);
            case "user/all_badgecount": return badgeCount(r);
            case "user/my_instructor_list": return list(map(instructorsOf(student(r)), Api::instructorObj), "No instructors found.");
            case "instructor/my_colleagues_instructors":
                return list(map(db.where("instructor", "iSchoolID", instructor(r).get("iSchoolID")), Api::instructorObj), "No instructors found.");
            case "instructor/my_student_list": return list(map(studentsOf(instructor(r), false), Api::studentObj), "No students found.");
            case "instructor/my_group_student_list": return list(map(studentsOf(instructor(r), true), Api::studentObj), "No students found.");
            case "user/student_my_category_list":
            case "instructor/instructor_my_category_list": return categories(r, false);
            case "user/student_my_category_search_list":
            case "instructor/instructor_my_category_search": return categories(r, true);
            case "user/my_competency_categories": return skills(r);
            case "user/participation_roles": me(r); return list(map(db.all("role"), Api::copy), "No participation roles found.");
            case "instructor/tags":
                me(r);
                return list(map(filter(db.all("tag"), t -> v(t, "iInstructorID").isEmpty() || eq(t.get("iInstructorID"), r.f("iInstructorID"))),
                        Api::copy), "No tags found.");
            case "user/agent_code": return agentCode(r);
            case "user/create_session_with_agent": return createSession(r);
            case "user/edit_session": return editSession(r);
            case "user/delete_session": return deleteSession(r);
            case "user/end_session": return endSession(r);
            case "user/sessions_list_without_skill": return sessionList(r);
            case "user/get_session_detail": return one(sessionObj(r, session(r, me(r))));
            case "instructor/multiple_skill_rating": return rate(r);
            case "instructor/activity_log": return activityLog(r);
            case "instructor/activity_log_detail": return activityLogDetail(r);
            case "instructor/history": return history(r, false);
            case "instructor/history_search": return history(r, true);
            case "instructor/weekly_activity": return weeklyActivity(r);
            case "instructor/no_activity": return noActivity(r);
            case "instructor/clinical_time_report": return clinicalTimeReport(r);
            case "user/performance_report": return performanceReport(r);
            case "user/absence": return addAbsence(r, true);
            case "instructor/absence": return addAbsence(r, false);
            case "user/absence_list": return page(r, absences(r, student(r)), "No absences recorded.");
            case "instructor/absence_list": return page(r, absences(r, instructor(r)), "No absences recorded.");
            case "user/student_absence_export":
            case "instructor/instructor_absence_export": return export(r, me(r), "Clinical absence report", !absences(r, me(r)).isEmpty());
            case "user/clinical_wallet": return addWallet(r);
            case "user/edit_clinical_wallet": return editWallet(r);
            case "user/wallet_list": return walletList(r);
            case "user/delete_wallet":
                return delete("wallet", record(r, student(r), "wallet", "iWalletID", "Wallet entry", true), "The wallet entry has been deleted.");
            case "user/student_wallet_export":
                return export(r, me(r), "Clinical wallet document \""
                        + record(r, student(r), "wallet", "iWalletID", "Wallet entry", true).get("vTitle") + "\"", true);
            case "user/add_self_reflection": return addSelfReflection(r);
            case "user/selfreflection_list": return selfReflectionList(r);
            case "user/student_clinical_evaluation_rating_new": return addSiteEvaluation(r);
            case "user/student_clinical_evaluation_list_new":
                return page(r, map(mine("siteevaluation", student(r), "dtAdded", "iClinicalEvaluationID"), this::siteObj),
                        "No site evaluations yet.");
            case "instructor/site_evaluation_list_new":
                return page(r, map(mine("siteevaluation", instructor(r), "dtAdded", "iClinicalEvaluationID"), this::siteObj),
                        "No site evaluations yet.");
            case "instructor/site_evaluation_list_new_detail":
                return one(siteObj(record(r, me(r), "siteevaluation", "iClinicalEvaluationID", "Site evaluation", false)));
            case "instructor/site_evaluation_rating": return rateSite(r);
            case "instructor/medication_types_list": me(r); return list(map(db.all("medtype"), Api::copy), "No medication types found.");
            case "instructor/medication_add": return addMedication(r);
            case "user/medication_list":
                return page(r, map(mine("medication", student(r), "dtAddedDateTime", "iMedicationID"), m -> medicationObj(m, false)),
                        "No medication passes yet.");
            case "instructor/medication_list":
                return page(r, map(mine("medication", instructor(r), "dtAddedDateTime", "iMedicationID"), m -> medicationObj(m, false)),
                        "No medication passes yet.");
            case "instructor/medication_details":
                return one(medicationObj(record(r, me(r), "medication", "iMedicationID", "Medication pass", false), true));
            case "user/medication_acknowledge": return acknowledgeMedication(r);
            case "instructor/delete_medication":
                return delete("medication", record(r, instructor(r), "medication", "iMedicationID", "Medication pass", true),
                        "The medication pass has been deleted.");
            case "user/medication_export":
            case "instructor/medication_export":
                return export(r, me(r), "Medication pass of "
                        + medicationObj(record(r, me(r), "medication", "iMedicationID", "Medication pass", false), false).get("vStudentName"), true);
            case "instructor/remediation_add": return addRemediation(r);
            case "instructor/remediation_list":
                return page(r, map(mine("remediation", instructor(r), "dtAdded", "iRemediationID"), this::remediationObj),
                        "No remediations assigned yet.");
            case "user/remediation_list":
                return page(r, map(mine("remediation", student(r), "dtAdded", "iRemediationID"), this::remediationObj), "No remediations assigned.");
            case "user/remediation_detail": return one(remediationObj(record(r, me(r), "remediation", "iRemediationID", "Remediation", false)));
            case "user/remediation_comment":
                return acknowledge(r, "remediation", "iRemediationID", "isAcknowledge", "dAcknowledgeDateTime", "Remediation");
            case "user/summativeform_list":
                return page(r, map(mine("summative", student(r), "dAddedDateTime", "iSummetiveEvaluationID"), this::summativeObj),
                        "No summative evaluations yet.");
            case "instructor/summativeform_list":
                return page(r, map(mine("summative", instructor(r), "dAddedDateTime", "iSummetiveEvaluationID"), this::summativeObj),
                        "No summative evaluations yet.");
            case "user/summativeform_detail":
            case "instructor/summativeform_detail":
                return one(summativeObj(record(r, me(r), "summative", "iSummetiveEvaluationID", "Summative evaluation", false)));
            case "user/summativeform_acknowledge":
                return acknowledge(r, "summative", "iSummetiveEvaluationID", "eIsAcknowledge", "dAcknowledgeDateTime", "Summative evaluation");
            case "user/learningform_list":
                return page(r, map(mine("learning", student(r), "dAddedDateTime", "iLearningFormID"), this::learningObj),
                        "No learning contracts yet.");
            case "user/learningform_acknowledge": return acknowledgeLearning(r);
            case "user/learningform_export":
                return export(r, me(r), "Learning contract \""
                        + record(r, me(r), "learning", "iLearningFormID", "Learning contract", false).get("vCourse") + "\"", true);
            case "user/create_sbarr": return addSbarr(r);
            case "user/sbarr_list": return page(r, map(mine("sbarr", student(r), "dtAdded", "iSbarrID"), this::sbarrObj), "No SBARR entries yet.");
            case "instructor/sbarr_list":
                return page(r, map(mine("sbarr", instructor(r), "dtAdded", "iSbarrID"), this::sbarrObj), "No SBARR entries yet.");
            case "user/sbarr_detail": return one(sbarrObj(record(r, me(r), "sbarr", "iSbarrID", "SBARR", false)));
            case "user/sbarr_export":
                return export(r, me(r), "SBARR of " + sbarrObj(record(r, me(r), "sbarr", "iSbarrID", "SBARR", false)).get("dtAdded"), true);
            case "user/leap_list": return leapList(r);
            case "user/studentleap_complete":
            case "instructor/instructorleap_complete": return leapComplete(r);
            default: return null;
        }
    }

    // ---- launch, login, account

    private Obj checkVersion(Server.Req r) {
        Map<String, String> v = null;
        for (Map<String, String> row : db.all("version")) {
            if (row.get("ePlatform").equalsIgnoreCase(r.f("ePlatform"))) {
                v = row;
            }
        }
        need(v != null, "Unsupported platform.");
        need(!r.f("vVersion").isEmpty(), "Please send the app version.");
        String latest = v.get("vVersion");
        String type = compareVersions(r.f("vVersion"), latest) >= 0 ? "0"
                : compareVersions(r.f("vVersion"), v.get("vMinimumVersion")) < 0 ? "2" : "1";
        String message = type.equals("0") ? "You are using the latest version."
                : type.equals("2") ? "This version is no longer supported. Please update to version " + latest + "."
                : "Version " + latest + " is available. Would you like to update?";
        return ok(message).with("data", new Obj().with("Message", message).with("vVersion", latest).with("vVersionType", type));
    }

    private Obj login(Server.Req r) {
        boolean student = !"Instructor".equalsIgnoreCase(r.f("loginType"));
        need(!r.f("vEmail").isEmpty() && !r.f("vPassword").isEmpty(), "Please enter your e-mail address and password.");
        Map<String, String> user = byEmail(student ? "student" : "instructor", r.f("vEmail"));
        need(user != null && user.get("vPassword").equals(r.f("vPassword")), "Invalid e-mail address or password.");
        user.put("vDeviceType", r.f("vDeviceType"));
        user.put("vDeviceToken", r.f("vDeviceToken"));
        String token = token();
        db.tokens.put(token, user);
        return ok("You are logged in.").with("data", profile(r, user).with("vAccessToken", token));
    }

    private Obj forgotPassword(Server.Req r) {
        need(!r.f("vEmail").isEmpty(), "Please enter your e-mail address.");
        String role = "Instructor".equalsIgnoreCase(r.f("loginType")) ? "instructor" : "student";
        Map<String, String> user = byEmail(role, r.f("vEmail"));
        need(user != null, "No " + role + " account uses this e-mail address.");
        mail(user.get("vEmail"), "Password reset", user);
        return ok("Password reset instructions have been sent to " + user.get("vEmail") + ".");
    }

    private Obj register(Server.Req r) {
        String[][] required = {{"vFirstName", "your first name"}, {"vLastName", "your last name"}, {"vEmail", "your e-mail address"},
                {"vPassword", "a password"}, {"vPhone", "your phone number"}, {"vStudentID", "your student ID"},
                {"iSchoolID", "your school"}, {"iProgramID", "your programme"}, {"vZip", "your zip code"}};
        for (String[] field : required) {
            need(!r.f(field[0]).isEmpty(), "Please enter " + field[1] + ".");
        }
        need(isEmail(r.f("vEmail")), "Please enter a valid e-mail address.");
        need(r.f("vPassword").length() >= 6, "The password must have at least 6 characters.");
        need(byEmail("student", r.f("vEmail")) == null && byEmail("instructor", r.f("vEmail")) == null,
                "An account with this e-mail address already exists.");
        Map<String, String> school = find("school", "iSchoolID", r.f("iSchoolID"), "School");
        need(eq(v(db.get("program", "iProgramID", r.f("iProgramID")), "iSchoolID"), school.get("iSchoolID")),
                "Please select a programme of your school.");
        List<Map<String, String>> staff = db.where("instructor", "iSchoolID", school.get("iSchoolID"));
        Map<String, String> lead = staff.isEmpty() ? null : staff.get(0);
        Map<String, String> s = db.add("student", "iStudentID", "iSchoolID", school.get("iSchoolID"), "iProgramID", r.f("iProgramID"),
                "iGroupID", v(lead, "iGroupID"), "iInstructorID", v(lead, "iInstructorID"), "vFirstName", r.f("vFirstName"),
                "vLastName", r.f("vLastName"), "vEmail", r.f("vEmail"), "vPassword", r.f("vPassword"), "vPhone", r.f("vPhone"),
                "vStudentID", r.f("vStudentID"), "vZip", r.f("vZip"), "ePaid", "No", "eTermsCondition", "No", "eNotification", "1",
                "vImage", r.file(), "vDeviceType", r.f("vDeviceType"), "vDeviceToken", r.f("vDeviceToken"), "dtAdded", now(), "loginType", "Student");
        return ok("Your account is ready. Please sign in with " + s.get("vEmail") + " and your password.")
                .with("data", new Obj().with("iStudentID", s.get("iStudentID")));
    }

    private Obj termsStatus(Server.Req r) {
        Map<String, String> s = find("student", "iStudentID", r.f("iStudentID"), "Student");
        String value = r.f("eTermsCondition");
        need(value.equalsIgnoreCase("Yes") || value.equalsIgnoreCase("No"), "Please accept the terms and conditions.");
        s.put("eTermsCondition", value.equalsIgnoreCase("Yes") ? "Yes" : "No");
        return ok(value.equalsIgnoreCase("Yes") ? "Thank you for accepting the terms and conditions." : "The terms and conditions were declined.")
                .with("data", new Obj().with("eTermsCondition", s.get("eTermsCondition")));
    }

    private Obj contactInfo(Server.Req r) {
        Map<String, String> c = db.get("contact", "vPageTitle", r.f("vPageTitle"));
        if (c == null) {
            need(!db.all("contact").isEmpty(), "No contact information found.");
            c = db.all("contact").get(0);
        }
        return one(new Obj().with("vEmail", c.get("vEmail")).with("vPhone", c.get("vPhone")));
    }

    private Obj schools() {
        return list(map(db.all("school"), s -> copy(s).with("programList", map(db.where("program", "iSchoolID", s.get("iSchoolID")), Api::copy))),
                "No schools found.");
    }

    private Obj hospitals() {
        return list(map(db.all("hospital"), h -> {
            List<Map<String, String>> types = db.where("locationtype", "iHospitalID", h.get("iHospitalID"));
            return copy(h).with("tTypeID", join(map(types, t -> t.get("iTypeID")), ",")).with("location_type", map(types, Api::copy));
        }), "No locations found.");
    }

    private Obj logout(Server.Req r) {
        Map<String, String> user = db.tokens.remove(r.token);
        if (user != null && eq(user.get("vDeviceToken"), r.f("vDeviceToken"))) {
            user.put("vDeviceToken", "");
        }
        return ok("You have been logged out.");
    }

    private Obj statusCheck(Server.Req r) {
        Map<String, String> me = me(r);
        need(eq(id(me), r.f("iUserID")) && me.get("loginType").equalsIgnoreCase(r.f("loginType")), "This account is not signed in on this device.");
        return ok("Active.");
    }

    private Obj changePassword(Server.Req r) {
        Map<String, String> me = me(r);
        need(r.f("new_password").length() >= 6, "The password must have at least 6 characters.");
        me.put("vPassword", r.f("new_password"));
        me.put("dtPasswordChange", now());
        return ok("Your password has been changed.");
    }

    private Obj notificationSetting(Server.Req r) {
        Map<String, String> me = me(r);
        String value = r.f("eNotification");
        need(value.equals("1") || value.equals("0"), "Please choose on or off.");
        me.put("eNotification", value);
        return ok(value.equals("1") ? "Notifications are turned on." : "Notifications are turned off.");
    }

    /** Every student is unpaid: "405" with the subscription page; "404" logs an unknown user out. */
    private Obj studentProfile(Server.Req r) {
        Map<String, String> user = db.tokens.get(r.token);
        if (user == null || !isStudent(user)) {
            return answer("404", EXPIRED);
        }
        return answer("405", "Your account has no active subscription. Redeem a code or subscribe to continue.")
                .with("link", "http://" + r.host + "/subscribe").with("data", new Obj().with("ePaid", user.get("ePaid")));
    }

    /** No code passes: the licence server's stand-in refuses them all. */
    private Obj redeemCode(Server.Req r) {
        student(r);
        need(!r.f("vCode").isEmpty(), "Please enter a code.");
        throw no("The code " + r.f("vCode") + " is not valid.");
    }

    private Obj editProfile(Server.Req r, boolean asStudent) {
        Map<String, String> me = asStudent ? student(r) : instructor(r);
        String third = asStudent ? "vPhone" : "vCredentials";
        need(!r.f("vFirstName").isEmpty(), "Please enter your first name.");
        need(!r.f("vLastName").isEmpty(), "Please enter your last name.");
        need(!r.f(third).isEmpty(), asStudent ? "Please enter your phone number." : "Please enter your credentials.");
        for (String key : new String[]{"vFirstName", "vLastName", third}) {
            me.put(key, r.f(key));
        }
        if (r.file() != null) {
            me.put("vImage", r.file());
        }
        me.put("dtUpdate", now());
        return ok("Your profile has been updated.").with("data", profile(r, me));
    }

    private Obj feedback(Server.Req r) {
        Map<String, String> me = me(r);
        need(!r.f("tComment").isEmpty(), "Please enter your comments.");
        db.add("feedback", "iFeedbackID", "iUserID", id(me), "vAddedBy", r.f("vAddedBy").isEmpty() ? me.get("loginType") : r.f("vAddedBy"),
                "tComment", r.f("tComment"), "vFile", r.file(), "dtAdded", now());
        return ok("Thank you for your feedback.");
    }

    private Obj badgeCount(Server.Req r) {
        Map<String, String> me = me(r);
        String key = isStudent(me) ? "iStudentID" : "iInstructorID";
        long minutes = 0;
        for (Map<String, String> s : db.where("session", key, id(me))) {
            minutes += "Close".equals(s.get("eSessionStatus")) ? minutes(s) : 0;
        }
        int remediations = filter(db.where("remediation", key, id(me)), x -> "No".equals(x.get("isAcknowledge"))).size();
        int summatives = filter(db.where("summative", key, id(me)), x -> "No".equals(x.get("eIsAcknowledge"))).size();
        int contracts = filter(db.where("learning", key, id(me)), x -> "No".equals(x.get("eFormCompleted"))
                && "Instructor".equals(x.get("eLastUpdateBy"))).size();
        return one(new Obj().with("remediationBadgecount", "" + (isStudent(me) ? remediations : 0))
                .with("summativeformBadgecount", "" + (isStudent(me) ? summatives : 0))
                .with("learningformBadgecount", "" + (isStudent(me) ? contracts : 0)).with("totalSessionDuration", hours(minutes)));
    }

    // ---- skills

    private Obj categories(Server.Req r, boolean search) {
        me(r);
        String q = r.f("searchText").toLowerCase(Locale.US);
        return list(map(filter(db.all("category"), c -> !search || c.get("vCategoryName").toLowerCase(Locale.US).contains(q)
                || !filter(db.where("skill", "iCategoryID", c.get("iCategoryID")),
                        s -> s.get("vSkillName").toLowerCase(Locale.US).contains(q)).isEmpty()),
                Api::copy), search ? "No categories or skills match \"" + r.f("searchText") + "\"." : "No categories found.");
    }

    private Obj skills(Server.Req r) {
        me(r);
        Map<String, String> category = find("category", "iCategoryID", r.f("iCategoryID"), "Category");
        return list(map(db.where("skill", "iCategoryID", category.get("iCategoryID")), Api::copy), "No skills in this category.");
    }

    // ---- sessions

    private Obj agentCode(Server.Req r) {
        Map<String, String> me = student(r);
        String school = r.f("iSchoolID").isEmpty() ? me.get("iSchoolID") : r.f("iSchoolID");
        return ok("The verification code is accepted.").with("data", copy(agent(school, r.f("vCode"), "")));
    }

    private Map<String, String> agent(String schoolId, String code, String agentId) {
        need(!code.isEmpty(), "Please enter the verification code.");
        for (Map<String, String> a : db.where("agent", "iSchoolID", schoolId)) {
            if (a.get("vCode").equalsIgnoreCase(code) && (agentId.isEmpty() || eq(a.get("iAgentID"), agentId))) {
                return a;
            }
        }
        throw no("The verification code is not valid.");
    }

    private Obj createSession(Server.Req r) {
        Map<String, String> me = student(r);
        need(db.get("hospital", "iHospitalID", r.f("iHospitalID")) != null, "Please select a location.");
        need(r.f("iTypeID").isEmpty() || eq(v(db.get("locationtype", "iTypeID", r.f("iTypeID")), "iHospitalID"), r.f("iHospitalID")),
                "Please select a location type of this location.");
        need(db.get("instructor", "iInstructorID", r.f("iInstructorID")) != null, "Please select an instructor.");
        Date start = time(r.f("dtStartTime"));
        need(start != null, "Please select the start time.");
        List<Map<String, String>> skills = parseSkills(r.f("tSessionData"));
        String agentId = r.f("vCode").isEmpty() && r.f("iAgentID").isEmpty() ? ""
                : agent(me.get("iSchoolID"), r.f("vCode"), r.f("iAgentID")).get("iAgentID");
        Map<String, String> s = db.add("session", "iSessionID", "iStudentID", id(me), "iInstructorID", r.f("iInstructorID"),
                "iHospitalID", r.f("iHospitalID"), "iTypeID", r.f("iTypeID"), "iAgentID", agentId, "dtStartTime", format(start),
                "dtEndTime", "", "eSessionStatus", "Open", "vDigitalSignatureImage", r.file(), "vTimeZone", r.f("vTimeZone"), "eEndBy", "",
                        "dtAdded", now());
        saveSkills(s, skills);
        return ok("Your session has been created.").with("data", Collections.singletonList(new Obj().with("iSessionID", s.get("iSessionID"))));
    }

    private Obj editSession(Server.Req r) {
        Map<String, String> s = session(r, student(r));
        need("Open".equals(s.get("eSessionStatus")), "A completed session can no longer be edited.");
        if (!r.f("iInstructorID").isEmpty()) {
            need(db.get("instructor", "iInstructorID", r.f("iInstructorID")) != null, "Please select an instructor.");
            s.put("iInstructorID", r.f("iInstructorID"));
        }
        saveSkills(s, parseSkills(r.f("tSessionData")));
        if (r.file() != null) {
            s.put("vDigitalSignatureImage", r.file());
        }
        return ok("Your session has been updated.");
    }

    private Obj deleteSession(Server.Req r) {
        Map<String, String> s = session(r, student(r));
        need("Open".equals(s.get("eSessionStatus")), "A completed session cannot be deleted.");
        db.all("sessionskill").removeIf(k -> eq(k.get("iSessionID"), s.get("iSessionID")));
        return delete("session", s, "Your session has been deleted.");
    }

    private Obj endSession(Server.Req r) {
        Map<String, String> me = me(r);
        Map<String, String> s = session(r, me);
        Date end = time(r.f("dtEndTime"));
        need(end != null, "Please select the end time.");
        need(!end.before(time(s.get("dtStartTime"))), "The end time must be after the start time.");
        need(!isStudent(me) || "Open".equals(s.get("eSessionStatus")), "This session has already ended.");
        s.put("dtEndTime", format(end));
        s.put("eSessionStatus", "Close");
        s.put("eEndBy", r.f("eEndBy").isEmpty() ? me.get("loginType") : r.f("eEndBy"));
        return ok(isStudent(me) ? "Your session has ended." : "The end time has been updated.");
    }

    private Obj sessionList(Server.Req r) {
        String status = r.f("eSessionStatus");
        List<Map<String, String>> rows = filter(db.where("session", "iStudentID", id(student(r))),
                s -> status.isEmpty() || status.equalsIgnoreCase(s.get("eSessionStatus")));
        return page(r, map(newest(rows, "dtStartTime", "iSessionID"), s -> sessionObj(r, s)),
                status.equalsIgnoreCase("Open") ? "No open sessions." : "No sessions found.");
    }

    /** The session named by iSessionID, if the user is its student or its instructor. */
    private Map<String, String> session(Server.Req r, Map<String, String> me) {
        Map<String, String> s = find("session", "iSessionID", r.f("iSessionID"), "Session");
        need(eq(s.get(isStudent(me) ? "iStudentID" : "iInstructorID"), id(me)), "This session belongs to another user.");
        return s;
    }

    /** Reads tSessionData: a JSON array of {iSkillID, iRoleID, tRoleNote[, iID of a kept row]}. */
    private List<Map<String, String>> parseSkills(String data) {
        Object parsed;
        try {
            parsed = Json.parse(data);
        } catch (IllegalArgumentException e) {
            parsed = null;
        }
        need(parsed instanceof List && !((List<?>) parsed).isEmpty(),
                data.isEmpty() || "[]".equals(data) ? "Please add at least one skill." : "The session data could not be read.");
        List<Map<String, String>> out = new ArrayList<>();
        for (Object o : (List<?>) parsed) {
            need(o instanceof Map, "The session data could not be read.");
            Map<?, ?> m = (Map<?, ?>) o;
            Map<String, String> skill = db.get("skill", "iSkillID", str(m.get("iSkillID")));
            need(skill != null, "Unknown skill " + str(m.get("iSkillID")) + ".");
            need(db.get("role", "iRoleID", str(m.get("iRoleID"))) != null, "Please select a participation role for " + skill.get("vSkillName") + ".");
            Map<String, String> k = new LinkedHashMap<>();
            k.put("iID", str(m.get("iID")));
            k.put("iSkillID", skill.get("iSkillID"));
            k.put("iCategoryID", skill.get("iCategoryID"));
            k.put("iRoleID", str(m.get("iRoleID")));
            k.put("tRoleNote", str(m.get("tRoleNote")));
            out.add(k);
        }
        return out;
    }

    /** Replaces the session's skills; a row sent back with its iID keeps its rating. */
    private void saveSkills(Map<String, String> session, List<Map<String, String>> skills) {
        String sid = session.get("iSessionID");
        List<Map<String, String>> old = db.where("sessionskill", "iSessionID", sid);
        db.all("sessionskill").removeIf(k -> eq(k.get("iSessionID"), sid));
        for (Map<String, String> k : skills) {
            Map<String, String> kept = null;
            for (Map<String, String> o : old) {
                kept = eq(o.get("iID"), k.get("iID")) ? o : kept;
            }
            if (kept != null) {
                k.remove("iID");
                kept.putAll(k);
                db.all("sessionskill").add(kept);
            } else {
                db.add("sessionskill", "iID", "iSessionID", sid, "iSkillID", k.get("iSkillID"), "iCategoryID", k.get("iCategoryID"),
                        "iRoleID", k.get("iRoleID"), "tRoleNote", k.get("tRoleNote"), "dtAdded", now(), "eRatingType", "", "vRating", "",
                        "eHow", "", "tComment", "", "iTagID", "");
            }
        }
    }

    /** A session in the shape of every session model (SessionDetail, HospitalDetails, HistoryDetails, ...). */
    private Obj sessionObj(Server.Req r, Map<String, String> s) {
        Map<String, String> ins = db.get("instructor", "iInstructorID", s.get("iInstructorID"));
        Map<String, String> stu = db.get("student", "iStudentID", s.get("iStudentID"));
        Map<String, String> h = db.get("hospital", "iHospitalID", s.get("iHospitalID"));
        List<Obj> skills = map(db.where("sessionskill", "iSessionID", s.get("iSessionID")), this::skillObj);
        Set<String> categories = new LinkedHashSet<>();
        for (Obj k : skills) {
            categories.add((String) k.get("vCategoryName"));
        }
        String sign = url(r, s.get("vDigitalSignatureImage"));
        return copy(s).with("vInstructor", name(ins)).with("vInstructorCode", v(ins, "vInstructorCode")).with("vCredentials", v(ins, "vCredentials"))
                .with("vStudentName", name(stu)).with("studentName", name(stu)).with("vStudentID", v(stu, "vStudentID"))
                .with("vHostpitalName", v(h, "vHostpitalName")).with("tAddress", v(h, "tAddress"))
                .with("vType", v(db.get("locationtype", "iTypeID", s.get("iTypeID")), "vType"))
                .with("vAgentFullName", v(db.get("agent", "iAgentID", s.get("iAgentID")), "vAgentFullName"))
                .with("duration", v(s, "dtEndTime").isEmpty() ? "" : hours(minutes(s)))
                .with("vDigitalSignatureImage", sign).with("vDigitalSignaturethumb", sign)
                .with("vCategoryName", join(new ArrayList<>(categories), ", ")).with("vTotalSkills", "" + skills.size()).with("skillList", skills);
    }

    private Obj skillObj(Map<String, String> k) {
        Map<String, String> skill = db.get("skill", "iSkillID", k.get("iSkillID"));
        Map<String, String> role = db.get("role", "iRoleID", k.get("iRoleID"));
        List<String> tags = new ArrayList<>();
        for (String tag : csv(k.get("iTagID"))) {
            tags.add(v(db.get("tag", "iTagID", tag), "vTagName"));
        }
        return copy(k).with("iMainSkillID", k.get("iSkillID")).with("vSkillName", v(skill, "vSkillName")).with("mSkillName", v(skill, "vSkillName"))
                .with("vCategoryName", v(db.get("category", "iCategoryID", k.get("iCategoryID")), "vCategoryName"))
                .with("vRoleName", v(role, "vRoleName")).with("vShortName", v(role, "vShortName")).with("iRoleNameShort", v(role, "vShortName"))
                .with("ratingStatus", v(k, "vRating").isEmpty() ? "No" : "Yes").with("givenRating", v(k, "vRating")).with("tTags", join(tags, ", "));
    }

    private Obj rate(Server.Req r) {
        Map<String, String> me = me(r);
        Map<String, String> s = find("session", "iSessionID", r.f("iSessionID"), "Session");
        need(isStudent(me) ? eq(s.get("iStudentID"), id(me)) && "BYCODE".equalsIgnoreCase(r.f("eHow")) : eq(s.get("iInstructorID"), id(me)),
                "Only the instructor of this session can rate its skills.");
        need(eq(r.f("iInstructorID"), s.get("iInstructorID")), "The instructor does not match this session.");
        String type = r.f("eRatingType");
        need(type.equals("Detail") || type.equals("Number"), "Please choose the type of rating.");
        need(type.equals("Detail") ? !r.f("vRating").isEmpty() : r.f("vRating").matches("[1-5]"), "Please give a rating.");
        for (String tag : csv(r.f("iTagID"))) {
            need(db.get("tag", "iTagID", tag) != null, "Unknown tag " + tag + ".");
        }
        List<String> ids = csv(r.f("iID")), skillIds = csv(r.f("iSkillID"));
        List<Map<String, String>> targets = filter(db.where("sessionskill", "iSessionID", s.get("iSessionID")),
                k -> ids.isEmpty() ? skillIds.contains(k.get("iSkillID")) : ids.contains(k.get("iID")));
        need(!targets.isEmpty(), "Please select a skill to rate.");
        for (Map<String, String> k : targets) {
            k.put("eRatingType", type);
            k.put("vRating", r.f("vRating"));
            k.put("eHow", r.f("eHow"));
            k.put("tComment", r.f("tComment"));
            k.put("iTagID", join(csv(r.f("iTagID")), ","));
            k.put("dtRated", now());
        }
        return ok(targets.size() == 1 ? "The rating has been saved." : targets.size() + " skills have been rated.");
    }

    private Obj activityLog(Server.Req r) {
        Map<String, String> me = instructor(r);
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, String> s : newest(db.where("session", "iInstructorID", id(me)), "dtStartTime", "iSessionID")) {
            seen.add(s.get("iStudentID"));
        }
        List<Obj> students = new ArrayList<>();
        for (String sid : seen) {
            Map<String, String> stu = db.get("student", "iStudentID", sid);
            if (stu != null) {
                students.add(studentObj(stu));
            }
        }
        return page(r, students, "No student activity yet.");
    }

    private Obj activityLogDetail(Server.Req r) {
        String status = r.f("eSessionStatus");
        List<Map<String, String>> rows = filter(db.where("session", "iInstructorID", id(instructor(r))),
                s -> eq(s.get("iStudentID"), r.f("iStudentID")) && (status.isEmpty() || status.equalsIgnoreCase(s.get("eSessionStatus"))));
        return page(r, map(newest(rows, "dtStartTime", "iSessionID"), s -> sessionObj(r, s)), "No sessions found.");
    }

    private Obj history(Server.Req r, boolean search) {
        String q = r.f("searchText").toLowerCase(Locale.US);
        List<Obj> out = new ArrayList<>();
        for (Map<String, String> s : newest(filter(db.where("session", "iInstructorID", id(instructor(r))),
                x -> "Close".equals(x.get("eSessionStatus"))), "dtStartTime", "iSessionID")) {
            Obj o = sessionObj(r, s);
            StringBuilder text = new StringBuilder(o.get("vStudentName") + " " + o.get("vHostpitalName") + " " + o.get("vCategoryName"));
            for (Map<String, Object> k : map(db.where("sessionskill", "iSessionID", s.get("iSessionID")), this::skillObj)) {
                text.append(' ').append(k.get("vSkillName"));
            }
            if (!search || text.toString().toLowerCase(Locale.US).contains(q)) {
                out.add(o);
            }
        }
        return page(r, out, search ? "No sessions match \"" + r.f("searchText") + "\"." : "No completed sessions yet.");
    }

    /** Sessions of the instructor's own or of the students in the instructor's charge. */
    private List<Map<String, String>> supervised(Map<String, String> me) {
        return filter(db.all("session"), s -> eq(s.get("iInstructorID"), id(me)) || teaches(me, s.get("iStudentID")));
    }

    private Obj weeklyActivity(Server.Req r) {
        String since = daysAgo(7);
        List<Map<String, String>> rows = filter(supervised(instructor(r)), s -> s.get("dtStartTime").compareTo(since) >= 0);
        return page(r, map(newest(rows, "dtStartTime", "iSessionID"), s -> sessionObj(r, s)), "No activity in the last 7 days.");
    }

    private Obj noActivity(Server.Req r) {
        String since = daysAgo(7);
        List<Obj> out = new ArrayList<>();
        for (Map<String, String> stu : studentsOf(instructor(r), false)) {
            if (filter(db.where("session", "iStudentID", stu.get("iStudentID")), s -> s.get("dtStartTime").compareTo(since) >= 0).isEmpty()) {
                out.add(new Obj().with("iStudentID", stu.get("iStudentID")).with("vStudentID", stu.get("vStudentID"))
                        .with("vStudentName", name(stu)));
            }
        }
        return page(r, out, "Every student has activity in the last 7 days.");
    }

    private Obj clinicalTimeReport(Server.Req r) {
        Map<String, String> me = instructor(r);
        String from = r.f("dtFrom"), to = r.f("dtTo"), hospital = r.f("iHospitalID"), student = r.f("iStudentID");
        need(isDay(from) && isDay(to), "Please select the from and to dates.");
        need(from.compareTo(to) <= 0, "The from date must not be after the to date.");
        List<Map<String, String>> rows = filter(supervised(me), s -> "Close".equals(s.get("eSessionStatus")) && within(s, from, to)
                && (hospital.isEmpty() || hospital.equalsIgnoreCase("all") || eq(s.get("iHospitalID"), hospital))
                && (student.isEmpty() || student.equalsIgnoreCase("all") || eq(s.get("iStudentID"), student)));
        return page(r, map(newest(rows, "dtStartTime", "iSessionID"), s -> sessionObj(r, s)), "No clinical time found for these filters.");
    }

    private Obj performanceReport(Server.Req r) {
        Map<String, String> me = student(r);
        String from = r.f("startDate"), to = r.f("endDate");
        need(isDay(from) && isDay(to), "Please select the start and end dates.");
        need(from.compareTo(to) <= 0, "The start date must not be after the end date.");
        List<Map<String, String>> sessions = newest(filter(db.where("session", "iStudentID", id(me)),
                s -> "Close".equals(s.get("eSessionStatus")) && within(s, from, to)), "dtStartTime", "iSessionID");
        Collections.reverse(sessions);
        List<Obj> rows = new ArrayList<>();
        long minutes = 0;
        for (Map<String, String> s : sessions) {
            Obj session = sessionObj(r, s);
            minutes += minutes(s);
            for (Object k : (List<?>) session.remove("skillList")) {
                Obj row = new Obj();
                row.putAll(session);
                row.putAll((Obj) k);
                rows.add(row);
            }
        }
        if ("1".equals(r.f("isExport"))) {
            return export(r, me, "Performance report " + from + " to " + to, !rows.isEmpty());
        }
        return ok(rows.isEmpty() ? "No completed sessions between " + from + " and " + to + "." : "")
                .with("total_time", hours(minutes)).with("data", rows);
    }

    // ---- absences, wallet, journal, site evaluation

    private Obj addAbsence(Server.Req r, boolean byStudent) {
        Map<String, String> me = byStudent ? student(r) : instructor(r);
        String studentId = byStudent ? id(me) : r.f("iStudentID"), instructorId = byStudent ? r.f("iInstructorID") : id(me);
        if (byStudent) {
            need(!filter(instructorsOf(me), i -> eq(i.get("iInstructorID"), instructorId)).isEmpty(), "Please select an instructor.");
        } else {
            need(teaches(me, studentId), "Please select a student.");
        }
        need(isDay(r.f("dtAbsence")), "Please select the date of the absence.");
        need(!r.f("tReason").isEmpty(), "Please enter the reason for the absence.");
        need(filter(db.where("absence", "iStudentID", studentId), a -> eq(a.get("dtAbsence"), r.f("dtAbsence"))).isEmpty(),
                "An absence is already recorded for " + r.f("dtAbsence") + ".");
        db.add("absence", "iAbsenceID", "iStudentID", studentId, "iInstructorID", instructorId, "dtAbsence", r.f("dtAbsence"),
                "tReason", r.f("tReason"),
                "eAddedBy", me.get("loginType"), "vTimeZone", r.f("vTimeZone"), "dtAdded", now());
        return ok("The absence has been recorded.");
    }

    private List<Obj> absences(Server.Req r, Map<String, String> me) {
        return map(mine("absence", me, "dtAbsence", "iAbsenceID"), a -> copy(a)
                .with("vInstructor", name(db.get("instructor", "iInstructorID", a.get("iInstructorID"))))
                .with("vStudentName", name(db.get("student", "iStudentID", a.get("iStudentID")))));
    }

    private Obj addWallet(Server.Req r) {
        Map<String, String> me = student(r);
        need(r.file() != null, "Please select an image.");
        need(!r.f("vTitle").isEmpty(), "Please enter a title.");
        need(isDay(r.f("dExpiryDate")) && r.f("dExpiryDate").compareTo(today()) >= 0, "Please select a valid expiration date.");
        db.add("wallet", "iWalletID", "iStudentID", id(me), "vTitle", r.f("vTitle"), "vFile", r.file(), "expiryDate", r.f("dExpiryDate"),
                "dtAdded", now());
        return ok("The document has been added to your wallet.");
    }

    private Obj editWallet(Server.Req r) {
        Map<String, String> w = record(r, student(r), "wallet", "iWalletID", "Wallet entry", true);
        need(!r.f("vTitle").isEmpty(), "Please enter a title.");
        need(isDay(r.f("dExpiryDate")) && r.f("dExpiryDate").compareTo(today()) >= 0, "Please select a valid expiration date.");
        w.put("vTitle", r.f("vTitle"));
        w.put("expiryDate", r.f("dExpiryDate"));
        if (r.file() != null) {
            w.put("vFile", r.file());
        }
        return ok("Your wallet entry has been updated.");
    }

    private Obj walletList(Server.Req r) {
        return page(r, map(mine("wallet", student(r), "dtAdded", "iWalletID"), w -> copy(w).with("vFile", url(r, w.get("vFile")))
                .with("isExpired", w.get("expiryDate").compareTo(today()) < 0 ? "Yes" : "No")), "Your wallet is empty.");
    }

    private Obj addSelfReflection(Server.Req r) {
        Map<String, String> me = student(r);
        need(!filter(instructorsOf(me), i -> eq(i.get("iInstructorID"), r.f("iInstructorID"))).isEmpty(), "Please select an instructor.");
        need(!r.f("tComment").isEmpty(), "Please enter a summary.");
        Date added = time(r.f("dtAdded"));
        db.add("reflection", "iReflectionID", "iStudentID", id(me), "iInstructorID", r.f("iInstructorID"), "addedBy", "Student",
                "comment", r.f("tComment"), "dtAdded", added == null ? now() : format(added));
        return ok("Your journal entry has been saved.");
    }

    private Obj selfReflectionList(Server.Req r) {
        String by = r.f("eAddedBy");
        return page(r, map(filter(mine("reflection", me(r), "dtAdded", "iReflectionID"), x -> by.isEmpty() || by.equalsIgnoreCase(x.get("addedBy"))),
                x -> copy(x).with("studentName", name(db.get("student", "iStudentID", x.get("iStudentID"))))
                        .with("instructor", name(db.get("instructor", "iInstructorID", x.get("iInstructorID"))))), "No journal entries yet.");
    }

    private Obj addSiteEvaluation(Server.Req r) {
        Map<String, String> me = student(r);
        need(db.get("hospital", "iHospitalID", r.f("iHospitalID")) != null, "Please select a location.");
        need(!r.f("vCategory").isEmpty(), "Please select a category.");
        need(r.f("vRating").matches("[1-5]"), "Please give a rating.");
        need(r.f("iInstructorID").isEmpty() || !filter(instructorsOf(me), i -> eq(i.get("iInstructorID"), r.f("iInstructorID"))).isEmpty(),
                "Please select one of your instructors.");
        db.add("siteevaluation", "iClinicalEvaluationID", "iStudentID", id(me), "iInstructorID", r.f("iInstructorID"),
                "iHospitalID", r.f("iHospitalID"),
                "vCategory", r.f("vCategory"), "vRating", r.f("vRating"), "tComment", r.f("tComment"),
                "dAddedDate", isDay(r.f("dAddedDate")) ? r.f("dAddedDate") : today(), "vTimeZone", r.f("vTimeZone"), "dtAdded", now());
        return ok("Thank you for evaluating this site.");
    }

    private Obj siteObj(Map<String, String> x) {
        return copy(x).with("vInstructorName", name(db.get("instructor", "iInstructorID", x.get("iInstructorID"))))
                .with("vStudentName", name(db.get("student", "iStudentID", x.get("iStudentID"))))
                .with("vHostpitalName", v(db.get("hospital", "iHospitalID", x.get("iHospitalID")), "vHostpitalName"));
    }

    private Obj rateSite(Server.Req r) {
        Map<String, String> me = instructor(r);
        need(db.get("hospital", "iHospitalID", r.f("iHospitalID")) != null, "Please select a location.");
        need(r.f("vRating").matches("[1-5]"), "Please give a rating.");
        need(!r.f("tComment").isEmpty(), "Please enter your comments.");
        db.add("siterating", "iSiteRatingID", "iInstructorID", id(me), "iHospitalID", r.f("iHospitalID"), "vRating", r.f("vRating"),
                "tComment", r.f("tComment"), "dtAdded", now());
        return ok("Thank you for rating this site.");
    }

    // ---- medication pass, remediation, summative evaluation, learning contract, SBARR, LEAP

    private Obj addMedication(Server.Req r) {
        Map<String, String> me = instructor(r);
        List<String> students = csv(r.f("iStudentID")), types = csv(r.f("iMedTypeIDs"));
        need(!students.isEmpty() && students.stream().allMatch(s -> teaches(me, s)), "Please select a student.");
        need(!types.isEmpty() && types.stream().allMatch(t -> db.get("medtype", "iMedTypeID", t) != null), "Please select the type of medication.");
        List<String> checks = Arrays.asList(r.f("eFirstCheck"), r.f("eSecondCheck"), r.f("eThirdCheck"));
        need(checks.stream().allMatch(c -> c.equals("Yes") || c.equals("No")), "Please answer the three medication checks.");
        need(checks.contains("Yes"), "Please tick at least one check.");
        need(!r.f("vRights").isEmpty(), "Please select the rights of medication.");
        need(Arrays.asList("P", "NI", "U").contains(r.f("eStatus")), "Please choose pass, needs improvement or unsatisfactory.");
        need(!r.f("tComment").isEmpty(), "Please enter your comments.");
        for (String sid : students) {
            db.add("medication", "iMedicationID", "iInstructorID", id(me), "iStudentID", sid, "iMedTypeIDs", join(types, ","),
                    "vRights", r.f("vRights"), "eFirstCheck", checks.get(0), "eSecondCheck", checks.get(1), "eThirdCheck", checks.get(2),
                    "eStatus", r.f("eStatus"), "tComment", r.f("tComment"), "eIsAcknowledge", "No", "vStudentSignature", "",
                    "dtAcknowledgeDateTime", "", "dtAddedDateTime", now(), "dtUpdateDateTime", now(), "eDeleted", "No");
        }
        return ok(students.size() == 1 ? "The medication pass has been saved."
                : "Medication passes have been saved for " + students.size() + " students.");
    }

    private Obj medicationObj(Map<String, String> m, boolean detail) {
        Map<String, String> stu = db.get("student", "iStudentID", m.get("iStudentID"));
        List<Obj> types = new ArrayList<>();
        for (String t : csv(m.get("iMedTypeIDs"))) {
            types.add(new Obj().with("iMedicationID", m.get("iMedicationID")).with("iMedicationTypeID", t)
                    .with("vTypeName", v(db.get("medtype", "iMedTypeID", t), "vTypeName")));
        }
        Obj o = copy(m).with("vStudentName", name(stu)).with("vInstructorName", name(db.get("instructor", "iInstructorID", m.get("iInstructorID"))))
                .with("vType", join(map(types, t -> (String) t.get("vTypeName")), ", "));
        if (detail) {
            o.with("vInstructor", o.get("vInstructorName")).with("iSchoolID", v(stu, "iSchoolID")).with("iProgramID", v(stu, "iProgramID"))
                    .with("iGroupID", v(stu, "iGroupID")).with("vSchoolName", v(db.get("school", "iSchoolID", v(stu, "iSchoolID")), "vSchoolName"))
                    .with("types", types).with("rights", map(csv(m.get("vRights")), x -> new Obj().with("vRights", x)));
        }
        return o;
    }

    private Obj acknowledgeMedication(Server.Req r) {
        Map<String, String> m = record(r, student(r), "medication", "iMedicationID", "Medication pass", true);
        need(!"Yes".equals(m.get("eIsAcknowledge")), "This medication pass has already been acknowledged.");
        need("Yes".equalsIgnoreCase(r.f("eIsAcknowledge")), "Please acknowledge the medication pass.");
        need(!r.f("vStudentSignature").isEmpty(), "Please type your signature.");
        m.put("eIsAcknowledge", "Yes");
        m.put("vStudentSignature", r.f("vStudentSignature"));
        m.put("dtAcknowledgeDateTime", now());
        m.put("dtUpdateDateTime", now());
        return ok("The medication pass has been acknowledged.");
    }

    private Obj addRemediation(Server.Req r) {
        Map<String, String> me = instructor(r);
        List<String> students = csv(r.f("iStudentID"));
        need(!students.isEmpty() && students.stream().allMatch(s -> teaches(me, s)), "Please select a student.");
        need(!r.f("vCategory").isEmpty(), "Please select at least one category.");
        need(!r.f("tImprovement").isEmpty(), "Please enter the faculty comments.");
        for (String sid : students) {
            db.add("remediation", "iRemediationID", "iInstructorID", id(me), "iStudentID", sid, "vCategory", join(csv(r.f("vCategory")), ","),
                    "tImprovement", r.fields.get("tImprovement"), "isAcknowledge", "No", "dAcknowledgeDateTime", "", "dtAdded", now());
        }
        return ok(students.size() == 1 ? "The remediation has been assigned."
                : "The remediation has been assigned to " + students.size() + " students.");
    }

    private Obj remediationObj(Map<String, String> x) {
        return copy(x).with("vInstructor", name(db.get("instructor", "iInstructorID", x.get("iInstructorID"))))
                .with("vStudentName", name(db.get("student", "iStudentID", x.get("iStudentID"))));
    }

    /** A student acknowledges a remediation or a summative evaluation (with an optional comment). */
    private Obj acknowledge(Server.Req r, String table, String idKey, String flag, String dateKey, String what) {
        Map<String, String> x = record(r, student(r), table, idKey, what, true);
        need(!"Yes".equals(x.get(flag)), "This " + what.toLowerCase(Locale.US) + " has already been acknowledged.");
        need("Yes".equalsIgnoreCase(r.f(flag)), "Please acknowledge the " + what.toLowerCase(Locale.US) + ".");
        x.put(flag, "Yes");
        x.put(dateKey, now());
        if (r.fields.containsKey("tStudentComment")) {
            x.put("tStudentComment", r.f("tStudentComment"));
        }
        return ok("The " + what.toLowerCase(Locale.US) + " has been acknowledged.");
    }

    private Obj summativeObj(Map<String, String> x) {
        return copy(x).with("vInstructor", name(db.get("instructor", "iInstructorID", x.get("iInstructorID"))))
                .with("vStudentName", name(db.get("student", "iStudentID", x.get("iStudentID"))))
                .with("vHospitalName", v(db.get("hospital", "iHospitalID", x.get("iHospitalID")), "vHostpitalName"))
                .with("details", map(db.where("summativedetail", "iSummetiveEvaluationID", x.get("iSummetiveEvaluationID")),
                        d -> new Obj().with("vObjective", d.get("vObjective")).with("vRating", d.get("vRating"))
                                .with("tComment", d.get("tComment"))));
    }

    private Obj learningObj(Map<String, String> x) {
        return copy(x).with("vInstructor", name(db.get("instructor", "iInstructorID", x.get("iInstructorID"))))
                .with("vStudentName", name(db.get("student", "iStudentID", x.get("iStudentID"))))
                .with("details", map(newest(db.where("learningdetail", "iLearningFormID", x.get("iLearningFormID")),
                        "dAddedDateTime", "iLearningFormDetailID"), Api::copy));
    }

    /** The student answers the instructor's latest round: an improvement plan, or the final acknowledgement. */
    private Obj acknowledgeLearning(Server.Req r) {
        Map<String, String> form = record(r, student(r), "learning", "iLearningFormID", "Learning contract", true);
        Map<String, String> detail = db.get("learningdetail", "iLearningFormDetailID", r.f("iLearningFormDetailID"));
        need(detail != null && eq(detail.get("iLearningFormID"), form.get("iLearningFormID")), "Learning contract entry not found.");
        need(!"Yes".equals(form.get("eFormCompleted")), "This learning contract is already completed.");
        need("Instructor".equals(form.get("eLastUpdateBy")), "Your instructor has not answered yet.");
        String message;
        if ("Yes".equalsIgnoreCase(r.f("isAcknowledge"))) {
            need("Yes".equals(form.get("eCompleteByInstructor")), "Your instructor has not completed this learning contract yet.");
            detail.put("dAcknowledgeDateTime", now());
            form.put("eFormCompleted", "Yes");
            message = "The learning contract has been acknowledged.";
        } else {
            need(!r.f("tStudentComment").isEmpty(), "Please enter your improvement plan.");
            detail.put("tStudentComment", r.f("tStudentComment"));
            message = "Your improvement plan has been sent to your instructor.";
        }
        form.put("eLastUpdateBy", "Student");
        return ok(message).with("data", learningObj(form));
    }

    private Obj addSbarr(Server.Req r) {
        Map<String, String> me = student(r);
        need(db.get("hospital", "iHospitalID", r.f("iHospitalID")) != null, "Please select a location.");
        need(!filter(instructorsOf(me), i -> eq(i.get("iInstructorID"), r.f("iInstructorID"))).isEmpty(), "Please select an instructor.");
        String[] parts = {"Situation", "Background", "Assessment", "Recommendation", "Response"};
        for (String part : parts) {
            need(!r.f("t" + part).isEmpty(), "Please enter the " + part.toLowerCase(Locale.US) + ".");
        }
        Map<String, String> x = db.add("sbarr", "iSbarrID", "iStudentID", id(me), "iInstructorID", r.f("iInstructorID"),
                "iHospitalID", r.f("iHospitalID"), "dtAdded", now());
        for (String part : parts) {
            x.put("t" + part, r.f("t" + part));
            x.put("t" + part + "Instructor", "");
        }
        return ok("Your SBARR has been submitted.");
    }

    private Obj sbarrObj(Map<String, String> x) {
        return copy(x).with("vHostpitalName", v(db.get("hospital", "iHospitalID", x.get("iHospitalID")), "vHostpitalName"))
                .with("vInstructor", name(db.get("instructor", "iInstructorID", x.get("iInstructorID"))))
                .with("vStudentName", name(db.get("student", "iStudentID", x.get("iStudentID"))));
    }

    private Obj leapList(Server.Req r) {
        Map<String, String> me = me(r);
        return page(r, map(db.all("leap"), l -> copy(l).with("vFileName", url(r, l.get("vFileName")))
                .with("eIsCompleted", leapDone(me, l.get("iLeapID")) ? "Yes" : "No")), "No lessons yet.");
    }

    private Obj leapComplete(Server.Req r) {
        Map<String, String> me = me(r);
        Map<String, String> lesson = find("leap", "iLeapID", r.f("iLeapID"), "Lesson");
        if (!leapDone(me, lesson.get("iLeapID"))) {
            db.add("leapdone", "iID", "iLeapID", lesson.get("iLeapID"), "iUserID", id(me), "loginType", me.get("loginType"), "dtAdded", now());
        }
        return ok("\"" + lesson.get("vTitle") + "\" is marked as complete.");
    }

    private boolean leapDone(Map<String, String> me, String leapId) {
        return !filter(db.where("leapdone", "iLeapID", leapId),
                d -> eq(d.get("iUserID"), id(me)) && eq(d.get("loginType"), me.get("loginType"))).isEmpty();
    }

    // ---- users

    private Map<String, String> me(Server.Req r) {
        Map<String, String> user = db.tokens.get(r.token);
        need(user != null, EXPIRED);
        return user;
    }

    private Map<String, String> student(Server.Req r) {
        Map<String, String> user = me(r);
        need(isStudent(user), "This is only available to students.");
        return user;
    }

    private Map<String, String> instructor(Server.Req r) {
        Map<String, String> user = me(r);
        need(!isStudent(user), "This is only available to instructors.");
        return user;
    }

    private static boolean isStudent(Map<String, String> user) {
        return "Student".equals(user.get("loginType"));
    }

    private static String id(Map<String, String> user) {
        return user.get(isStudent(user) ? "iStudentID" : "iInstructorID");
    }

    private Map<String, String> byEmail(String table, String email) {
        return filter(db.all(table), u -> u.get("vEmail").equalsIgnoreCase(email)).stream().findFirst().orElse(null);
    }

    /** The instructors of a student: those of the student's group and the one the student is assigned to. */
    private List<Map<String, String>> instructorsOf(Map<String, String> s) {
        return filter(db.all("instructor"), i -> (!v(s, "iGroupID").isEmpty() && eq(i.get("iGroupID"), s.get("iGroupID")))
                || eq(i.get("iInstructorID"), s.get("iInstructorID")));
    }

    /** The students of an instructor's group, and unless groupOnly also those assigned to the instructor. */
    private List<Map<String, String>> studentsOf(Map<String, String> i, boolean groupOnly) {
        return filter(db.all("student"), s -> (!v(i, "iGroupID").isEmpty() && eq(s.get("iGroupID"), i.get("iGroupID")))
                || (!groupOnly && eq(s.get("iInstructorID"), i.get("iInstructorID"))));
    }

    private boolean teaches(Map<String, String> instructor, String studentId) {
        return !filter(studentsOf(instructor, false), s -> eq(s.get("iStudentID"), studentId)).isEmpty();
    }

    private Obj profile(Server.Req r, Map<String, String> u) {
        Obj o = copy(u).with("iUserID", id(u)).with("vImage", url(r, u.get("vImage"))).with("thumb", url(r, u.get("vImage")))
                .with("vSchoolName", v(db.get("school", "iSchoolID", u.get("iSchoolID")), "vSchoolName"))
                .with("vProgramName", v(db.get("program", "iProgramID", u.get("iProgramID")), "vProgramName"))
                .with("eNotification", num(u.get("eNotification"))).with("eStatus", "Active").with("isVerified", "Yes");
        if (isStudent(u)) {
            o.with("ePaid", u.get("ePaid")).with("dtSubscriptionUpdate", "");
        }
        return o;
    }

    private static Obj instructorObj(Map<String, String> i) {
        return new Obj().with("iInstructorID", i.get("iInstructorID")).with("vFullname", name(i)).with("vFirstName", i.get("vFirstName"))
                .with("vLastName", i.get("vLastName")).with("vEmail", i.get("vEmail")).with("vCredentials", i.get("vCredentials"))
                .with("vInstructorCode", i.get("vInstructorCode"));
    }

    private static Obj studentObj(Map<String, String> s) {
        return new Obj().with("iStudentID", s.get("iStudentID")).with("vFullname", name(s)).with("vStudentID", s.get("vStudentID"))
                .with("vEmail", s.get("vEmail"));
    }

    private static String name(Map<String, String> user) {
        return user == null ? "" : (v(user, "vFirstName") + " " + v(user, "vLastName")).trim();
    }

    // ---- records, lists, exports

    private Map<String, String> find(String table, String key, String value, String what) {
        Map<String, String> row = db.get(table, key, value);
        need(row != null, what + " not found.");
        return row;
    }

    /**
     * The record named by the request field `key`, if the user may see it: a student their own, an
     * instructor those written by the instructor or about a student in the instructor's charge
     * (ownOnly: written by the instructor).
     */
    private Map<String, String> record(Server.Req r, Map<String, String> me, String table, String key, String what, boolean ownOnly) {
        Map<String, String> row = find(table, key, r.f(key), what);
        boolean mine = isStudent(me) ? eq(row.get("iStudentID"), id(me))
                : eq(row.get("iInstructorID"), id(me)) || !ownOnly && teaches(me, row.get("iStudentID"));
        need(mine, "This " + what.toLowerCase(Locale.US) + " belongs to another user.");
        return row;
    }

    /**
     * The user's records of a table, newest first: a student's own; an instructor's own, and for
     * absences and site evaluations also those of the students in the instructor's charge.
     */
    private List<Map<String, String>> mine(String table, Map<String, String> me, String dateKey, String idKey) {
        boolean charge = table.equals("absence") || table.equals("siteevaluation");
        return newest(filter(db.all(table), x -> isStudent(me) ? eq(x.get("iStudentID"), id(me))
                : eq(x.get("iInstructorID"), id(me)) || charge && teaches(me, x.get("iStudentID"))), dateKey, idKey);
    }

    private Obj delete(String table, Map<String, String> row, String message) {
        db.all(table).remove(row);
        return ok(message);
    }

    /** Exports go out by e-mail: the backend checks the address and keeps the mail in its outbox. */
    private Obj export(Server.Req r, Map<String, String> me, String what, boolean anything) {
        String email = r.f("vEmail");
        need(!email.isEmpty(), "Please enter an e-mail address.");
        need(isEmail(email), "Please enter a valid e-mail address.");
        need(anything, "There is nothing to export.");
        mail(email, what, me);
        return ok(what + " has been sent to " + email + ".");
    }

    private void mail(String email, String subject, Map<String, String> user) {
        db.add("outbox", "iMailID", "vEmail", email, "vSubject", subject, "iUserID", id(user), "loginType", user.get("loginType"), "dtAdded", now());
    }

    private static Obj one(Object data) {
        return ok("").with("data", data);
    }

    private static Obj list(List<Obj> items, String empty) {
        return ok(items.isEmpty() ? empty : "").with("data", items);
    }

    /** One page of ten; an empty page answers success "1" with no data and the message to show. */
    private static Obj page(Server.Req r, List<Obj> items, String empty) {
        int page = Math.max(1, num(r.f("page")));
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE), to = Math.min(items.size(), from + PAGE_SIZE);
        return ok(from == to ? (page == 1 ? empty : "No more data.") : "").with("data", new ArrayList<>(items.subList(from, to)))
                .with("totalRecords", "" + items.size()).with("perPageRecord", "" + PAGE_SIZE);
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> rows, Predicate<Map<String, String>> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static <A, B> List<B> map(List<A> items, Function<A, B> f) {
        List<B> out = new ArrayList<>();
        for (A item : items) {
            out.add(f.apply(item));
        }
        return out;
    }

    private static List<Map<String, String>> newest(List<Map<String, String>> rows, String dateKey, String idKey) {
        List<Map<String, String>> out = new ArrayList<>(rows);
        out.sort((a, b) -> {
            int c = v(b, dateKey).compareTo(v(a, dateKey));
            return c != 0 ? c : Integer.compare(num(b.get(idKey)), num(a.get(idKey)));
        });
        return out;
    }

    private static Obj copy(Map<String, String> row) {
        Obj o = new Obj();
        o.putAll(row);
        o.remove("vPassword");
        return o;
    }

    private static String v(Map<String, String> row, String key) {
        return row == null || row.get(key) == null ? "" : row.get(key);
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString().trim();
    }

    private static boolean eq(String a, String b) {
        return a != null && !a.isEmpty() && a.equals(b);
    }

    private static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        for (String part : (s == null ? "" : s).split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    private static String join(List<String> items, String sep) {
        return String.join(sep, items);
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int c = Integer.compare(k < x.length ? num(x[k]) : 0, k < y.length ? num(y[k]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static String token() {
        return new BigInteger(130, RANDOM).toString(32);
    }

    private static String url(Server.Req r, String path) {
        return path == null || path.isEmpty() ? "" : path.startsWith("/") ? "http://" + r.host + path : path;
    }

    private static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    }

    // ---- time: the app sends and reads "yyyy-MM-dd HH:mm:ss" (also "yyyy-MM-dd HH:mm") and "yyyy-MM-dd"

    private static String now() {
        return format(new Date());
    }

    private static String format(Date d) {
        return new SimpleDateFormat(TIME, Locale.US).format(d);
    }

    private static String today() {
        return now().substring(0, 10);
    }

    private static String daysAgo(int days) {
        return format(new Date(System.currentTimeMillis() - days * 24L * 3600 * 1000)).substring(0, 10) + " 00:00:00";
    }

    private static Date time(String s) {
        String text = s == null ? "" : s;
        for (String pattern : new String[]{TIME, "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(text, pos);
            if (d != null && pos.getIndex() == text.length()) {
                return d;
            }
        }
        return null;
    }

    private static boolean isDay(String s) {
        return s.matches("\\d{4}-\\d{2}-\\d{2}") && time(s + " 00:00") != null;
    }

    private static boolean within(Map<String, String> session, String fromDay, String toDay) {
        String day = v(session, "dtStartTime").length() >= 10 ? session.get("dtStartTime").substring(0, 10) : "";
        return day.compareTo(fromDay) >= 0 && day.compareTo(toDay) <= 0;
    }

    private static long minutes(Map<String, String> session) {
        Date start = time(session.get("dtStartTime")), end = time(session.get("dtEndTime"));
        return start == null || end == null ? 0 : Math.max(0, (end.getTime() - start.getTime()) / 60000);
    }

    private static String hours(long minutes) {
        return String.format(Locale.US, "%d:%02d hrs", minutes / 60, minutes % 60);
    }
}
