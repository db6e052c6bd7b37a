/*
 * Runs AboutUsActivity under Robolectric against ServerStub, which is started and stopped around
 * each test. It checks the listed entries, the page each kind of entry opens, the back button, the
 * web page, and the toasts for an unreachable server and an unknown platform. Launch.idleUntil
 * drives the main looper while answers arrive from other threads.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.selrivo.net.CallUtils;
import org.selrivo.net.RetrofitUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.ServerStub;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Before
    public void startServer() throws Exception {
        ServerStub.start();
    }

    @After
    public void stopServer() {
        ServerStub.stop();
    }

    @Test
    public void listsTheServersEntriesAndOpensEachLinkKind() throws Exception {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        ListView list = activity.findViewById(R.id.detail_us_lv);
        // The list fills only after the asynchronous answer is posted back to the main looper, so
        // the test waits on the adapter count before asserting.
        Launch.idleUntil(() -> list.getAdapter().getCount() > 0);

        assertEquals(activity.getString(R.string.label_about_us), ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The expected text is the versionName of the build under test.
        assertEquals("2.12.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
        assertEquals(3, list.getAdapter().getCount());

        // performItemClick with a null view still reaches the list's item listener; the first
        // entry is expected to open webviewActivity and the second WebviewTabPageActivity, each
        // carrying its link in WEB_LOAD_URL.
        list.performItemClick(null, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(webviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example:80/YAChatManage/resources/about/intro.html", page.getStringExtra(GlobalConst.WEB_LOAD_URL));

        list.performItemClick(null, 1, 1);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewTabPageActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://admin.vendor.example/weixinpl/mshop/index.php", shop.getStringExtra(GlobalConst.WEB_LOAD_URL));

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageLoadsTheUrlItIsGiven() {
        Intent intent = new Intent().putExtra(GlobalConst.WEB_LOAD_URL, "https://admin.vendor.example/weixinpl/mshop/index.php");
        // The intent passed to buildActivity is what getIntent returns, and setup runs the
        // onCreate that loads its URL.
        WebviewTabPageActivity activity = Robolectric.buildActivity(WebviewTabPageActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The WebView is the content frame's only child, because webviewActivity sets it as the
        // whole content view.
        assertEquals("https://admin.vendor.example/weixinpl/mshop/index.php", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void failuresShowTheirToasts() throws Exception {
        // With the server stopped, the connection fails, RetrofitUtils sends the error state and
        // the test expects the network error toast.
        ServerStub.stop();
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        Launch.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());
        // Restarted so that the direct request below reaches a server.
        ServerStub.start();

        // an answer whose result is not "1": the stand-in's for a platform that it does not know
        RetrofitUtils.Request(activity, 1, RetrofitUtils.createApi(activity, CallUtils.getAboutUs.class).getCall("99"), activity.handler);
        // The wait is for this exact text, because the earlier network toast is still the latest
        // one until the new answer is handled.
        Launch.idleUntil(() -> "平台不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("平台不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());
    }
}
