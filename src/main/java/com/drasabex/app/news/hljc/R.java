package com.drasabex.app.news.hljc;

public final class R {
  private R() {}

  public static final class array {
    public static final int drama_click_event_planets_array = 0x7f0e0000;

    private array() {}
  }

  public static final class attr {
    /**  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-  初始化开关 -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- 
     */
    public static final int isShowRightIcon = 0x7f03038b;
    public static final int isShowRightIcon1 = 0x7f03038c;
    public static final int isShowRightSwitch = 0x7f03038d;
    public static final int isShowRightSwitch1 = 0x7f03038e;
    public static final int isShowRightText = 0x7f03038f;
    public static final int isShowRightText1 = 0x7f030390;
    public static final int isShowTopLine = 0x7f030391;
    public static final int isShowTopLine1 = 0x7f030392;
    public static final int isShowUnderLine = 0x7f030393;
    public static final int isShowUnderLine1 = 0x7f030394;
    /**  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- 元素图片 -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- 
     */
    public static final int leftIcon = 0x7f030417;
    public static final int leftIcon1 = 0x7f030418;
    public static final int leftImg = 0x7f030419;
    /**  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- 元素文字 -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=- 
     */
    public static final int leftText = 0x7f03041a;
    public static final int leftText1 = 0x7f03041b;
    public static final int leftTextColor = 0x7f03041c;
    public static final int leftTextColor1 = 0x7f03041d;
    public static final int leftTextSize = 0x7f03041e;
    public static final int leftTextSize1 = 0x7f03041f;
    public static final int rightIcon = 0x7f0304e5;
    public static final int rightIcon1 = 0x7f0304e6;
    public static final int rightImg = 0x7f0304e7;
    public static final int rightText = 0x7f0304e8;
    public static final int rightText1 = 0x7f0304e9;
    public static final int rightTextColor = 0x7f0304ea;
    public static final int rightTextColor1 = 0x7f0304eb;
    public static final int rightTextSize = 0x7f0304ec;
    public static final int rightTextSize1 = 0x7f0304ed;
    public static final int showLeftImg = 0x7f030503;
    public static final int showRightImg = 0x7f030506;
    public static final int titleText = 0x7f03058d;

    private attr() {}
  }

  public static final class bool {
    public static final int leak_canary_allow_in_non_debuggable_build = 0x7f040007;

    private bool() {}
  }

  public static final class color {
    public static final int bg = 0x7f0500c2;
    public static final int black = 0x7f0500c3;
    public static final int blue = 0x7f0500c4;
    public static final int cancel_color = 0x7f0500cd;
    public static final int colorAccent = 0x7f0500d2;
    public static final int colorPrimary = 0x7f0500d4;
    public static final int colorPrimaryDark = 0x7f0500d5;
    public static final int color_161718 = 0x7f0500d9;
    public static final int color_1a1a1a = 0x7f0500da;
    public static final int color_333333 = 0x7f0500db;
    public static final int color_5e6267 = 0x7f0500dc;
    public static final int color_666666 = 0x7f0500dd;
    public static final int color_test = 0x7f0500de;
    public static final int common_half_alpha = 0x7f0500df;
    public static final int common_white = 0x7f0500e0;
    public static final int default_window_bg = 0x7f0500e5;
    public static final int default_window_bg_test = 0x7f0500e6;
    public static final int dialog_text = 0x7f0500f4;
    public static final int gray = 0x7f0500fe;
    public static final int green = 0x7f0500ff;
    public static final int jryy_info_stream_loading_fail = 0x7f050102;
    public static final int orange = 0x7f05013b;
    public static final int purple_200 = 0x7f050144;
    public static final int purple_500 = 0x7f050145;
    public static final int purple_700 = 0x7f050146;
    public static final int selector_color_bottom_bar_drama = 0x7f05014e;
    public static final int selector_color_bottom_bar_home = 0x7f05014f;
    public static final int teal_200 = 0x7f050157;
    public static final int teal_700 = 0x7f050158;
    public static final int white = 0x7f0501aa;
    public static final int yellow = 0x7f0501ab;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_10 = 0x7f060167;
    /**  内容空视图相关 
     */
    public static final int jryy_info_stream_loading_fail_text_margin_top = 0x7f060175;
    public static final int jryy_info_stream_loading_fail_text_size = 0x7f060176;
    public static final int rippleRadius = 0x7f0601ea;
    public static final int rippleStrokeWidth = 0x7f0601eb;
    public static final int swipe_card_offset = 0x7f0601f0;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_dialog = 0x7f0700d4;
    public static final int bg_splash = 0x7f0700d5;
    public static final int ic_launcher_background = 0x7f0700e6;
    public static final int ic_launcher_foreground = 0x7f0700e7;
    public static final int ic_logo3 = 0x7f0700e8;
    public static final int ic_title_back = 0x7f0700ec;
    public static final int info_loading_detail_fail = 0x7f0700ee;
    public static final int ok_btn_bg = 0x7f07010c;
    public static final int shape_red_point = 0x7f070110;
    public static final int shape_setting_go_mini_program = 0x7f070111;

