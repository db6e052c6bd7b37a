/*
 * Initialises the Universal Image Loader with its default configuration once per process, before
 * any screen displays an image. It records the screen width in pixels and keeps one UserItem that
 * screens read as the signed-in user; tests fill it through setPropertys.
 */
package com.elvorio.wsy;

import android.app.Application;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app: starts the image loader and holds the screen width and the signed-in user.
 */
public class MyGlobal extends Application {

    public int SCR_WIDTH;
    public UserItem user = new UserItem();

    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
    }
}
