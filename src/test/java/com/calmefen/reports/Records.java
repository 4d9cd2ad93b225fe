package com.calmefen.reports;

import static org.junit.Assert.assertEquals;

import com.calmefen.Host;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Records that the reports are computed from, left on the backend stand-in as the same users would
 * have left them on earlier visits: a new student of school 1 (in instructor1's group) and the
 * sessions that student recorded with instructor1.
 */
final class Records {

    private Records() {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> post(String token, String path, String... fields) throws Exception {
        Host.startBackend();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("calmefen.baseUrl") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("ACCESS-TOKEN", token);
        }
        StringBuilder body = new StringBuilder();
        for (int k = 0; k + 1 < fields.length; k += 2) {
            body.append(k == 0 ? "" : "&").append(fields[k]).append('=').append(URLEncoder.encode(fields[k + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            Map<String, Object> answer = new Gson().fromJson(in, Map.class);
            assertEquals(path + ": " + answer.get("message"), "1", answer.get("success"));
            Object data = answer.get("data");
            return (Map<String, Object>) (data instanceof List ? ((List<?>) data).get(0) : data);
        }
    }

    /** Registers a student "Test <lastName>" of school 1 who has accepted the terms; answers the e-mail. */
    static String student(String lastName) throws Exception {
        String email = lastName.toLowerCase(Locale.US) + System.nanoTime() + "@example.com";
        String id = (String) post(null, "admin/student_registration", "vFirstName", "Test", "vLastName", lastName, "vEmail", email,
                "vPassword", "abc123x", "vPhone", "5550100177", "vStudentID", "R-" + lastName, "iSchoolID", "1",
                "iProgramID", "1", "vZip", "10001").get("iStudentID");
        post(null, "admin/student_tos_status", "iStudentID", id, "eTermsCondition", "Yes");
        return email;
    }

    static String token(String email, boolean instructor) throws Exception {
        return (String) post(null, "login/login", "vEmail", email, "vPassword", "abc123x",
                "loginType", instructor ? "Instructor" : "Student").get("vAccessToken");
    }

    /**
     * A session of the student with instructor1 at the hospital (and location type), the given days
     * ago from 08:00 to the given end time, with the skills as "skillId:roleId:note"; answers its id.
     */
    static String session(String token, int daysAgo, String hospital, String type, String end, String... skills) throws Exception {
        StringBuilder data = new StringBuilder();
        for (String skill : skills) {
            String[] part = skill.split(":", 3);
            data.append(data.length() > 0 ? "," : "").append("{\"iSkillID\":\"").append(part[0]).append("\",\"iRoleID\":\"")
                    .append(part[1]).append("\",\"tRoleNote\":\"").append(part[2]).append("\"}");
        }
        String id = (String) post(token, "user/create_session_with_agent", "iHospitalID", hospital, "iTypeID", type,
                "iInstructorID", "1", "dtStartTime", day(daysAgo) + " 08:00:00", "tSessionData", "[" + data + "]",
                "vTimeZone", "UTC").get("iSessionID");
        post(token, "user/end_session", "iSessionID", id, "dtEndTime", day(daysAgo) + " " + end, "eEndBy", "Student");
        return id;
    }

    /** instructor1 rates a skill of the session with a number. */
    static void rate(String session, String skill, String rating, String comment) throws Exception {
        post(token("instructor1@example.com", true), "instructor/multiple_skill_rating", "iSessionID", session, "iInstructorID", "1",
                "eRatingType", "Number", "vRating", rating, "eHow", "BYOWNLOGIN", "tComment", comment, "iSkillID", skill);
    }

    /** The student's SBARR at Riverside Care Center for instructor2; each text is the part's name and the word. */
    static void sbarr(String token, String word) throws Exception {
        post(token, "user/create_sbarr", "iHospitalID", "3", "iInstructorID", "2", "tSituation", "Situation " + word,
                "tBackground", "Background " + word, "tAssessment", "Assessment " + word, "tRecommendation", "Recommendation " + word,
                "tResponse", "Response " + word);
    }

    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }
}
