package com.tm.adsmanager;

public final class R {
    private R() {}

    public static final class attr {
        public static final int ad_background = 2130968618;
        public static final int ad_bg = 2130968619;
        public static final int aspectRatioHeight = 2130968682;
        public static final int aspectRatioWidth = 2130968683;
        public static final int bg_card = 2130968739;
        public static final int bg_for_you_card = 2130968740;
        public static final int bg_more_apps = 2130968741;
        public static final int bg_pink = 2130968742;
        public static final int bg_premium = 2130968743;
        public static final int blur_overlay_50 = 2130968745;
        public static final int blur_overlay_90 = 2130968746;
        public static final int btn_bg = 2130968769;
        public static final int circular_color = 2130968846;
        public static final int circular_progress_color = 2130968847;
        public static final int circular_radius = 2130968848;
        public static final int circular_width = 2130968849;
        public static final int common = 2130968943;
        public static final int common_10 = 2130968944;
        public static final int common_25 = 2130968945;
        public static final int common_5 = 2130968946;
        public static final int common_50 = 2130968947;
        public static final int common_75 = 2130968948;
        public static final int icon_light = 2130969272;
        public static final int light_bg_10 = 2130969412;
        public static final int light_bg_25 = 2130969413;
        public static final int light_bg_50 = 2130969414;
        public static final int light_bg_75 = 2130969415;
        public static final int light_bg_90 = 2130969416;
        public static final int light_bg_95 = 2130969417;
        public static final int mHeight = 2130969461;
        public static final int mWidth = 2130969462;
        public static final int main_bg = 2130969463;
        public static final int opposite_10 = 2130969615;
        public static final int opposite_25 = 2130969616;
        public static final int opposite_5 = 2130969617;
        public static final int opposite_50 = 2130969618;
        public static final int opposite_75 = 2130969619;
        public static final int opposite_theme = 2130969620;
        public static final int progress_text_size = 2130969667;
        public static final int scaleProportionalHeight = 2130969711;
        public static final int scaleProportionalWidth = 2130969712;
        public static final int seekBarRotation = 2130969727;
        public static final int spanCount = 2130969781;
        public static final int txt_color = 2130970014;
        public static final int txt_light = 2130970015;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099723;
        public static final int black_10 = 2131099724;
        public static final int black_25 = 2131099725;
        public static final int black_50 = 2131099726;
        public static final int black_75 = 2131099727;
        public static final int black_90 = 2131099728;
        public static final int btn_black = 2131099741;
        public static final int btn_white = 2131099742;
        public static final int colorPrimary = 2131099755;
        public static final int grey_black = 2131099832;
        public static final int grey_white = 2131099833;
        public static final int highlight = 2131099834;
        public static final int highlight_5 = 2131099835;
        public static final int transparent = 2131100600;
        public static final int white = 2131100661;
        public static final int white_10 = 2131100662;
        public static final int white_25 = 2131100663;
        public static final int white_50 = 2131100665;
        public static final int white_75 = 2131100666;
        public static final int white_90 = 2131100667;

        private color() {}
    }

    public static final class drawable {
        public static final int ad_bg_square = 2131230855;
        public static final int ad_btn = 2131230856;
        public static final int ad_btn_pager = 2131230858;
        public static final int ad_label_bg = 2131230859;
        public static final int ad_txt_bg_square = 2131230860;
        public static final int bg_ad_content_100 = 2131230998;
        public static final int bg_round_45 = 2131231016;
        public static final int ic_close = 2131231206;
        public static final int ic_image_not_available = 2131231253;
        public static final int ic_logo = 2131231262;
        public static final int ic_mute = 2131231274;
        public static final int ic_no_music = 2131231276;
        public static final int ic_skip = 2131231315;
        public static final int ic_unmute = 2131231324;
        public static final int ic_video_not_available = 2131231327;

        private drawable() {}
    }