    private drawable() {}
  }

  public static final class id {
    public static final int agree = 0x7f080131;
    public static final int alertTitle = 0x7f080132;
    public static final int back_agree = 0x7f080145;
    public static final int back_text = 0x7f080146;
    public static final int clDoUpgradeVersion = 0x7f080164;
    public static final int cl_bottom = 0x7f080165;
    public static final int disagree = 0x7f08018f;
    public static final int empty_view = 0x7f0801a0;
    public static final int finishA = 0x7f0801ad;
    public static final int fl_container = 0x7f0801b0;
    public static final int fontText = 0x7f0801b5;
    public static final int fontsize = 0x7f0801b6;
    public static final int id0 = 0x7f0801ca;
    public static final int id1 = 0x7f0801cb;
    public static final int id5 = 0x7f0801cc;
    public static final int id6 = 0x7f0801cd;
    public static final int info_stream_empty_view_text = 0x7f0801d9;
    public static final int iv_clear_cache_right_arrow = 0x7f0801de;
    public static final int iv_title_back = 0x7f0801e2;
    public static final int iv_title_setting = 0x7f0801e3;
    public static final int iv_update_point = 0x7f0801e4;
    public static final int linearLayout = 0x7f0801f0;
    public static final int persion_recommend_switch = 0x7f080244;
    public static final int privacy_policy_view = 0x7f080248;
    public static final int rightImg = 0x7f080251;
    public static final int rightImg2 = 0x7f080252;
    public static final int rightImg3 = 0x7f080253;
    public static final int rlDoClearCache = 0x7f080256;
    public static final int rl_favorite = 0x7f080257;
    public static final int rl_feed_back = 0x7f080258;
    public static final int rl_go_small_program = 0x7f080259;
    public static final int scrollView = 0x7f080264;
    public static final int settings = 0x7f080272;
    public static final int titleBar = 0x7f0802b5;
    public static final int tv_cache_size = 0x7f0804fa;
    public static final int tv_clear_cache = 0x7f0804fc;
    public static final int tv_contact = 0x7f0804fe;
    public static final int tv_contact_qq = 0x7f0804ff;
    public static final int tv_content_recommend = 0x7f080501;
    public static final int tv_drama = 0x7f080503;
    public static final int tv_favorite = 0x7f080505;
    public static final int tv_feedback = 0x7f080506;
    public static final int tv_font_size = 0x7f080507;
    public static final int tv_go_small_program = 0x7f080509;
    public static final int tv_home = 0x7f08050a;
    public static final int tv_mine = 0x7f08050b;
    public static final int tv_mini_program_tip = 0x7f08050c;
    public static final int tv_new = 0x7f08050d;
    public static final int tv_new_version_tip = 0x7f08050e;
    public static final int tv_privacy_policy = 0x7f080511;
    public static final int tv_title = 0x7f080512;
    public static final int tv_user_agreement = 0x7f080513;
    public static final int ui_ll_root = 0x7f080514;
    public static final int user_agreement_view = 0x7f08051b;
    public static final int view_pager = 0x7f080524;
    public static final int view_placeholder = 0x7f080525;

    private id() {}
  }

  public static final class layout {
    public static final int activity_common_web = 0x7f0b0065;
    public static final int activity_main = 0x7f0b0067;
    public static final int activity_splash = 0x7f0b0069;
    public static final int dialog_layout = 0x7f0b007d;
    public static final int dialog_layout2 = 0x7f0b007e;
    public static final int drama_home_frag_wrapper = 0x7f0b007f;
    public static final int fragment_drama = 0x7f0b0080;
    public static final int fragment_home = 0x7f0b0081;
    public static final int fragment_mine = 0x7f0b0082;
    public static final int layout_common_title_bar = 0x7f0b0083;
    public static final int layout_empty_view = 0x7f0b0084;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_detail = 0x7f0f0000;
    public static final int ic_launcher = 0x7f0f0001;
    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0c00d6;
    /**  剧场 
     */
    public static final int drama_auto_play = 0x7f0c00fb;
    public static final int drama_card_config_tips = 0x7f0c00fc;
    public static final int drama_card_enter = 0x7f0c00fd;
    public static final int drama_click_event = 0x7f0c00fe;
    public static final int drama_close = 0x7f0c00ff;
    public static final int drama_default_mute = 0x7f0c0100;
    public static final int drama_dp = 0x7f0c0101;
    public static final int drama_hide = 0x7f0c0102;
    public static final int drama_looping = 0x7f0c0103;
    public static final int drama_mute_button = 0x7f0c0104;
    public static final int drama_open = 0x7f0c0105;
    public static final int drama_replay_button = 0x7f0c0106;
    public static final int drama_report_title = 0x7f0c0107;
    public static final int drama_show = 0x7f0c0108;
    public static final int drama_view_width = 0x7f0c0109;
    public static final int drama_view_width_default = 0x7f0c010a;
    /**  内容空视图相关 
     */
    public static final int jryy_info_stream_loading_fail = 0x7f0c010f;
    public static final int main_sdk_version_tip = 0x7f0c0111;
    public static final int new_version = 0x7f0c011d;
    public static final int privacy_policy1 = 0x7f0c0123;
    public static final int privacy_policy2 = 0x7f0c0124;
    public static final int privacy_policy3 = 0x7f0c0125;
    public static final int privacy_policy4 = 0x7f0c0126;
    public static final int privacy_policy5 = 0x7f0c0127;
    public static final int privacy_policy6 = 0x7f0c0128;
    public static final int privacy_policy7 = 0x7f0c0129;
    public static final int service_api_no_live = 0x7f0c012e;
    public static final int service_api_no_luckycat = 0x7f0c012f;
    public static final int service_api_no_novel = 0x7f0c0130;
    public static final int service_api_no_video = 0x7f0c0131;

