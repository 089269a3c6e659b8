/*
 * Checks that ChangeUriWetter maps a bundled test page to its image URL, and accepts the
 * wetterring.at host but not the local page URL.
 */
package com.oblaza.android.cameras.commands.changers;

import static org.junit.Assert.*;

import com.oblaza.android.cameras.commands.HttpClientWrapper;
import org.junit.Test;

public class ChangeUriWetterTest {

    @Test
    public void changesPageToImageAndHandlesItsHost() {
        // The page comes from a classpath resource URL, so the fetch needs no network.
        String page = getClass().getResource("cam.html").toString();
        ChangeUriWetter changer = new ChangeUriWetter();
        assertEquals("https://wetterring.at/a.jpg", changer.changeCameraUri(page, new HttpClientWrapper(), "test"));
        assertTrue(changer.isActiveForUrl("https://wetterring.at/"));
        assertFalse(changer.isActiveForUrl(page));
    }
}
