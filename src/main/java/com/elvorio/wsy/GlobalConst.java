/*
 * Holds the app's shared constants: the keys and values used to read server replies, image size
 * codes, local storage paths, the preference file name, server base addresses, broadcast action
 * names, Intent extra keys, the extras read by the web view screens and the full client API URLs.
 * Each endpoint URL is built when the class loads by appending a method name to SERVER_API, which
 * is SERVER_ADDR plus "YAChatManage/clientAPI/". Changing SERVER_ADDR therefore moves every
 * endpoint, the resource path and the download link together. No field holds changing state.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * 全局常量
 */
public class GlobalConst {

	// 接口返回的XXXX_STATUS
	public static final String _STATUS = "result";
	/**
	 * Together with _STATUS above, these define how replies are read. A reply succeeds only when
	 * its "result" field equals RESULT_OK, compared as a string. On failure, its "msg" field holds
	 * the text to show. The RESULT_ERROR codes below are other string values of that same field.
	 */
	public static final String _MSG = "msg";
	public static final String RESULT_OK = "1";
	/** 错误：参数错误 */
	public static final String RESULT_ERROR_PARAM = "-1";
	/** 错误：账号冻结 */
	public static final String RESULT_ERROR_DONGJIE = "-102";
	/** 错误：内容不存在或已删除 */
	public static final String RESULT_ERROR_BUCUNZAI = "-103";
	/** 错误：其他 */
	public static final String RESULT_ERROR_OTHER = "-104";

	// 图片大小
	public static final int IMG_RAW = 0;
	public static final int IMG_200 = 200;
	public static final int IMG_100 = 100;
    public static final int IMG_80 = 80;
	public static final int IMG_50 = 50;
	public static final int IMG_USER_BANNER = 10;
	public static final int IMG_150 = 150;
	public static final int SLIDE_CYCLE_S = 5000;

	// 数据根存储目录
	public static final String ROOT_DIR = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * ROOT_DIR is read from Environment when the class is first initialised, so CACHE_DIR and
	 * DIR_TEMP stay fixed for the whole process. DIR_TEMP ends with a slash, so a file name is
	 * appended directly, as in DIR_TEMP + "a.jpg".
	 */
	public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
	public static final String DIR_TEMP = CACHE_DIR + "/temp/";

	// 偏好设置
	public static final String PREFERENCE_NAME = "preference_wsy";

	// 服务器地址
	public static final String SERVER_ADDR = "http://app.vendor.example:80/";
	/**
	 * A platform id held as a string. AboutUsActivity sends ConfigInfo.platformId instead, so
	 * changing this value does not change that request.
	 */
	public static final String platformId="206";
	/**
	 * SERVER_ADDR already ends in a slash, so each suffix here starts without one;
	 * SERVER_RESOURCE, SERVER_API and URL_APP_DOWNLOAD all sit under "YAChatManage/".
	 */
	public static final String SERVER_RESOURCE = SERVER_ADDR
			+ "YAChatManage/resources/";
	public static final String SERVER_API = SERVER_ADDR + "YAChatManage/"
			+ "clientAPI/";
	public static final String URL_APP_DOWNLOAD = SERVER_ADDR
			+ "YAChatManage/App/download";

    // 参数

    public static final String redirect_url="http://show.partner.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    /**
     * redirect_url ends with an empty redirect_url query value, which only takes a value once a
     * target is appended to the string. link_url ends in a slash, so paths can be appended below
     * it directly.
     */
    public static final String link_url="http://show.partner.example/weixinpl/mshop/";

    /**
     * The same path segment that SERVER_RESOURCE and SERVER_API begin with, kept as its own
     * constant.
     */
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";
	// 二维码类型 0：安卓应用商店，1：苹果应用商店 ， 2: 我的二维码3：团贷网，4：聊天室
	public static final int QRCORD_ANZHUO = 0;
	public static final int QRCORD_PINGGUO = 1;
	public static final int QRCORD_WODE = 2;
	public static final int QRCORD_TUANDAI = 3;
	public static final int QRCORD_LIAOTIANSHI = 4;
	/**
	 * The group codes and the media codes each start at 0, so a GROUP value and a MEDIA value can
	 * be equal; compare them only within their own pair.
	 */
	public static final int GROUP_TUANDUI = 0;
	public static final int GROUP_HAOYOU = 1;
	public static final int MEDIA_TYPE_IMAGE = 0;
	public static final int MEDIA_TYPE_VIDEO = 1;

