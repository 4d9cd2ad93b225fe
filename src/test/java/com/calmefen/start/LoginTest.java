package com.calmefen.start;

import static org.junit.Assert.assertEquals;

import com.calmefen.Host;
import com.calmefen.activity.MainActivity;
import com.calmefen.utility.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void studentLogsIn() throws Exception {
        Host host = Host.launch();
        host.login("student1@example.com", "abc123x", false);
        MainActivity main = host.waitFor(MainActivity.class);
        assertEquals(0, Pref.getPreference(main, "USER_TYPE", -1));
    }
}
