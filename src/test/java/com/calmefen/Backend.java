package com.calmefen;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/** Sets up records on the backend stand-in directly, as another phone or the school's office would. */
public final class Backend {

    private static final String PASSWORD = "abc123x";

    private Backend() {
    }

    /**
     * Asks the backend stand-in as the user with the token (null: nobody) would; answers the
     * answer, which must be a success.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> post(String token, String path, String... fields) throws Exception {
        Host.startBackend();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("calmefen.baseUrl") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("ACCESS-TOKEN", token);
        }
        StringBuilder body = new StringBuilder();
        for (int k = 0; k + 1 < fields.length; k += 2) {
            body.append(k == 0 ? "" : "&").append(URLEncoder.encode(fields[k], "UTF-8")).append('=')
                    .append(URLEncoder.encode(fields[k + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            Map<String, Object> answer = new Gson().fromJson(in, Map.class);
            assertEquals(path + ": " + answer.get("message"), "1", answer.get("success"));
            return answer;
        }
    }

    public static String token(String email, boolean instructor) throws Exception {
        return (String) ((Map<?, ?>) post(null, "login/login", "vEmail", email, "vPassword", PASSWORD,
                "loginType", instructor ? "Instructor" : "Student").get("data")).get("vAccessToken");
    }

    /**
     * Registers a student "Test <lastName>" of school "1" (programme 1) or "2" (programme 3) who
     * has accepted the terms; answers the e-mail address.
     */
    public static String newStudent(String lastName, String school) throws Exception {
        boolean first = school.equals("1");
        String email = lastName.toLowerCase(Locale.US) + System.nanoTime() + "@example.com";
        Map<?, ?> data = (Map<?, ?>) post(null, "admin/student_registration", "vFirstName", "Test", "vLastName", lastName,
                "vEmail", email, "vPassword", PASSWORD, "vPhone", "5550100150", "vStudentID", "T-" + lastName, "iSchoolID", school,
                "iProgramID", first ? "1" : "3", "vZip", first ? "10001" : "60601").get("data");
        post(null, "admin/student_tos_status", "iStudentID", (String) data.get("iStudentID"), "eTermsCondition", "Yes");
        return email;
    }
}
