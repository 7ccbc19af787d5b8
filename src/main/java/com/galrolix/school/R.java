package com.galrolix.school;

public final class R {

	public static final class attr {
		public static final int adSize = 2130771968;
		public static final int adSizes = 2130771969;
		public static final int adUnitId = 2130771970;
		public static final int imageAspectRatioAdjust = 2130771971;
		public static final int imageAspectRatio = 2130771972;
		public static final int circleCrop = 2130771973;
		public static final int com_facebook_foreground_color = 2130771974;
		public static final int com_facebook_object_id = 2130771975;
		public static final int com_facebook_object_type = 2130771976;
		public static final int com_facebook_style = 2130771977;
		public static final int com_facebook_auxiliary_view_position = 2130771978;
		public static final int com_facebook_horizontal_alignment = 2130771979;
		public static final int com_facebook_confirm_logout = 2130771980;
		public static final int com_facebook_login_text = 2130771981;
		public static final int com_facebook_logout_text = 2130771982;
		public static final int com_facebook_tooltip_mode = 2130771983;
		public static final int com_facebook_preset_size = 2130771984;
		public static final int com_facebook_is_cropped = 2130771985;
	}
	
	public static final class color {
		public static final int com_facebook_blue = 0x7f070000;
		public static final int com_facebook_button_background_color = 0x7f070001;
		public static final int com_facebook_button_background_color_disabled = 0x7f070002;
		public static final int com_facebook_button_background_color_pressed = 0x7f070003;
		public static final int com_facebook_button_like_background_color_selected = 0x7f070004;
		public static final int com_facebook_button_login_silver_background_color = 0x7f070005;
		public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f070006;
		public static final int com_facebook_button_send_background_color = 0x7f070007;
		public static final int com_facebook_button_send_background_color_pressed = 0x7f070008;
		public static final int com_facebook_likeboxcountview_border_color = 0x7f070009;
		public static final int com_facebook_likeboxcountview_text_color = 0x7f07000a;
		public static final int com_facebook_likeview_text_color = 0x7f07000b;
		public static final int com_facebook_share_button_text_color = 0x7f07000c;
	}
	
	public static final class dimen {
		public static final int com_facebook_likeboxcountview_border_radius = 0x7f080000;
		public static final int com_facebook_likeboxcountview_border_width = 0x7f080001;
		public static final int com_facebook_likeboxcountview_caret_height = 0x7f080002;
		public static final int com_facebook_likeboxcountview_caret_width = 0x7f080003;
		public static final int com_facebook_likeboxcountview_text_padding = 0x7f080004;
		public static final int com_facebook_likeboxcountview_text_size = 0x7f080005;
		public static final int com_facebook_likeview_edge_padding = 0x7f080006;
		public static final int com_facebook_likeview_internal_padding = 0x7f080007;
		public static final int com_facebook_likeview_text_size = 0x7f080008;
		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f080009;
		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f08000a;
		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f08000b;
		public static final int com_facebook_share_button_compound_drawable_padding = 0x7f08000c;
		public static final int com_facebook_share_button_padding_bottom = 0x7f08000d;
		public static final int com_facebook_share_button_padding_left = 0x7f08000e;
		public static final int com_facebook_share_button_padding_right = 0x7f08000f;
		public static final int com_facebook_share_button_padding_top = 0x7f080010;
		public static final int com_facebook_share_button_text_size = 0x7f080011;
		public static final int com_facebook_tooltip_horizontal_padding = 0x7f080012;
	}
	