    private string() {}
  }

  public static final class style {
    public static final int AppFull = 0x7f0d0203;
    public static final int AppFull_test = 0x7f0d0204;
    public static final int AppTheme = 0x7f0d0205;
    public static final int NoActionBar = 0x7f0d02d7;
    public static final int SplashTheme = 0x7f0d02fa;
    public static final int SwitchButtonStyle = 0x7f0d02fd;
    public static final int fullscreen = 0x7f0d041f;
    public static final int media_BottomDialog = 0x7f0d0420;
    public static final int quick_option_dialog = 0x7f0d0421;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ItemButton = {
      0x7f03038b, 0x7f03038d, 0x7f03038f, 0x7f030391,
      0x7f030393, 0x7f030417, 0x7f03041a, 0x7f03041c,
      0x7f03041e, 0x7f0304e5, 0x7f0304e8, 0x7f0304ea,
      0x7f0304ec
    };
    public static final int ItemButton_isShowRightIcon = 0;
    public static final int ItemButton_isShowRightSwitch = 1;
    public static final int ItemButton_isShowRightText = 2;
    public static final int ItemButton_isShowTopLine = 3;
    public static final int ItemButton_isShowUnderLine = 4;
    public static final int ItemButton_leftIcon = 5;
    public static final int ItemButton_leftText = 6;
    public static final int ItemButton_leftTextColor = 7;
    public static final int ItemButton_leftTextSize = 8;
    public static final int ItemButton_rightIcon = 9;
    public static final int ItemButton_rightText = 10;
    public static final int ItemButton_rightTextColor = 11;
    public static final int ItemButton_rightTextSize = 12;
    public static final int[] ItemButtonTest = {
      0x7f03038c, 0x7f03038e, 0x7f030390, 0x7f030392,
      0x7f030394, 0x7f030418, 0x7f03041b, 0x7f03041d,
      0x7f03041f, 0x7f0304e6, 0x7f0304e9, 0x7f0304eb,
      0x7f0304ed
    };
    public static final int ItemButtonTest_isShowRightIcon1 = 0;
    public static final int ItemButtonTest_isShowRightSwitch1 = 1;
    public static final int ItemButtonTest_isShowRightText1 = 2;
    public static final int ItemButtonTest_isShowTopLine1 = 3;
    public static final int ItemButtonTest_isShowUnderLine1 = 4;
    public static final int ItemButtonTest_leftIcon1 = 5;
    public static final int ItemButtonTest_leftText1 = 6;
    public static final int ItemButtonTest_leftTextColor1 = 7;
    public static final int ItemButtonTest_leftTextSize1 = 8;
    public static final int ItemButtonTest_rightIcon1 = 9;
    public static final int ItemButtonTest_rightText1 = 10;
    public static final int ItemButtonTest_rightTextColor1 = 11;
    public static final int ItemButtonTest_rightTextSize1 = 12;
    public static final int[] TitleBar = {
      0x7f030419, 0x7f0304e7, 0x7f030503, 0x7f030506,
      0x7f03058d
    };
    public static final int TitleBar_leftImg = 0;
    public static final int TitleBar_rightImg = 1;
    public static final int TitleBar_showLeftImg = 2;
    public static final int TitleBar_showRightImg = 3;
    public static final int TitleBar_titleText = 4;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f120000;
    public static final int data_extraction_rules = 0x7f120001;
    public static final int file_paths = 0x7f120003;
    /**  https 请求配置 
     */
    public static final int network_security_config = 0x7f120004;

    private xml() {}
  }
}
