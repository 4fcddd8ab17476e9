package com.dorromex.gev;

/** Resource identifiers. */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int gev_background = 0x7f050060;
        public static int gev_surface = 0x7f050061;
        public static int gev_text_primary = 0x7f050063;
        public static int gev_text_muted = 0x7f050062;
        public static int gev_accent_green = 0x7f05005f;
        public static int gev_accent_blue = 0x7f05005e;

        public static int white = 0x7f05030c;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_512 = 0x7f070090;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0f001d;
        public static int app_description = 0x7f0f001c;
    }

    public static final class style {
        private style() {}

        public static int Theme_GodsEyeView = 0x7f100227;
    }

    public static final class xml {
        private xml() {}

        public static int data_extraction_rules = 0x7f120001;
        public static int backup_rules = 0x7f120000;
        public static int network_security_config = 0x7f120002;
    }
}
