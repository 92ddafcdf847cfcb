package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int notification_bar_image = 0x7f0901c4;
        public static final int notification_large_icon1 = 0x7f0901c5;
        public static final int notification_large_icon2 = 0x7f0901c6;
        public static final int notification_text = 0x7f0901c9;
        public static final int notification_title = 0x7f0901ca;
        public static final int upush_notification1 = 0x7f0903a6;
        public static final int upush_notification2 = 0x7f0903a7;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 0x7f0b011c;
        public static final int upush_notification = 0x7f0b011d;

        private layout() {
        }
    }

    public static final class style {
        public static final int UPushNotifyActivity = 0x7f10014b;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f120002;

        private xml() {
        }
    }
}
