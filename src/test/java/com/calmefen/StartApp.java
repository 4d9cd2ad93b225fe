package com.calmefen;

import com.calmefen.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (not part of the test suite: run it by name, as the README says). It starts the
 * backend stand-in and the app from its launcher activity, lets it run to the login screen, prints
 * that screen's texts and saves a picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host host = Host.launch();
        host.waitFor(LoginActivity.class);
        System.out.println("Screen: " + host.current().getClass().getSimpleName());
        System.out.println(host.texts());
        File png = new File("target/start.png");
        host.screenshot(png);
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
