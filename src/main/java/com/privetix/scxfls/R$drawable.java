/*
 * Maps each drawable resource name to the int ID that Android's resource calls take, such as
 * Resources.getDrawable or ImageView.setImageResource, so code can refer to images, shapes and
 * selectors by constant instead of by file. Every field is a compile-time constant, so javac
 * copies the number into each class that reads it, and a changed value reaches those callers only
 * once they are recompiled. The IDs run without a gap from 2131230746 to 2131231100: 355 fields
 * with 355 distinct values. Each must match an entry in the resource table the app ships with, or
 * lookups throw Resources.NotFoundException.
 */
package com.privetix.scxfls;

/**
 * The class is final and has a private constructor, so it only holds constants; callers read its
 * fields statically and never create or extend it.
 */
public final class R$drawable {
    /**
     * Each ID follows the 0xPPTTEEEE resource layout: package byte, type byte, then a 16-bit entry
     * index. Here 2131230747 is 0x7F08001B, which is package 0x7F, type 0x08 and entry 27, because
     * 0x7F080000 is 2131230720 and 2131230747 minus that leaves 27. Every field in this class
     * shares the 0x7F08 top half, so only the low 16 bits tell them apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    public static final int abc_action_bar_item_background_material = 2131230748;
    /**
     * From abc_ab_share_pack_mtrl_alpha to abc_vector_test, the values climb by one per field in
     * the same order the names sort. That gives 84 fields holding entries 27 to 110.
     */
    public static final int abc_btn_borderless_material = 2131230749;
    public static final int abc_btn_check_material = 2131230750;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230756;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230757;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230759;
    public static final int abc_cab_background_internal_bg = 2131230760;
    public static final int abc_cab_background_top_material = 2131230761;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230762;
    public static final int abc_control_background_material = 2131230763;
    public static final int abc_dialog_material_background = 2131230764;
    public static final int abc_edit_text_material = 2131230765;
    /**
     * The abc_ic_ fields run from abc_ic_ab_back_material, 2131230766 or entry 46, to
     * abc_ic_voice_search_api_material, 2131230784 or entry 64, which is 19 consecutive IDs.
     */
    public static final int abc_ic_ab_back_material = 2131230766;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230767;
    public static final int abc_ic_clear_material = 2131230768;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230769;
    public static final int abc_ic_go_search_api_material = 2131230770;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230771;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230772;
    public static final int abc_ic_menu_overflow_material = 2131230773;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230774;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230775;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230776;
    public static final int abc_ic_search_api_material = 2131230777;
    public static final int abc_ic_star_black_16dp = 2131230778;
    public static final int abc_ic_star_black_36dp = 2131230779;
    public static final int abc_ic_star_black_48dp = 2131230780;
    public static final int abc_ic_star_half_black_16dp = 2131230781;
    public static final int abc_ic_star_half_black_36dp = 2131230782;
    public static final int abc_ic_star_half_black_48dp = 2131230783;
    public static final int abc_ic_voice_search_api_material = 2131230784;
    public static final int abc_item_background_holo_dark = 2131230785;
    public static final int abc_item_background_holo_light = 2131230786;
    /**
     * The twelve abc_list_ fields take 2131230787 to 2131230798, entries 67 to 78, with one ID
     * each.
     */
    public static final int abc_list_divider_material = 2131230787;
    public static final int abc_list_divider_mtrl_alpha = 2131230788;
    public static final int abc_list_focused_holo = 2131230789;
    public static final int abc_list_longpressed_holo = 2131230790;
    public static final int abc_list_pressed_holo_dark = 2131230791;
    public static final int abc_list_pressed_holo_light = 2131230792;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230793;
    public static final int abc_list_selector_background_transition_holo_light = 2131230794;
    public static final int abc_list_selector_disabled_holo_dark = 2131230795;
    public static final int abc_list_selector_disabled_holo_light = 2131230796;
    public static final int abc_list_selector_holo_dark = 2131230797;
    public static final int abc_list_selector_holo_light = 2131230798;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230799;
    public static final int abc_popup_background_mtrl_mult = 2131230800;
    public static final int abc_ratingbar_indicator_material = 2131230801;
    public static final int abc_ratingbar_material = 2131230802;
    public static final int abc_ratingbar_small_material = 2131230803;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230804;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230806;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230807;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230808;
    public static final int abc_seekbar_thumb_material = 2131230809;
    public static final int abc_seekbar_tick_mark_material = 2131230810;
    public static final int abc_seekbar_track_material = 2131230811;
    public static final int abc_spinner_mtrl_am_alpha = 2131230812;
    public static final int abc_spinner_textfield_background_material = 2131230813;
    public static final int abc_switch_thumb_material = 2131230814;
    public static final int abc_switch_track_mtrl_alpha = 2131230815;
    public static final int abc_tab_indicator_material = 2131230816;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230817;
    public static final int abc_text_cursor_material = 2131230818;
    /**
     * The six text-select-handle fields go left, middle, right, each as _dark then _light, and
     * hold the consecutive values 2131230819 to 2131230824.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230819;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230820;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230821;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230822;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230823;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230824;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230825;
    public static final int abc_textfield_default_mtrl_alpha = 2131230826;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_material = 2131230829;
    /**
     * abc_vector_test is 2131230830, entry 110 (0x6E). The next field in declaration order jumps
     * to 2131230835 because entries 111 to 114 belong to sequenceDrawable1, 11, 3 and 12, which
     * are declared further down.
     */
    public static final int abc_vector_test = 2131230830;
    /**
     * sequenceDrawable17 is 2131230835, entry 115 (0x73), and falls between abc_vector_test and
     * alipay_selector by value. The twenty sequenceDrawable fields, numbered 0 to 19, fill entry
     * 26 and the nineteen slots from entry 111 to 135 that the other names in that range leave
     * free.
     */
    public static final int sequenceDrawable17 = 2131230835;
    public static final int alipay_selector = 2131230836;
    public static final int aliy_pay = 2131230837;
    public static final int amap_ride = 2131230838;
    public static final int amap_through = 2131230839;
    /**
     * sequenceDrawable4 is 2131230840, entry 120, one past amap_through at 2131230839. The numeric
     * suffixes do not follow value order: sequenceDrawable0 is entry 127.
     */
    public static final int sequenceDrawable4 = 2131230840;
    public static final int sequenceDrawable0 = 2131230847;
    /**
     * avd_hide_password and avd_show_password take the consecutive values 2131230849 and
     * 2131230850 (entries 129 and 130). They sit between sequenceDrawable7 at 2131230848 and
     * sequenceDrawable18 at 2131230851.
     */
    public static final int avd_hide_password = 2131230849;
    public static final int avd_show_password = 2131230850;
    public static final int sequenceDrawable18 = 2131230851;
    /**
     * From background_circle at entry 136 (0x88), the IDs rise by one per field through dialog_bg
     * at entry 157, then resume at dialog_bottom_ad, entry 158, after the sequenceDrawable blocks.
     */
    public static final int background_circle = 2131230856;
    public static final int bg_background_ripple = 2131230857;
    public static final int bg_color_theme_ripple = 2131230858;
    public static final int bg_ripple = 2131230859;
    public static final int blue_selector = 2131230860;
    public static final int btn_share_selector = 2131230861;
    public static final int check_custom = 2131230862;
    public static final int circle_transparency_gray = 2131230863;
    public static final int circle_white_selector = 2131230864;
    public static final int close_icon = 2131230865;
    public static final int close_white_icon = 2131230866;
    public static final int custtexture = 2131230867;
    public static final int custtexture_bad = 2131230868;
    public static final int custtexture_grayred = 2131230869;
    public static final int custtexture_slow = 2131230870;
    public static final int design_bottom_navigation_item_background = 2131230871;
    public static final int design_fab_background = 2131230872;
    public static final int design_ic_visibility = 2131230873;
    public static final int design_ic_visibility_off = 2131230874;
    public static final int design_password_eye = 2131230875;
    public static final int design_snackbar_background = 2131230876;
    public static final int dialog_bg = 2131230877;

