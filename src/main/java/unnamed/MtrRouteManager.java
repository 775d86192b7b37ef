/*
 * Holds a fixed, in-memory model of two metro networks and answers route queries by reading XML
 * assets named after a station. A static initializer builds fourteen lines of stations, colours
 * them and hands them in order to the shared regions network. Every lookup method then scans
 * regions.getLines() in that order, so the position of a line decides which match wins.
 * getRouteInfo resolves two station names to ids, loads the start station's asset through loadXml
 * and TreeParser, and flattens the matching jplanner element into a map whose keys line up with
 * ticketNames. Instances come only from getInstance(Context), because loadXml needs the stored
 * Context to reach the assets.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * All station, line and label data is static and shared by every caller; the single instance adds
 * only the Context that asset access needs.
 */
public class MtrRouteManager {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static MtrRouteManager instance;
	/**
	 * The five Shenzhen colour fields are read once, when the static initializer calls setColor.
	 * Assigning a new value to them later does not recolour lines already built, because setColor
	 * received a copy of the int.
	 */
	public static int shenzhenLine1Color = -16734640;
	public static int shenzhenLine2Color = -485092;
	public static int shenzhenLine3Color = -16735772;
	public static int shenzhenLine4Color = -1237980;
	public static int shenzhenLine5Color = -9285215;
	/**
	 * The one network that holds every line. Its line order, Hong Kong lines first and then
	 * Shenzhen lines, sets the lookup precedence for getStationName, getLineColor, getLineIndex
	 * and the name scan in getRouteInfo.
	 */
	public static final MetroNetwork regions = new MetroNetwork("香港", "Hongkong");
	/**
	 * Maps result keys that getRouteInfo writes, such as aoctopusHK, routeHK or asingleSZ, to
	 * Chinese display labels. Not every result key has a label; interchangeHK, is_same_st and
	 * valid_path have none.
	 */
	public static final HashMap ticketNames = new HashMap();
	/**
	 * Set only by the one-argument constructor. loadXml dereferences it, so it must be non-null
	 * before getRouteInfo runs.
	 */
	private Context context;

