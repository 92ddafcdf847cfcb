package com.mm.audiotalk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f0800fc;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0f0028;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f100008;
        public static final int AppTheme = 0x7f100009;

        private style() {
        }
    }

}