    /**
     * Declaration order carries no meaning for these constants. sequenceDrawable8 (2131230842,
     * entry 122) and sequenceDrawable9 (2131230852, entry 132) are declared after dialog_bg, yet
     * their values fall among the a-names above.
     */
    public static final int sequenceDrawable8 = 2131230842;
    public static final int sequenceDrawable9 = 2131230852;

    /**
     * These fourteen fields hold values scattered from 2131230746 to 2131230855. Together with the
     * six sequenceDrawable fields declared earlier, they complete entries 111 to 135 without any
     * ID repeating. A field added here needs an unused value; a reused value would make two names
     * resolve to the same resource.
     */
    public static final int sequenceDrawable11 = 2131230832;
    public static final int sequenceDrawable12 = 2131230834;
    public static final int sequenceDrawable13 = 2131230853;
    public static final int sequenceDrawable14 = 2131230844;
    public static final int sequenceDrawable15 = 2131230846;
    /**
     * sequenceDrawable16 is 2131230746, that is 0x7F08001A or entry 26. It is the smallest ID in
     * the class, one below abc_ab_share_pack_mtrl_alpha.
     */
    public static final int sequenceDrawable16 = 2131230746;
    public static final int sequenceDrawable19 = 2131230845;
    public static final int sequenceDrawable7 = 2131230848;
    public static final int sequenceDrawable6 = 2131230854;
    public static final int sequenceDrawable1 = 2131230831;
    public static final int sequenceDrawable3 = 2131230833;
    public static final int sequenceDrawable5 = 2131230843;
    public static final int sequenceDrawable10 = 2131230841;
    public static final int sequenceDrawable2 = 2131230855;

