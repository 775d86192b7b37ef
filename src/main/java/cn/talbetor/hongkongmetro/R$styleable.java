package cn.talbetor.hongkongmetro;

/**
 * Each int[] lists attribute IDs in ascending order, as obtainStyledAttributes expects. Each index
 * constant is that attribute's position in its array.
 */
public final class R$styleable {
    public static final int com_google_ads_AdView_adSize = 0;
    public static final int com_google_ads_AdView_adUnitId = 1;
    public static final int[] adViewStyleable = {R$attr.adSize, R$attr.adUnitId};
    public static final int cn_domob_android_ads_DomobAdView_domobBackgroundColor = 0;
    /**
     * keywords is 2 because it is third in domobAdViewStyleable; the index follows array position,
     * not name order.
     */
    public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
    public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
    public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
    public static final int cn_domob_android_ads_DomobAdView_spots = 3;
    public static final int[] domobAdViewStyleable = {R$attr.domobBackgroundColor, R$attr.primaryTextColor, R$attr.keywords, R$attr.spots, R$attr.refreshInterval};
    public static final int net_youmi_android_AdView_backgroundColor = 0;
    public static final int net_youmi_android_AdView_backgroundTransparent = 2;
    public static final int net_youmi_android_AdView_textColor = 1;
    public static final int[] youmiAdViewStyleable = {R$attr.backgroundColor, R$attr.textColor, R$attr.backgroundTransparent};
}
