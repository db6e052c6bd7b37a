/*
 * Shows the About Us screen. On creation it lays out the page, shows the app's version name and
 * sends one request, with code 1, for the platform's about-us entries, using the handler field as
 * the callback. The handler hides the waiting view and reads the reply as JSON. On a "result" of
 * "1" it appends each element of "aboutUsList" to arrItems as a UsDetailItem, and MyAdapter draws
 * one title per row from that list. Tapping a row opens that item's toUrl in
 * WebviewTabPageActivity when it starts with the shop site's scheme and host, and otherwise in
 * webviewActivity.
 */
package com.elvorio.wsy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends UIBaseActivity {

    private TextView versionCodeTextView;
    private ListView listView;
    /**
     * Backing list shared by the adapter, the click listener and the handler; it starts empty and
     * only grows, so a list view position indexes straight into it.
     */
    private List<UsDetailItem> arrItems;
    private MyAdapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    /**
     * The waiting view is found and hidden before the request is sent, so showWaitingView at the
     * end can show it and the handler can hide it. arrItems must exist before the adapter is set,
     * because getCount reads its size.
     */
    private void init() {
        waitingBox = findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);

        arrItems = new ArrayList<UsDetailItem>();

        findViewById(R.id.btnBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.label_about_us);

        versionCodeTextView = findViewById(R.id.version_code_aboutus_tv);
        // Appending "" makes the argument a String, so setText shows it as text and never treats
        // it as a resource id.
        versionCodeTextView.setText(Utils.getVersionName(this) + "");

        listView = findViewById(R.id.detail_us_lv);


        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String linkPath =arrItems.get(position).toUrl;
                // scheme and host of the shop site, e.g. "https://host"
                String linkStart="https://admin.vendor.example/weixinpl/mshop/".split("/")[0]+"//"+"https://admin.vendor.example/weixinpl/mshop/".split("/")[2];


                // Links on the shop site open in the tab page with its home entry turned off; any
                // other link opens in the plain web view. Both hide all top-right controls.
                if(linkPath.startsWith(linkStart)){
                    Intent it = new Intent(AboutUsActivity.this.mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL,linkPath);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME,true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL,true);
                    startActivity(it);

                }else{
                    Intent it = new Intent(AboutUsActivity.this.mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL,true);
                    startActivity(it);
                }

            }
        });

        // The request code 1 passed below comes back as the message's "type" and selects the case
        // in handleMessage, so a new request needs its own code and case.
        CallUtils.getAboutUs getAboutUsApi = RetrofitUtils.createApi(AboutUsActivity.this, CallUtils.getAboutUs.class);
        RetrofitUtils.Request(
                mContext,
                1,
                getAboutUsApi.getCall(ConfigInfo.platformId),
                handler);
        // Shown after the request is queued; every reply, good or bad, goes through handleMessage,
        // which hides it first.
        showWaitingView();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }

    public Handler handler = new Handler() {
        @SuppressWarnings("deprecation")
        public void handleMessage(Message msg) {
            // Drops replies that arrive once the context is gone.
            if (mContext == null) return;
            hideWaitingView();
            int type = msg.getData().getInt("type");
            int state = msg.getData().getInt("state");
            String response = msg.getData().getString("content");
            JSONObject jsContentObj = null;
            int responseErrorType = NetConfiguration.NET_RESULT_OK;
            // Any state other than a server error is handled as content. A null or non-JSON body
            // makes the JSONObject constructor throw, the catch swallows it, and responseErrorType
            // stays at the content error, so the user sees the content message.
            if (state != NetConfiguration.NET_RESULT_ERROR_SERVER) {
                responseErrorType = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                try {
                    jsContentObj = new JSONObject(response);
                    if (jsContentObj != null) {
                        responseErrorType = NetConfiguration.NET_RESULT_OK;
                    } else {
                        responseErrorType = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                    }
                } catch (Exception e) {
                }
            } else {
                responseErrorType = NetConfiguration.NET_RESULT_ERROR_SERVER;
            }
            if (responseErrorType == NetConfiguration.NET_RESULT_ERROR_SERVER) {
                Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            } else if (responseErrorType == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
            } else {
                switch (type) {
                    case 1:
                        try {
                            String result = jsContentObj.getString(GlobalConst._STATUS);
                            // Success needs "result" to equal "1"; any other value shows the
                            // server's "msg" text. A missing "aboutUsList" or "msg" key throws
                            // JSONException and lands in the catch below.
                            if (result != null && result.equals(GlobalConst.RESULT_OK)) {
                                JSONArray array = jsContentObj.getJSONArray("aboutUsList");
                                int length = array.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    UsDetailItem item = new UsDetailItem();
                                    item.setPropertys(obj);
                                    // Entries are appended rather than replacing earlier ones, so
                                    // a second reply would list each entry twice.
                                    arrItems.add(item);
                                }
                                // Called once after the loop, so the list redraws a single time
                                // with all the new rows.
                                adapter.notifyDataSetChanged();
                            } else {
                                String message = jsContentObj.getString(GlobalConst._MSG);
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    };

    private class MyAdapter extends BaseAdapter {
        LayoutInflater mInflater;

        public MyAdapter() {
            mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return arrItems.size();
        }

        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final UsDetailItem item = getItem(position);
            ViewHolder holder;
            // A new row is inflated once and its TextView is cached in a ViewHolder tag.
            // AutoUtils.autoSize runs only on that path, so recycled rows are not scaled a second
            // time.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Appending "" shows a null title as the text "null".
            holder.name.setText(item.title + "");
            return convertView;
        }
    }

    private class ViewHolder {
        TextView name;
    }
}
