/*
 * Checks NetConfiguration's URL builders as plain JUnit without Android. It covers portrait,
 * photo, media and thumbnail paths under the resources prefix, and getAbsoluteUrl, which answers
 * the clientAPI URL for kind 1 and nothing for kind 2.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.selrivo.MyUtil;

public class NetConfigurationTest {
    private static final String RESOURCES = "http://app.shop-platform.example:80/YAChatManage/resources/";

    @Test
    public void resourceUrls() {
        long ts = MyUtil.getTodayTimestamp();
        // With the flag true, ts holds today's midnight timestamp; with it false, the URL still
        // ends in ?ts= with nothing after it.
        assertEquals(RESOURCES + "uploads/user/12/photo.png?ts=" + ts, NetConfiguration.getPortraitURL(12, 0, true, 80, 80));
        assertEquals(RESOURCES + "uploads/group7/group1007.png?ts=", NetConfiguration.getPortraitURL(1007, 1, false, 80, 80));
        assertEquals(RESOURCES + "uploads/user/12/photo_raw.png?ts=", NetConfiguration.getLargePortraitURL(12, 0, false, 0, 0));
        assertEquals(RESOURCES + "a/b.png", NetConfiguration.getImageURL("a/b.png"));
        // A width and height of 0 ask for the raw file, named by inserting _raw before the
        // extension; nonzero sizes keep the plain file.
        assertEquals(RESOURCES + "a/b_raw.png", NetConfiguration.getPhotoURL("a/b.png", 0, 0));
        assertEquals(RESOURCES + "a/b.png", NetConfiguration.getPhotoURL("a/b.png", 100, 100));
        // A path without an extension gives an empty result, here and for the local video
        // thumbnail.
        assertEquals("", NetConfiguration.getRawImagePath("a/noextension"));
        assertEquals(RESOURCES + "v/1.mp4", NetConfiguration.getMediaURL("v/1.mp4"));
        assertEquals(RESOURCES + "v/1.jpg", NetConfiguration.getVideoThumbnailURL("v/1.mp4", 0, 0));
        assertEquals("/sdcard/v/1.jpg", NetConfiguration.getLocalVideoThumbnail("/sdcard/v/1.mp4"));
        assertEquals("", NetConfiguration.getLocalVideoThumbnail("noextension"));
        assertEquals("http://app.shop-platform.example:80/YAChatManage/clientAPI/getAboutUs", NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
        assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
    }
}
