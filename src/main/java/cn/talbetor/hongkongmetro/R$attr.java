package cn.talbetor.hongkongmetro;

/**
 * Attribute IDs. The styleable arrays list these in ascending order, so any renumbering here must
 * keep that order.
 */
public final class R$attr {
    public static final int adSize = 2130771968;
    public static final int adUnitId = 2130771969;
    public static final int backgroundColor = 2130771970;
    public static final int backgroundTransparent = 2130771972;
    public static final int domobBackgroundColor = 2130771973;
    public static final int keywords = 2130771975;
    public static final int primaryTextColor = 2130771974;
    public static final int refreshInterval = 2130771977;
    public static final int spots = 2130771976;
    public static final int textColor = 2130771971;
}
