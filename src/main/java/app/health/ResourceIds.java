/*
 * Maps dimension resource names to their int ids as public static final fields, grouped by name
 * prefix and ordered by ascending id, with no id repeated. Most fields get their value inline.
 * Thirteen are blank finals that receive theirs in the static block at the end, which fills the
 * gaps left in the mdtp_ sequence. Code elsewhere can refer to a dimension through these names
 * rather than through the raw numbers.
 */
package app.health;

/**
 * Dimension resource ids.
 */
public final class ResourceIds {
    /**
     * Inline values are constant expressions, so these fields are constant variables. The compiler
     * copies each number into every class that reads it, so a changed value reaches those classes
     * only once they are recompiled. Reading one of these fields does not trigger initialization
     * of this class.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;
    public static final int abc_action_bar_content_inset_with_nav = 2131165945;
    public static final int abc_action_bar_default_height_material = 2131165946;
    public static final int abc_action_bar_default_padding_end_material = 2131165947;
    public static final int abc_action_bar_default_padding_start_material = 2131165948;
    public static final int abc_action_bar_elevation_material = 2131165949;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
    public static final int abc_action_bar_stacked_max_height = 2131165953;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public static final int abc_action_button_min_height_material = 2131165957;
    public static final int abc_action_button_min_width_material = 2131165958;
    public static final int abc_action_button_min_width_overflow_material = 2131165959;
    public static final int abc_alert_dialog_button_bar_height = 2131165960;
    public static final int abc_alert_dialog_button_dimen = 2131165961;
    public static final int abc_button_inset_horizontal_material = 2131165962;
    public static final int abc_button_inset_vertical_material = 2131165963;
    public static final int abc_button_padding_horizontal_material = 2131165964;
    public static final int abc_button_padding_vertical_material = 2131165965;
    public static final int abc_cascading_menus_min_smallest_width = 2131165966;
    public static final int abc_config_prefDialogWidth = 2131165967;
    public static final int abc_control_corner_material = 2131165968;
    public static final int abc_control_inset_material = 2131165969;
    public static final int abc_control_padding_material = 2131165970;
    public static final int abc_dialog_corner_radius_material = 2131165971;
    public static final int abc_dialog_fixed_height_major = 2131165972;
    public static final int abc_dialog_fixed_height_minor = 2131165973;
    public static final int abc_dialog_fixed_width_major = 2131165974;
    public static final int abc_dialog_fixed_width_minor = 2131165975;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
    public static final int abc_dialog_list_padding_top_no_title = 2131165977;
    public static final int abc_dialog_min_width_major = 2131165978;
    public static final int abc_dialog_min_width_minor = 2131165979;
    public static final int abc_dialog_padding_material = 2131165980;
    public static final int abc_dialog_padding_top_material = 2131165981;
    public static final int abc_dialog_title_divider_material = 2131165982;
    public static final int abc_disabled_alpha_material_dark = 2131165983;
    public static final int abc_disabled_alpha_material_light = 2131165984;
    public static final int abc_dropdownitem_icon_width = 2131165985;
    public static final int abc_dropdownitem_text_padding_left = 2131165986;
    public static final int abc_dropdownitem_text_padding_right = 2131165987;
    public static final int abc_edit_text_inset_bottom_material = 2131165988;
    public static final int abc_edit_text_inset_horizontal_material = 2131165989;
    public static final int abc_edit_text_inset_top_material = 2131165990;
    public static final int abc_floating_window_z = 2131165991;
    /**
     * The abc_ ids rise by one from 2131165944 up to abc_floating_window_z at 2131165991, but the
     * next id is 2131165995. The sequence is therefore not contiguous, and a field's value cannot
     * be derived from its neighbour's.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165995;
    public static final int abc_panel_menu_list_width = 2131165996;
    public static final int abc_progress_bar_height_material = 2131165997;
    public static final int abc_search_view_preferred_height = 2131165998;
    public static final int abc_search_view_preferred_width = 2131165999;
    public static final int abc_seekbar_track_background_height_material = 2131166000;
    public static final int abc_seekbar_track_progress_height_material = 2131166001;
    public static final int abc_select_dialog_padding_start_material = 2131166002;
    /**
     * The ids skip again, from 2131166002 to 2131166006. From here the abc_ names run without a
     * gap to 2131166024.
     */
    public static final int abc_switch_padding = 2131166006;
    public static final int abc_text_size_body_1_material = 2131166007;
    public static final int abc_text_size_body_2_material = 2131166008;
    public static final int abc_text_size_button_material = 2131166009;
    public static final int abc_text_size_caption_material = 2131166010;
    public static final int abc_text_size_display_1_material = 2131166011;
    public static final int abc_text_size_display_2_material = 2131166012;
    public static final int abc_text_size_display_3_material = 2131166013;
    public static final int abc_text_size_display_4_material = 2131166014;
    public static final int abc_text_size_headline_material = 2131166015;
    public static final int abc_text_size_large_material = 2131166016;
    public static final int abc_text_size_medium_material = 2131166017;
    public static final int abc_text_size_menu_header_material = 2131166018;
    public static final int abc_text_size_menu_material = 2131166019;
    public static final int abc_text_size_small_material = 2131166020;
    public static final int abc_text_size_subhead_material = 2131166021;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;
    public static final int abc_text_size_title_material = 2131166023;
    public static final int abc_text_size_title_material_toolbar = 2131166024;
    /**
     * The compat_ names take seven consecutive ids, 2131166042 to 2131166048, after a jump from
     * the last abc_ id, 2131166024.
     */
    public static final int compat_button_inset_horizontal_material = 2131166042;
    public static final int compat_button_inset_vertical_material = 2131166043;
    public static final int compat_button_padding_horizontal_material = 2131166044;
    public static final int compat_button_padding_vertical_material = 2131166045;
    public static final int compat_control_corner_material = 2131166046;
    public static final int compat_notification_large_icon_max_height = 2131166047;
    public static final int compat_notification_large_icon_max_width = 2131166048;
    /**
     * These two unprefixed names hold 2131166108 and 2131166109. The
     * abc_disabled_alpha_material_dark and _light fields hold 2131165983 and 2131165984, so the
     * two pairs are separate ids despite the shared name endings.
     */
    public static final int disabled_alpha_material_dark = 2131166108;
    public static final int disabled_alpha_material_light = 2131166109;
    /**
     * The fastscroll_, highlight_, hint_ and item_touch_helper_ names follow on consecutive ids,
     * 2131166119 through 2131166131.
     */
    public static final int fastscroll_default_thickness = 2131166119;
    public static final int fastscroll_margin = 2131166120;
    public static final int fastscroll_minimum_range = 2131166121;
    /**
     * The highlight_ names take 2131166122 to 2131166124, one id each for colored, dark and light.
     * The hint_ names after them pair dark and light the same way.
     */
    public static final int highlight_alpha_material_colored = 2131166122;
    public static final int highlight_alpha_material_dark = 2131166123;
    public static final int highlight_alpha_material_light = 2131166124;
    public static final int hint_alpha_material_dark = 2131166125;
    public static final int hint_alpha_material_light = 2131166126;
    public static final int hint_pressed_alpha_material_dark = 2131166127;
    public static final int hint_pressed_alpha_material_light = 2131166128;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166129;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166130;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166131;
    /**
     * The mdtp_ names cover 57 consecutive ids, 2131166167 to 2131166223. This count includes the
     * thirteen values assigned in the static block, each taken at its place in this list.
     */
    public static final int mdtp_ampm_label_size = 2131166167;
    public static final int mdtp_ampm_left_padding = 2131166168;
    public static final int mdtp_date_picker_component_width = 2131166169;
    public static final int mdtp_date_picker_component_width_v2 = 2131166170;
    public static final int mdtp_date_picker_header_height = 2131166171;
    public static final int mdtp_date_picker_header_text_size = 2131166172;
    public static final int mdtp_date_picker_header_width = 2131166173;
    public static final int mdtp_date_picker_title_height = 2131166174;
    public static final int mdtp_date_picker_title_padding = 2131166175;
    /**
     * Blank final with no initializer; the static block assigns it 2131166176. Without a constant
     * initializer it is not a constant variable. It therefore cannot serve as a switch case label
     * or an annotation element value, and it is not copied into other classes at compile time. The
     * first read from another class runs this class's static initialization.
     */
    public static final int mdtp_date_picker_view_animator_height;
    /**
     * Set in the static block to 2131166177, the id right after
     * mdtp_date_picker_view_animator_height.
     */
    public static final int mdtp_date_picker_view_animator_height_v2;
    public static final int mdtp_date_picker_view_animator_month_header_margin_v2 = 2131166178;
    public static final int mdtp_date_picker_view_animator_padding = 2131166179;
    public static final int mdtp_date_picker_view_animator_padding_bottom_v2 = 2131166180;
    /**
     * Set in the static block to 2131166181, between the inline values 2131166180 above and
     * 2131166182 below.
     */
    public static final int mdtp_date_picker_view_animator_padding_v2;
    public static final int mdtp_datepicker_selection_text_size = 2131166182;
    public static final int mdtp_datepicker_year_selection_text_size = 2131166183;
    /**
     * This field and the next four blank finals take the five consecutive ids 2131166184 to
     * 2131166188 in the static block, between 2131166183 above and 2131166189 below.
     */
    public static final int mdtp_day_highlight_circle_margin;
    public static final int mdtp_day_highlight_circle_radius;
    public static final int mdtp_day_number_select_circle_radius;
    public static final int mdtp_day_number_select_circle_radius_v2;
    public static final int mdtp_day_number_size;
    /**
     * Inline values resume here at 2131166189, straight after the five ids assigned in the static
     * block.
     */
    public static final int mdtp_dialog_height = 2131166189;
    public static final int mdtp_done_button_height = 2131166190;
    public static final int mdtp_done_label_size = 2131166191;
    public static final int mdtp_extra_time_label_margin = 2131166192;
    public static final int mdtp_footer_height = 2131166193;
    public static final int mdtp_header_height = 2131166194;
    public static final int mdtp_left_side_width = 2131166195;
    public static final int mdtp_material_button_height = 2131166196;
    public static final int mdtp_material_button_minwidth = 2131166197;
    public static final int mdtp_material_button_textpadding_horizontal = 2131166198;
    public static final int mdtp_material_button_textsize = 2131166199;
    public static final int mdtp_minimum_margin_sides = 2131166200;
    public static final int mdtp_minimum_margin_top_bottom = 2131166201;
    /**
     * These four blank finals are assigned 2131166202 to 2131166205 in the static block, filling
     * the space between 2131166201 and 2131166206.
     */
    public static final int mdtp_month_day_label_text_size;
    public static final int mdtp_month_label_size;
    public static final int mdtp_month_list_item_header_height;
    public static final int mdtp_month_list_item_header_height_v2;
    public static final int mdtp_month_list_item_padding = 2131166206;
    public static final int mdtp_month_list_item_size = 2131166207;
    public static final int mdtp_month_select_circle_radius = 2131166208;
    public static final int mdtp_picker_dimen = 2131166209;
    public static final int mdtp_selected_calendar_layout_height = 2131166210;
    public static final int mdtp_selected_date_day_size = 2131166211;
    public static final int mdtp_selected_date_height = 2131166212;
    public static final int mdtp_selected_date_month_size = 2131166213;
    public static final int mdtp_selected_date_year_size = 2131166214;
    public static final int mdtp_separator_padding = 2131166215;
    public static final int mdtp_time_label_right_padding = 2131166216;
    public static final int mdtp_time_label_shift = 2131166217;
    public static final int mdtp_time_label_size = 2131166218;
    public static final int mdtp_time_label_subscript_size = 2131166219;
    public static final int mdtp_time_picker_header_text_size = 2131166220;
    public static final int mdtp_time_picker_height = 2131166221;
    /**
     * Assigned 2131166222 in the static block, the id between mdtp_time_picker_height and
     * mdtp_year_label_text_size.
     */
    public static final int mdtp_year_label_height;
    public static final int mdtp_year_label_text_size = 2131166223;
    /**
     * The notification_ names take 15 consecutive ids, 2131166419 to 2131166433, after a jump from
     * 2131166223.
     */
    public static final int notification_action_icon_size = 2131166419;
    public static final int notification_action_text_size = 2131166420;
    public static final int notification_big_circle_margin = 2131166421;
    public static final int notification_content_margin_start = 2131166422;
    public static final int notification_large_icon_height = 2131166423;
    public static final int notification_large_icon_width = 2131166424;
    public static final int notification_main_column_padding_top = 2131166425;
    public static final int notification_media_narrow_margin = 2131166426;
    public static final int notification_right_icon_size = 2131166427;
    public static final int notification_right_side_padding_top = 2131166428;
    public static final int notification_small_icon_background_padding = 2131166429;
    public static final int notification_small_icon_size_as_large = 2131166430;
    public static final int notification_subtext_size = 2131166431;
    public static final int notification_top_pad = 2131166432;
    public static final int notification_top_pad_large_text = 2131166433;
    /**
     * The tooltip_ names take the eight consecutive ids 2131166461 to 2131166468, the highest in
     * this class.
     */
    public static final int tooltip_corner_radius = 2131166461;
    public static final int tooltip_horizontal_padding = 2131166462;
    public static final int tooltip_margin = 2131166463;
    public static final int tooltip_precise_anchor_extra_offset = 2131166464;
    public static final int tooltip_precise_anchor_threshold = 2131166465;
    public static final int tooltip_vertical_padding = 2131166466;
    public static final int tooltip_y_offset_non_touch = 2131166467;
    public static final int tooltip_y_offset_touch = 2131166468;

    static {
        // Runs once, when this class is initialized. Each blank final above must be assigned
        // exactly once here or the class does not compile. The assignments run in the listed order
        // before initialization completes.
        mdtp_date_picker_view_animator_height = 2131166176;
        mdtp_date_picker_view_animator_height_v2 = 2131166177;
        mdtp_date_picker_view_animator_padding_v2 = 2131166181;
        mdtp_day_highlight_circle_margin = 2131166184;
        mdtp_day_highlight_circle_radius = 2131166185;
        mdtp_day_number_select_circle_radius = 2131166186;
        mdtp_day_number_select_circle_radius_v2 = 2131166187;
        mdtp_day_number_size = 2131166188;
        mdtp_month_day_label_text_size = 2131166202;
        mdtp_month_label_size = 2131166203;
        mdtp_month_list_item_header_height = 2131166204;
        mdtp_month_list_item_header_height_v2 = 2131166205;
        // After this last assignment, every field in this class holds a distinct id.
        mdtp_year_label_height = 2131166222;
    }
}
