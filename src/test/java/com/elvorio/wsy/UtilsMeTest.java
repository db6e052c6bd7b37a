/*
 * Checks UtilsMe's preference-backed settings, the free-mode user list, the notice image paths,
 * the profile labels, the server URLs it builds and the blocked-URL check. Each test gets a fresh
 * Robolectric application, so preferences start empty and the defaults can be asserted first.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    private static final String RESOURCES = "http://app.example:80/YAChatManage/resources/";
    private static final String CROP = "http://app.example:80/YAChatManage/clientAPI/getCropImage";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsHaveTheirDefaultsAndSurviveANewRead() {
        // These are the answers for keys never written.
        assertEquals(0, UtilsMe.getScreenW(context));
        assertFalse(UtilsMe.isLogin(context));
        assertEquals("{}", UtilsMe.getTabInfoJObj(context));
        assertEquals("", UtilsMe.getAppData(context));
        assertEquals("zh", UtilsMe.getLanguage(context));

        UtilsMe.setScreenW(context, 1080);
        UtilsMe.setScreenH(context, 1920);
        UtilsMe.setIsLogin(context, true);
        UtilsMe.setPinTaiMsgCount(context, 12, 3);
        UtilsMe.setPinTaiMsgContent(context, 12, "新消息");
        UtilsMe.setPingtaiAdminIdx(context, 5);
        UtilsMe.setPingtaiOldAdminIdx(context, 4);
        UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
        // Setting null after a value is expected to keep the earlier value, as the later tab JSON
        // assertion shows.
        UtilsMe.setTabInfoJObj(context, null);
        UtilsMe.setAppData(context, "{\"app\":1}");
        UtilsMe.setXinpengyouBadge(context, 1);
        UtilsMe.setPengyouquanBadge(context, 2);
        UtilsMe.setFaxianBadge(context, 3);
        UtilsMe.setLanguage(context, "en");
        UtilsMe.setSouyePageUrl(context, "https://admin.shop-platform.example/weixinpl/mshop/");

        // Reading the raw preference under its key checks that setScreenW writes into the named
        // preference file.
        assertEquals(1080, context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE).getInt("my_screen_w_", 0));
        assertEquals(1920, UtilsMe.getScreenH(context));
        assertTrue(UtilsMe.isLogin(context));
        assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 12));
        // Counts are stored per platform index, so index 13, never written, reads 0.
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 13));
        assertEquals("新消息", UtilsMe.getPinTaiMsgContent(context, 12));
        assertEquals(5, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(4, UtilsMe.getPingtaiOldAdminIdx(context));
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
        assertEquals("{\"app\":1}", UtilsMe.getAppData(context));
        assertEquals(1, UtilsMe.getXinpengyouBadge(context));
        assertEquals(2, UtilsMe.getPengyouquanBadge(context));
        assertEquals(3, UtilsMe.getFaxianBadge(context));
        assertEquals("en", UtilsMe.getLanguage(context));
        assertEquals("https://admin.shop-platform.example/weixinpl/mshop/", UtilsMe.getSouyePageUrl(context));
    }

    @Test
    public void freeModeListStaysUniqueAndRemoves() {
        // With 7 added twice and removed once, the check is false for 7 and true for 8, so the
        // list keeps one copy per index and removal takes that copy out.
        UtilsMe.setMiantimoshiYonghu(context, 7, true);
        UtilsMe.setMiantimoshiYonghu(context, 8, true);
        UtilsMe.setMiantimoshiYonghu(context, 7, true);
        UtilsMe.setMiantimoshiYonghu(context, 7, false);

        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 7));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 8));
    }

    @Test
    public void noticeImageAndCacheFolders() {
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        // The notice URL is the resources prefix plus filePath; JSON without filePath is expected
        // to give an empty string.
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/notice/1.jpg\"}");
        assertEquals(RESOURCES + "uploads/notice/1.jpg", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"公告\"}");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));

        assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
        assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
        // initStorage is expected to create DIR_TEMP once ROOT_DIR exists, so the test creates
        // ROOT_DIR first.
        new File(GlobalConst.ROOT_DIR).mkdirs();
        UtilsMe.initStorage();
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
    }

    @Test
    public void profileLabels() {
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        // Values other than 0 and 1 give no sex label, while an unknown marry state falls back to
        // the label for 0.
        assertEquals("", UtilsMe.getSex(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 0));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 9));
    }

    @Test
    public void serverUrls() {
        // ts is read once, before the URLs are built; the midnight value holds all day, so the
        // assertions break only if the test runs across midnight.
        long ts = MyUtil.getTodayTimestamp();
        assertEquals(RESOURCES + "a/b.jpg", UtilsMe.getImgUrl("a/b.jpg"));
        // Full URLs pass through unchanged, while relative paths gain the resources prefix.
        assertEquals("https://cdn.example/b.jpg", UtilsMe.getImgUrl("https://cdn.example/b.jpg"));
        // A zero width means no crop, so the URL comes back as given; the one-size form crops to a
        // square, yet 60 is expected to leave the URL uncropped.
        assertEquals("u.jpg", UtilsMe.getImgCrop("u.jpg", 0, 40));
        assertEquals(CROP + "?url=u.jpg&w=30&h=40", UtilsMe.getImgCrop("u.jpg", 30, 40));
        assertEquals(CROP + "?url=u.jpg&w=80&h=80", UtilsMe.getImgCrop("u.jpg", GlobalConst.IMG_80));
        assertEquals("u.jpg", UtilsMe.getImgCrop("u.jpg", 60));
        assertEquals(RESOURCES + "uploads/user/12/photo.png", UtilsMe.getUserImg(12, false));
        assertEquals(RESOURCES + "uploads/user/12/photo.png?ts=" + ts, UtilsMe.getUserImg(12, true));
        assertEquals(RESOURCES + "uploads/manager/3/portrait.jpg?ts=" + ts, UtilsMe.getAdminImg(3, true));
        assertEquals(RESOURCES + "uploads/user/12/photo_raw.png", UtilsMe.getUserImgRaw(12, false));
        assertEquals(CROP + "?url=" + RESOURCES + "uploads/user/12/portrait/b.jpg&w=750&h=410", UtilsMe.getUserBannerCrop(12, "b.jpg"));
        assertEquals("http://cdn.example/b.jpg", UtilsMe.getUserBannerURL(12, "http://cdn.example/b.jpg"));
        assertEquals(RESOURCES + "uploads/user/12/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(12, false));
        // The first argument gives the file number and the second the folder: group 7 in folder
        // group2.
        assertEquals(RESOURCES + "uploads/group2/group7.png?ts=" + ts, UtilsMe.getGroupImg(7, 2, true));
        // The QR link carries platformId, kind and idx as query parameters; MyQRActivityTest looks
        // for this same link among the cached images.
        assertEquals("http://app.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=2&idx=12",
                UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_WODE, 12));
    }

    @Test
    public void blockedUrls() {
        // The menu is a semicolon-separated list with spaces; a URL on a listed host is expected
        // to be blocked, and one on another host not.
        UtilsMe.setBlockMenu(context, "pay.example; game.example");
        assertTrue(UtilsMe.isBlockUrl(context, "http://game.example/play"));
        assertFalse(UtilsMe.isBlockUrl(context, "http://news.example/today"));
    }
}
