package com.elvorio.wsy;

/**
 * 商城网页: the shop site's pages.
 */
public class WebviewTabPageActivity extends webviewActivity {
}