	public static final class drawable {
		public static final int btn_like = 0x7f020000;
		public static final int btn_share = 0x7f020001;
		public static final int check = 0x7f020002;
		public static final int check_240 = 0x7f020003;
		public static final int com_facebook_button_background = 0x7f020004;
		public static final int com_facebook_button_icon = 0x7f020005;
		public static final int com_facebook_button_like_background = 0x7f020006;
		public static final int com_facebook_button_like_icon_selected = 0x7f020007;
		public static final int com_facebook_button_login_silver_background = 0x7f020008;
		public static final int com_facebook_button_send_background = 0x7f020009;
		public static final int com_facebook_button_send_icon = 0x7f02000a;
		public static final int com_facebook_close = 0x7f02000b;
		public static final int com_facebook_profile_picture_blank_portrait = 0x7f02000c;
		public static final int com_facebook_profile_picture_blank_square = 0x7f02000d;
		public static final int com_facebook_tooltip_black_background = 0x7f02000e;
		public static final int com_facebook_tooltip_black_bottomnub = 0x7f02000f;
		public static final int com_facebook_tooltip_black_topnub = 0x7f020010;
		public static final int com_facebook_tooltip_black_xout = 0x7f020011;
		public static final int com_facebook_tooltip_blue_background = 0x7f020012;
		public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020013;
		public static final int com_facebook_tooltip_blue_topnub = 0x7f020014;
		public static final int com_facebook_tooltip_blue_xout = 0x7f020015;
		public static final int common_full_open_on_phone = 0x7f020016;
		public static final int common_ic_googleplayservices = 0x7f020017;
		public static final int facebook_like_thumb_normal = 0x7f020018;
		public static final int facebook_like_thumb_pressed = 0x7f020019;
		public static final int facebook_share_normal = 0x7f02001a;
		public static final int facebook_share_pressed = 0x7f02001b;
		public static final int icon = 0x7f02001c;
		public static final int icon64 = 0x7f02001d;
		public static final int icon_larger = 0x7f02001e;
		public static final int icon_larger_1024_500 = 0x7f02001f;
		public static final int messenger_bubble_large_blue = 0x7f020020;
		public static final int messenger_bubble_large_white = 0x7f020021;
		public static final int messenger_bubble_small_blue = 0x7f020022;
		public static final int messenger_bubble_small_white = 0x7f020023;
		public static final int messenger_button_blue_bg_round = 0x7f020024;
		public static final int messenger_button_blue_bg_selector = 0x7f020025;
		public static final int messenger_button_send_round_shadow = 0x7f020026;
		public static final int messenger_button_white_bg_round = 0x7f020027;
		public static final int messenger_button_white_bg_selector = 0x7f020028;
	}
	
	public static final class id {
		public static final int adView = 0x7f0c0015;
		public static final int ad_network_mediation_layout = 0x7f0c001b;
		public static final int adjust_height = 0x7f0c0000;
		public static final int adjust_width = 0x7f0c0001;
		public static final int none = 0x7f0c0002;
		public static final int open_graph = 0x7f0c0003;
		public static final int page = 0x7f0c0004;
		public static final int unknown = 0x7f0c0005;
		public static final int box_count = 0x7f0c0006;
		public static final int button = 0x7f0c0007;
		public static final int standard = 0x7f0c0008;
		public static final int bottom = 0x7f0c0009;
		public static final int inline = 0x7f0c000a;
		public static final int top = 0x7f0c000b;
		public static final int center = 0x7f0c000c;
		public static final int left = 0x7f0c000d;
		public static final int right = 0x7f0c000e;
		public static final int automatic = 0x7f0c000f;
		public static final int display_always = 0x7f0c0010;
		public static final int never_display = 0x7f0c0011;
		public static final int large = 0x7f0c0012;
		public static final int normal = 0x7f0c0013;
		public static final int small = 0x7f0c0014;
		public static final int linearLayout1 = 0x7f0c0016;
		public static final int imageView = 0x7f0c0017;
		public static final int textViewTitle = 0x7f0c0018;
		public static final int textViewAuthor = 0x7f0c0019;
		public static final int textView1 = 0x7f0c001a;
		public static final int listView = 0x7f0c001c;
		public static final int com_facebook_fragment_container = 0x7f0c001d;
		public static final int com_facebook_login_activity_progress_bar = 0x7f0c001e;
		public static final int com_facebook_body_frame = 0x7f0c001f;
		public static final int com_facebook_button_xout = 0x7f0c0021;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0c0020;
		public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0c0022;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0c0023;
		public static final int messenger_send_button = 0x7f0c0025;
		public static final int webkitWebView = 0x7f0c0024;
		public static final int relativeLayout1 = 0x7f0c0026;
		public static final int textViewSubTitle = 0x7f0c0027;
		public static final int youtube_view = 0x7f0c0028;
		public static final int chk_repeat = 0x7f0c0029;
		public static final int btnLike = 0x7f0c002b;
		public static final int btnShare = 0x7f0c002a;
		public static final int feedback = 0x7f0c002d;
		public static final int help = 0x7f0c002e;
		public static final int logoutFacebook = 0x7f0c002f;
		public static final int share = 0x7f0c002c;
	}
	
	public static final class integer {
		public static final int google_play_services_version = 0x7f090000;
	}
	
