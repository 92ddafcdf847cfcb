package com.umeng;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f0f0028;
        public static final int umeng_socialize_sharetodouban = 0x7f0f0147;
        public static final int umeng_socialize_sharetolinkin = 0x7f0f0148;
        public static final int umeng_socialize_sharetorenren = 0x7f0f0149;
        public static final int umeng_socialize_sharetosina = 0x7f0f014a;
        public static final int umeng_socialize_sharetotencent = 0x7f0f014b;
        public static final int umeng_socialize_sharetotwitter = 0x7f0f014c;

        private string() {
        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 0x7f0801df;
        public static final int umeng_socialize_btn_bg = 0x7f0801e0;
        public static final int umeng_socialize_copy = 0x7f0801e1;
        public static final int umeng_socialize_copyurl = 0x7f0801e2;
        public static final int umeng_socialize_delete = 0x7f0801e3;
        public static final int umeng_socialize_edit_bg = 0x7f0801e4;
        public static final int umeng_socialize_menu_default = 0x7f0801e6;
        public static final int umeng_socialize_more = 0x7f0801e7;
        public static final int umeng_socialize_share_music = 0x7f0801e8;
        public static final int umeng_socialize_share_video = 0x7f0801e9;
        public static final int umeng_socialize_share_web = 0x7f0801ea;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 0x7f0901f7;
        public static final int root = 0x7f09022b;
        public static final int socialize_image_view = 0x7f09025e;
        public static final int socialize_text_view = 0x7f09025f;
        public static final int umeng_back = 0x7f090395;
        public static final int umeng_del = 0x7f090396;
        public static final int umeng_image_edge = 0x7f090397;
        public static final int umeng_share_btn = 0x7f090398;
        public static final int umeng_share_icon = 0x7f090399;
        public static final int umeng_socialize_follow = 0x7f09039a;
        public static final int umeng_socialize_follow_check = 0x7f09039b;
        public static final int umeng_socialize_share_bottom_area = 0x7f09039c;
        public static final int umeng_socialize_share_edittext = 0x7f09039d;
        public static final int umeng_socialize_share_titlebar = 0x7f09039e;
        public static final int umeng_socialize_share_word_num = 0x7f09039f;
        public static final int umeng_socialize_titlebar = 0x7f0903a0;
        public static final int umeng_title = 0x7f0903a1;
        public static final int umeng_web_title = 0x7f0903a2;
        public static final int webView = 0x7f0903b2;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 0x7f0b010c;
        public static final int umeng_socialize_oauth_dialog = 0x7f0b0119;
        public static final int umeng_socialize_share = 0x7f0b011a;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 0x7f100142;
        public static final int umeng_socialize_popup_dialog = 0x7f1001b4;

        private style() {
        }
    }
}
