/*
 * Runs the whole app through Launcher with four taps. It checks that the run passed and that the
 * screenshots it wrote name the screens in order: splash, main, then gallery, square and share.
 */
package com.miribex.StylePhotoCartoonFrame;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.Result;

/** Runs the app from its start as the launcher does, with a person's taps. */
public class JourneyTest {
    @Test
    public void fromHomeAPhotoIsFramedSavedAndShared() throws Exception {
        File screens = new File("target/screens");
        File[] old = screens.listFiles();
        // Old screenshots are deleted first so that the file list reflects only this run;
        // listFiles returns null when the folder does not exist yet.
        if (old != null) {
            Arrays.stream(old).forEach(File::delete);
        }
        Result result = Launcher.run("img_camera", "listView1:1", "imgView:0", "vOk");
        assertTrue(String.valueOf(result.getFailures()), result.wasSuccessful());
        String[] reached = screens.list();
        // The two-digit step prefix makes the sorted names follow the order in which the screens
        // were reached; the .* parts allow other screens in between.
        Arrays.sort(reached);
        assertTrue(Arrays.toString(reached), String.join(" ", reached).matches(
                "01-SplashActivity.png 02-MainActivity.png .*GalleryActivity.png .*SquareActivity.png .*ShareActivity.png"));
    }
}