	public static final class layout {
		public static final int adviewbaner = 0x7f030000;
		public static final int book_row = 0x7f030001;
		public static final int books = 0x7f030002;
		public static final int chapter_row = 0x7f030003;
		public static final int chapters = 0x7f030004;
		public static final int com_facebook_activity_layout = 0x7f030005;
		public static final int com_facebook_login_fragment = 0x7f030006;
		public static final int com_facebook_tooltip_bubble = 0x7f030007;
		public static final int learn_abc_english = 0x7f030008;
		public static final int main = 0x7f030009;
		public static final int messenger_button_send_blue_large = 0x7f03000a;
		public static final int messenger_button_send_blue_round = 0x7f03000b;
		public static final int messenger_button_send_blue_small = 0x7f03000c;
		public static final int messenger_button_send_white_large = 0x7f03000d;
		public static final int messenger_button_send_white_round = 0x7f03000e;
		public static final int messenger_button_send_white_small = 0x7f03000f;
		public static final int open_youtube_player = 0x7f030010;
		public static final int section_row = 0x7f030011;
		public static final int sections = 0x7f030012;
		public static final int subject_row = 0x7f030013;
		public static final int subjects = 0x7f030014;
		public static final int youtube_player_view = 0x7f030015;
	}
	
	public static final class menu {
		public static final int global_menu = 0x7f0b0000;
		public static final int global_menu_with_logout_facebook = 0x7f0b0001;
	}
	
	public static final class raw {
		public static final int gtm_analytics = 0x7f050000;
	}
	
	public static final class string {
		public static final int app_name = 0x7f060031;
		public static final int com_facebook_internet_permission_error_message = 0x7f060001;
		public static final int com_facebook_internet_permission_error_title = 0x7f060002;
		public static final int com_facebook_like_button_liked = 0x7f060003;
		public static final int com_facebook_like_button_not_liked = 0x7f060004;
		public static final int com_facebook_loading = 0x7f060005;
		public static final int com_facebook_loginview_cancel_action = 0x7f060006;
		public static final int com_facebook_loginview_log_in_button = 0x7f060007;
		public static final int com_facebook_loginview_log_in_button_long = 0x7f060008;
		public static final int com_facebook_loginview_log_out_action = 0x7f060009;
		public static final int com_facebook_loginview_log_out_button = 0x7f06000a;
		public static final int com_facebook_loginview_logged_in_as = 0x7f06000b;
		public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f06000c;
		public static final int com_facebook_send_button_text = 0x7f06000d;
		public static final int com_facebook_share_button_text = 0x7f06000e;
		public static final int com_facebook_tooltip_default = 0x7f06000f;
		public static final int com_facebook_image_download_unknown_error = 0x7f060000;
		public static final int facebook_app_id = 0x7f06003c;
		public static final int google_app_id = 0x7f060040;
		public static final int like_confirm_message = 0x7f060043;
		public static final int logout_facebook = 0x7f060045;
		public static final int messenger_send_button_text = 0x7f06002e;
		public static final int accept = 0x7f06002f;
		public static final int admob_mediation_id = 0x7f060030;
		public static final int banner_ad_unit_id = 0x7f060034;
		public static final int cancel = 0x7f060035;
		public static final int create_calendar_message = 0x7f060036;
		public static final int create_calendar_title = 0x7f060037;
		public static final int decline = 0x7f060038;
		public static final int dont_have_market_app_on_your_device = 0x7f060039;
		public static final int error_player = 0x7f06003a;
		public static final int error_title = 0x7f06003b;
		public static final int feedback = 0x7f06003d;
		public static final int ga_trackingId = 0x7f06003e;
		public static final int gcm_defaultSenderId = 0x7f06003f;
		public static final int help = 0x7f060041;
		public static final int interstitial_ad_unit_id = 0x7f060042;
		public static final int loading = 0x7f060044;
		public static final int repeat_forever = 0x7f060046;
		public static final int share = 0x7f060047;
		public static final int share_content = 0x7f060048;
		public static final int share_subject = 0x7f060049;
		public static final int share_to_facebook = 0x7f06004a;
		public static final int store_picture_message = 0x7f06004b;
		public static final int store_picture_title = 0x7f06004c;
		public static final int testDevices = 0x7f06004d;
		public static final int testDevicesBK = 0x7f06004e;
		public static final int version = 0x7f06004f;
		public static final int yes = 0x7f060050;
		public static final int you_have_shared_to_facebook_do_you_want_to_share_again = 0x7f060051;
		public static final int auth_google_play_services_client_facebook_display_name = 0x7f060032;
		public static final int auth_google_play_services_client_google_display_name = 0x7f060033;
		public static final int common_android_wear_notification_needs_update_text = 0x7f060010;
		public static final int common_android_wear_update_text = 0x7f060011;
		public static final int common_android_wear_update_title = 0x7f060012;
		public static final int common_google_play_services_api_unavailable_text = 0x7f060013;
		public static final int common_google_play_services_enable_button = 0x7f060014;
		public static final int common_google_play_services_enable_text = 0x7f060015;
		public static final int common_google_play_services_enable_title = 0x7f060016;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060017;
		public static final int common_google_play_services_install_button = 0x7f060018;
		public static final int common_google_play_services_install_text_phone = 0x7f060019;
		public static final int common_google_play_services_install_text_tablet = 0x7f06001a;
		public static final int common_google_play_services_install_title = 0x7f06001b;
		public static final int common_google_play_services_invalid_account_text = 0x7f06001c;
		public static final int common_google_play_services_invalid_account_title = 0x7f06001d;
		public static final int common_google_play_services_needs_enabling_title = 0x7f06001e;
		public static final int common_google_play_services_network_error_text = 0x7f06001f;
		public static final int common_google_play_services_network_error_title = 0x7f060020;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f060021;
		public static final int common_google_play_services_notification_ticker = 0x7f060022;
		public static final int common_google_play_services_sign_in_failed_text = 0x7f060023;
		public static final int common_google_play_services_sign_in_failed_title = 0x7f060024;
		public static final int common_google_play_services_unknown_issue = 0x7f060025;
		public static final int common_google_play_services_unsupported_text = 0x7f060026;
		public static final int common_google_play_services_unsupported_title = 0x7f060027;
		public static final int common_google_play_services_update_button = 0x7f060028;
		public static final int common_google_play_services_update_text = 0x7f060029;
		public static final int common_google_play_services_update_title = 0x7f06002a;
		public static final int common_google_play_services_updating_text = 0x7f06002b;
		public static final int common_google_play_services_updating_title = 0x7f06002c;
		public static final int common_open_on_phone = 0x7f06002d;
	}
	
