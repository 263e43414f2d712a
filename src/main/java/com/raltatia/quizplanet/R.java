package com.raltatia.quizplanet;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131034168;
        public static int com_facebook_button_background_color_focused = 2131034191;
        public static int com_facebook_button_background_color_focused_disabled = 2131034192;
        public static int com_facebook_button_border_color_focused = 2131034194;

        private color() {}
    }

    public static final class dimen {
        public static int alienHeight = 2131099730;
        public static int alienInsetBottom = 2131099731;
        public static int alienInsetLeft = 2131099732;
        public static int alienWidth = 2131099733;
        public static int labelHeight = 2131099838;
        public static int labelInsetTop = 2131099839;
        public static int labelWidth = 2131099840;
        public static int landscapeHeight = 2131099841;
        public static int planet1Height = 2131100250;
        public static int planet1InsetBottom = 2131100251;
        public static int planet1InsetRight = 2131100252;
        public static int planet1Width = 2131100253;
        public static int planet2Height = 2131100254;
        public static int planet2InsetLeft = 2131100255;
        public static int planet2Width = 2131100256;
        public static int planet3Height = 2131100257;
        public static int planet3InsetRight = 2131100258;
        public static int planet3Width = 2131100259;
        public static int starsHeight = 2131100261;
        public static int starsWidth = 2131100262;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165403;
        public static int ic_launcher_foreground = 2131165404;
        public static int splashscreen = 2131165468;
        public static int splashscreen_background = 2131165469;
        public static int splashscreen_foreground = 2131165470;

        private drawable() {}
    }

    public static final class id {
        public static int fragment_container_view = 2131296524;
        public static int webView = 2131296930;

        private id() {}
    }

    public static final class layout {
        public static int activity_webview = 2131492892;
        public static int fragment_web_view = 2131492921;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
        public static int notification = 2131623938;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820573;
        public static int app_name_debug = 2131820574;
        public static int app_name_debug_remote = 2131820575;
        public static int app_name_prod = 2131820576;
        public static int app_name_prod_debug = 2131820577;
        public static int app_name_remote = 2131820578;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820606;
        public static int com_google_firebase_crashlytics_version_control_info = 2131820607;
        public static int default_web_client_id = 2131820655;
        public static int facebook_app_id = 2131820661;
        public static int facebook_client_token = 2131820662;
        public static int fb_login_protocol_scheme = 2131820666;
        public static int firebase_database_url = 2131820668;
        public static int gcm_defaultSenderId = 2131820669;
        public static int google_api_key = 2131820670;
        public static int google_app_id = 2131820671;
        public static int google_crash_reporting_api_key = 2131820672;
        public static int google_storage_bucket = 2131820673;
        public static int project_id = 2131820769;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886088;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 2132017154;
        public static int provider_paths_app = 2132017155;

        private xml() {}
    }
}
