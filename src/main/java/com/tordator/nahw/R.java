package com.tordator.nahw;

public final class R {

    public static final class color {
        public static final int black = 2130837506;
        public static final int ic_logo_background = 2130837509;
        public static final int purple_200 = 2130837512;
        public static final int purple_500 = 2130837513;
        public static final int purple_700 = 2130837514;
        public static final int teal_200 = 2130837515;
        public static final int teal_700 = 2130837516;
        public static final int white = 2130837519;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bottom_left = 2130968577;
        public static final int bottom_right = 2130968578;
        public static final int btn_1 = 2130968579;
        public static final int btn_2 = 2130968580;
        public static final int btn_3 = 2130968581;
        public static final int btn_4 = 2130968582;
        public static final int btn_5 = 2130968583;
        public static final int btn_6 = 2130968584;
        public static final int btn_7 = 2130968585;
        public static final int btn_8 = 2130968586;
        public static final int email = 2130968587;
        public static final int facebook = 2130968588;
        public static final int google = 2130968589;
        public static final int ic_launcher_background = 2130968596;
        public static final int ic_launcher_foreground = 2130968597;
        public static final int intro_pic = 2130968598;
        public static final int menu_book = 2130968590;
        public static final int name = 2130968599;
        public static final int password = 2130968613;
        public static final int pic_background = 2130968614;
        public static final int profile = 2130968615;
        public static final int search_circle = 2130968616;
        public static final int settings_circle = 2130968617;
        public static final int text_fields = 2130968591;
        public static final int top_1 = 2130968618;
        public static final int top_2 = 2130968619;
        public static final int top_3 = 2130968620;
        public static final int top_4 = 2130968621;
        public static final int top_left = 2130968622;
        public static final int top_right = 2130968623;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class font {
        public static final int amiri = 2131034112;

        private font() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131296256;
        public static final int ic_launcher_round = 2131296257;
        public static final int ic_logo = 2131296258;
        public static final int ic_logo_foreground = 2131296259;
        public static final int ic_logo_round = 2131296260;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131361793;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_NahwForBiggeners = 2131427336;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131558400;
        public static final int data_extraction_rules = 2131558401;

        private xml() {
        }
    }
}
