package cn.talbetor.hongkongmetro;

/**
 * String IDs, block 0x7F06xxxx. app_name at 2131099648 is entry 0 and comes before about at entry
 * 1, so the values do not follow name order.
 */
public final class R$string {
    /**
     * Adult through FirstClassFare take the consecutive values 2131099659 to 2131099667, in the
     * order Adult, Student, ShenzhenTong, SingleJourneyTicket, ShenzhenTongStudentCard,
     * Concessionary, Octopus, SingleTicket, FirstClassFare.
     */
    public static final int Adult = 2131099659;
    public static final int Concessionary = 2131099664;
    public static final int FirstClassFare = 2131099667;
    public static final int Octopus = 2131099665;
    public static final int ShenzhenTong = 2131099661;
    public static final int ShenzhenTongStudentCard = 2131099663;
    public static final int SingleJourneyTicket = 2131099662;
    public static final int SingleTicket = 2131099666;
    public static final int Student = 2131099660;
    public static final int UMAppUpdate = 2131099719;
    public static final int UMBreak_Network = 2131099714;
    public static final int UMContentTooLong = 2131099692;
    public static final int UMDeleteFeedback = 2131099708;
    public static final int UMDeleteMsg = 2131099710;
    public static final int UMDeleteThread = 2131099706;
    public static final int UMDialog_InstallAPK = 2131099723;
    public static final int UMEmptyFbNotAllowed = 2131099691;
    public static final int UMFbList_ListItem_State_Fail = 2131099695;
    public static final int UMFbList_ListItem_State_ReSend = 2131099693;
    public static final int UMFbList_ListItem_State_Sending = 2131099694;
    public static final int UMFb_Atom_State_Resend = 2131099697;
    public static final int UMFb_Atom_State_Sending = 2131099696;
    public static final int UMFeedbackContent = 2131099702;
    public static final int UMFeedbackConversationTitle = 2131099700;
    public static final int UMFeedbackListTitle = 2131099699;
    public static final int UMFeedbackSummit = 2131099703;
    public static final int UMFeedbackTitle = 2131099701;
    public static final int UMFeedbackUmengTitle = 2131099698;
    public static final int UMGprsCondition = 2131099717;
    public static final int UMNewReplyAlertTitle = 2131099705;
    public static final int UMNewReplyFlick = 2131099711;
    public static final int UMNewReplyHint = 2131099713;
    public static final int UMNewReplyTitle = 2131099712;
    public static final int UMNewVersion = 2131099716;
    public static final int UMNotNow = 2131099721;
    public static final int UMResendFeedback = 2131099709;
    public static final int UMToast_IsUpdating = 2131099722;
    public static final int UMUpdateNow = 2131099718;
    public static final int UMUpdateTitle = 2131099715;
    public static final int UMUpdatingNow = 2131099720;
    public static final int UMViewFeedback = 2131099707;
    public static final int UMViewThread = 2131099704;
    public static final int about = 2131099649;
    public static final int app_name = 2131099648;
    /**
     * This copy is a string, while R$id.copy is a view ID with another value. Both are ints, so
     * passing one where the other is expected compiles but resolves the wrong resource.
     */
    public static final int copy = 2131099657;
    public static final int distance = 2131099680;
    public static final int end = 2131099651;
    public static final int fareInfo = 2131099658;
    public static final int feedback = 2131099690;
    public static final int gzquery = 2131099684;
    public static final int hkquery = 2131099686;
    public static final int hour = 2131099677;
    public static final int journeyInfo = 2131099668;
    public static final int journeyTimeOfMTR = 2131099672;
    public static final int kilometer = 2131099681;
    public static final int minute = 2131099678;
    public static final int minutes = 2131099669;
    public static final int myLocation = 2131099689;
    public static final int price = 2131099673;
    public static final int query = 2131099688;
    public static final int queryPrice = 2131099653;
    public static final int queryPriceResult = 2131099654;
    public static final int route = 2131099675;
    public static final int second = 2131099679;
    public static final int sendSMS = 2131099655;
    public static final int share = 2131099656;
    public static final int shquery = 2131099685;
    public static final int site = 2131099652;
    public static final int sites = 2131099682;
    public static final int start = 2131099650;
    public static final int startHere = 2131099670;
    public static final int switchCity = 2131099687;
    public static final int szquery = 2131099683;
    public static final int targetHere = 2131099671;
    public static final int time = 2131099676;
    public static final int yuan = 2131099674;
}
