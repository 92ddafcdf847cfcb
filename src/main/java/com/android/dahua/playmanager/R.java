package com.android.dahua.playmanager;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 2131230972;
        public static final int win_component_icon = 2131231254;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int main = 2131427514;

        private layout() {
        }
    }

    public static final class raw {
        public static final int capture = 2131623937;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689512;
        public static final int hello = 2131689624;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131755016;
        public static final int AppTheme = 2131755017;

        private style() {
        }
    }
}
