package cn.talbetor.hongkongmetro;

/**
 * Array resource IDs, block 0x7F04xxxx. menu_item here is a different value from
 * R$layout.menu_item, because each resource type numbers its own entries.
 */
public final class R$array {
    public static final int UMageList = 2130968581;
    public static final int UMgenderList = 2130968582;
    public static final int gzmenu = 2130968576;
    public static final int lines = 2130968577;
    public static final int menu_item = 2130968580;
    public static final int menus = 2130968579;
    public static final int siteArray = 2130968578;
}
