/*
 * Gives image screens a context, the application cast to MyGlobal and display options that cache
 * in memory and on disk. Every image goes through the Universal Image Loader singleton, which
 * MyGlobal initialises before any activity is created.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of the screens that show the signed-in user's images.
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {

    protected Context mContext;
    protected MyGlobal myglobal;

    protected DisplayImageOptions optionsPortrait = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();
    /**
     * Banners share the portrait options object, so changing one changes both.
     */
    protected DisplayImageOptions optionsBanner = optionsPortrait;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The cast holds only while the manifest names MyGlobal as the application class;
        // otherwise it throws ClassCastException.
        myglobal = (MyGlobal) getApplication();
    }

    public void showImageByLoader(String url, ImageView view, DisplayImageOptions options, int nType) {
        ImageLoader.getInstance().displayImage(url, view, options);
    }
}