    public static final class id {
        public static final int CW270 = 2131361796;
        public static final int CW90 = 2131361797;
        public static final int ad_advertiser = 2131361872;
        public static final int ad_app_icon = 2131361873;
        public static final int ad_body = 2131361875;
        public static final int ad_call_to_action = 2131361876;
        public static final int ad_choices_container = 2131361877;
        public static final int ad_headline = 2131361880;
        public static final int ad_media = 2131361881;
        public static final int ad_native = 2131361882;
        public static final int ad_price = 2131361884;
        public static final int ad_stars = 2131361886;
        public static final int ad_store = 2131361887;
        public static final int ad_unit = 2131361888;
        public static final int anim_no_internet = 2131361945;
        public static final int bottom = 2131361999;
        public static final int btn_cta = 2131362015;
        public static final int btn_custom_cta = 2131362016;
        public static final int btn_explore = 2131362018;
        public static final int btn_okay = 2131362022;
        public static final int btn_update_app = 2131362028;
        public static final int card_close = 2131362042;
        public static final int card_logo = 2131362052;
        public static final int constraint_bottom = 2131362105;
        public static final int constraint_close = 2131362106;
        public static final int constraint_content = 2131362107;
        public static final int constraint_controls = 2131362108;
        public static final int constraint_custom = 2131362109;
        public static final int constraint_data = 2131362110;
        public static final int constraint_details = 2131362111;
        public static final int constraint_main = 2131362112;
        public static final int constraint_media = 2131362113;
        public static final int constraint_url = 2131362117;
        public static final int constraint_video = 2131362118;
        public static final int constraint_volume = 2131362119;
        public static final int empty_view = 2131362192;
        public static final int frame_media = 2131362278;
        public static final int header = 2131362301;
        public static final int img_app_logo = 2131362367;
        public static final int img_banner = 2131362369;
        public static final int img_close = 2131362377;
        public static final int img_interstitial = 2131362391;
        public static final int img_local_ad = 2131362392;
        public static final int img_logo = 2131362393;
        public static final int img_media_not_available = 2131362394;
        public static final int img_mute = 2131362397;
        public static final int img_next = 2131362398;
        public static final int img_no_music = 2131362399;
        public static final int img_unmute = 2131362412;
        public static final int layout_top = 2131362489;
        public static final int ll_advertiser = 2131362513;
        public static final int ll_content = 2131362524;
        public static final int ll_description = 2131362525;
        public static final int ll_detail = 2131362526;
        public static final int ll_header = 2131362534;
        public static final int ll_headline = 2131362536;
        public static final int ll_info = 2131362539;
        public static final int ll_loader = 2131362540;
        public static final int media_parent = 2131362780;
        public static final int nativeButtonContainer = 2131362843;
        public static final int native_ad_body = 2131362844;
        public static final int native_ad_call_to_action = 2131362845;
        public static final int native_ad_icon = 2131362846;
        public static final int native_ad_layout = 2131362847;
        public static final int native_ad_media = 2131362848;
        public static final int native_ad_social_context = 2131362849;
        public static final int native_ad_sponsored_label = 2131362850;
        public static final int native_ad_title = 2131362851;
        public static final int native_ad_view = 2131362852;
        public static final int player_view = 2131362917;
        public static final int progress_bar = 2131362928;
        public static final int rating_bar = 2131362943;
        public static final int rl_control = 2131362970;
        public static final int rl_volume = 2131362975;
        public static final int rv_list = 2131362986;
        public static final int txtAdLabel = 2131363212;
        public static final int txt_ad_label = 2131363234;
        public static final int txt_ad_tag = 2131363235;
        public static final int txt_advertise = 2131363236;
        public static final int txt_app_name = 2131363238;
        public static final int txt_count_down = 2131363246;
        public static final int txt_description = 2131363250;
        public static final int txt_headline = 2131363268;
        public static final int txt_message = 2131363272;
        public static final int txt_music = 2131363281;
        public static final int txt_reward = 2131363295;
        public static final int txt_title = 2131363314;
        public static final int view_pager = 2131363343;

        private id() {}
    }

    public static final class layout {
        public static final int ad_admob_native = 2131558462;
        public static final int ad_admob_native_pager = 2131558463;
        public static final int ad_admob_small_native = 2131558464;
        public static final int ad_item_local_banner = 2131558465;
        public static final int ad_item_local_custom_interstitial = 2131558466;
        public static final int ad_item_local_native_landscape = 2131558467;
        public static final int ad_item_local_native_portrait = 2131558468;
        public static final int ad_item_local_native_square = 2131558469;
        public static final int ad_item_local_small_native = 2131558470;
        public static final int ad_item_native_container = 2131558471;
        public static final int ad_local_custom_interstitial = 2131558472;
        public static final int ad_local_interstitial = 2131558473;
        public static final int ad_local_layout = 2131558474;
        public static final int ad_local_open_app_ad = 2131558475;
        public static final int ad_local_reward = 2131558476;
        public static final int ad_meta_native = 2131558477;
        public static final int ad_meta_native_pager = 2131558478;
        public static final int ad_meta_small_native = 2131558479;
        public static final int dialog_app_update = 2131558527;
        public static final int dialog_no_internet = 2131558534;
        public static final int no_internet_connection = 2131558713;

        private layout() {}
    }

    public static final class raw {
        public static final int no_internet = 2131886098;

        private raw() {}
    }

    public static final class string {
        public static final int action_grant = 2131951644;
        public static final int action_settings = 2131951645;
        public static final int admob_app_id = 2131951647;
        public static final int app_name = 2131951708;
        public static final int applovin_sdk_key = 2131951741;
        public static final int bullet = 2131951773;
        public static final int error_image = 2131951856;
        public static final int error_video = 2131951857;
        public static final int firebase_key = 2131951927;
        public static final int firestore_statistics_key = 2131951928;
        public static final int firestore_user_info_key = 2131951929;
        public static final int no_internet_message = 2131952112;
        public static final int permissions_denied = 2131952136;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2132017195;
        public static final int Bold = 2132017475;
        public static final int CustomDialog100Percent = 2132017482;
        public static final int RatingBar = 2132017571;

        private style() {}
    }

    public static final class styleable {
        public static final int[] FreshDownloadView = {2130968846, 2130968847, 2130968848, 2130968849, 2130969667};
        public static final int FreshDownloadView_circular_color = 0;
        public static final int FreshDownloadView_circular_progress_color = 1;
        public static final int FreshDownloadView_circular_radius = 2;
        public static final int FreshDownloadView_circular_width = 3;
        public static final int FreshDownloadView_progress_text_size = 4;
        public static final int[] PreviewImageView = {2130969461, 2130969462};
        public static final int PreviewImageView_mHeight = 0;
        public static final int PreviewImageView_mWidth = 1;
        public static final int[] ProportionalRelativeLayout = {2130969711, 2130969712};
        public static final int ProportionalRelativeLayout_scaleProportionalHeight = 0;
        public static final int ProportionalRelativeLayout_scaleProportionalWidth = 1;
        public static final int[] ScaleCardLayout = {2130968682, 2130968683};
        public static final int ScaleCardLayout_aspectRatioHeight = 0;
        public static final int ScaleCardLayout_aspectRatioWidth = 1;
        public static final int[] SpannedGridLayoutManager = {16842948, 2130969781};
        public static final int SpannedGridLayoutManager_android_orientation = 0;
        public static final int SpannedGridLayoutManager_spanCount = 1;
        public static final int[] VerticalSeekBar = {2130969727};
        public static final int VerticalSeekBar_seekBarRotation = 0;

        private styleable() {}
    }
}