	/**
	 * Every broadcast action shares the com.elvorio.wsy.broadcast. prefix. A broadcast reaches a
	 * receiver only when sender and receiver use the same constant, so renaming one string breaks
	 * that link.
	 */
	public final static String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
	public final static String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";
	public final static String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE="com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
	public final static String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE="com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
	public final static String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";
	public final static String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH="com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
	public final static String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH="com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
	public final static String BROADCAST_SUCAI_REFRESH="com.elvorio.wsy.broadcast.sucai_refresh";
	public final static String BROADCAST_HAOYOU_LIEBIAO_REFRESH="com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
	public final static String BROADCAST_WEB_CHANGEUSER="com.elvorio.wsy.broadcast.web_changeuser";

	/**
	 * Intent extra keys whose value matches the constant's name. A screen reading an extra must
	 * use the same key the sender wrote, or it gets nothing back.
	 */
	public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
	public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
	public static final String IT_KEY_NAME = "IT_KEY_NAME";
	public static final String IT_KEY_IDX = "IT_KEY_IDX";
	public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
	public static final String IT_KEY_1 = "IT_KEY_1";
	public static final String IT_KEY_2 = "IT_KEY_2";
	public static final String IT_KEY_3 = "IT_KEY_3";
	public static final String IT_KEY_4 = "IT_KEY_4";
	public static final String IT_KEY_5 = "IT_KEY_5";
	public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
	public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
	public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
	public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
	public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";

	/**
	 * Extra keys read by the web view screens. AboutUsActivity passes WEB_LOAD_URL with the link
	 * and sets WEB_IF_HIDE_TOPRIGHT_ALL to true, and it also sets WEB_IF_NOHOME for shop links.
	 */
	public final static String WEB_LOAD_URL="web_load_url";
	public final static String WEB_TITLE="web_title";
	public final static String WEB_FROM_PT="web_from_pt";
	public final static String WEB_IF_HIDE_TOPRIGHT_TEXT="web_if_hide_topright_text";
	public final static String WEB_IF_HIDE_TOPRIGHT_PICTURE="web_if_hide_topright_picture";
	public final static String WEB_SHARE_PT_CONTENT="web_share_pt_content";
	public final static String WEB_SHARE_PT_PICTURE="web_share_pt_picture";
	public final static String WEB_LOGINRETURN_URL="login_return_url";
	public final static String WEB_LOGINRETURN_DATA="login_return_data";
	public final static String WEB_IF_HIDE_TOPRIGHT_ALL="web_if_hide_topright_all";
	public final static String WEB_IF_NOHOME="web_if_nohome";
	public final static String WEB_IF_SHOW_BUTTOM_ALL="web_if_show_buttom_all";
	// 通用区域
	public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API
			+ "setPhoneHidden";
	/**
	 * The URL ends in saveFeedBack even though the constant's name speaks of pictures; the server
	 * method in the URL, not the name, decides what the call does.
	 */
	public static final String API_PICTURE_UPLOAD = SERVER_API
			+ "saveFeedBack";

	// 欢迎页
	public static final String API_SPLASH_GONGGAO = SERVER_API
			+ "getSplashInfo";
	public static final String API_GET_MEMBER_BY_PHONE = SERVER_API
			+ "getMemberByPhone";

	// 底部TAB
	public static final String API_TAB_LIST_INFO = SERVER_API+"getTabMenuList";
	/**
	 * Tab data comes from two separate methods under the same base: one returns the list of tab
	 * menus, the other the info for a tab menu.
	 */
	public static final String API_TAB_INFO = SERVER_API +"getTabMenuInfo";

	// 通讯录
	public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API
			+ "makeMsgGroup";
	public static final String API_TONGXUNLU = SERVER_API
			+ "getMemberFromPhoneNums";
	public static final String API_YIPINGBI_HAOYOU = SERVER_API
			+ "getMsgFriendBlackList";
	public static final String API_SHANCHU_PENGYOU = SERVER_API
			+ "removeMyMsgFriend";
	public static final String API_YIPINGBI_TUANDAI_HAOYOU=SERVER_API+"getFriendBlockList";
	
	public static final String API_TOUSU_YONGHU = SERVER_API
			+ "setUserReport";
	public static final String API_YONGHU_PINGBI = SERVER_API
			+ "setMsgFriendBlack";
	public static final String API_QUN_TUICHU = SERVER_API
			+ "outGroup";
	public static final String API_TOUSU_QUN = SERVER_API
			+ "setGroupReport";

	// 聊天室
	public static final String API_BEIZHU_SHEZHI = SERVER_API
			+ "setMsgFriendComment";