    /**
     * dialog_bottom_ad is 2131230878, entry 158 (0x9E), directly after dialog_bg at 2131230877.
     * From here to the end of the class, each field is exactly one more than the field before it.
     */
    public static final int dialog_bottom_ad = 2131230878;
    public static final int edittext_background = 2131230879;
    public static final int edittext_bg = 2131230880;
    public static final int edittext_frame = 2131230881;
    public static final int fenxiang_n = 2131230882;
    public static final int fenxiang_s = 2131230883;
    /**
     * foot_icon1 through foot_icon5n take ten consecutive IDs, 2131230884 to 2131230893,
     * alternating a plain name and its n-suffixed partner. For example, foot_icon3 is entry 168
     * and foot_icon3n is entry 169.
     */
    public static final int foot_icon1 = 2131230884;
    public static final int foot_icon1n = 2131230885;
    public static final int foot_icon2 = 2131230886;
    public static final int foot_icon2n = 2131230887;
    public static final int foot_icon3 = 2131230888;
    public static final int foot_icon3n = 2131230889;
    public static final int foot_icon4 = 2131230890;
    public static final int foot_icon4n = 2131230891;
    public static final int foot_icon5 = 2131230892;
    public static final int foot_icon5n = 2131230893;
    public static final int frame_theme = 2131230894;
    public static final int frame_white_selector = 2131230895;
    public static final int fushi_icon = 2131230896;
    public static final int gdt_ic_express_pause = 2131230897;
    public static final int gdt_ic_express_play = 2131230898;
    public static final int gray_bg = 2131230899;
    public static final int grey_selector = 2131230900;
    /**
     * The ic_ group runs from ic_back, 2131230901 or entry 181, to ic_vip, 2131230983 or entry
     * 263. That is 83 fields with no gap.
     */
    public static final int ic_back = 2131230901;
    public static final int ic_back_right = 2131230902;
    public static final int ic_back_white = 2131230903;
    public static final int ic_bus = 2131230904;
    public static final int ic_bus_icon = 2131230905;
    public static final int ic_car_icon = 2131230906;
    public static final int ic_ceju = 2131230907;
    public static final int ic_check_details = 2131230908;
    public static final int ic_check_selected = 2131230909;
    public static final int ic_check_theme_details = 2131230910;
    public static final int ic_check_theme_selected = 2131230911;
    public static final int ic_city = 2131230912;
    public static final int ic_clear = 2131230913;
    public static final int ic_close = 2131230914;
    public static final int ic_close_ad = 2131230915;
    public static final int ic_close_share = 2131230916;
    public static final int ic_close_white = 2131230917;
    public static final int ic_delete = 2131230918;
    public static final int ic_delete_all = 2131230919;
    public static final int ic_directions_bus = 2131230920;
    public static final int ic_directions_subway = 2131230921;
    public static final int ic_edittext_return = 2131230922;
    public static final int ic_end_icon = 2131230923;
    public static final int ic_explore = 2131230924;
    public static final int ic_favorite2 = 2131230925;
    public static final int ic_food = 2131230926;
    public static final int ic_give_reward = 2131230927;
    public static final int ic_go_there = 2131230928;
    public static final int ic_gold = 2131230929;
    public static final int ic_grade_18dp = 2131230930;
    public static final int ic_grade_point_2 = 2131230931;
    public static final int ic_grade_white = 2131230932;
    public static final int ic_history = 2131230933;
    public static final int ic_history_arrow = 2131230934;
    public static final int ic_history_route = 2131230935;
    public static final int ic_history_search = 2131230936;
    public static final int ic_hot_more = 2131230937;
    public static final int ic_hotel = 2131230938;
    public static final int ic_images = 2131230939;
    public static final int ic_info_18dp = 2131230940;
    public static final int ic_item_ranging = 2131230941;
    public static final int ic_iv_detail = 2131230942;
    public static final int ic_mall = 2131230943;
    public static final int ic_man_icon = 2131230944;
    public static final int ic_map = 2131230945;
    public static final int ic_map_favorite = 2131230946;
    public static final int ic_map_route_refresh = 2131230947;
    public static final int ic_map_setting = 2131230948;
    public static final int ic_menu = 2131230949;
    public static final int ic_more = 2131230950;
    public static final int ic_more1 = 2131230951;
    public static final int ic_mtrl_chip_checked_black = 2131230952;
    public static final int ic_mtrl_chip_checked_circle = 2131230953;
    public static final int ic_mtrl_chip_close_circle = 2131230954;
    public static final int ic_my_location = 2131230955;
    public static final int ic_petrol_station = 2131230956;
    public static final int ic_pull_down = 2131230957;
    public static final int ic_qiehuan = 2131230958;
    public static final int ic_relocation = 2131230959;
    public static final int ic_relocation1 = 2131230960;
    public static final int ic_restaurant = 2131230961;
    public static final int ic_right_arrows = 2131230962;
    public static final int ic_road_condition = 2131230963;
    public static final int ic_road_condition_unchecked = 2131230964;
    public static final int ic_route = 2131230965;
    public static final int ic_route_bus = 2131230966;
    public static final int ic_route_cycling = 2131230967;
    public static final int ic_route_detail = 2131230968;
    public static final int ic_route_drive = 2131230969;
    public static final int ic_route_walk = 2131230970;
    public static final int ic_scenic = 2131230971;
    public static final int ic_search = 2131230972;
    public static final int ic_setting = 2131230973;
    public static final int ic_share = 2131230974;
    public static final int ic_share_white = 2131230975;
    /**
     * ic_start_icon is 2131230976, that is 0x7F080100 or entry 256, the first ID here whose entry
     * needs more than eight bits. The type byte stays 0x08 because the entry part is 16 bits wide.
     */
    public static final int ic_start_icon = 2131230976;
    public static final int ic_store_mall_directory_18dp = 2131230977;
    public static final int ic_subway = 2131230978;
    public static final int ic_there_location = 2131230979;
    public static final int ic_time = 2131230980;
    public static final int ic_undo = 2131230981;
    public static final int ic_v = 2131230982;
    public static final int ic_vip = 2131230983;
    public static final int icon = 2131230984;
    public static final int icon20 = 2131230985;
    public static final int icon5 = 2131230986;
    public static final int icon_convenience_store = 2131230987;
    public static final int icon_gas_station = 2131230988;
    public static final int icon_gcoding = 2131230989;
    public static final int icon_gcoding_2 = 2131230990;
    public static final int icon_grocery_store = 2131230991;
    public static final int icon_hospital = 2131230992;
    public static final int icon_hotel = 2131230993;
    public static final int icon_mall = 2131230994;
    public static final int icon_movies = 2131230995;
    public static final int icon_parking_black = 2131230996;
    public static final int icon_route_location = 2131230997;
    public static final int icon_see = 2131230998;
    public static final int item_pay_default = 2131230999;
    /**
     * Because these fields are constant variables, they can serve as case labels in a switch over
     * an int ID. An example is item_pay_selected at 2131231000, entry 280 (0x118).
     */
    public static final int item_pay_selected = 2131231000;
    public static final int item_pay_time_details = 2131231001;
    public static final int item_pay_time_selected = 2131231002;
    /**
     * live_loading_anim and live_loading_background are entries 283 and 284. The mipmap
     * live_loading has its own ID, 2131623939, under a different type byte, so like names across
     * types still give distinct ints.
     */
    public static final int live_loading_anim = 2131231003;
    public static final int live_loading_background = 2131231004;
    public static final int logo_bg = 2131231005;
    public static final int main_bottom_bg = 2131231006;
    public static final int map_location_marker = 2131231007;
    public static final int map_type_icon = 2131231008;
    public static final int map_type_icon1 = 2131231009;
    public static final int map_type_icon2 = 2131231010;
    public static final int map_type_icon3 = 2131231011;
    public static final int mapno_bg = 2131231012;
    public static final int maps_dav_compass_needle_large = 2131231013;
    public static final int mtrl_snackbar_background = 2131231014;
    public static final int mtrl_tabs_default_indicator = 2131231015;
    public static final int navigation_empty_icon = 2131231016;
    /**
     * The eleven notification_ fields take 2131231017 to 2131231027, entries 297 to 307, with
     * notify_panel_notification_icon_bg following at 2131231028.
     */
    public static final int notification_action_background = 2131231017;
    public static final int notification_bg = 2131231018;
    public static final int notification_bg_low = 2131231019;
    public static final int notification_bg_low_normal = 2131231020;
    public static final int notification_bg_low_pressed = 2131231021;
    public static final int notification_bg_normal = 2131231022;
    public static final int notification_bg_normal_pressed = 2131231023;
    public static final int notification_icon_background = 2131231024;
    public static final int notification_template_icon_bg = 2131231025;
    public static final int notification_template_icon_low_bg = 2131231026;
    public static final int notification_tile_bg = 2131231027;
    public static final int notify_panel_notification_icon_bg = 2131231028;
    /**
     * The oval_ group spans 2131231029 (oval_background, entry 309) to 2131231051
     * (oval_white_top18, entry 331), which is 23 fields in a row.
     */
    public static final int oval_background = 2131231029;
    public static final int oval_background_bottom = 2131231030;
    public static final int oval_cancel_selector_ad = 2131231031;
    public static final int oval_confirm_selector_ad = 2131231032;
    public static final int oval_dialog_permission = 2131231033;
    public static final int oval_first_cancel_selector = 2131231034;
    public static final int oval_first_confirm_selector = 2131231035;
    public static final int oval_first_dialog_background = 2131231036;
    public static final int oval_map_type_selected = 2131231037;
    public static final int oval_regain_vip_selector = 2131231038;
    public static final int oval_reward_item_default = 2131231039;
    public static final int oval_reward_item_selected = 2131231040;
    public static final int oval_route_type_selector = 2131231041;
    public static final int oval_secondary_white_selector = 2131231042;
    public static final int oval_theme_selector = 2131231043;
    public static final int oval_theme_selector12 = 2131231044;
    public static final int oval_vip_top = 2131231045;
    public static final int oval_white = 2131231046;
    public static final int oval_white10 = 2131231047;
    public static final int oval_white5_ad = 2131231048;
    public static final int oval_white_bottom = 2131231049;
    public static final int oval_white_selector = 2131231050;
    public static final int oval_white_top18 = 2131231051;
    public static final int pano_sdk_bad_request_error = 2131231052;
    public static final int pano_sdk_banner_drawable = 2131231053;
    public static final int pano_sdk_error_toast_image = 2131231054;
    public static final int pano_sdk_invalidate_error = 2131231055;
    public static final int pano_sdk_toast_drawable = 2131231056;
    public static final int pay_text_bg_green = 2131231057;
    public static final int pay_text_bg_red = 2131231058;
    public static final int pingmian_icon = 2131231059;
    public static final int primary_background = 2131231060;
    public static final int primary_bg = 2131231061;
    public static final int primary_translation_selector = 2131231062;
    public static final int red_bg = 2131231063;
    public static final int regain_vip_dialog_bg = 2131231064;
    /**
     * road_condition_off, road_condition_on and road_condition_selector hold 2131231065 to
     * 2131231067, entries 345 to 347.
     */
    public static final int road_condition_off = 2131231065;
    public static final int road_condition_on = 2131231066;
    public static final int road_condition_selector = 2131231067;
    public static final int round_bg_half_trans = 2131231068;
    public static final int round_bg_white = 2131231069;
    public static final int search_icon = 2131231070;
    public static final int shape_point = 2131231071;
    public static final int subway_end_bg = 2131231072;
    public static final int subway_start_bg = 2131231073;
    public static final int tooltip_frame_dark = 2131231074;
    public static final int tooltip_frame_light = 2131231075;
    /**
     * The seven tt_appdownloader_ fields take 2131231076 to 2131231082, and the eleven
     * ttdownloader_ fields that follow take 2131231083 to 2131231093.
     */
    public static final int tt_appdownloader_action_bg = 2131231076;
    public static final int tt_appdownloader_action_new_bg = 2131231077;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231078;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231079;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231080;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231081;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231082;
    public static final int ttdownloader_bg_appinfo_btn = 2131231083;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231084;
    public static final int ttdownloader_bg_button_blue_corner = 2131231085;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231086;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231087;
    public static final int ttdownloader_bg_transparent = 2131231088;
    public static final int ttdownloader_bg_white_corner = 2131231089;
    public static final int ttdownloader_dash_line = 2131231090;
    public static final int ttdownloader_icon_back_arrow = 2131231091;
    public static final int ttdownloader_icon_download = 2131231092;
    public static final int ttdownloader_icon_yes = 2131231093;
    public static final int view_header_selector = 2131231094;
    public static final int wechat_pay = 2131231095;
    public static final int weixing_icon = 2131231096;
    public static final int white_bg_selector = 2131231097;
    public static final int white_selector = 2131231098;
    public static final int white_transparent_selector = 2131231099;
    /**
     * wxpay_selector is the highest ID in the class: 2131231100 minus 2131230720 gives entry 380,
     * which is 0x17C, so the full value is 0x7F08017C.
     */
    public static final int wxpay_selector = 2131231100;

    /**
     * Declaring a private constructor stops code outside the class from creating an instance;
     * nothing else depends on it, since every member is static.
     */
    private R$drawable() {}
}
