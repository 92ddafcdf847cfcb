package com.mm.UIControl;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int main = 0x7f0b00ba;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int win_component_icon = 0x7f080216;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0f0028;
        public static final int hello = 0x7f0f0098;

        private string() {
        }
    }
}
