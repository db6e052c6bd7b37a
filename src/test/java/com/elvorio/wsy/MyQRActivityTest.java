/*
 * Shows myQRActivity for a user filled into MyGlobal, on a 360dp-wide xxhdpi screen that is 1080
 * px across. It checks the name, the weixin row, the QR sizes, which images arrived and which URLs
 * the image loader fetched.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.ServerStub;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MyQRActivityTest {
    private static final String WEIXIN_QR = "http://app.example:80/YAChatManage/resources/uploads/user/12/weixin_qr.png";

    @Before
    public void startServer() throws Exception {
        ServerStub.start();
    }

    @After
    public void stopServer() {
        ServerStub.stop();
        // destroy lets the next test's MyGlobal.onCreate initialise the loader again, instead of
        // keeping the previous configuration and its memory cache.
        ImageLoader.getInstance().destroy();
    }

    /**
     * The user is set before setupActivity so the values are in place while the screen is being
     * created.
     */
    private static myQRActivity open(String user) throws Exception {
        ((MyGlobal) RuntimeEnvironment.getApplication()).user.setPropertys(new JSONObject(user));
        return Robolectric.setupActivity(myQRActivity.class);
    }

    /** Whether an image whose URL holds part has been loaded: the loader keeps it under URL_WxH. */
    private static boolean asked(String part) {
        // A key appears only once a decoded image has been stored, so a failed download leaves
        // nothing to match.
        for (String key : ImageLoader.getInstance().getMemoryCache().keys()) {
            if (key.contains(part)) return true;
        }
        return false;
    }

    @Test
    public void showsTheUserAndBothQrCodes() throws Exception {
        myQRActivity activity = open("{\"userIdx\":12,\"userName\":\"张三\",\"weixin\":\"zhangsan\","
                + "\"weixinQR\":\"" + WEIXIN_QR + "\"}");
        ImageView photo = activity.findViewById(R.id.iv_photo);
        ImageView qr1 = activity.findViewById(R.id.ivQR1);
        ImageView qr2 = activity.findViewById(R.id.ivQR2);

        assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
        // 1080px at 3x density: (1080 - 120) / 2
        assertEquals(480, qr1.getLayoutParams().width);
        assertEquals(480, qr2.getLayoutParams().height);

        Launch.idleUntil(() -> photo.getDrawable() != null && qr1.getDrawable() != null && qr2.getDrawable() != null);
        assertEquals(96, photo.getDrawable().getIntrinsicWidth());
        assertEquals(120, qr1.getDrawable().getIntrinsicWidth());
        // The trailing underscore matches the cache-key separator, so this finds user 12's link
        // and would not match idx=120.
        assertTrue(asked("checkQRCodeUrl?platformId=41&kind=2&idx=12_"));

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUserWithoutWeixinHasNoWeixinRow() throws Exception {
        // Leaving weixin out makes optString give its default; the test expects the weixin row
        // hidden and its QR never requested.
        myQRActivity activity = open("{\"userIdx\":12,\"userName\":\"张三\","
                + "\"weixinQR\":\"" + WEIXIN_QR + "\"}");
        ImageView qr1 = activity.findViewById(R.id.ivQR1);
        ImageView qr2 = activity.findViewById(R.id.ivQR2);

        assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
        Launch.idleUntil(() -> qr2.getDrawable() != null);
        // qr2 is awaited first, so any request for qr1 has had as long to complete before its
        // absence is checked.
        assertNull(qr1.getDrawable());
        assertFalse(asked("weixin"));
    }
}