	public static final class style {
		public static final int MessengerButton = 0x7f0a0000;
		public static final int MessengerButton_Blue = 0x7f0a0001;
		public static final int MessengerButton_Blue_Large = 0x7f0a0002;
		public static final int MessengerButton_Blue_Small = 0x7f0a0003;
		public static final int MessengerButton_White = 0x7f0a0004;
		public static final int MessengerButton_White_Large = 0x7f0a0005;
		public static final int MessengerButton_White_Small = 0x7f0a0006;
		public static final int MessengerButtonText = 0x7f0a0007;
		public static final int MessengerButtonText_Blue = 0x7f0a0008;
		public static final int MessengerButtonText_Blue_Large = 0x7f0a0009;
		public static final int MessengerButtonText_Blue_Small = 0x7f0a000a;
		public static final int MessengerButtonText_White = 0x7f0a000b;
		public static final int MessengerButtonText_White_Large = 0x7f0a000c;
		public static final int MessengerButtonText_White_Small = 0x7f0a000d;
		public static final int Theme_IAPTheme = 0x7f0a000e;
		public static final int com_facebook_button = 0x7f0a000f;
		public static final int com_facebook_button_like = 0x7f0a0010;
		public static final int com_facebook_button_send = 0x7f0a0011;
		public static final int com_facebook_button_share = 0x7f0a0012;
		public static final int com_facebook_loginview_default_style = 0x7f0a0013;
		public static final int com_facebook_loginview_silver_style = 0x7f0a0014;
		public static final int text_style_title = 0x7f0a0015;
		public static final int tooltip_bubble_text = 0x7f0a0016;
	}
	
	public static final class xml {
		public static final int global_tracker = 0x7f040000;
	}
	
	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		
		public static final int[] LoadingImageView = { 0x7f010003, 0x7f010004, 0x7f010005 };
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_circleCrop = 2;
		
		public static final int[] com_facebook_like_view = { 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };
		public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
		public static final int com_facebook_like_view_com_facebook_object_id = 1;
		public static final int com_facebook_like_view_com_facebook_object_type = 2;
		public static final int com_facebook_like_view_com_facebook_style = 3;
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
		
		public static final int[] com_facebook_login_view = { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
		public static final int com_facebook_login_view_com_facebook_login_text = 1;
		public static final int com_facebook_login_view_com_facebook_logout_text = 2;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
		
		public static final int[] com_facebook_profile_picture_view = { 0x7f010010, 0x7f010011 };
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
	}
}
