package cn.talbetor.hongkongmetro;

/**
 * View IDs, block 0x7F05xxxx: 2131034112 is 0x7F050000, entry 0. Unlike drawables these are not in
 * name order, so BANNER is entry 0, IAB_MRECT entry 1 and IAB_BANNER entry 2.
 */
public final class R$id {
    public static final int BANNER = 2131034112;
    public static final int IAB_BANNER = 2131034114;
    public static final int IAB_LEADERBOARD = 2131034115;
    public static final int IAB_MRECT = 2131034113;
    public static final int adView = 2131034123;
    public static final int androidMenu = 2131034126;
    public static final int bmapView = 2131034141;
    public static final int cityIcon = 2131034120;
    public static final int cityName = 2131034121;
    public static final int citys = 2131034149;
    public static final int closeQuery = 2131034138;
    /**
     * copy, query, share and sendSMS also exist in R$string with other values. The same name in
     * two resource types gives two unrelated IDs.
     */
    public static final int copy = 2131034137;
    public static final int domobAd = 2131034124;
    public static final int endLine = 2131034131;
    public static final int endSite = 2131034132;
    public static final int first = 2131034143;
    public static final int ibtn_zoom_in = 2131034148;
    public static final int ibtn_zoom_out = 2131034147;
    /**
     * ZoomActivity casts image_View, ibtn_zoom_in and ibtn_zoom_out and sets listeners on them at
     * once, so the multitest layout must hold all three.
     */
    public static final int image_View = 2131034146;
    public static final int item_image = 2131034142;
    public static final int item_list = 2131034145;
    public static final int item_text = 2131034144;
    public static final int iv_icon = 2131034116;
    /**
     * Test casts the view with this ID to MapView, so in the map layout it must be that class.
     */
    public static final int mapView = 2131034139;
    public static final int query = 2131034127;
    public static final int queryBtn = 2131034133;
    public static final int queryRes = 2131034134;
    public static final int queryTitle = 2131034128;
    /**
     * The values interleave by table row, not by name: each row takes its rNline, then toN, then
     * two time IDs. For example, r1line, to1, time1 and time2 are 2131034154 to 2131034157.
     */
    public static final int r1line = 2131034154;
    public static final int r2line = 2131034159;
    public static final int r3line = 2131034164;
    public static final int r4line = 2131034169;
    public static final int sendSMS = 2131034135;
    public static final int share = 2131034136;
    public static final int startHere = 2131034174;
    public static final int startLine = 2131034129;
    public static final int startSite = 2131034130;
    public static final int stationName = 2131034150;
    public static final int tableLayout1 = 2131034151;
    public static final int tableRow1 = 2131034152;
    public static final int tableRow2 = 2131034153;
    public static final int tableRow3 = 2131034158;
    public static final int tableRow4 = 2131034163;
    public static final int tableRow5 = 2131034168;
    public static final int target = 2131034175;
    public static final int time1 = 2131034156;
    public static final int time2 = 2131034157;
    public static final int time3 = 2131034161;
    public static final int time4 = 2131034162;
    public static final int time5 = 2131034166;
    public static final int time6 = 2131034167;
    public static final int time7 = 2131034171;
    public static final int time8 = 2131034172;
    public static final int title = 2131034173;
    public static final int to1 = 2131034155;
    public static final int to2 = 2131034160;
    public static final int to3 = 2131034165;
    public static final int to4 = 2131034170;
    public static final int tv_message = 2131034118;
    public static final int tv_message2 = 2131034119;
    public static final int umeng_analyse_app = 2131034176;
    public static final int umeng_analyse_appIcon = 2131034177;
    public static final int umeng_analyse_atomLinearLayout = 2131034183;
    public static final int umeng_analyse_atom_left_margin = 2131034184;
    public static final int umeng_analyse_atom_right_margin = 2131034188;
    public static final int umeng_analyse_atomtxt = 2131034186;
    public static final int umeng_analyse_bottom_sub = 2131034190;
    public static final int umeng_analyse_btnSendFb = 2131034192;
    public static final int umeng_analyse_bubble = 2131034185;
    public static final int umeng_analyse_description = 2131034181;
    public static final int umeng_analyse_dev_reply = 2131034197;
    public static final int umeng_analyse_editTxtFb = 2131034191;
    public static final int umeng_analyse_exitBtn = 2131034201;
    public static final int umeng_analyse_feedback_age_spinner = 2131034207;
    public static final int umeng_analyse_feedback_content = 2131034206;
    public static final int umeng_analyse_feedback_conversation_title = 2131034189;
    public static final int umeng_analyse_feedback_gender_spinner = 2131034208;
    public static final int umeng_analyse_feedback_see_list_btn = 2131034205;
    public static final int umeng_analyse_feedback_submit = 2131034209;
    public static final int umeng_analyse_feedback_umeng_title = 2131034204;
    public static final int umeng_analyse_feedbackpreview = 2131034196;
    public static final int umeng_analyse_imgBtn_submitFb = 2131034194;
    public static final int umeng_analyse_new_dev_reply_box = 2131034200;
    public static final int umeng_analyse_new_reply_alert_title = 2131034199;
    public static final int umeng_analyse_new_reply_notifier = 2131034195;
    public static final int umeng_analyse_notification = 2131034179;
    public static final int umeng_analyse_progress_bar = 2131034182;
    public static final int umeng_analyse_progress_text = 2131034178;
    public static final int umeng_analyse_rootId = 2131034203;
    public static final int umeng_analyse_see_detail_btn = 2131034202;
    public static final int umeng_analyse_stateOrTime = 2131034187;
    public static final int umeng_analyse_state_or_date = 2131034198;
    public static final int umeng_analyse_title = 2131034180;
    public static final int umeng_analyse_um_feedbacklist_title = 2131034193;
    public static final int vfishv = 2131034122;
    public static final int water = 2131034117;
    public static final int webView = 2131034125;
    /**
     * Test sets both zoom listeners on this view without a null check, so the map layout needs it.
     */
    public static final int zoomControls = 2131034140;
}
