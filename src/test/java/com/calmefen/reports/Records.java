package com.calmefen.reports;

import com.calmefen.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Records that the reports are computed from, left on the backend stand-in as the same users would
 * have left them on earlier visits: the sessions a new student of school 1 (in instructor1's group)
 * recorded with instructor1, instructor1's ratings and the student's SBARRs.
 */
final class Records {

    private Records() {
    }

    /** The backend's answer to the request: its data, or the first element when the data is a list. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> post(String token, String path, String... fields) throws Exception {
        Object data = Backend.post(token, path, fields).get("data");
        return (Map<String, Object>) (data instanceof List ? ((List<?>) data).get(0) : data);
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
        post(Backend.token("instructor1@example.com", true), "instructor/multiple_skill_rating", "iSessionID", session, "iInstructorID", "1",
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