	static {
		ticketNames.put("aoctopusHK", "成人 八达通");
		ticketNames.put("aticketHK", "成人 单程票");
		ticketNames.put("coctopusHK", "特惠 八达通");
		ticketNames.put("cticketHK", "特惠 单程票");
		ticketNames.put("studentHK", "学生 八达通");
		ticketNames.put("fcaoctopusHK", "头等 成人 八达通");
		ticketNames.put("fcaticketHK", "头等 成人 单程票");
		ticketNames.put("fccoctopusHK", "头等 特惠 八达通");
		ticketNames.put("fccticketHK", "头等 特惠 单程票");
		ticketNames.put("fcstudentHK", "头等 学生 八达通");
		ticketNames.put("asingleSZ", "成人 深圳通");
		ticketNames.put("aticketSZ", "成人 单程车票");
		ticketNames.put("studentSZ", "学生深圳通");
		ticketNames.put("routeHK", "香港");
		ticketNames.put("totaltimeHK", "时间");
		ticketNames.put("routeSZ", "深圳");

		// Hong Kong lines are built with a null first argument, both names and a number from 0 to
		// 8 that matches their position in lineList. getLineColor returns that number. Shenzhen
		// lines below are built from a single name argument.
		Line islandLine = new Line(null, "港島綫", "Island Line", 0);
		Line kwunTongLine = new Line(null, "觀塘綫", "Kwun Tong Line", 1);
		Line tsuenWanLine = new Line(null, "荃灣綫", "Tsuen Wan Line", 2);
		Line tseungKwanOLine = new Line(null, "將軍澳綫", "Tseung Kwan O Line", 3);
		Line tungChungLine = new Line(null, "東涌綫及迪士尼綫", "Tung Chung Line & Disneyland Resort Line", 4);
		Line eastRailLine = new Line(null, "東鐵綫", "East Rail Line", 5);
		Line maOnShanLine = new Line(null, "馬鞍山綫", "Ma On Shan Line", 6);
		Line westRailLine = new Line(null, "西鐵綫", "West Rail Line", 7);
		Line airportExpressLine = new Line(null, "機場快綫", "Airport Express", 8);
		Line shenzhenLine1 = new Line("深圳一綫");
		Line shenzhenLine2 = new Line("深圳二綫");
		Line shenzhenLine3 = new Line("深圳三綫");
		Line shenzhenLine4 = new Line("深圳四綫");
		Line shenzhenLine5 = new Line("深圳五綫");

		// An interchange appears as a separate MetroStation on each line it serves, built with the
		// same id and names. For example, Central is id 1 here and again on the Tsuen Wan line.
		// getStationName resolves such an id on the first line in regions that lists it.
		islandLine.addStation(new MetroStation("26", "上環", "Sheung Wan", 22.286863, 114.152831));
		islandLine.addStation(new MetroStation("1", "中環", "Central", 22.283041, 114.158753));
		islandLine.addStation(new MetroStation("2", "金鐘", "Admiralty", 22.278752, 114.164826));
		islandLine.addStation(new MetroStation("27", "灣仔", "Wan Chai", 22.277441, 114.172207));
		islandLine.addStation(new MetroStation("28", "銅鑼灣", "Causeway Bay", 22.279700, 114.183429));
		islandLine.addStation(new MetroStation("29", "天后", "Tin Hau", 22.282663, 114.191777));
		islandLine.addStation(new MetroStation("30", "炮台山", "Fortress Hill", 22.288411, 114.193708));
		islandLine.addStation(new MetroStation("31", "北角", "North Point", 22.291469, 114.200488));
		islandLine.addStation(new MetroStation("32", "鰂魚涌", "Quarry Bay", 22.289583, 114.208235));
		islandLine.addStation(new MetroStation("33", "太古", "Tai Koo", 22.285448, 114.215949));
		islandLine.addStation(new MetroStation("34", "西灣河", "Sai Wan Ho", 22.282112, 114.222075));
		islandLine.addStation(new MetroStation("35", "筲箕灣", "Shau Kei Wan", 22.279516, 114.229107));
		islandLine.addStation(new MetroStation("36", "杏花邨", "Heng Fa Chuen", 22.276995, 114.240110));
		islandLine.addStation(new MetroStation("37", "柴灣", "Chai Wan", 22.264415, 114.237278));

		kwunTongLine.addStation(new MetroStation("5", "油麻地", "Yau Ma Tei", 22.312820, 114.170963));
		kwunTongLine.addStation(new MetroStation("6", "旺角", "Mong Kok", 22.319336, 114.169246));
		kwunTongLine.addStation(new MetroStation("16", "太子", "Prince Edward", 22.324433, 114.168334));
		kwunTongLine.addStation(new MetroStation("7", "石硤尾", "Shek Kip Mei", 22.331998, 114.169571));
		kwunTongLine.addStation(new MetroStation("8", "九龍塘", "Kowloon Tong", 22.336818, 114.175469));
		kwunTongLine.addStation(new MetroStation("9", "樂富", "Lok Fu", 22.338009, 114.187697));
		kwunTongLine.addStation(new MetroStation("10", "黃大仙", "Wong Tai Sin", 22.341651, 114.192597));
		kwunTongLine.addStation(new MetroStation("11", "鑽石山", "Diamond Hill", 22.340167, 114.200483));
		kwunTongLine.addStation(new MetroStation("12", "彩虹", "Choi Hung", 22.334898, 114.208546));
		kwunTongLine.addStation(new MetroStation("13", "九龍灣", "Kowloon Bay", 22.323267, 114.214248));
		kwunTongLine.addStation(new MetroStation("14", "牛頭角", "Ngau Tau Kok", 22.315669, 114.218819));
		kwunTongLine.addStation(new MetroStation("15", "觀塘", "Kwun Tong", 22.312319, 114.226570));
		kwunTongLine.addStation(new MetroStation("38", "藍田", "Lam Tin", 22.307158, 114.233168));
		kwunTongLine.addStation(new MetroStation("48", "油塘", "Yau Tong", 22.298090, 114.237063));
		kwunTongLine.addStation(new MetroStation("49", "調景嶺", "Tiu Keng Leng", 22.304225, 114.252389));

		tsuenWanLine.addStation(new MetroStation("1", "中環", "Central", 22.283041, 114.158753));
		tsuenWanLine.addStation(new MetroStation("2", "金鐘", "Admiralty", 22.278752, 114.164826));
		tsuenWanLine.addStation(new MetroStation("3", "尖沙咀", "Tsim Sha Tsui", 22.297048, 114.173688));
		tsuenWanLine.addStation(new MetroStation("4", "佐敦", "Jordan", 22.304651, 114.171633));
		tsuenWanLine.addStation(new MetroStation("5", "油麻地", "Yau Ma Tei", 22.312820, 114.170963));
		tsuenWanLine.addStation(new MetroStation("6", "旺角", "Mong Kok", 22.319336, 114.169246));
		tsuenWanLine.addStation(new MetroStation("16", "太子", "Prince Edward", 22.324433, 114.168334));
		tsuenWanLine.addStation(new MetroStation("17", "深水埗", "Sham Shui Po", 22.330735, 114.162315));
		tsuenWanLine.addStation(new MetroStation("18", "長沙灣", "Cheung Sha Wan", 22.335707, 114.157090));
		tsuenWanLine.addStation(new MetroStation("19", "荔枝角", "Lai Chi Kok", 22.337225, 114.148362));
		tsuenWanLine.addStation(new MetroStation("20", "美孚", "Mei Foo", 22.338436, 114.138433));
		tsuenWanLine.addStation(new MetroStation("21", "荔景", "Lai King", 22.348190, 114.126191));
		tsuenWanLine.addStation(new MetroStation("22", "葵芳", "Kwai Fong", 22.356754, 114.127468));
		tsuenWanLine.addStation(new MetroStation("23", "葵興", "Kwai Hing", 22.363243, 114.131078));
		tsuenWanLine.addStation(new MetroStation("24", "大窩口", "Tai Wo Hau", 22.370972, 114.125488));
		tsuenWanLine.addStation(new MetroStation("25", "荃灣", "Tsuen Wan", 22.373621, 114.117286));

		tseungKwanOLine.addStation(new MetroStation("31", "北角", "North Point", 22.291469, 114.200488));
		tseungKwanOLine.addStation(new MetroStation("32", "鰂魚涌", "Quarry Bay", 22.289583, 114.208235));
		tseungKwanOLine.addStation(new MetroStation("48", "油塘", "Yau Tong", 22.298090, 114.237063));
		tseungKwanOLine.addStation(new MetroStation("49", "調景嶺", "Tiu Keng Leng", 22.304225, 114.252389));
		tseungKwanOLine.addStation(new MetroStation("50", "將軍澳", "Tseung Kwan O", 22.307709, 114.260130));
		tseungKwanOLine.addStation(new MetroStation("51", "坑口", "Hang Hau", 22.315808, 114.264497));
		tseungKwanOLine.addStation(new MetroStation("52", "寶琳", "Po Lam", 22.322602, 114.257973));
		tseungKwanOLine.addStation(new MetroStation("57", "康城", "Lohas Park", 22.295251, 114.270387));

		// The stations 香港 (Hong Kong), 九龍 (Kowloon) and 青衣 (Tsing Yi) use ids 39, 40 and 42 here,
		// while the Airport Express adds stations with the same names under ids 44, 45 and 46.
		// getRouteInfo matches by name and keeps the last match, so those names resolve to the
		// Airport Express ids.
		tungChungLine.addStation(new MetroStation("39", "香港", "Hong Kong", 22.284753, 114.158142));
		tungChungLine.addStation(new MetroStation("40", "九龍", "Kowloon", 22.304403, 114.161569));
		tungChungLine.addStation(new MetroStation("41", "奧運", "Olympic", 22.318359, 114.159987));
		tungChungLine.addStation(new MetroStation("53", "南昌", "Nam Cheong", 22.326433, 114.153700));
		tungChungLine.addStation(new MetroStation("21", "荔景", "Lai King", 22.348190, 114.126191));
		tungChungLine.addStation(new MetroStation("42", "青衣", "Tsing Yi", 22.358743, 114.107738));
		tungChungLine.addStation(new MetroStation("43", "東涌", "Tung Chung", 22.289523, 113.941559));
		tungChungLine.addStation(new MetroStation("54", "欣澳", "Sunny Bay", 22.331886, 114.028907));
		tungChungLine.addStation(new MetroStation("55", "迪士尼", "Disneyland Resort", 22.315103, 114.044636));

		eastRailLine.addStation(new MetroStation("64", "紅磡", "Hung Hom", 22.302517, 114.181091));
		eastRailLine.addStation(new MetroStation("65", "旺角東", "Mong Kok East", 22.322195, 114.171885));
		eastRailLine.addStation(new MetroStation("8", "九龍塘", "Kowloon Tong", 22.336818, 114.175469));
		eastRailLine.addStation(new MetroStation("67", "大圍", "Tai Wai", 22.372862, 114.177802));
		eastRailLine.addStation(new MetroStation("68", "沙田", "Sha Tin", 22.382212, 114.187909));
		eastRailLine.addStation(new MetroStation("69", "火炭", "Fo Tan", 22.395133, 114.198069));
		eastRailLine.addStation(new MetroStation("70", "馬場", "Racecourse", 22.399840, 114.202709));
		eastRailLine.addStation(new MetroStation("71", "大學", "University", 22.413821, 114.209425));
		eastRailLine.addStation(new MetroStation("72", "大埔墟", "Tai Po Market", 22.444009, 114.170195));
		eastRailLine.addStation(new MetroStation("73", "太和", "Tai Wo", 22.451089, 114.161591));
		eastRailLine.addStation(new MetroStation("74", "粉嶺", "Fanling", 22.491950, 114.138830));
		eastRailLine.addStation(new MetroStation("75", "上水", "Sheung Shui", 22.501357, 114.128050));
		eastRailLine.addStation(new MetroStation("78", "落馬洲", "Lok Ma Chau", 22.515966, 114.069736));
		eastRailLine.addStation(new MetroStation("76", "羅湖", "Lo Wu", 22.528285, 114.113992));

		maOnShanLine.addStation(new MetroStation("67", "大圍", "Tai Wai", 22.372862, 114.177802));
		maOnShanLine.addStation(new MetroStation("96", "車公廟", "Che Kung Temple", 22.374846, 114.186262));
		maOnShanLine.addStation(new MetroStation("97", "沙田圍", "Sha Tin Wai", 22.377073, 114.194856));
		maOnShanLine.addStation(new MetroStation("98", "第一城", "City One", 22.382877, 114.203353));
		maOnShanLine.addStation(new MetroStation("99", "石門", "Shek Mun", 22.387678, 114.208653));
		maOnShanLine.addStation(new MetroStation("100", "大水坑", "Tai Shui Hang", 22.408445, 114.222614));
		maOnShanLine.addStation(new MetroStation("101", "恆安", "Heng On", 22.418204, 114.225857));
		maOnShanLine.addStation(new MetroStation("102", "馬鞍山", "Ma On shan", 22.424894, 114.231924));
		maOnShanLine.addStation(new MetroStation("103", "烏溪沙", "Wu Kai Sha", 22.429473, 114.243664));

		westRailLine.addStation(new MetroStation("64", "紅磡", "Hung Hom", 22.302517, 114.181091));
		westRailLine.addStation(new MetroStation("80", "尖東", "East Tsim Sha Tsui", 22.296482, 114.173505));
		westRailLine.addStation(new MetroStation("111", "柯士甸", "Austin", 22.303331, 114.168860));
		westRailLine.addStation(new MetroStation("53", "南昌", "Nam Cheong", 22.326433, 114.153700));
		westRailLine.addStation(new MetroStation("20", "美孚", "Mei Foo", 22.338436, 114.138433));
		westRailLine.addStation(new MetroStation("114", "荃灣西", "Tsuen Wan West", 22.368055, 114.109540));
		westRailLine.addStation(new MetroStation("115", "錦上路", "Kam Sheung Road", 22.434474, 114.063342));
		westRailLine.addStation(new MetroStation("116", "元朗", "Yuen Long", 22.446091, 114.034873));
		westRailLine.addStation(new MetroStation("117", "朗屏", "Long Ping", 22.447692, 114.025324));
		westRailLine.addStation(new MetroStation("118", "天水圍", "Tin Shui Wai", 22.447663, 114.004011));
		westRailLine.addStation(new MetroStation("119", "兆康", "Siu Hong", 22.411857, 113.978954));
		westRailLine.addStation(new MetroStation("120", "屯門", "Tuen Mun", 22.394235, 113.973380));

		airportExpressLine.addStation(new MetroStation("44", "香港", "Hong Kong", 22.284753, 114.158142));
		airportExpressLine.addStation(new MetroStation("45", "九龍", "Kowloon", 22.304403, 114.161569));
		airportExpressLine.addStation(new MetroStation("46", "青衣", "Tsing Yi", 22.358743, 114.107738));
		airportExpressLine.addStation(new MetroStation("47", "機場", "Airport", 22.316453, 113.936495));
		airportExpressLine.addStation(new MetroStation("56", "博覽館", "AsiaWorld-Expo", 22.321713, 113.942717));

		// Shenzhen ids in this block lie between 501 and 618, apart from the Hong Kong ids.
		// Shenzhen stations that share a Chinese name with a Hong Kong station, such as 羅湖 and
		// 車公廟, carry a (深圳) suffix, so a name lookup does not collide across the two networks.
		shenzhenLine1
				.addStation(new MetroStation("516", "羅湖(深圳)", "Luohu", 22.531178, 114.11849099999995));
		shenzhenLine1.addStation(new MetroStation("517", "國貿", "Guomao", 22.540008085326793, 114.11895889788866));
		shenzhenLine1.addStation(new MetroStation("518", "老街", "Laojie", 22.544543, 114.11645399999998));
		shenzhenLine1.addStation(new MetroStation("519", "大劇院", "Grand Theater", 22.5417696, 114.10762249999993));
		shenzhenLine1.addStation(new MetroStation("520", "科學館", "Science Museum", 22.540668, 114.09525800000006));
		shenzhenLine1.addStation(new MetroStation("521", "華強路", "Huaqiang Rd.", 22.540446, 114.084879));
		shenzhenLine1.addStation(new MetroStation("522", "崗夏", "Gangxia", 22.534879, 114.06795699999998));
		shenzhenLine1.addStation(new MetroStation("503", "會展中心", "Convention & Exhibiton Center", 22.5347855,
				114.06105739999998));
		shenzhenLine1.addStation(new MetroStation("523", "購物公園", "Shopping Park", 22.5346475, 114.05464540000003));
		shenzhenLine1.addStation(new MetroStation("524", "香蜜湖", "Xiangmihu", 22.538726, 114.03850599999998));
		shenzhenLine1
				.addStation(new MetroStation("525", "車公廟(深圳)", "Chegongmiao", 22.536199, 114.02606500000002));
		shenzhenLine1.addStation(new MetroStation("526", "竹子林", "Zhuzilin", 22.533573, 114.01333));
		shenzhenLine1.addStation(new MetroStation("527", "僑城東", "Qiaocheng East", 22.532646, 113.99561700000004));
		shenzhenLine1.addStation(new MetroStation("528", "華僑城", "OCT", 22.533483, 113.98503299999993));
		shenzhenLine1.addStation(new MetroStation("529", "世界之窗", "Windows of the World", 22.5369027,
				113.97454730000004));
		shenzhenLine1.addStation(new MetroStation("530", "白石洲", "Baishizhou", 22.539443, 113.96751599999993));
		shenzhenLine1.addStation(new MetroStation("531", "高新園", "Hi-Tech Park", 22.540244, 113.95395499999995));
		shenzhenLine1
				.addStation(new MetroStation("532", "深大", "Shenzhen University", 22.538766, 113.944253));
		shenzhenLine1.addStation(new MetroStation("533", "桃園", "Taoyuan", 22.532382, 113.92478000000006));
		shenzhenLine1.addStation(new MetroStation("534", "大新", "Daxin", 22.532279, 113.91526899999997));
		shenzhenLine1.addStation(new MetroStation("535", "鯉魚門", "Liyumen", 22.532170, 113.90739299999996));
		shenzhenLine1
				.addStation(new MetroStation("536", "前海灣", "Qianhaiwan", 22.538607, 113.90300300000001));
		shenzhenLine1.addStation(new MetroStation("537", "新安", "Xin'an", 22.547506, 113.89457400000003));
		shenzhenLine1
				.addStation(new MetroStation("538", "寶安中心", "Bao'an Center", 22.5547176, 113.88708989999998));
		shenzhenLine1
				.addStation(new MetroStation("539", "寶體", "Bao'an Stadium", 22.560474, 113.88103799999999));
		shenzhenLine1.addStation(new MetroStation("540", "坪洲", "Pingzhou", 22.568943, 113.870635));
		shenzhenLine1.addStation(new MetroStation("541", "西鄉", "Xixiang", 22.575856, 113.86223799999993));
		shenzhenLine1.addStation(new MetroStation("542", "固戍", "Gushu", 22.599980, 113.84736199999998));
		shenzhenLine1.addStation(new MetroStation("543", "後瑞", "Hourui", 22.628381, 113.83569299999999));
		shenzhenLine1
				.addStation(new MetroStation("544", "機場東", "Airport East", 22.646906, 113.82302700000002));

		shenzhenLine2.addStation(new MetroStation("545", "赤灣", "Chiwan", 22.479301, 113.89892299999997));
		shenzhenLine2
				.addStation(new MetroStation("546", "蛇口港", "Shekou Port", 22.476974, 113.91211099999998));
		shenzhenLine2
				.addStation(new MetroStation("547", "海上世界", "Sea World", 22.485112, 113.915028));
		shenzhenLine2.addStation(new MetroStation("548", "水灣", "Shuiwan", 22.488452, 113.91979000000003));
		shenzhenLine2
				.addStation(new MetroStation("549", "東角頭", "Dongjiaotou", 22.486210, 113.93111599999997));
		shenzhenLine2.addStation(new MetroStation("550", "灣廈", "Wanxia", 22.493420, 113.93849799999998));
		shenzhenLine2.addStation(new MetroStation("551", "海月", "Haiyue", 22.500105, 113.93812300000002));
		shenzhenLine2
				.addStation(new MetroStation("552", "登良", "Dengliang", 22.509205, 113.93761300000006));
		shenzhenLine2.addStation(new MetroStation("553", "后海", "Houhai", 22.517401, 113.94027600000004));
		shenzhenLine2.addStation(new MetroStation("554", "科苑", "Keyuan", 22.527062, 113.94658400000003));
		shenzhenLine2.addStation(new MetroStation("555", "紅樹灣", "Hongshuwan", 22.525183, 113.96803999999997));
		shenzhenLine2.addStation(new MetroStation("529", "世界之窗", "Windows of the World", 22.5369027,
				113.97454730000004));
		shenzhenLine2
				.addStation(new MetroStation("556", "僑城北", "Qiaocheng North", 22.544674, 113.98798699999998));
		shenzhenLine2.addStation(new MetroStation("557", "深康", "Shenkang", 22.544234, 113.99988600000006));
		shenzhenLine2
				.addStation(new MetroStation("558", "安托山", "Antuo Hill", 22.5487767, 114.00620849999996));
		shenzhenLine2.addStation(new MetroStation("559", "僑香", "Qiaoxiang", 22.549988, 114.014497));
		shenzhenLine2.addStation(new MetroStation("560", "香蜜", "Xiangmi", 22.552916, 114.02411899999993));
		shenzhenLine2.addStation(new MetroStation("561", "香梅北", "Xiangmei North", 22.554085, 114.03365400000007));
		shenzhenLine2.addStation(new MetroStation("562", "景田", "Jingtian", 22.553820, 114.04316840000001));
		shenzhenLine2.addStation(new MetroStation("563", "蓮花西", "Lianhua West", 22.547728, 114.04976799999997));
		shenzhenLine2.addStation(new MetroStation("564", "福田", "Futian", 22.539885, 114.05286590000003));
		shenzhenLine2
				.addStation(new MetroStation("504", "市民中心", "Civic Center", 22.541678, 114.06118170000002));
		shenzhenLine2
				.addStation(new MetroStation("565", "崗廈北", "Gangxia North", 22.540781, 114.06899599999997));
		shenzhenLine2.addStation(new MetroStation("566", "華強北", "Huaqiang North", 22.544435, 114.08536900000001));
		shenzhenLine2.addStation(new MetroStation("567", "燕南", "Yannan", 22.544516, 114.09241700000007));
		shenzhenLine2
				.addStation(new MetroStation("519", "大劇院", "Grand Theater", 22.5417696, 114.10762249999993));
		shenzhenLine2.addStation(new MetroStation("568", "湖貝", "Hubei", 22.544253, 114.12521500000003));
		shenzhenLine2
				.addStation(new MetroStation("569", "黃貝嶺", "Huangbeiling", 22.545504, 114.13462700000002));
		shenzhenLine2.addStation(new MetroStation("570", "新秀", "Xinxiu", 22.547800, 114.14942300000007));

		shenzhenLine3.addStation(new MetroStation("571", "益田", "Yitian", 22.516295, 114.05150900000001));
		shenzhenLine3.addStation(new MetroStation("572", "石廈", "Shixia", 22.5229819,
				114.05361790000006));
		shenzhenLine3.addStation(new MetroStation("523", "購物公園", "Shopping Park", 22.5346475,
				114.05464540000003));
		shenzhenLine3.addStation(new MetroStation("564", "福田", "Futian", 22.539885, 114.05286590000003));
		shenzhenLine3.addStation(new MetroStation("505", "少年宮", "Children's Palace", 22.5486041,
				114.06018119999999));
		shenzhenLine3.addStation(new MetroStation("573", "蓮花村", "Lianhuacun", 22.548724, 114.06779299999994));
		shenzhenLine3.addStation(new MetroStation("574", "華新", "Huaxin", 22.5488389, 114.08664010000007));
		shenzhenLine3.addStation(new MetroStation("575", "通心嶺", "Tongxinling", 22.549181, 114.09615200000007));
		shenzhenLine3.addStation(new MetroStation("576", "紅嶺", "Hongling", 22.549309, 114.103117));
		shenzhenLine3.addStation(new MetroStation("518", "老街", "Laojie", 22.544543, 114.11645399999998));
		shenzhenLine3.addStation(new MetroStation("577", "曬布", "Shaibu", 22.549535, 114.12280099999998));
		shenzhenLine3.addStation(new MetroStation("578", "翠竹", "Cuizhu", 22.556608, 114.13041099999998));
		shenzhenLine3.addStation(new MetroStation("579", "田貝", "Tianbei", 22.567497, 114.13028150000002));
		shenzhenLine3.addStation(new MetroStation("580", "水貝", "Shuibei", 22.574169, 114.126350));
		shenzhenLine3.addStation(new MetroStation("581", "草埔", "Caopu", 22.583806, 114.117163));
		shenzhenLine3.addStation(new MetroStation("582", "布吉", "Buji", 22.601628, 114.12158060000002));
		shenzhenLine3.addStation(new MetroStation("583", "木棉灣", "Mumianwan", 22.606930, 114.13010299999996));
		shenzhenLine3.addStation(new MetroStation("584", "大芬", "Dafen", 22.614011, 114.138193));
		shenzhenLine3.addStation(new MetroStation("585", "丹竹頭", "Danzhutou", 22.619817, 114.14770299999998));
		shenzhenLine3.addStation(new MetroStation("586", "六約", "Liuyue", 22.634227, 114.180293));
		shenzhenLine3.addStation(new MetroStation("587", "塘坑", "Tangkeng", 22.639778, 114.192632));
		shenzhenLine3.addStation(new MetroStation("588", "橫崗", "Henggang", 22.648548, 114.20894599999997));
		shenzhenLine3.addStation(new MetroStation("589", "永湖", "Yonghu", 22.658043, 114.21774299999993));
		shenzhenLine3.addStation(new MetroStation("590", "荷坳", "He'ao", 22.673161, 114.22437100000002));
		shenzhenLine3.addStation(new MetroStation("591", "大運", "Universiade", 22.686029, 114.22825399999999));
		shenzhenLine3.addStation(new MetroStation("592", "愛聯", "Ailian", 22.697152, 114.23409700000002));
		shenzhenLine3.addStation(new MetroStation("593", "吉祥", "Jixiang", 22.709445, 114.24414000000002));
		shenzhenLine3.addStation(new MetroStation("594", "龍城廣場", "Longcheng Square", 22.717103, 114.25464499999998));
		shenzhenLine3.addStation(new MetroStation("595", "南聯", "Nanlian", 22.722084, 114.265578));
		shenzhenLine3.addStation(new MetroStation("596", "雙龍", "Shuanglong", 22.728743965624506,
				114.27707009017467));

		shenzhenLine4
				.addStation(new MetroStation("501", "福田口岸", "Futian Checkpoint", 22.515945, 114.06895499999996));
		shenzhenLine4.addStation(new MetroStation("502", "福民", "Fumin", 22.5231872, 114.06490400000007));
		shenzhenLine4.addStation(new MetroStation("503", "會展中心", "Convention & Exhibiton Center",
				22.5347855, 114.06105739999998));
		shenzhenLine4.addStation(new MetroStation("504", "市民中心", "Civic Center", 22.541678,
				114.06118170000002));
		shenzhenLine4.addStation(new MetroStation("505", "少年宮", "Children's Palace", 22.5486041,
				114.06018119999999));
		shenzhenLine4.addStation(new MetroStation("506", "蓮花北", "Lianhua North", 22.560792, 114.05928300000005));
		shenzhenLine4.addStation(new MetroStation("507", "上梅林", "Shameiling", 22.570328, 114.05942500000003));
		shenzhenLine4.addStation(new MetroStation("508", "民樂", "Minle", 22.593810, 114.04896699999995));
		shenzhenLine4.addStation(new MetroStation("509", "白石龍", "Baishilong", 22.601468, 114.04252999999994));
		shenzhenLine4.addStation(new MetroStation("510", "深圳北站", "Shenzhen North Station",
				22.611061009398046, 114.02951292693615));
		shenzhenLine4.addStation(new MetroStation("511", "紅山", "Hongshan", 22.622286, 114.023235));
		shenzhenLine4.addStation(new MetroStation("512", "上塘", "Shangtang", 22.637845, 114.01349500000003));
		shenzhenLine4.addStation(new MetroStation("513", "龍勝", "Longsheng", 22.644934, 114.012741));
		shenzhenLine4.addStation(new MetroStation("514", "龍華", "Longhua", 22.651580, 114.02240299999994));
		shenzhenLine4.addStation(new MetroStation("515", "清湖", "Qinghu", 22.663923, 114.03649900000005));

		shenzhenLine5.addStation(new MetroStation("597", "臨海", "Linhai", 22.543990011213477,
				113.88912510126829));
		shenzhenLine5.addStation(new MetroStation("598", "寶華", "Baohua", 22.549791, 113.88543200000004));
		shenzhenLine5
				.addStation(new MetroStation("538", "寶安中心", "Bao'an Center", 22.5547176, 113.88708989999998));
		shenzhenLine5.addStation(new MetroStation("599", "翻身", "Fanshen", 22.560553, 113.89407200000005));
		shenzhenLine5.addStation(new MetroStation("600", "靈芝", "Lingzhi", 22.5689942, 113.90412820000006));
		shenzhenLine5.addStation(new MetroStation("601", "洪浪北", "Honglang North", 22.574679, 113.91063400000007));
		shenzhenLine5.addStation(new MetroStation("602", "興東", "Xingdong", 22.581822, 113.91901499999994));
		shenzhenLine5.addStation(new MetroStation("603", "留仙洞", "Liuxiandong", 22.580554, 113.94388000000004));
		shenzhenLine5.addStation(new MetroStation("604", "西麗", "Xili", 22.5805989, 113.95442320000006));
		shenzhenLine5.addStation(new MetroStation("605", "大學城", "University Town", 22.581872, 113.96499399999993));
		shenzhenLine5.addStation(new MetroStation("606", "塘朗", "Tanglang", 22.590069, 114.000001));
		shenzhenLine5.addStation(new MetroStation("607", "長嶺陂", "Changlingpi", 22.599269, 114.01124500000003));
		shenzhenLine5.addStation(new MetroStation("510", "深圳北站", "Shenzhen North Station",
				22.611061009398046, 114.02951292693615));
		shenzhenLine5.addStation(new MetroStation("608", "民治", "Minzhi", 22.618286, 114.04147899999998));
		shenzhenLine5.addStation(new MetroStation("609", "五和", "Wuhe", 22.626826, 114.06068600000003));
		shenzhenLine5.addStation(new MetroStation("610", "坂田", "Bantian", 22.627587, 114.07068800000002));
		shenzhenLine5.addStation(new MetroStation("611", "楊美", "Yangmei", 22.626781, 114.079969));
		shenzhenLine5.addStation(new MetroStation("612", "上水徑", "Shangshuijing", 22.622418, 114.10162100000002));
		shenzhenLine5.addStation(new MetroStation("613", "下水徑", "Xiashuijing", 22.614286, 114.11072300000001));
		shenzhenLine5.addStation(new MetroStation("614", "長龍", "Changlong", 22.608222, 114.11346700000001));
		shenzhenLine5.addStation(new MetroStation("582", "布吉", "Buji", 22.601628, 114.12158060000002));
		shenzhenLine5.addStation(new MetroStation("615", "百鴿籠", "Baigelong", 22.595385, 114.13045));
		shenzhenLine5.addStation(new MetroStation("616", "布心", "Buxin", 22.581275, 114.138059));
		shenzhenLine5.addStation(new MetroStation("617", "太安", "Tai'an", 22.573343, 114.13701600000002));
		shenzhenLine5.addStation(new MetroStation("618", "怡景", "Yijing", 22.556307, 114.14013));
		shenzhenLine5.addStation(new MetroStation("569", "黃貝嶺", "Huangbeiling", 22.545504, 114.13462700000002));

		// The list order, nine Hong Kong lines and then five Shenzhen lines, is the order in which
		// the lines reach regions.addLine.
		ArrayList lineList = new ArrayList();
		lineList.add(islandLine);
		lineList.add(kwunTongLine);
		lineList.add(tsuenWanLine);
		lineList.add(tseungKwanOLine);
		lineList.add(tungChungLine);
		lineList.add(eastRailLine);
		lineList.add(maOnShanLine);
		lineList.add(westRailLine);
		lineList.add(airportExpressLine);

		// Colours are set after the lines are added to the list. The list holds references to the
		// same Line objects, so the order of these two steps does not change the result.
		islandLine.setColor(-12549946);
		kwunTongLine.setColor(-10964133);
		tsuenWanLine.setColor(-2474187);
		tseungKwanOLine.setColor(-7244620);
		tungChungLine.setColor(-1468128);
		eastRailLine.setColor(-8734487);
		maOnShanLine.setColor(-6411434);
		westRailLine.setColor(-6212205);
		airportExpressLine.setColor(-16744311);

		lineList.add(shenzhenLine1);
		lineList.add(shenzhenLine2);
		lineList.add(shenzhenLine3);
		lineList.add(shenzhenLine4);
		lineList.add(shenzhenLine5);

		// These read the public static colour fields at this moment; later writes to those fields
		// are not seen.
		shenzhenLine1.setColor(shenzhenLine1Color);
		shenzhenLine2.setColor(shenzhenLine2Color);
		shenzhenLine3.setColor(shenzhenLine3Color);
		shenzhenLine4.setColor(shenzhenLine4Color);
		shenzhenLine5.setColor(shenzhenLine5Color);

		// Registers every line with regions, in list order.
		Iterator lineIt = lineList.iterator();
		while (lineIt.hasNext()) {
			regions.addLine((Line) lineIt.next());
		}
	}

