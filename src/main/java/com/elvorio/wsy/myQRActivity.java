/*
 * Shows the logged-in user's name and portrait together with up to two square QR code images,
 * taking its data from myglobal.user. onCreate sets the layout, then initView finds and sizes the
 * views, then initData fills them; this order matters because initData uses fields that initView
 * assigns. The second QR image always comes from UtilsMe.getQrcodeUrl, and the first is loaded
 * only when the user has a valid weixin value.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {
    RoundedImageView iv_photo;
    TextView tvName;

    ImageView ivQR1;
    ImageView ivQR2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);

        initView();
        initData();
    }

    void initView() {
        // 页面标题
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("我的二维码");

        findViewById(R.id.btnBack).setOnClickListener(this);

        iv_photo = findViewById(R.id.iv_photo);
        tvName = findViewById(R.id.tvName);
        ivQR1 = findViewById(R.id.ivQR1);
        ivQR2 = findViewById(R.id.ivQR2);
        // Fits two equal squares into the screen width less 40dp; e.g. on a 1080 px wide screen
        // where 40dp converts to 120 px, each side is (1080-120)/2 = 480 px.
        int nW = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40.0F)) / 2;
        // The cast requires the views' parent to be a LinearLayout; a view without layout params
        // keeps its own size.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ivQR1.getLayoutParams();
        if (llp != null) {
            llp.width = nW;
            llp.height = nW;
            ivQR1.setLayoutParams(llp);
        }
        llp = (LinearLayout.LayoutParams) ivQR2.getLayoutParams();
        if (llp != null) {
            llp.width = nW;
            llp.height = nW;
            ivQR2.setLayoutParams(llp);
        }

        // initData applies the same MyUtil.isValid test before loading ivQR1, so the row and its
        // image follow one rule.
        if (MyUtil.isValid(myglobal.user.getWeixin()))
            findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        else
            findViewById(R.id.llWeixin).setVisibility(View.GONE);
    }

    void initData() {
        tvName.setText(myglobal.user.getUserName());
        // Width and height both come from R.dimen.potraitSize; getDimension returns pixels as a
        // float, and the cast drops the fraction.
        String potraitUrl = NetConfiguration.getPortraitURL(myglobal.user.getUserIdx()
                , 0, true, (int) getResources().getDimension(R.dimen.potraitSize)
                , (int) getResources().getDimension(R.dimen.potraitSize));
        showImageByLoader(potraitUrl, iv_photo, optionsPortrait, 0);

        if (MyUtil.isValid(myglobal.user.getWeixin()))
            showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);

        // Kind QRCORD_WODE (my QR code) with the user's index. This image loads whether or not the
        // Weixin row is shown.
        String qrUrl = UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_WODE, myglobal.user.getUserIdx());
        showImageByLoader(qrUrl, ivQR2, optionsBanner, 1);
    }

    /**
     * initView registers only the back button with this listener, so it is the only id handled
     * here.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack: finish(); break;
        }
    }
}