	// 通用页面
	public static final String API_USER_INFO = SERVER_API + "setUserInfo";
	public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
	public static final String API_IMG_CROP = SERVER_API + "getCropImage";

	// 我的页面
	public static final String API_UPDATE_USERINFO_ONE = SERVER_API	+ "updateUserInfo";

	/**
	 * The tab characters before the plus sign are only spacing; each URL is still SERVER_API
	 * followed directly by the method name.
	 */
	public static final String API_PINGTAI_PINGJIA = SERVER_API	+ "setPlatformZan";
	public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API	+ "checkAdminKehuTime";
	// 朋友圈删除
	public static final String API_PENGYOUQUN_SHANCHU = SERVER_API	+ "removeAction";
	public static final String API_BUKAN_PENGYOUQUAN = SERVER_API	+ "getMyActionBlackList";
	public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API	+ "setShowMeAction";
	//团队联系人
	public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API	+ "getGroupContactList"; 
	public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API	+ "deleteGroupContact";
	public static final String API_TUANDUI_LIEBIAO = SERVER_API	+ "getFriendList"; 
	public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API	+ "setBlockFriend"; 
	public static final String API_TUANDUI_CHUANGJIAN = SERVER_API	+ "makeGroup"; 
	public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API	+ "getFriendInfo"; 
	/**
	 * Team group members go through addDelGroupUser, while friend groups use addDelMsgGroupUser
	 * further down; the two names differ only by the Msg part, so pick carefully.
	 */
	public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API	+ "addDelGroupUser";
	//群
	public static final String API_QUN_LIEBIAO=SERVER_API+"getGroupList";
	public static final String API_QUN_GONGGAO=SERVER_API + "setGroupNews";
	public static final String API_QUN_ZILIAO=SERVER_API + "getGroupInfo";
	public static final String API_QUN_MINGCHENG=SERVER_API+"setGroupName";
	public static final String API_QUN_TOUXIANG=SERVER_API+ "uploadGroupIcon";
	public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API	+ "getGroupMember"; 
	public static final String API_QUN_JIESAN=SERVER_API+"dissolveGroup";
	public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API	+ "addDelMsgGroupUser";
	
	//个人资料
	public static final String	API_USER_TOUXIANG=SERVER_API+ "uploadUserImage";
	public static final String API_YONGHU_ZILIAO=SERVER_API+ "getUserInfo";
	
	//好友
	public final static String API_HAOYOU_LIEBIAO=SERVER_API+"getMsgFriendList";
	public final static String API_HAOYOU_SHENQING_LIEBIAO=SERVER_API+"requestMsgFriendList";
	public final static String API_HAOYOU_SHENQING_TONGYI=SERVER_API+"permitAddMsgFriend";
	public final static String API_JIA_HAOYOU=SERVER_API+"requestAddMsgFriend";
	
	/**
	 * Clearing chat has separate friend and group methods, so a caller has to choose the URL by
	 * the kind of conversation.
	 */
	public final static String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API+"setFriendChatNoAll";
	
	public final static String API_LIAOTIAN_QINGKONG_GROUP= SERVER_API+"setGroupChatNoAll";
	
	//朋友圈
	public final static String API_PENGYOUQUN_LIEBIAO= SERVER_API+"getActionList";
	public final static String API_PENGYOUQUN_GEREN= SERVER_API+"getMyActionList";
	public final static String API_PENGYOUQUN_FABU= SERVER_API+"createAction";
	public final static String API_PENGYOUQUN_XINGQING= SERVER_API+"getActionInfo";
	public final static String API_PENGYOUQUN_ACTION= SERVER_API+"getCommentList";
	public final static String API_PENGYOUQUN_ACTION_DELETE= SERVER_API+"deleteActionTemp";
	public final static String API_PENGYOUQUN_ACTION_COUNT= SERVER_API+"getCommentCount";
	public final static String API_PENGYOUQUN_PINGLUN= SERVER_API+"setActionComment";
	public final static String API_PENGYOUQUN_ZAN= SERVER_API+"setActionLike";
	/**
	 * Moments images use two different methods, one for a single image and one for several, so the
	 * URL must match how many files are sent.
	 */
	public final static String API_PENGYOUQUN_TUPIAN_SINGLE= SERVER_API+"uploadSingleImage";
	public final static String API_PENGYOUQUN_TUPIAN_MULTI= SERVER_API+"uploadMultiImage";

	/**
	 * Like every endpoint here, the URL is fixed when the class loads and does not follow later
	 * changes to any other value.
	 */
	public final static String API_APPDATA_INFO=SERVER_API+"getAppDataInfo";

}
