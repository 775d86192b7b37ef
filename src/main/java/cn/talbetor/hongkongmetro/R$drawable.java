package cn.talbetor.hongkongmetro;

/**
 * Drawable resource IDs. Each value packs package, type and entry: 2130837504 is 0x7F020000,
 * meaning package 0x7F, type 0x02, entry 0. btn_bg at 2130837505 is entry 1.
 */
public final class R$drawable {
    /**
     * Entries here run in name order, so adding a drawable shifts the ID of every later name.
     * Refer to the fields, never to the literal numbers.
     */
    public static final int bj = 2130837504;
    public static final int btn_bg = 2130837505;
    public static final int btn_blue = 2130837506;
    public static final int btn_dropdown = 2130837507;
    public static final int btn_dropdown_disabled = 2130837508;
    public static final int btn_dropdown_disabled_focused = 2130837509;
    public static final int btn_dropdown_normal = 2130837510;
    public static final int btn_dropdown_pressed = 2130837511;
    public static final int btn_dropdown_selected = 2130837512;
    public static final int btn_green = 2130837513;
    public static final int btn_orange = 2130837514;
    public static final int dbg = 2130837515;
    public static final int drop_list_hover1 = 2130837516;
    public static final int drop_list_hover2 = 2130837517;
    public static final int drop_list_hover3 = 2130837518;
    public static final int drop_list_hover4 = 2130837519;
    public static final int drop_list_hover5 = 2130837520;
    public static final int drop_list_line1 = 2130837521;
    public static final int drop_list_line2 = 2130837522;
    public static final int drop_list_line3 = 2130837523;
    public static final int drop_list_line4 = 2130837524;
    public static final int drop_list_line5 = 2130837525;
    public static final int gallery_zoom_in = 2130837526;
    public static final int gallery_zoom_in_touch = 2130837527;
    public static final int gallery_zoom_out = 2130837528;
    public static final int gallery_zoom_out_touch = 2130837529;
    public static final int group_divider = 2130837530;
    public static final int grouplist_item_bg_sel = 2130837531;
    public static final int gz = 2130837532;
    public static final int help = 2130837533;
    public static final int ibtn_gallery_zoom_in = 2130837534;
    public static final int ibtn_gallery_zoom_out = 2130837535;
    public static final int icon = 2130837536;
    public static final int info = 2130837537;
    public static final int logo128 = 2130837538;
    public static final int menubg = 2130837539;
    public static final int mtr = 2130837540;
    /**
     * The old_umeng_ names sort between mtr and roundrect, which is why they sit apart from the
     * other umeng_analyse_ entries.
     */
    public static final int old_umeng_analyse_write_feedback_normal = 2130837541;
    public static final int old_umeng_analyse_write_feedback_pressed = 2130837542;
    public static final int roundrect = 2130837543;
    public static final int sh = 2130837544;
    public static final int umeng_analyse_blank_selector = 2130837545;
    public static final int umeng_analyse_bottom_banner = 2130837546;
    public static final int umeng_analyse_dev_bubble = 2130837547;
    public static final int umeng_analyse_feedback_bar_bg = 2130837548;
    public static final int umeng_analyse_feedback_list_item = 2130837549;
    public static final int umeng_analyse_feedback_list_item_pressed = 2130837550;
    public static final int umeng_analyse_feedback_list_item_selector = 2130837551;
    public static final int umeng_analyse_gradient_green = 2130837552;
    public static final int umeng_analyse_gradient_orange = 2130837553;
    public static final int umeng_analyse_gray_frame = 2130837554;
    public static final int umeng_analyse_point_new = 2130837555;
    public static final int umeng_analyse_point_normal = 2130837556;
    public static final int umeng_analyse_see_list_normal = 2130837557;
    public static final int umeng_analyse_see_list_pressed = 2130837558;
    public static final int umeng_analyse_see_list_selector = 2130837559;
    public static final int umeng_analyse_submit_selector = 2130837560;
    public static final int umeng_analyse_top_banner = 2130837561;
    public static final int umeng_analyse_user_bubble = 2130837562;
    public static final int umeng_analyse_write_feedback_normal = 2130837563;
    public static final int umeng_analyse_write_feedback_pressed = 2130837564;
    public static final int umeng_analyse_write_feedback_selector = 2130837565;
}
