/*
 * Maps names to fixed int identifiers that other code reads by name instead of by raw number. Most
 * fields get their value from a literal on the declaration, and a smaller set is declared blank
 * and filled in by the static initializer at the end of the class. Both kinds hold one fixed value
 * after class initialization. The class has no methods and nothing changes after initialization,
 * so any thread can read the fields without coordination.
 */
package app.resource;

/**
 * Every value here lies between 0x7f070006 and 0x7f070165, and the values rise strictly in
 * declaration order, whether assigned inline or in the static block. Adding a field in that order
 * makes gaps and duplicates easy to spot by eye.
 */
final public class Dimens {

    /**
     * A field with a literal on its declaration is a compile-time constant. javac copies its value
     * into each class that reads it and allows it as a switch case label. Changing such a value
     * therefore needs every reader recompiled, or the old number stays in their bytecode.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070006;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070007;
    public static final int abc_action_bar_default_height_material = 0x7f070008;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070009;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07000a;
    public static final int abc_action_bar_elevation_material = 0x7f07000b;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000c;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000d;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000e;
    /**
     * This field has no initializer, so it is a blank final assigned in the static block. It is
     * not a constant variable: readers fetch it at run time, which triggers initialization of this
     * class, and it cannot be a case label. Its value 0x7f07000f keeps the rising order between
     * 0x7f07000e above and 0x7f070011 below.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070011;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070012;
    public static final int abc_action_button_min_height_material = 0x7f070013;
    public static final int abc_action_button_min_width_material = 0x7f070014;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070015;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070016;
    public static final int abc_alert_dialog_button_dimen = 0x7f070017;
    public static final int abc_button_inset_horizontal_material = 0x7f070018;
    public static final int abc_button_inset_vertical_material = 0x7f070019;
    public static final int abc_button_padding_horizontal_material = 0x7f07001a;
    public static final int abc_button_padding_vertical_material = 0x7f07001b;
    /**
     * This blank pair gets 0x7f07001c and 0x7f07001d from the static block, which closes the run
     * between 0x7f07001b above and 0x7f07001e below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7f07001e;
    public static final int abc_control_inset_material = 0x7f07001f;
    public static final int abc_control_padding_material = 0x7f070020;
    public static final int abc_dialog_corner_radius_material = 0x7f070021;
    public static final int abc_dialog_fixed_height_major = 0x7f070022;
    public static final int abc_dialog_fixed_height_minor = 0x7f070023;
    public static final int abc_dialog_fixed_width_major = 0x7f070024;
    public static final int abc_dialog_fixed_width_minor = 0x7f070025;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070026;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070027;
    public static final int abc_dialog_min_width_major = 0x7f070028;
    public static final int abc_dialog_min_width_minor = 0x7f070029;
    public static final int abc_dialog_padding_material = 0x7f07002a;
    public static final int abc_dialog_padding_top_material = 0x7f07002b;
    public static final int abc_dialog_title_divider_material = 0x7f07002c;
    public static final int abc_disabled_alpha_material_dark = 0x7f07002d;
    public static final int abc_disabled_alpha_material_light = 0x7f07002e;
    /**
     * This blank pair is assigned 0x7f07002f and 0x7f070030 below, and the next field continues at
     * 0x7f070031.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070031;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070032;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070033;
    public static final int abc_edit_text_inset_top_material = 0x7f070034;
    public static final int abc_floating_window_z = 0x7f070035;
    public static final int abc_list_item_height_large_material = 0x7f070036;
    public static final int abc_list_item_height_material = 0x7f070037;
    public static final int abc_list_item_height_small_material = 0x7f070038;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070039;
    public static final int abc_panel_menu_list_width = 0x7f07003a;
    public static final int abc_progress_bar_height_material = 0x7f07003b;
    /**
     * This blank pair receives 0x7f07003c and 0x7f07003d from the static block, between 0x7f07003b
     * and 0x7f07003e.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003f;
    public static final int abc_select_dialog_padding_start_material = 0x7f070040;
    public static final int abc_switch_padding = 0x7f070041;
    public static final int abc_text_size_body_1_material = 0x7f070042;
    public static final int abc_text_size_body_2_material = 0x7f070043;
    public static final int abc_text_size_button_material = 0x7f070044;
    public static final int abc_text_size_caption_material = 0x7f070045;
    public static final int abc_text_size_display_1_material = 0x7f070046;
    public static final int abc_text_size_display_2_material = 0x7f070047;
    public static final int abc_text_size_display_3_material = 0x7f070048;
    public static final int abc_text_size_display_4_material = 0x7f070049;
    public static final int abc_text_size_headline_material = 0x7f07004a;
    public static final int abc_text_size_large_material = 0x7f07004b;
    public static final int abc_text_size_medium_material = 0x7f07004c;
    public static final int abc_text_size_menu_header_material = 0x7f07004d;
    public static final int abc_text_size_menu_material = 0x7f07004e;
    public static final int abc_text_size_small_material = 0x7f07004f;
    public static final int abc_text_size_subhead_material = 0x7f070050;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070051;
    public static final int abc_text_size_title_material = 0x7f070052;
    public static final int abc_text_size_title_material_toolbar = 0x7f070053;
    /**
     * The values jump here from 0x7f070053 to 0x7f07005b. Later they jump from 0x7f070061 to
     * 0x7f070091 and from 0x7f07009e to 0x7f07014a. No field in this class holds a number inside
     * those gaps, so a reverse lookup by value finds nothing here for them.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07005b;
    public static final int compat_button_inset_vertical_material = 0x7f07005c;
    public static final int compat_button_padding_horizontal_material = 0x7f07005d;
    public static final int compat_button_padding_vertical_material = 0x7f07005e;
    public static final int compat_control_corner_material = 0x7f07005f;
    public static final int compat_notification_large_icon_max_height = 0x7f070060;
    public static final int compat_notification_large_icon_max_width = 0x7f070061;
    public static final int disabled_alpha_material_dark = 0x7f070091;
    public static final int disabled_alpha_material_light = 0x7f070092;
    public static final int highlight_alpha_material_colored = 0x7f070098;
    public static final int highlight_alpha_material_dark = 0x7f070099;
    public static final int highlight_alpha_material_light = 0x7f07009a;
    public static final int hint_alpha_material_dark = 0x7f07009b;
    public static final int hint_alpha_material_light = 0x7f07009c;
    public static final int hint_pressed_alpha_material_dark = 0x7f07009d;
    public static final int hint_pressed_alpha_material_light = 0x7f07009e;
    /**
     * From this field down to the tooltip fields, the values rise by one per line with no gap.
     */
    public static final int notification_action_icon_size = 0x7f07014a;
    public static final int notification_action_text_size = 0x7f07014b;
    public static final int notification_big_circle_margin = 0x7f07014c;
    public static final int notification_content_margin_start = 0x7f07014d;
    public static final int notification_large_icon_height = 0x7f07014e;
    public static final int notification_large_icon_width = 0x7f07014f;
    public static final int notification_main_column_padding_top = 0x7f070150;
    public static final int notification_media_narrow_margin = 0x7f070151;
    public static final int notification_right_icon_size = 0x7f070152;
    public static final int notification_right_side_padding_top = 0x7f070153;
    public static final int notification_small_icon_background_padding = 0x7f070154;
    public static final int notification_small_icon_size_as_large = 0x7f070155;
    public static final int notification_subtext_size = 0x7f070156;
    public static final int notification_top_pad = 0x7f070157;
    public static final int notification_top_pad_large_text = 0x7f070158;
    public static final int tooltip_corner_radius = 0x7f07015e;
    public static final int tooltip_horizontal_padding = 0x7f07015f;
    public static final int tooltip_margin = 0x7f070160;
    /**
     * This blank pair is assigned 0x7f070161 and 0x7f070162 below, between 0x7f070160 and
     * 0x7f070163.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7f070163;
    /**
     * The last two fields are also blank finals. They take the two highest values in the class,
     * 0x7f070164 and 0x7f070165, from the static block.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // This block runs once, when the class is first initialized. Each blank final above must
        // be definitely assigned exactly once here, or the class does not compile. Nothing checks
        // these numbers against the inline literals, so a repeated value would compile silently.
        abc_action_bar_stacked_max_height = 0x7f07000f;
        abc_action_bar_stacked_tab_max_width = 0x7f070010;
        abc_cascading_menus_min_smallest_width = 0x7f07001c;
        abc_config_prefDialogWidth = 0x7f07001d;
        abc_dropdownitem_icon_width = 0x7f07002f;
        abc_dropdownitem_text_padding_left = 0x7f070030;
        abc_search_view_preferred_height = 0x7f07003c;
        abc_search_view_preferred_width = 0x7f07003d;
        // The assignments follow the same rising order as the declarations, so the block can be
        // checked line by line against the field list.
        tooltip_precise_anchor_extra_offset = 0x7f070161;
        tooltip_precise_anchor_threshold = 0x7f070162;
        tooltip_y_offset_non_touch = 0x7f070164;
        tooltip_y_offset_touch = 0x7f070165;
    }
}
