package cn.talbetor.hongkongmetro;

/**
 * Layout IDs, block 0x7F03xxxx, in name order. Test inflates map, which must contain mapView and
 * zoomControls.
 */
public final class R$layout {
    public static final int alert_dialog_about_info = 2130903040;
    public static final int city = 2130903041;
    public static final int main = 2130903042;
    public static final int map = 2130903043;
    public static final int mapviewdemo = 2130903044;
    public static final int menu_item = 2130903045;
    public static final int menu_list = 2130903046;
    public static final int multitest = 2130903047;
    public static final int query = 2130903048;
    public static final int select_city = 2130903049;
    public static final int station_infor = 2130903050;
    public static final int station_infor_hk = 2130903051;
    public static final int umeng_analyse_download_notification = 2130903052;
    public static final int umeng_analyse_feedback_atom = 2130903053;
    public static final int umeng_analyse_feedback_conversation = 2130903054;
    public static final int umeng_analyse_feedback_conversation_item = 2130903055;
    public static final int umeng_analyse_feedback_conversations = 2130903056;
    public static final int umeng_analyse_feedback_conversations_item = 2130903057;
    public static final int umeng_analyse_feedback_list_item = 2130903058;
    public static final int umeng_analyse_new_reply_alert_dialog = 2130903059;
    public static final int umeng_analyse_send_feedback = 2130903060;
}