	private MtrRouteManager() {
	}

	private MtrRouteManager(Context context) {
		this.context = context;
	}

	/**
	 * Lazily creates the single instance. Only the Context passed on the first call is kept; ctx
	 * arguments on later calls are ignored.
	 */
	public static MtrRouteManager getInstance(Context ctx) {
		if (instance == null)
			instance = new MtrRouteManager(ctx);
		return instance;
	}

	/**
	 * Returns the shared static map itself, so a change made by one caller is seen by every other
	 * caller.
	 */
	public static HashMap getTicketNames() {
		return ticketNames;
	}

	/**
	 * Reads a named asset and parses it into an XmlElement tree. On an IOException, including one
	 * thrown for an asset that does not exist, it prints the stack trace and returns null.
	 * getRouteInfo treats that null as no route.
	 */
	private XmlElement loadXml(String fileName) {
		XmlElement route = null;
		try {
			InputStream is = context.getResources().getAssets().open(fileName);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);

			StringBuffer sb = new StringBuffer();
			String readLine;
			// readLine drops line endings, so the lines are joined with nothing between them. Text
			// that spans two lines in the asset ends up run together in the parsed string.
			while ((readLine = br.readLine()) != null) {
				sb.append(readLine);
			}
			br.close();

			// A new pull parser is created for each call, so every call returns a new tree that
			// the caller may change, as getRouteInfo does with removeChild.
			TreeParser tp = new TreeParser(Xml.newPullParser());
			route = tp.parse(sb.toString());

		} catch (IOException e) {
			e.printStackTrace();
		}
		return route;
	}

	/**
	 * Finds the Chinese name for the id and returns getNumber() of the first line that
	 * containsStation accepts for that name. For Central (id 1) that is the Island line, built
	 * with 0. It also returns 0 when no line accepts the name.
	 */
	public int getLineColor(String stationId) {
		Iterator lineIt = regions.getLines().iterator();
		while (lineIt.hasNext()) {
			Line line = (Line) lineIt.next();
			// The lookup passes english as false, so containsStation is asked about a Chinese
			// name, not an id. The name is the same on every pass of the loop.
			String stationName = getStationName(stationId, false);
			if (line.containsStation(stationName)) {
				return line.getNumber();
			}
		}
		return 0;
	}

	/**
	 * Scans every station on every line in regions order and returns a name from the first station
	 * whose id equals the argument. It returns getDisplayName when english is true and getName
	 * otherwise. A null or empty id, or one that matches no station, gives null.
	 */
	public String getStationName(String id, boolean english) {
		if (!TextUtils.isEmpty(id)) {
			Iterator lineIt = regions.getLines().iterator();
			while (lineIt.hasNext()) {
				Line line = (Line) lineIt.next();
				Iterator stationIt = line.getStations().iterator();
				while (stationIt.hasNext()) {
					MetroStation station = (MetroStation) stationIt.next();
					// The first match ends the search. A shared id such as 21 (Lai King) therefore
					// resolves on the Tsuen Wan line, which comes before the Tung Chung line.
					if (id.equals(station.getId())) {
						return english ? station.getDisplayName() : station.getName();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the network's own line list in registration order.
	 */
	public ArrayList getLines() {
		return regions.getLines();
	}

	/**
	 * Builds a new list in the same order as getLines, so index i in both lists refers to the same
	 * line. english selects getDisplayName instead of getName.
	 */
	public ArrayList getLineNames(boolean english) {
		ArrayList lineNames = new ArrayList();
		Iterator lineIt = regions.getLines().iterator();
		while (lineIt.hasNext()) {
			Line line = (Line) lineIt.next();
			if (english) {
				lineNames.add(line.getDisplayName());
			} else {
				lineNames.add(line.getName());
			}
		}
		return lineNames;
	}

	/**
	 * Returns null if either name is empty. It returns an empty map when either name matches no
	 * station, or no jplanner in the start station's file has matching from and to ids. Both names
	 * may be either the Chinese or the display name of a station.
	 */
	public HashMap getRouteInfo(String startStationName, String endStationName, boolean english) {
		HashMap sr = null;
		if (!TextUtils.isEmpty(startStationName) && !TextUtils.isEmpty(endStationName)) {
			String startStationId = null;
			String endStationId = null;
			// Every station whose Chinese or display name equals a query name overwrites the id
			// found so far, so the last line that lists the name wins. Example: start 香港 (Hong
			// Kong) and end 中環 (Central) set the end id to 1 on the Island line. They set the
			// start id to 39 on the Tung Chung line, then to 44 on the Airport Express line, which
			// gives the asset sites/hk44.xml.
			Iterator it1 = regions.getLines().iterator();
			while (it1.hasNext()) {
				Line ml = (Line) it1.next();
				Iterator it2 = ml.getStations().iterator();
				while (it2.hasNext()) {
					MetroStation ws = (MetroStation) it2.next();
					if (startStationName.equals(ws.getName()) || startStationName.equals(ws.getDisplayName())) {
						startStationId = ws.getId();
					}
					if (endStationName.equals(ws.getName()) || endStationName.equals(ws.getDisplayName())) {
						endStationId = ws.getId();
					}
					// only leaves this line; later lines may still overwrite the ids
					if (!TextUtils.isEmpty(startStationId) && !TextUtils.isEmpty(endStationId)) {
						break;
					}
				}
			}

			// The asset is chosen by the start id alone, and the end id is matched inside it. If
			// the start name was not resolved, the concatenation builds the path sites/hknull.xml.
			String fileName = "sites/hk" + startStationId + ".xml";
			// From this point on, an empty map, never null, is returned when nothing matches.
			sr = new HashMap();
			XmlElement route = loadXml(fileName);
			// The end id is checked only after the asset load, so an unknown end name still costs
			// a read and parse of the start station's asset.
			if (route == null || endStationId == null) {
				return sr;
			}
			// Only direct children named jplanner are considered. The first one whose from and to
			// attributes equal the start and end ids is used, and the loop stops after it even if
			// that element yields no data.
			XmlElement[] arrayOfXE = route.getChildren();
			for (int i = 0; i < arrayOfXE.length; i++) {
				XmlElement jplanner = arrayOfXE[i];
				if (!"jplanner".equals(jplanner.getName())) {
					continue;
				}
				String iid = jplanner.getAttribute("from");
				String oid = jplanner.getAttribute("to");
				if (endStationId.equals(oid) && startStationId.equals(iid)) {
					// jplnner就是当前路线对应的XML数据结构了

					XmlElement[] areas = jplanner.getChildren();
					// Only the first two children are examined. Each one goes to area1 or area2
					// according to its area attribute, HK or SZ. If both children carry the same
					// tag, the second one wins, and a child with any other tag is ignored.
					if (areas != null) {
						XmlElement area1 = null;
						XmlElement area2 = null;
						if (areas.length > 0 && areas[0] != null) {
							if ("HK".equals(areas[0].getAttribute("area"))) {
								area1 = areas[0];
							}
							if ("SZ".equals(areas[0].getAttribute("area"))) {
								area2 = areas[0];
							}
						}
						if (areas.length > 1) {
							if (areas[0] != null) {
								if ("HK".equals(areas[0].getAttribute("area"))) {
									area1 = areas[0];
								}
								if ("SZ".equals(areas[0].getAttribute("area"))) {
									area2 = areas[0];
								}
							}
							if (areas[1] != null) {
								if ("HK".equals(areas[1].getAttribute("area"))) {
									area1 = areas[1];
								}
								if ("SZ".equals(areas[1].getAttribute("area"))) {
									area2 = areas[1];
								}
							}
						}

						// The HK area is read only when at least one of startid and destinid is
						// non-empty. When both are empty, no HK keys are written and the map may
						// stay empty.
						if (area1 != null) {
							// 解析area1
							String startId = area1.getAttribute("startid");
							String destinId = area1.getAttribute("destinid");
							if (!TextUtils.isEmpty(startId) || !TextUtils.isEmpty(destinId)) {
								String route1 = area1.getChildText("route");
								if (route1 != null) {
									// The route text is a comma-separated list of station ids.
									// translateStationList turns it into names in the language
									// english selects.
									route1 = translateStationList(route1, ",", english);
								}
								String interchange1 = area1.getChildText("interchange");
								String totaltime1 = area1.getChildText("totaltime");
								String is_same_st1 = area1.getChildText("is_same_st");
								// is_same_st is stored before it is checked. A value of Y
								// therefore returns a map that holds only this key, and the SZ
								// area is never read.
								sr.put("is_same_st", is_same_st1);
								if ("Y".equals(is_same_st1)) {
									return sr;
								}
								// The HK keys are written only when the start and end are not the
								// same station.
								sr.put("routeHK", route1);
								sr.put("interchangeHK", interchange1);
								sr.put("totaltimeHK", totaltime1);
								// removeChild detaches price from the tree parsed for this call.
								// If there is no price element, none of the ten HK fare keys is
								// put, so callers see them as absent rather than as null values.
								XmlElement area1Price = area1.removeChild("price");
								if (area1Price != null) {
									String aoctopus = area1Price.getChildText("aoctopus");
									String aticket = area1Price.getChildText("aticket");
									String coctopus = area1Price.getChildText("coctopus");
									String cticket = area1Price.getChildText("cticket");
									String student = area1Price.getChildText("student");
									String fcaoctopus = area1Price.getChildText("fcaoctopus");
									String fcaticket = area1Price.getChildText("fcaticket");
									String fccoctopus = area1Price.getChildText("fccoctopus");
									String fccticket = area1Price.getChildText("fccticket");
									String fcstudent = area1Price.getChildText("fcstudent");
									// Each fare name gets an HK suffix, which makes it match a key
									// in ticketNames for its display label.
									sr.put("aoctopusHK", aoctopus);
									sr.put("aticketHK", aticket);
									sr.put("coctopusHK", coctopus);
									sr.put("cticketHK", cticket);
									sr.put("studentHK", student);
									sr.put("fcaoctopusHK", fcaoctopus);
									sr.put("fcaticketHK", fcaticket);
									sr.put("fccoctopusHK", fccoctopus);
									sr.put("fccticketHK", fccticket);
									sr.put("fcstudentHK", fcstudent);
								}
								// Read from a separate interchange2 child and stored next to
								// interchangeHK under its own key.
								String interchange2 = area1.getChildText("interchange2");
								sr.put("interchange2HK", interchange2);
							}
						}
						// The SZ area is parsed after the HK area, so its is_same_st overwrites
						// the value the HK area stored. A Y here returns the map with the HK keys
						// already filled.
						if (area2 != null) {
							// 解析area2
							String startId = area2.getAttribute("startid");
							String destinId = area2.getAttribute("destinid");
							if (!TextUtils.isEmpty(startId) || !TextUtils.isEmpty(destinId)) {
								String route2 = area2.getChildText("route");
								if (route2 != null) {
									route2 = translateStationList(route2, ",", english);
								}
								// Taken from the SZ area's interchange child; it is stored under
								// interchangeSZ, not interchange2HK.
								String interchange2 = area2.getChildText("interchange");
								String is_same_st2 = area2.getChildText("is_same_st");
								sr.put("is_same_st", is_same_st2);
								if ("Y".equals(is_same_st2)) {
									return sr;
								}
								// The SZ keys have no total-time entry; only the HK area supplies
								// totaltimeHK.
								sr.put("routeSZ", route2);
								sr.put("interchangeSZ", interchange2);
								// The SZ price element carries three fares, stored as asingleSZ,
								// aticketSZ and studentSZ to match ticketNames.
								XmlElement area2Price = area2.removeChild("price");
								if (area2Price != null) {
									String asingle = area2Price.getChildText("asingle");
									String aticket = area2Price.getChildText("aticket");
									String student = area2Price.getChildText("student");
									sr.put("asingleSZ", asingle);
									sr.put("aticketSZ", aticket);
									sr.put("studentSZ", student);
								}
								// These two values are copied as raw text without any conversion.
								String is_sz_line1 = area2.getChildText("is_sz_line1");
								String valid_path = area2.getChildText("valid_path");
								sr.put("is_sz_line1", is_sz_line1);
								sr.put("valid_path", valid_path);
							}
						}
					}
					// The loop stops here after the matching jplanner, so any later element with
					// the same from and to ids is never read.
					break;
				}
			}
		}
		return sr;
	}

	/**
	 * Asks the lines in regions order and returns indexOfStation from the first line that
	 * containsStation accepts for the name. A station on several lines is therefore indexed on the
	 * earliest line, for example Central on the Island line. It returns 0 when no line contains
	 * the name.
	 */
	public int getLineIndex(String stationName) {
		Iterator lineIt = regions.getLines().iterator();
		while (lineIt.hasNext()) {
			Line line = (Line) lineIt.next();
			if (line.containsStation(stationName)) {
				return line.indexOfStation(stationName);
			}
		}
		return 0;
	}

	/**
	 * Splits the text on separator, maps each id through getStationName and joins the names with
	 * the same separator. Example: "1,2" becomes the names of stations 1 and 2, Central and
	 * Admiralty, separated by a comma. Null or empty input returns null.
	 */
	public String translateStationList(String stations, String separator, boolean english) {
		if (!TextUtils.isEmpty(stations)) {
			StringBuffer sb = new StringBuffer();
			// String.split treats separator as a regular expression and drops trailing empty
			// strings, so "1,2," yields two ids.
			String[] ss = stations.split(separator);
			String[] dss = new String[ss.length];
			for (int i = 0; i < ss.length; i++) {
				dss[i] = getStationName(ss[i], english);
			}

			// An id that matches no station gives null, which StringBuffer.append writes as the
			// four characters null.
			for (String s : dss) {
				sb.append(s);
				sb.append(separator);
			}
			// Removes exactly one character: the trailing separator when the separator is one
			// character long, as the "," passed by getRouteInfo is.
			if (sb.length() > 0) {
				return sb.substring(0, sb.length() - 1);
			}
		}
		return null;
	}
}
