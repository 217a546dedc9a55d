package com.sq.common.ui.base;

public final class R {
  private R() {}

  public static final class anim {
    public static final int in_activity = 0x7f01002b;
    public static final int out_activity = 0x7f01002c;

    private anim() {}
  }

  public static final class color {
    public static final int sy_fx_dialog_text_primary = 0x7f04005d;
    public static final int sy_sq_dialog_text_primary = 0x7f04005e;
    public static final int sysq_dialog_login_border = 0x7f040060;
    public static final int sysq_dialog_login_text_gray = 0x7f040062;
    public static final int sysq_dialog_login_text_second = 0x7f040063;

    private color() {}
  }

  public static final class drawable {
    public static final int sy37_shape_white_radius_4 = 0x7f06006f;
    public static final int sy37_web_back_disable = 0x7f060070;
    public static final int sy37_web_back_enable = 0x7f060071;
    public static final int sy37_web_exit = 0x7f060072;
    public static final int sy37_web_forward_disable = 0x7f060073;
    public static final int sy37_web_forward_enable = 0x7f060074;
    public static final int sy37_web_refresh = 0x7f060075;
    public static final int sy_fx_bg_login_fast = 0x7f060076;
    public static final int sy_fx_dialog_login_btn_bg = 0x7f060077;
    public static final int sysq_dialog_login_bg = 0x7f06007a;
    public static final int sysq_dialog_login_privacy_check_box = 0x7f06007c;
    public static final int sysq_ic_check_normal = 0x7f06007d;
    public static final int sysq_ic_close = 0x7f06007f;
    public static final int sysq_icon_customer = 0x7f060082;

    private drawable() {}
  }

  public static final class id {
    public static final int fl_video_container = 0x7f07005c;
    public static final int fl_web_view_dialog_content = 0x7f07005d;
    public static final int iv_back_bar = 0x7f070071;
    public static final int iv_close_bar = 0x7f070072;
    public static final int iv_customer = 0x7f070073;
    public static final int iv_error_view = 0x7f070075;
    public static final int iv_forward_bar = 0x7f070076;
    public static final int iv_refresh_bar = 0x7f070078;
    public static final int iv_web_view_dialog_loading_icon = 0x7f070079;
    public static final int ll_web_dialog_view = 0x7f070082;
    public static final int net_error_view = 0x7f070089;
    public static final int nev_web_view_dialog_loading_error = 0x7f07008a;
    public static final int rl_web_view_dialog_loading_layout = 0x7f0700c8;
    public static final int sy37_m_net_error_text = 0x7f0700e7;
    public static final int sy37_m_net_error_title = 0x7f0700e8;
    public static final int sy37_m_net_progress = 0x7f0700e9;
    public static final int sy37_web_toolbar = 0x7f0700ea;
    public static final int tv_cancel = 0x7f070113;
    public static final int tv_content = 0x7f070114;
    public static final int tv_copy = 0x7f070115;
    public static final int tv_msg = 0x7f070118;
    public static final int tv_sversion = 0x7f07011b;
    public static final int v_status_bar_place = 0x7f070122;
    public static final int v_web_view_dialog_notch = 0x7f070123;
    public static final int wb_web_view_dialog_webview = 0x7f070124;
    public static final int webView = 0x7f070125;
    public static final int web_back_bar = 0x7f070126;
    public static final int web_close_bar = 0x7f070127;
    public static final int web_forward_bar = 0x7f070128;
    public static final int web_refresh_bar = 0x7f070129;
    public static final int web_tool_bar = 0x7f07012a;
    public static final int wvtb_web_view_dialog_tool_bar = 0x7f07012d;

    private id() {}
  }

  public static final class layout {
    public static final int sy37_base_web_dialog = 0x7f090038;
    public static final int sy37_base_web_normal_dialog = 0x7f090039;
    public static final int sy37_net_error_view_port = 0x7f09003a;
    public static final int sy37_s_toast_layout = 0x7f09003b;
    public static final int sy37_web_tool_bar = 0x7f09003c;
    public static final int sy37_web_view_dialog = 0x7f09003d;
    public static final int sysq_account_login_dialog_attach = 0x7f09003e;
    public static final int sysq_doubt_guide_dialog = 0x7f09003f;

    private layout() {}
  }

  public static final class string {
    public static final int net_error_tips = 0x7f0c0055;
    public static final int net_error_title = 0x7f0c0056;
    public static final int sysq_doubt_37guide_content = 0x7f0c0077;
    public static final int sysq_doubt_37guide_copy_content = 0x7f0c0078;
    public static final int sysq_doubt_guide_content = 0x7f0c0079;
    public static final int sysq_doubt_guide_copy_content = 0x7f0c007a;
    public static final int sysq_loading_txt = 0x7f0c007b;
    public static final int sysq_switch_msg = 0x7f0c007c;

    private string() {}
  }

  public static final class style {
    public static final int FullScreenDialogStyle = 0x7f0d00ac;
    public static final int protocol_activity = 0x7f0d0176;
    public static final int protocol_activity_dialog = 0x7f0d0177;

    private style() {}
  }
}
