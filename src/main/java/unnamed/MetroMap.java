/*
 * Builds a fixed, in-memory model of the Beijing metro when the class loads, and answers simple
 * queries about it. A static initializer fills a map of fare and route labels, creates Line and
 * MetroStation objects, and puts the same station object into several lines wherever they meet. It
 * then adds a chosen subset of lines to the static beijing network. After that, it looks stations
 * up by name in that network to give them a location and an English name. Because all of this data
 * is static, it exists before any instance is made. getInstance hands out one shared object, and
 * its query methods read beijing's lines in the order they were added.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds a single shared instance, but the map data lives in static fields. So getLineIndex,
 * getLines and getLineNames give the same answers whichever context created the instance.
 */
public class MetroMap {

	// 单例模式（Singleton Pattern）
	private static MetroMap instance;
	
	/**
	 * Stored from the argument of the getInstance call that creates the instance. Later
	 * getInstance calls do not replace it, and the methods shown here do not read it.
	 */
	private Context context;
	
	// 北京
	public static final MetroNetwork beijing = new MetroNetwork("北京", "Beijing");
	
	// 票种及路线名称
	public static final HashMap fareNames;
	
	static {
		
		// Raw HashMap from string keys to display labels. It is filled once at class load and
		// shared through a public static field, so every reader sees the same entries. Key pairs
		// follow a pattern: a key with "fc" in front maps to the label of the key without it, with
		// "头等 " added. For example, "aoctopusHK" gives "成人 八达通" and "fcaoctopusHK" gives "头等 成人
		// 八达通". The same holds for the aticket, coctopus, cticket and student keys.
		fareNames = new HashMap();		
		
		// 香港成人八达通
		fareNames.put("aoctopusHK", "成人 八达通");
		
		// 香港成人单程票
		fareNames.put("aticketHK", "成人 单程票");
		
		// 香港特惠八达通
		fareNames.put("coctopusHK", "特惠 八达通");
		
		// 香港特惠单程票
		fareNames.put("cticketHK", "特惠 单程票");
		
		// 香港学生八达通
		fareNames.put("studentHK", "学生 八达通");
		
		// 香港头等成人八达通
		fareNames.put("fcaoctopusHK", "头等 成人 八达通");
		
		// 香港头等成人单程票
		fareNames.put("fcaticketHK", "头等 成人 单程票");
		
		// 香港头等特惠八达通
		fareNames.put("fccoctopusHK", "头等 特惠 八达通");
		
		// 香港头等特惠单程票
		fareNames.put("fccticketHK", "头等 特惠 单程票");
		
		// 香港头等学生八达通
		fareNames.put("fcstudentHK", "头等 学生 八达通");
				
		// 深圳成人深圳通
		fareNames.put("asingleSZ", "成人 深圳通");
		
		// 深圳成人单程车票
		fareNames.put("aticketSZ", "成人 单程车票");
		
		// 深圳学生深圳通
		fareNames.put("studentSZ", "学生深圳通");
		
		// 香港路线
		fareNames.put("routeHK", "香港");
		
		// 香港用时
		fareNames.put("totaltimeHK", "时间");
		
		// 深圳路线
		fareNames.put("routeSZ", "深圳");

		// 线路1
		Line line1 = new Line("Line1", "1号线", "Line1",
				0);
		
		// 线路2
		Line line2 = new Line("Line2", "2号线", "Line2",
				1);
		
		// 线路3
		Line line3 = new Line("3号线");
		
		// 线路4
		Line line4 = new Line("Line4", "4号线", "Line4",
				2);
		
		// 线路5
		Line line5 = new Line("Line5", "5号线", "Line5",
				3);
		
		// 线路6
		Line line6 = new Line("6号线");
		
		// 线路7
		Line line7 = new Line("7号线");
		
		// 线路8
		Line line8 = new Line("Line8", "8号线", "Line8",
				4);
		
		// 线路9
		Line line9 = new Line("Line9", "9号线", "Line9",
				5);
		
		// 线路10
		Line line10 = new Line("Line10", "10号线", "Line10",
				6);
		
		// 线路11
		Line line11 = new Line("11号线");
		
		// 线路12
		Line line12 = new Line("12号线");
		
		// 线路13
		Line line13 = new Line("Line13", "13号线", "Line13",
				7);
		
		// 线路14
		Line line14 = new Line("14号线");
		
		// 线路15
		Line line15 = new Line("Line15", "15号线", "Line15",
				8);
		
		// 线路16
		Line line16 = new Line("16号线");
		
		// 八通线		
		Line line17 = new Line("Batong Line", "八通线", "Batong Line",
				9);
		
		// 昌平线
		Line line18 = new Line("Changping Line", "昌平线", "Changping Line",
				10);
		
		// 房山线
		Line line19 = new Line("Fangshan Line", "房山线", "Fangshan Line",
				11);
		
		// 亦庄线
		Line line20 = new Line("Yizhuang Line", "亦庄线", "Yizhuang Line",
				12);
		
		// 机场线
		Line line21 = new Line("Airport Express", "机场线", "Airport Express",
				13);
		
		// 大兴线
		Line line22 = new Line("Daxing Line", "大兴线", "Daxing Line",
				14);
					
		// The lines built with the four-argument constructor are exactly the fifteen that are
		// later added to beijing. The lines built from a Chinese name alone (3, 6, 7, 11, 12, 14
		// and 16) still receive stations below but never enter that list. Colors are set here
		// before any station is added. Line3, line11, line12, line14 and line16 get no setColor
		// call at all.
		line1.setColor(0xFFA12830);
		// line17 (八通线) is given exactly the same color value as line1.
		line17.setColor(0xFFA12830);
		// line2 is the only line with the color value 0xFF00529B, and it is also the only line
		// marked highlighted further down.
		line2.setColor(0xFF00529B);
		line4.setColor(0xFF008193);
		// line22 (大兴线) reuses the color value given to line4 just above. So these two lines, and
		// line1 with line17, are the only pairs sharing a color.
		line22.setColor(0xFF008193);
		line5.setColor(0xFFAE005F);
		// line6 and line7 get colors even though they are built with the one-argument constructor
		// and are not added to beijing.
		line6.setColor(0xFFBB8900);
		line7.setColor(0xFFCA4E00);
		line8.setColor(0xFF00997A);
		line9.setColor(0xFF87D300);
		line10.setColor(0xFF0092C7);
		// line13 receives the value 0xFFF9E700, which no other line uses.
		line13.setColor(0xFFF9E700);
		line15.setColor(0xFF6A1D44);
		line21.setColor(0xFF9B91B1);
		line20.setColor(0xFFD61572);
		line19.setColor(0xFFD85F26);
		// line18 (昌平线) is colored last. From here on, no Line is recolored in this initializer.
		line18.setColor(0xFFD47DAA);
					
		// 三元桥
		MetroStation station1 = new MetroStation("三元桥");
				
		// 东单
		MetroStation station2 = new MetroStation("东单");
				
		// 东直门
		MetroStation station3 = new MetroStation("东直门");
				
		// 公益西桥
		MetroStation station4 = new MetroStation("公益西桥");
		
		// 北土城
		MetroStation station5 = new MetroStation("北土城");
				
		// 四惠
		MetroStation station6 = new MetroStation("四惠");
				
		// 四惠东
		MetroStation station7 = new MetroStation("四惠东");
				
		// 国贸
		MetroStation station8 = new MetroStation("国贸");
				
		// 复兴门
		MetroStation station9 = new MetroStation("复兴门");
				
		// 宋家庄
		MetroStation station10 = new MetroStation("宋家庄");
				
		// 宣武门
		MetroStation station11 = new MetroStation("宣武门");
				
		// 崇文门
		MetroStation station12 = new MetroStation("崇文门");
				
		// 建国门
		MetroStation station13 = new MetroStation("建国门");
				
		// 惠新西街南口
		MetroStation station14 = new MetroStation("惠新西街南口");
				
		// 望京西
		MetroStation station15 = new MetroStation("望京西");
				
		// 海淀黄庄
		MetroStation station16 = new MetroStation("海淀黄庄");
				
		// 知春路
		MetroStation station17 = new MetroStation("知春路");
				
		// 立水桥
		MetroStation station18 = new MetroStation("立水桥");
				
		// 芍药居
		MetroStation station19 = new MetroStation("芍药居");
				
		// 西二旗
		MetroStation station20 = new MetroStation("西二旗");
				
		// 西单
		MetroStation station21 = new MetroStation("西单");
				
		// 西直门
		MetroStation station22 = new MetroStation("西直门");
				
		// 郭公庄
		MetroStation station23 = new MetroStation("郭公庄");
				
		// 雍和宫
		MetroStation station24 = new MetroStation("雍和宫");
		
		// 霍营
		MetroStation station25 = new MetroStation("霍营");
				
		/* 线路1 */
		// 苹果园
		line1.addStation(new MetroStation("苹果园"));
		// 古城
		line1.addStation(new MetroStation("古城"));
		// 八角游乐园
		line1.addStation(new MetroStation("八角游乐园"));
		// 八宝山
		line1.addStation(new MetroStation("八宝山"));
		// 玉泉路
		line1.addStation(new MetroStation("玉泉路"));
		// 五棵松
		line1.addStation(new MetroStation("五棵松"));
		// 万寿路
		line1.addStation(new MetroStation("万寿路"));
		// 公主坟
		line1.addStation(new MetroStation("公主坟"));
		// 军事博物馆
		line1.addStation(new MetroStation("军事博物馆"));
		// 木樨地
		line1.addStation(new MetroStation("木樨地"));
		// 南礼士路
		line1.addStation(new MetroStation("南礼士路"));
		// 复兴门
		line1.addStation(station9);
		// 西单
		line1.addStation(station21);	
		// 天安门西
		line1.addStation(new MetroStation("天安门西"));
		// 天安门东
		line1.addStation(new MetroStation("天安门东"));
		// 王府井
		line1.addStation(new MetroStation("王府井"));
		// 东单
		line1.addStation(station2);
		// 建国门
		line1.addStation(station13);
		// 永安里
		line1.addStation(new MetroStation("永安里"));
		// 国贸
		line1.addStation(station8);
		// 大望路
		line1.addStation(new MetroStation("大望路"));
		// 四惠
		line1.addStation(station6);
		// 四惠东
		line1.addStation(station7);
			
		/* 线路2 */
		// 积水潭
		line2.addStation(new MetroStation("积水潭"));
		// 鼓楼大街
		line2.addStation(new MetroStation("鼓楼大街"));
		// 安定门
		line2.addStation(new MetroStation("安定门"));
		// 雍和宫
		line2.addStation(station24);
		// 东直门
		line2.addStation(station3);
		// 东四十条
		line2.addStation(new MetroStation("东四十条"));
		// 朝阳门
		line2.addStation(new MetroStation("朝阳门"));
		// 建国门
		line2.addStation(station13);
		// 北京站
		line2.addStation(new MetroStation("北京站"));
		// 崇文门
		line2.addStation(station12);
		// 前门
		line2.addStation(new MetroStation("前门"));
		// 和平门
		line2.addStation(new MetroStation("和平门"));
		// 宣武门
		line2.addStation(station11);
		// 长椿街
		line2.addStation(new MetroStation("长椿街"));
		// 复兴门
		line2.addStation(station9);
		// 阜成门
		line2.addStation(new MetroStation("阜成门"));	
		// 车公庄
		line2.addStation(new MetroStation("车公庄"));
		// 西直门
		line2.addStation(station22);	
		
		// Sets the flag on line2 alone, after all its stations are in place. No other line's
		// highlighted flag is touched in the initializer.
		line2.setHighlighted(true);
		
		/* 线路4 */
		// 安河桥北
		line4.addStation(new MetroStation("安河桥北"));
		// 北宫门
		line4.addStation(new MetroStation("北宫门"));
		// 西苑
		line4.addStation(new MetroStation("西苑"));
		// 圆明园
		line4.addStation(new MetroStation("圆明园"));
		// 北京大学东门
		line4.addStation(new MetroStation("北京大学东门"));
		// 中关村
		line4.addStation(new MetroStation("中关村"));
		// 海淀黄庄
		line4.addStation(station16);
		// 人民大学
		line4.addStation(new MetroStation("人民大学"));
		// 魏公村
		line4.addStation(new MetroStation("魏公村"));
		// 国家图书馆
		line4.addStation(new MetroStation("国家图书馆"));
		// 动物园
		line4.addStation(new MetroStation("动物园"));
		// 西直门
		line4.addStation(station22);
		// 新街口
		line4.addStation(new MetroStation("新街口"));
		// 平安里
		line4.addStation(new MetroStation("平安里"));
		// 西四
		line4.addStation(new MetroStation("西四"));
		// 灵境胡同
		line4.addStation(new MetroStation("灵境胡同"));
		// 西单
		line4.addStation(station21);	
		// 宣武门
		line4.addStation(station11);
		// 菜市口
		line4.addStation(new MetroStation("菜市口"));
		// 陶然亭
		line4.addStation(new MetroStation("陶然亭"));
		// 北京南站
		line4.addStation(new MetroStation("北京南站"));
		// 马家堡
		line4.addStation(new MetroStation("马家堡"));
		// 角门西
		line4.addStation(new MetroStation("角门西"));
		// 公益西桥
		line4.addStation(station4);
		
		/* 线路5 */
		// 宋家庄
		line5.addStation(station10);
		// 刘家窑
		line5.addStation(new MetroStation("刘家窑"));
		// 蒲黄榆
		line5.addStation(new MetroStation("蒲黄榆"));
		// 天坛东门
		line5.addStation(new MetroStation("天坛东门"));
		// 磁器口
		line5.addStation(new MetroStation("磁器口"));
		// 崇文门
		line5.addStation(station12);
		// 东单
		line5.addStation(station2);
		// 灯市口
		line5.addStation(new MetroStation("灯市口"));
		// 东四
		line5.addStation(new MetroStation("东四"));
		// 张自忠路
		line5.addStation(new MetroStation("张自忠路"));
		// 北新桥
		line5.addStation(new MetroStation("北新桥"));
		// 雍和宫
		line5.addStation(station24);	
		// 和平里北街
		line5.addStation(new MetroStation("和平里北街"));
		// 和平西桥
		line5.addStation(new MetroStation("和平西桥"));
		// 惠新西街南口
		line5.addStation(station14);
		// 惠新西街北口
		line5.addStation(new MetroStation("惠新西街北口"));
		// 大屯路东
		line5.addStation(new MetroStation("大屯路东"));
		// 北苑路北
		line5.addStation(new MetroStation("北苑路北"));
		// 立水桥南
		line5.addStation(new MetroStation("立水桥南"));
		// 立水桥
		line5.addStation(station18);
		// 天通苑南
		line5.addStation(new MetroStation("天通苑南"));
		// 天通苑
		line5.addStation(new MetroStation("天通苑"));
		// 天通苑北
		line5.addStation(new MetroStation("天通苑北"));
		
		/* 线路8 */
		// 回龙观东大街
		line8.addStation(new MetroStation("回龙观东大街"));
		// 霍营
		line8.addStation(station25);
		// 育新
		line8.addStation(new MetroStation("育新"));
		// 西小口
		line8.addStation(new MetroStation("西小口"));
		// 永泰庄
		line8.addStation(new MetroStation("永泰庄"));
		// 林萃桥
		line8.addStation(new MetroStation("林萃桥"));
		// 森林公园南门
		line8.addStation(new MetroStation("森林公园南门"));
		// 奥林匹克公园
		line8.addStation(new MetroStation("奥林匹克公园"));
		// 奥体中心
		line8.addStation(new MetroStation("奥体中心"));
		// 北土城
		line8.addStation(station5);
		
		/* 线路9 */
		// 郭公庄
		line9.addStation(station23);
		// 丰台科技园
		line9.addStation(new MetroStation("丰台科技园"));
		// 科怡路
		line9.addStation(new MetroStation("科怡路"));
		// 丰台南路
		line9.addStation(new MetroStation("丰台南路"));
		// 七里庄
		line9.addStation(new MetroStation("七里庄"));
		// 六里桥
		line9.addStation(new MetroStation("六里桥"));
		// 六里桥东
		line9.addStation(new MetroStation("六里桥东"));
		// 北京西站
		line9.addStation(new MetroStation("北京西站"));
		
		/* 线路10 */
		// 巴沟
		line10.addStation(new MetroStation("巴沟"));
		// 苏州街
		line10.addStation(new MetroStation("苏州街"));
		// 海淀黄庄
		line10.addStation(station16);
		// 知春里
		line10.addStation(new MetroStation("知春里"));
		// 知春路
		line10.addStation(station17);
		// 西土城
		line10.addStation(new MetroStation("西土城"));
		// 牡丹园
		line10.addStation(new MetroStation("牡丹园"));
		// 健德门
		line10.addStation(new MetroStation("健德门"));
		// 北土城
		line10.addStation(station5);
		// 安贞门
		line10.addStation(new MetroStation("安贞门"));
		// 惠新西街南口
		line10.addStation(station14);
		// 芍药居
		line10.addStation(station19);
		// 太阳宫
		line10.addStation(new MetroStation("太阳宫"));
		// 三元桥
		line10.addStation(station1);	
		// 亮马桥
		line10.addStation(new MetroStation("亮马桥"));
		// 农业展览馆
		line10.addStation(new MetroStation("农业展览馆"));
		// 团结湖
		line10.addStation(new MetroStation("团结湖"));
		// 呼家楼
		line10.addStation(new MetroStation("呼家楼"));
		// 金台夕照
		line10.addStation(new MetroStation("金台夕照"));
		// 国贸
		line10.addStation(station8);
		// 双井
		line10.addStation(new MetroStation("双井"));
		// 劲松
		line10.addStation(new MetroStation("劲松"));
		
		/* 线路13 */
		// 西直门
		line13.addStation(station22);
		// 大钟寺
		line13.addStation(new MetroStation("大钟寺"));
		// 知春路
		line13.addStation(station17);
		// 五道口
		line13.addStation(new MetroStation("五道口"));
		// 上地
		line13.addStation(new MetroStation("上地"));
		// 西二旗
		line13.addStation(station20);
		// 龙泽
		line13.addStation(new MetroStation("龙泽"));
		// 回龙观
		line13.addStation(new MetroStation("回龙观"));
		// 霍营
		line13.addStation(station25);
		// 立水桥
		line13.addStation(station18);
		// 北苑
		line13.addStation(new MetroStation("北苑"));
		// 望京西
		line13.addStation(station15);
		// 芍药居
		line13.addStation(station19);
		// 光熙门
		line13.addStation(new MetroStation("光熙门"));
		// 柳芳
		line13.addStation(new MetroStation("柳芳"));
		// 东直门
		line13.addStation(station3);
		
		/* 线路15 */
		// 俸伯
		line15.addStation(new MetroStation("俸伯"));
		// 顺义
		line15.addStation(new MetroStation("顺义"));
		// 石门
		line15.addStation(new MetroStation("石门"));
		// 南法信
		line15.addStation(new MetroStation("南法信"));
		// 后沙峪
		line15.addStation(new MetroStation("后沙峪"));
		// 花梨坎
		line15.addStation(new MetroStation("花梨坎"));
		// 国展
		line15.addStation(new MetroStation("国展"));
		// 孙河
		line15.addStation(new MetroStation("孙河"));
		// 马泉营
		line15.addStation(new MetroStation("马泉营"));
		// 崔各庄
		line15.addStation(new MetroStation("崔各庄"));
		// 望京
		line15.addStation(new MetroStation("望京"));
		// 望京西
		line15.addStation(station15);	
		
		/* 八通线 */
		// 四惠
		line17.addStation(station6);
		// 四惠东
		line17.addStation(station7);
		// 高碑店
		line17.addStation(new MetroStation("高碑店"));
		// 传媒大学
		line17.addStation(new MetroStation("传媒大学"));
		// 双桥
		line17.addStation(new MetroStation("双桥"));
		// 管庄
		line17.addStation(new MetroStation("管庄"));
		// 八里桥
		line17.addStation(new MetroStation("八里桥"));
		// 通州北苑
		line17.addStation(new MetroStation("通州北苑"));
		// 果园
		line17.addStation(new MetroStation("果园"));
		// 九棵树
		line17.addStation(new MetroStation("九棵树"));
		// 梨园
		line17.addStation(new MetroStation("梨园"));
		// 临河里
		line17.addStation(new MetroStation("临河里"));
		// 土桥
		line17.addStation(new MetroStation("土桥"));
		
		/* 昌平线 */
		// 南邵
		line18.addStation(new MetroStation("南邵"));
    	// 沙河高教园
		line18.addStation(new MetroStation("沙河高教园"));
		// 沙河
		line18.addStation(new MetroStation("沙河"));
		// 巩华城
		line18.addStation(new MetroStation("巩华城"));
		// 朱辛庄
		line18.addStation(new MetroStation("朱辛庄"));
		// 生命科学园
		line18.addStation(new MetroStation("生命科学园"));
		// 西二旗
		line18.addStation(station20);
		
		/* 房山线 */
		// 苏庄
		line19.addStation(new MetroStation("苏庄"));
		// 良乡南关
		line19.addStation(new MetroStation("良乡南关"));
		// 良乡大学城西
		line19.addStation(new MetroStation("良乡大学城西"));
		// 良乡大学城
		line19.addStation(new MetroStation("良乡大学城"));
		// 良乡大学城北
		line19.addStation(new MetroStation("良乡大学城北"));
		// 广阳城
		line19.addStation(new MetroStation("广阳城"));
		// 篱笆房
		line19.addStation(new MetroStation("篱笆房"));
		// 长阳
		line19.addStation(new MetroStation("长阳"));
		// 稻田
		line19.addStation(new MetroStation("稻田"));
		// 大葆台
		line19.addStation(new MetroStation("大葆台"));
		// 郭公庄
		line19.addStation(station23);
		
		/* 亦庄线 */
		// 宋家庄
		line20.addStation(station10);
		// 肖村
		line20.addStation(new MetroStation("肖村"));
		// 小红门
		line20.addStation(new MetroStation("小红门"));
		// 旧宫
		line20.addStation(new MetroStation("旧宫"));
		// 亦庄桥
		line20.addStation(new MetroStation("亦庄桥"));
		// 亦庄文化园
		line20.addStation(new MetroStation("亦庄文化园"));
		// 万源街
		line20.addStation(new MetroStation("万源街"));
		// 荣京东街
		line20.addStation(new MetroStation("荣京东街"));
		// 荣昌东街
		line20.addStation(new MetroStation("荣昌东街"));
		// 同济南路
		line20.addStation(new MetroStation("同济南路"));
		// 经海路
		line20.addStation(new MetroStation("经海路"));
		// 次渠南
		line20.addStation(new MetroStation("次渠南"));
		// 次渠
		line20.addStation(new MetroStation("次渠"));
		
		/* 机场线 */
		// 东直门
		line21.addStation(station3);
		// 三元桥
		line21.addStation(station1);
		// T3航站楼
		line21.addStation(new MetroStation("T3航站楼"));
		// T2航站楼
		line21.addStation(new MetroStation("T2航站楼"));
		
		/* 大兴线 */
		// 公益西桥
		line22.addStation(station4);
		// 新宫
		line22.addStation(new MetroStation("新宫"));
		// 西红门
		line22.addStation(new MetroStation("西红门"));
		// 高米店北
		line22.addStation(new MetroStation("高米店北"));
		// 高米店南
		line22.addStation(new MetroStation("高米店南"));
		// 枣园
		line22.addStation(new MetroStation("枣园"));
		// 清源路
		line22.addStation(new MetroStation("清源路"));
		// 黄村西大街
		line22.addStation(new MetroStation("黄村西大街"));
		// 黄村火车站
		line22.addStation(new MetroStation("黄村火车站"));
		// 义和庄
		line22.addStation(new MetroStation("义和庄"));
		// 生物医药基地
		line22.addStation(new MetroStation("生物医药基地"));
		// 天宫院
		line22.addStation(new MetroStation("天宫院"));
		
		/* 线路3 */
		// 田村
		line3.addStation(new MetroStation("田村"));
		// 永定路
		line3.addStation(new MetroStation("永定路"));
		// 定慧桥
		line3.addStation(new MetroStation("定慧桥"));
		// 西钓鱼台
		line3.addStation(new MetroStation("西钓鱼台"));
		// 航天桥
		line3.addStation(new MetroStation("航天桥"));
		// 白堆子
		line3.addStation(new MetroStation("白堆子"));
		// 展览路
		line3.addStation(new MetroStation("展览路"));
		// 阜成门
		line3.addStation(new MetroStation("阜成门"));
		// 西四
		line3.addStation(new MetroStation("西四"));
		// 北海公园
		line3.addStation(new MetroStation("北海公园"));
		// 中国美术馆
		line3.addStation(new MetroStation("中国美术馆"));
		// 东四
		line3.addStation(new MetroStation("东四"));
		// 东四十条
		line3.addStation(new MetroStation("东四十条"));
		// 工人体育场
		line3.addStation(new MetroStation("工人体育场"));
		// 团结湖
		line3.addStation(new MetroStation("团结湖"));
		// 朝阳公园
		line3.addStation(new MetroStation("朝阳公园"));
		// 石佛营
		line3.addStation(new MetroStation("石佛营"));
		// 姚家园
		line3.addStation(new MetroStation("姚家园"));
		// 平房
		line3.addStation(new MetroStation("平房"));
		// 高杨树
		line3.addStation(new MetroStation("高杨树"));
		// 东坝
		line3.addStation(new MetroStation("东坝"));
		
		/* 线路6 */
		// 苹果园
		line6.addStation(new MetroStation("苹果园"));
		// 苹果园南路
		line6.addStation(new MetroStation("苹果园南路"));
		// 西黄村
		line6.addStation(new MetroStation("西黄村"));
		// 廖公庄
		line6.addStation(new MetroStation("廖公庄"));
		// 田村
		line6.addStation(new MetroStation("田村"));
		// 海淀五路居
		line6.addStation(new MetroStation("海淀五路居"));
		// 慈寿寺
		line6.addStation(new MetroStation("慈寿寺"));
		// 花园桥
		line6.addStation(new MetroStation("花园桥"));
		// 白石桥南
		line6.addStation(new MetroStation("白石桥南"));
		// 二里沟
		line6.addStation(new MetroStation("二里沟"));
		// 车公庄西
		line6.addStation(new MetroStation("车公庄西"));
		// 车公庄
		line6.addStation(new MetroStation("车公庄"));
		// 平安里
		line6.addStation(new MetroStation("平安里"));
		// 北海北
		line6.addStation(new MetroStation("北海北"));
		// 南锣鼓巷
		line6.addStation(new MetroStation("南锣鼓巷"));
		// 东四
		line6.addStation(new MetroStation("东四"));
		// 朝阳门
		line6.addStation(new MetroStation("朝阳门"));
		// 东大桥
		line6.addStation(new MetroStation("东大桥"));
		// 呼家楼
		line6.addStation(new MetroStation("呼家楼"));
		// 金台路
		line6.addStation(new MetroStation("金台路"));
		// 十里堡
		line6.addStation(new MetroStation("十里堡"));
		// 青年路
		line6.addStation(new MetroStation("青年路"));
		// 褡裢坡
		line6.addStation(new MetroStation("褡裢坡"));
		// 黄渠
		line6.addStation(new MetroStation("黄渠"));
		// 常营
		line6.addStation(new MetroStation("常营"));
		// 草房
		line6.addStation(new MetroStation("草房"));
		// 物资学院
		line6.addStation(new MetroStation("物资学院"));
		// 北关
		line6.addStation(new MetroStation("北关"));
		// 新华大街
		line6.addStation(new MetroStation("新华大街"));
		// 玉带河大街
		line6.addStation(new MetroStation("玉带河大街"));
		// 郝家府
		line6.addStation(new MetroStation("郝家府"));
		// 东部新城
		line6.addStation(new MetroStation("东部新城"));
		// 东小营
		line6.addStation(new MetroStation("东小营"));
		
		/* 线路7 */
		// 北京西站
		line7.addStation(new MetroStation("北京西站"));
		// 湾子
		line7.addStation(new MetroStation("湾子"));
		// 达官营
		line7.addStation(new MetroStation("达官营"));
		// 广安门
		line7.addStation(new MetroStation("广安门"));
		// 菜市口
		line7.addStation(new MetroStation("菜市口"));
		// 虎坊桥
		line7.addStation(new MetroStation("虎坊桥"));
		// 珠市口
		line7.addStation(new MetroStation("珠市口"));
		// 崇文三里河
		line7.addStation(new MetroStation("崇文三里河"));
		// 磁器口
		line7.addStation(new MetroStation("磁器口"));
		// 广渠门内
		line7.addStation(new MetroStation("广渠门内"));
		// 广渠门外
		line7.addStation(new MetroStation("广渠门外"));
		// 双井
		line7.addStation(new MetroStation("双井"));
		// 九龙山
		line7.addStation(new MetroStation("九龙山"));
		// 大郊亭
		line7.addStation(new MetroStation("大郊亭"));
		// 百子湾
		line7.addStation(new MetroStation("百子湾"));
		// 化工
		line7.addStation(new MetroStation("化工"));
		// 南楼梓庄
		line7.addStation(new MetroStation("南楼梓庄"));
		// 欢乐谷景区
		line7.addStation(new MetroStation("欢乐谷景区"));
		// 垡头
		line7.addStation(new MetroStation("垡头"));
		// 双合村
		line7.addStation(new MetroStation("双合村"));
		// 焦化厂
		line7.addStation(new MetroStation("焦化厂"));
		
		/* 线路11 */
		// 金安桥
		line11.addStation(new MetroStation("金安桥"));
		// 衙门口
		line11.addStation(new MetroStation("衙门口"));
		// 西三环
		line11.addStation(new MetroStation("西三环"));
		// 六里桥
		line11.addStation(new MetroStation("六里桥"));
		// 陶然亭
		line11.addStation(new MetroStation("陶然亭"));
		// 天坛西门
		line11.addStation(new MetroStation("天坛西门"));
		// 天坛东门
		line11.addStation(new MetroStation("天坛东门"));
		// 劲松
		line11.addStation(new MetroStation("劲松"));
		// 平乐园
		line11.addStation(new MetroStation("平乐园"));
		// 南花园
		line11.addStation(new MetroStation("南花园"));
		
		/* 线路12 */
		// 田村
		line12.addStation(new MetroStation("田村"));
		// 通汇路
		line12.addStation(new MetroStation("通汇路"));
		// 四季青
		line12.addStation(new MetroStation("四季青"));
		// 板井
		line12.addStation(new MetroStation("板井"));
		// 长春桥
		line12.addStation(new MetroStation("长春桥"));
		// 苏州桥
		line12.addStation(new MetroStation("苏州桥"));
		// 人民大学
		line12.addStation(new MetroStation("人民大学"));
		// 双榆树
		line12.addStation(new MetroStation("双榆树"));
		// 大钟寺
		line12.addStation(new MetroStation("大钟寺"));
		// 蓟门桥
		line12.addStation(new MetroStation("蓟门桥"));
		// 北太平庄
		line12.addStation(new MetroStation("北太平庄"));
		// 马甸
		line12.addStation(new MetroStation("马甸"));
		// 安华桥
		line12.addStation(new MetroStation("安华桥"));
		// 安贞桥
		line12.addStation(new MetroStation("安贞桥"));
		// 和平西桥
		line12.addStation(new MetroStation("和平西桥"));
		// 光熙门
		line12.addStation(new MetroStation("光熙门"));
		// 静安庄
		line12.addStation(new MetroStation("静安庄"));
		// 三元桥
		line12.addStation(station1);
		// 芳园里
		line12.addStation(new MetroStation("芳园里"));
		// 高家园
		line12.addStation(new MetroStation("高家园"));
		// 酒仙桥电子城
		line12.addStation(new MetroStation("酒仙桥电子城"));
		// 北岗子
		line12.addStation(new MetroStation("北岗子"));
		// 东坝西门
		line12.addStation(new MetroStation("东坝西门"));
		
		/* 线路14 */
		// 张郭庄
		line14.addStation(new MetroStation("张郭庄"));
		// 园博园
		line14.addStation(new MetroStation("园博园"));
		// 大瓦窑
		line14.addStation(new MetroStation("大瓦窑"));
		// 郭庄子
		line14.addStation(new MetroStation("郭庄子"));
		// 大井
		line14.addStation(new MetroStation("大井"));
		// 七里庄
		line14.addStation(new MetroStation("七里庄"));
		// 西局
		line14.addStation(new MetroStation("西局"));
		// 东管头
		line14.addStation(new MetroStation("东管头"));
		// 丽泽商务区
		line14.addStation(new MetroStation("丽泽商务区"));
		// 菜户营
		line14.addStation(new MetroStation("菜户营"));
		// 西铁营
		line14.addStation(new MetroStation("西铁营"));
		// 右安门外
		line14.addStation(new MetroStation("右安门外"));
		// 北京南站
		line14.addStation(new MetroStation("北京南站"));
		// 陶然桥
		line14.addStation(new MetroStation("陶然桥"));
		// 永定门外
		line14.addStation(new MetroStation("永定门外"));
		// 安乐林路
		line14.addStation(new MetroStation("安乐林路"));
		// 蒲黄榆
		line14.addStation(new MetroStation("蒲黄榆"));
		// 方庄路
		line14.addStation(new MetroStation("方庄路"));
		// 十里河
		line14.addStation(new MetroStation("十里河"));
		// 南八里庄
		line14.addStation(new MetroStation("南八里庄"));
		// 松榆
		line14.addStation(new MetroStation("松榆"));
		// 平乐园
		line14.addStation(new MetroStation("平乐园"));
		// 九龙山
		line14.addStation(new MetroStation("九龙山"));
		// 大望路
		line14.addStation(new MetroStation("大望路"));
		// 红庙
		line14.addStation(new MetroStation("红庙"));
		// 金台路
		line14.addStation(new MetroStation("金台路"));
		// 朝阳公园
		line14.addStation(new MetroStation("朝阳公园"));
		// 枣营
		line14.addStation(new MetroStation("枣营"));
		// 东风北桥
		line14.addStation(new MetroStation("东风北桥"));
		// 将台
		line14.addStation(new MetroStation("将台"));
		// 高家园
		line14.addStation(new MetroStation("高家园"));
		// 阜通东
		line14.addStation(new MetroStation("阜通东"));
		// 阜通西
		line14.addStation(new MetroStation("阜通西"));
		// 望京
		line14.addStation(new MetroStation("望京"));
		// 东湖渠
		line14.addStation(new MetroStation("东湖渠"));
		// 来广营
		line14.addStation(new MetroStation("来广营"));
		// 善各庄
		line14.addStation(new MetroStation("善各庄"));
		
		/* 线路16 */
		// 宛平
		line16.addStation(new MetroStation("宛平"));
		// 榆树庄
		line16.addStation(new MetroStation("榆树庄"));
		// 富丰桥
		line16.addStation(new MetroStation("富丰桥"));
		// 丰台南路
		line16.addStation(new MetroStation("丰台南路"));
		// 丰台
		line16.addStation(new MetroStation("丰台"));
		// 夏家胡同
		line16.addStation(new MetroStation("夏家胡同"));
		// 丽泽商务区
		line16.addStation(new MetroStation("丽泽商务区"));
		// 红莲南路
		line16.addStation(new MetroStation("红莲南路"));
		// 达官营
		line16.addStation(new MetroStation("达官营"));
		// 小马厂
		line16.addStation(new MetroStation("小马厂"));
		// 木樨地
		line16.addStation(new MetroStation("木樨地"));
		// 月坛南路
		line16.addStation(new MetroStation("月坛南路"));
		// 阜外大街
		line16.addStation(new MetroStation("阜外大街"));
		// 三里河路北口
		line16.addStation(new MetroStation("三里河路北口"));
		// 国家图书馆
		line16.addStation(new MetroStation("国家图书馆"));
		// 万寿寺
		line16.addStation(new MetroStation("万寿寺"));
		// 苏州桥
		line16.addStation(new MetroStation("苏州桥"));
		// 苏州街
		line16.addStation(new MetroStation("苏州街"));
		// 海淀桥
		line16.addStation(new MetroStation("海淀桥"));
		// 西苑
		line16.addStation(new MetroStation("西苑"));
		// 农大南路
		line16.addStation(new MetroStation("农大南路"));
		// 马连洼北路
		line16.addStation(new MetroStation("马连洼北路"));
		// 西北旺
		line16.addStation(new MetroStation("西北旺"));
		// 永丰南
		line16.addStation(new MetroStation("永丰南"));
		// 永丰
		line16.addStation(new MetroStation("永丰"));
		// 上庄
		line16.addStation(new MetroStation("上庄"));
		// 囤佃
		line16.addStation(new MetroStation("囤佃"));
		// 稻香湖路
		line16.addStation(new MetroStation("稻香湖路"));
		// 温阳路
		line16.addStation(new MetroStation("温阳路"));
		// 北安河
		line16.addStation(new MetroStation("北安河"));
		
		// 只有以下线路加入北京地铁网络
        ArrayList lines = new ArrayList();	        
        // The order of these add calls fixes each line's position in the list that beijing
        // returns. That position is what getLineIndex returns, and it is the order in which
        // getLineNames lists names. The order matches the last constructor argument of each line:
        // 0 for line1, rising by one per call, up to 14 for line22.
        lines.add(line1);
        // line2 takes position 1, the same number passed as its constructor's last argument.
        lines.add(line2);
        // line4 lands at position 2, not 4, because positions count only the lines listed here.
        // Its constructor was also given 2, so the two numbers stay in step.
        lines.add(line4);
        lines.add(line5);
        lines.add(line8);
        // line9 takes position 5; line3, line6 and line7 are skipped, so numbering here follows
        // this list, not the line numbers.
        lines.add(line9);
        lines.add(line10);
        // line13 is at position 7. A station shared between line13 and an earlier line, such as
        // 西直门, is reported by getLineIndex under the earlier line.
        lines.add(line13);
        lines.add(line15);
        // line17 (八通线) comes after line15, at position 9, matching the 9 passed to its
        // constructor.
        lines.add(line17);
        lines.add(line18);
        lines.add(line19);
        lines.add(line20);
        // line21 (机场线) is at position 13. Its stations 东直门 and 三元桥 are already on line2 and
        // line10, which come earlier in the list.
        lines.add(line21);
        // line22 is added last, at position 14, so the list holds fifteen lines in all.
        lines.add(line22);
            
		// Casts the raw list to ArrayList<Line> so the loop can name its element type. This holds
		// because only Line objects were put into the list above. Lines go into beijing one by one
		// in list order.
		for (Line line : (ArrayList<Line>) lines) {
			// Every line must be in beijing before the findStation calls below, because those
			// calls look stations up through the network by name.
			beijing.addLine(line);
		}
		
		// 苹果园
		MetroStation station26 = beijing.findStation("苹果园");
		// The findStation result is used without a null check. Each name looked up from here on
		// must therefore be one placed on a line that was added to beijing above. On line1, the
		// second value of each setLocation call rises steadily in addStation order, from 116.177…
		// at 苹果园 to 116.515… at 四惠东, while the first value stays near 39.907.
		station26.setLocation(39.92663, 116.17779399999995);
		// English names are set here, after lookup, because each MetroStation was created with its
		// Chinese name only.
		station26.setEnglishName("Pingguoyuan");
		
		// 古城
		MetroStation station27 = beijing.findStation("古城");
		station27.setLocation(39.907436, 116.19073500000002);
		station27.setEnglishName("Gucheng");
		
		// 八角游乐园
		MetroStation station28 = beijing.findStation("八角游乐园");
		station28.setLocation(39.907445, 116.21268699999996);
		station28.setEnglishName("Bajiao Amusement Park");
		
		// 八宝山
		MetroStation station29 = beijing.findStation("八宝山");
		station29.setLocation(39.907438, 116.23571800000002);
		station29.setEnglishName("Babaoshan");
		
		// 玉泉路
		MetroStation station30 = beijing.findStation("玉泉路");
		// Like every setLocation call in this block, the value near 40 comes first and the value
		// near 116 second. Keep that order when adding a station.
		station30.setLocation(39.907414, 116.25298999999995);
		station30.setEnglishName("Yuquanlu");
		
		// 五棵松
		MetroStation station31 = beijing.findStation("五棵松");
		station31.setLocation(39.907456, 116.27398700000003);
		station31.setEnglishName("Wukesong");
		
		// 万寿路
		MetroStation station32 = beijing.findStation("万寿路");
		station32.setLocation(39.907474, 116.29507999999998);
		station32.setEnglishName("Wanshoulu");
		
		// 公主坟
		MetroStation station33 = beijing.findStation("公主坟");
		station33.setLocation(39.907456, 116.31038899999999);
		station33.setEnglishName("Gongzhufen");
		
		// 军事博物馆
		MetroStation station34 = beijing.findStation("军事博物馆");
		// The coordinates here carry more decimal places than their neighbours; setLocation takes
		// them as given.
		station34.setLocation(39.9075391, 116.32389760000001);
		station34.setEnglishName("Military Museum");
		
		// 木樨地
		MetroStation station35 = beijing.findStation("木樨地");
		station35.setLocation(39.907373, 116.33782199999996);
		station35.setEnglishName("Muxidi");
		
		// 南礼士路
		MetroStation station36 = beijing.findStation("南礼士路");
		station36.setLocation(39.907229, 116.35249499999998);
		station36.setEnglishName("Nanlishilu");
		
		// 复兴门
		MetroStation station37 = beijing.findStation("复兴门");
		// 复兴门 was added to line1 and line2 as one object, station9. So the location and English
		// name set on it here apply to it on both lines. getLineIndex("复兴门") finds line1 first and
		// returns 0.
		station37.setLocation(39.9072405, 116.35651640000003);
		station37.setEnglishName("Fuxingmen");
		
		// 西单
		MetroStation station38 = beijing.findStation("西单");
		// 西单 is the single station21 object shared by line1 and line4. Setting it once covers both
		// lines, and getLineIndex returns 0 for it because line1 comes first.
		station38.setLocation(39.907422, 116.37425800000005);
		station38.setEnglishName("Xidan");
		
		// 天安门西
		MetroStation station39 = beijing.findStation("天安门西");
		station39.setLocation(39.907495, 116.39171499999998);
		station39.setEnglishName("Tian'anmen West");
		
		// 天安门东
		MetroStation station40 = beijing.findStation("天安门东");
		station40.setLocation(39.907792, 116.401565);
		station40.setEnglishName("Tian'anmen East");
		
		// 王府井
		MetroStation station41 = beijing.findStation("王府井");
		station41.setLocation(39.908065, 116.41150199999993);
		station41.setEnglishName("Wangfujing");
		
		// 东单
		MetroStation station42 = beijing.findStation("东单");
		// 东单 is station2, shared by line1 and line5. getLineIndex("东单") stops at line1 and returns
		// 0.
		station42.setLocation(39.908298, 116.42001900000002);
		station42.setEnglishName("Dongdan");
		
		// 建国门
		MetroStation station43 = beijing.findStation("建国门");
		// 建国门 is station13, shared by line1 and line2, so this one call places it for both.
		station43.setLocation(39.90855500000001, 116.43584299999998);
		station43.setEnglishName("Jianguomen");
		
		// 永安里
		MetroStation station44 = beijing.findStation("永安里");
		station44.setLocation(39.908456, 116.450425);
		station44.setEnglishName("Yonganli");
		
		// 国贸
		MetroStation station45 = beijing.findStation("国贸");
		// 国贸 is station8, on both line1 and line10. Its location set here is the one seen from
		// either line.
		station45.setLocation(39.909253, 116.46183999999994);
		station45.setEnglishName("Guomao");
		
		// 大望路
		MetroStation station46 = beijing.findStation("大望路");
		station46.setLocation(39.908186, 116.47664899999995);
		station46.setEnglishName("Dawanglu");
		
		// 四惠
		MetroStation station47 = beijing.findStation("四惠");
		// 四惠 and 四惠东 (station6 and station7) are the first two stations of line17 and the last two
		// of line1. The 八通线 therefore joins line1 through these shared objects.
		station47.setLocation(39.908696, 116.49791700000003);
		station47.setEnglishName("Sihui");
		
		// 四惠东
		MetroStation station48 = beijing.findStation("四惠东");
		// The last station of line1. Its second value, 116.515…, is the largest on that line.
		station48.setLocation(39.908493, 116.51536699999997);
		station48.setEnglishName("Sihui East");
		
		// 积水潭
		MetroStation station49 = beijing.findStation("积水潭");
		// line2's stations start here. It begins at 积水潭 and ends at 西直门, which are separate
		// entries in its station list.
		station49.setLocation(39.948714, 116.37318000000005);
		station49.setEnglishName("Jishuitan");
		
		// 鼓楼大街
		MetroStation station50 = beijing.findStation("鼓楼大街");
		station50.setLocation(39.9490661, 116.39359969999998);
		station50.setEnglishName("Guloudajie");
		
		// 安定门
		MetroStation station51 = beijing.findStation("安定门");
		station51.setLocation(39.949185, 116.40826600000003);
		station51.setEnglishName("Andingmen");
		
		// 雍和宫
		MetroStation station52 = beijing.findStation("雍和宫");
		// 雍和宫 is station24, shared by line2 and line5. getLineIndex("雍和宫") checks line1, finds
		// nothing, and returns 1 for line2.
		station52.setLocation(39.949337, 116.41698900000006);
		station52.setEnglishName("Yonghegong Lama Temple");
		
		// 东直门
		MetroStation station53 = beijing.findStation("东直门");
		// 东直门 is station3, the one object on line2, line13 and line21. Setting it here reaches all
		// three, and getLineIndex gives 1, for line2.
		station53.setLocation(39.941193, 116.43369099999995);
		station53.setEnglishName("Dongzhimen");
		
		// 东四十条
		MetroStation station54 = beijing.findStation("东四十条");
		// 东四十条 on line2 is a separate object from the 东四十条 built for line3. A value set on one of
		// them is not seen on the other.
		station54.setLocation(39.933664, 116.43421699999999);
		station54.setEnglishName("Dongsi Shitiao");
		
		// 朝阳门
		MetroStation station55 = beijing.findStation("朝阳门");
		station55.setLocation(39.924593, 116.43463799999995);
		station55.setEnglishName("Chaoyangmen");
		
		// 北京站
		MetroStation station56 = beijing.findStation("北京站");
		station56.setLocation(39.9024, 116.42700000000002);
		station56.setEnglishName("Beijing Railway Station");
		
		// 崇文门
		MetroStation station57 = beijing.findStation("崇文门");
		// 崇文门 is station12, shared by line2 and line5.
		station57.setLocation(39.901028, 116.41736900000001);
		station57.setEnglishName("Chongwenmen");
		
		// 前门
		MetroStation station58 = beijing.findStation("前门");
		station58.setLocation(39.900133, 116.39795700000002);
		station58.setEnglishName("Qianmen");
		
		// 和平门
		MetroStation station59 = beijing.findStation("和平门");
		station59.setLocation(39.900081, 116.38419599999997);
		station59.setEnglishName("Hepingmen");
		
		// 宣武门
		MetroStation station60 = beijing.findStation("宣武门");
		// 宣武门 is station11, shared by line2 and line4. getLineIndex returns 1 for it, not 2,
		// because line2 is checked first.
		station60.setLocation(39.899812, 116.37427530000002);
		station60.setEnglishName("Xuanwumen");
		
		// 长椿街
		MetroStation station61 = beijing.findStation("长椿街");
		station61.setLocation(39.899257, 116.36335299999996);
		station61.setEnglishName("Changchunjie");
		
		// 阜成门
		MetroStation station62 = beijing.findStation("阜成门");
		// Only line2's 阜成门 object is on a line in beijing. line3 built its own separate object
		// with the same name, so the location set on one object does not show on the other.
		station62.setLocation(39.92350100000001, 116.35601199999996);
		station62.setEnglishName("Fuchengmen");
		
		// 车公庄
		MetroStation station63 = beijing.findStation("车公庄");
		// 车公庄 likewise exists twice, once made for line2 and once for line6. Only line2's copy is
		// on a line in beijing.
		station63.setLocation(39.932354, 116.355726);
		station63.setEnglishName("Chegongzhuang");
		
		// 西直门
		MetroStation station64 = beijing.findStation("西直门");
		// 西直门 is station22, on line2, line4 and line13. It is the last station of line2 and the
		// first of line13, so those two lines meet here. getLineIndex("西直门") returns 1.
		station64.setLocation(39.9404711, 116.35530840000001);
		station64.setEnglishName("Xizhimen");
		
		// 安河桥北
		MetroStation station65 = beijing.findStation("安河桥北");
		// line4's stations start here, in the same order as its addStation calls. 安河桥北 has the
		// largest first value on that line.
		station65.setLocation(40.011874, 116.26997200000005);
		station65.setEnglishName("Anheqiao North");
		
		// 北宫门
		MetroStation station66 = beijing.findStation("北宫门");
		station66.setLocation(40.002628, 116.27552200000002);
		station66.setEnglishName("Beigongmen");
		
		// 西苑
		MetroStation station67 = beijing.findStation("西苑");
		station67.setLocation(39.998513, 116.29044599999997);
		station67.setEnglishName("Xiyuan");
		
		// 圆明园
		MetroStation station68 = beijing.findStation("圆明园");
		station68.setLocation(39.999543, 116.30968499999994);
		station68.setEnglishName("Yuanmingyuan Park");
		
		// 北京大学东门
		MetroStation station69 = beijing.findStation("北京大学东门");
		station69.setLocation(39.99213, 116.315789);
		station69.setEnglishName("East Gate of Peking University");
		
		// 中关村
		MetroStation station70 = beijing.findStation("中关村");
		station70.setLocation(39.98391, 116.31648799999994);
		station70.setEnglishName("Zhongguancun");
		
		// 海淀黄庄
		MetroStation station71 = beijing.findStation("海淀黄庄");
		// 海淀黄庄 is station16, shared by line4 and line10. getLineIndex finds it on line4 first and
		// returns 2.
		station71.setLocation(39.9760183, 116.31758309999998);
		station71.setEnglishName("Haidian Huangzhuang");
		
		// 人民大学
		MetroStation station72 = beijing.findStation("人民大学");
		station72.setLocation(39.966916, 116.32122300000003);
		station72.setEnglishName("Renmin University");
		
		// 魏公村
		MetroStation station73 = beijing.findStation("魏公村");
		station73.setLocation(39.958096, 116.32307400000002);
		station73.setEnglishName("Weigongcun");
		
		// 国家图书馆
		MetroStation station74 = beijing.findStation("国家图书馆");
		// 国家图书馆 on line4 is a different object from the one built for line16, which is not in
		// beijing.
		station74.setLocation(39.943211, 116.325153);
		station74.setEnglishName("National Library of China");
		
		// 动物园
		MetroStation station75 = beijing.findStation("动物园");
		station75.setLocation(39.93852947678618, 116.34033691137766);
		station75.setEnglishName("Beijing Zoo");
		
		// 新街口
		MetroStation station76 = beijing.findStation("新街口");
		station76.setLocation(39.940597, 116.367691);
		station76.setEnglishName("Xinjiekou");
		
		// 平安里
		MetroStation station77 = beijing.findStation("平安里");
		station77.setLocation(39.933788, 116.37301400000001);
		station77.setEnglishName("Ping'anli");
		
		// 西四
		MetroStation station78 = beijing.findStation("西四");
		station78.setLocation(39.924223, 116.37339500000007);
		station78.setEnglishName("Xisi");
		
		// 灵境胡同
		MetroStation station79 = beijing.findStation("灵境胡同");
		station79.setLocation(39.916092, 116.37374299999999);
		station79.setEnglishName("Lingjing Hutong");
		
		// 菜市口
		MetroStation station80 = beijing.findStation("菜市口");
		// 菜市口 here is line4's object; line7 made its own 菜市口, which is not connected to this one.
		station80.setLocation(39.889306, 116.37443099999996);
		station80.setEnglishName("Caishikou");
		
		// 陶然亭
		MetroStation station81 = beijing.findStation("陶然亭");
		station81.setLocation(39.878588, 116.37438900000006);
		station81.setEnglishName("Taoranting");
		
		// 北京南站
		MetroStation station82 = beijing.findStation("北京南站");
		// 北京南站 on line4 and the 北京南站 created for line14 are distinct objects, so only line4's gets
		// this location through beijing.
		station82.setLocation(39.8651, 116.37900000000002);
		station82.setEnglishName("Beijing South Railway Station");
		
		// 马家堡
		MetroStation station83 = beijing.findStation("马家堡");
		station83.setLocation(39.853334, 116.37135999999998);
		station83.setEnglishName("Majiapu ");
		
		// 角门西
		MetroStation station84 = beijing.findStation("角门西");
		station84.setLocation(39.845552, 116.37110600000005);
		station84.setEnglishName("Jiaomen West");
		
		// 公益西桥
		MetroStation station85 = beijing.findStation("公益西桥");
		// 公益西桥 is station4, the last station of line4 and the first of line22. This one object
		// links the two lines, and getLineIndex returns 2 for it.
		station85.setLocation(39.835887, 116.37078099999997);
		station85.setEnglishName("Gongyixiqiao");
		
		// 宋家庄
		MetroStation station86 = beijing.findStation("宋家庄");
		// 宋家庄 is station10, first on both line5 and line20. Placing it here places it for both. On
		// line5, the first value then rises in addStation order, from 39.8458… here to 40.083… at
		// 天通苑北.
		station86.setLocation(39.8458381, 116.42839750000007);
		station86.setEnglishName("Songjiazhuang");
		
		// 刘家窑
		MetroStation station87 = beijing.findStation("刘家窑");
		station87.setLocation(39.857647, 116.42212399999994);
		station87.setEnglishName("Liujiayao");
		
		// 蒲黄榆
		MetroStation station88 = beijing.findStation("蒲黄榆");
		station88.setLocation(39.865685, 116.42166099999997);
		station88.setEnglishName("Puhuangyu");
		
		// 天坛东门
		MetroStation station89 = beijing.findStation("天坛东门");
		station89.setLocation(39.88306499999999, 116.42082700000003);
		station89.setEnglishName("Tiantandongmen");
		
		// 磁器口
		MetroStation station90 = beijing.findStation("磁器口");
		station90.setLocation(39.893125, 116.41884099999993);
		station90.setEnglishName("Ciqikou");
		
		// 灯市口
		MetroStation station91 = beijing.findStation("灯市口");
		station91.setLocation(39.91729, 116.41771700000004);
		station91.setEnglishName("Dengshikou");
		
		// 东四
		MetroStation station92 = beijing.findStation("东四");
		// 东四 on line5 is its own object. line3 and line6 each built another object with the same
		// name, and none of them is shared.
		station92.setLocation(39.92437, 116.41749299999992);
		station92.setEnglishName("Dongsi");
		
		// 张自忠路
		MetroStation station93 = beijing.findStation("张自忠路");
		station93.setLocation(39.933571, 116.41482999999994);
		station93.setEnglishName("Zhangzizhonglu");
		
		// 北新桥
		MetroStation station94 = beijing.findStation("北新桥");
		station94.setLocation(39.94100400000001, 116.41680100000008);
		station94.setEnglishName("Beixinqiao");
		
		// 和平里北街
		MetroStation station95 = beijing.findStation("和平里北街");
		station95.setLocation(39.959347, 116.41830200000004);
		station95.setEnglishName("Hepinglibeijie");
		
		// 和平西桥
		MetroStation station96 = beijing.findStation("和平西桥");
		station96.setLocation(39.968546, 116.41797500000007);
		station96.setEnglishName("Hepingxiqiao");
		
		// 惠新西街南口
		MetroStation station97 = beijing.findStation("惠新西街南口");
		// 惠新西街南口 is station14, on line5 and line10. getLineIndex returns 3 for it because line5
		// comes before line10.
		station97.setLocation(39.977127, 116.41759300000001);
		station97.setEnglishName("Huixinxijie Nankou");
		
		// 惠新西街北口
		MetroStation station98 = beijing.findStation("惠新西街北口");
		station98.setLocation(39.987821, 116.41704600000003);
		station98.setEnglishName("Huixinxijie Beikou");
		
		// 大屯路东
		MetroStation station99 = beijing.findStation("大屯路东");
		station99.setLocation(40.003843, 116.41739400000006);
		station99.setEnglishName("Datunlu East");
		
		// 北苑路北
		MetroStation station100 = beijing.findStation("北苑路北");
		station100.setLocation(40.030583, 116.41808700000001);
		station100.setEnglishName("Beiyuanlu North");
		
		// 立水桥南
		MetroStation station101 = beijing.findStation("立水桥南");
		station101.setLocation(40.041868, 116.41449799999998);
		station101.setEnglishName("Lishuiqiao South");
		
		// 立水桥
		MetroStation station102 = beijing.findStation("立水桥");
		// 立水桥 is station18, on line5 and line13. It is distinct from 立水桥南, which is a separate
		// station just before it on line5.
		station102.setLocation(40.053236, 116.41286000000002);
		station102.setEnglishName("Lishuiqiao");
		
		// 天通苑南
		MetroStation station103 = beijing.findStation("天通苑南");
		station103.setLocation(40.066369, 116.41294399999992);
		station103.setEnglishName("Tiantongyuan South");
		
		// 天通苑
		MetroStation station104 = beijing.findStation("天通苑");
		station104.setLocation(40.075398, 116.41314399999999);
		station104.setEnglishName("Tiantongyuan");
		
		// 天通苑北
		MetroStation station105 = beijing.findStation("天通苑北");
		station105.setLocation(40.083388, 116.41298899999992);
		station105.setEnglishName("Tiantongyuan North");
		
		// 回龙观东大街
		MetroStation station106 = beijing.findStation("回龙观东大街");
		// line8's stations start here. Only 霍营 and 北土城 on this line are objects shared with other
		// lines.
		station106.setLocation(40.08101, 116.36329799999999);
		station106.setEnglishName("Huilongguang Dongdajie");
		
		// 霍营
		MetroStation station107 = beijing.findStation("霍营");
		// 霍营 is station25, on line8 and line13. getLineIndex("霍营") returns 4, for line8.
		station107.setLocation(40.07179, 116.36029499999995);
		station107.setEnglishName("Huoying");
		
		// 育新
		MetroStation station108 = beijing.findStation("育新");
		station108.setLocation(40.059852, 116.34732899999995);
		station108.setEnglishName("Yuxin");
		
		// 西小口
		MetroStation station109 = beijing.findStation("西小口");
		station109.setLocation(40.047444, 116.35138099999995);
		station109.setEnglishName("Xixiaokou");
		
		// 永泰庄
		MetroStation station110 = beijing.findStation("永泰庄");
		station110.setLocation(40.037564, 116.35463600000003);
		station110.setEnglishName("Yongtaizhuang");
		
		// 林萃桥
		MetroStation station111 = beijing.findStation("林萃桥");
		station111.setLocation(40.021772, 116.37244299999998);
		station111.setEnglishName("Lincuiqiao");
		
		// 森林公园南门
		MetroStation station112 = beijing.findStation("森林公园南门");
		station112.setLocation(40.010041, 116.39285700000005);
		station112.setEnglishName("South Gate of Forest Park");
		
		// 奥林匹克公园
		MetroStation station113 = beijing.findStation("奥林匹克公园");
		station113.setLocation(40.000264, 116.39328599999999);
		station113.setEnglishName("Olympic Green");
		
		// 奥体中心
		MetroStation station114 = beijing.findStation("奥体中心");
		station114.setLocation(39.985545, 116.39392299999997);
		station114.setEnglishName("Olympic Sports Center");
		
		// 北土城
		MetroStation station115 = beijing.findStation("北土城");
		// 北土城 is station5, the last station of line8 and also a station of line10.
		station115.setLocation(39.976929, 116.39422200000001);
		station115.setEnglishName("Beitucheng");
		
		// 郭公庄
		MetroStation station116 = beijing.findStation("郭公庄");
		// 郭公庄 is station23, first on line9 and last on line19 (房山线). That makes it the one point
		// where those two lines share a station object.
		station116.setLocation(39.814328, 116.29700400000002);
		station116.setEnglishName("Guogongzhuang");
		
		// 丰台科技园
		MetroStation station117 = beijing.findStation("丰台科技园");
		station117.setLocation(39.825237, 116.29699200000005);
		station117.setEnglishName("Fengtai Science Park");
		
		// 科怡路
		MetroStation station118 = beijing.findStation("科怡路");
		station118.setLocation(39.832372, 116.29765900000007);
		station118.setEnglishName("Kyilu");
		
		// 丰台南路
		MetroStation station119 = beijing.findStation("丰台南路");
		station119.setLocation(39.841436, 116.296741);
		station119.setEnglishName("Fengtainanlu");
		
		// 七里庄
		MetroStation station120 = beijing.findStation("七里庄");
		// 七里庄 here belongs to line9. line14 has its own 七里庄 object, which is not linked to this
		// one.
		station120.setLocation(39.867558, 116.294308);
		station120.setEnglishName("Qilizhuang");
		
		// 六里桥
		MetroStation station121 = beijing.findStation("六里桥");
		station121.setLocation(39.880322, 116.30282299999999);
		station121.setEnglishName("Liuliqiao");
		
		// 六里桥东
		MetroStation station122 = beijing.findStation("六里桥东");
		station122.setLocation(39.887019, 116.31515100000001);
		station122.setEnglishName("Liuliqiao East");
		
		// 北京西站
		MetroStation station123 = beijing.findStation("北京西站");
		// The last station of line9. line7 also starts with a 北京西站, but as a different object.
		station123.setLocation(39.8954, 116.322);
		station123.setEnglishName("Beijing West Railway Station");
		
		// 巴沟
		MetroStation station124 = beijing.findStation("巴沟");
		// line10's stations start here. Because line10 shares station objects with several earlier
		// lines, many of its stations were already placed above.
		station124.setLocation(39.974167, 116.29281800000001);
		station124.setEnglishName("Bagou");
		
		// 苏州街
		MetroStation station125 = beijing.findStation("苏州街");
		station125.setLocation(39.975638, 116.30627000000004);
		station125.setEnglishName("Suzhoujie");
		
		// 知春里
		MetroStation station126 = beijing.findStation("知春里");
		station126.setLocation(39.976332, 116.32862);
		station126.setEnglishName("Zhichunli");
		
		// 知春路
		MetroStation station127 = beijing.findStation("知春路");
		// 知春路 is station17, on line10 and line13, so setting it here covers both lines.
		station127.setLocation(39.976478, 116.33996400000001);
		station127.setEnglishName("Zhichunlu");
		
		// 西土城
		MetroStation station128 = beijing.findStation("西土城");
		station128.setLocation(39.9762, 116.35383200000001);
		station128.setEnglishName("Xitucheng");
		
		// 牡丹园
		MetroStation station129 = beijing.findStation("牡丹园");
		station129.setLocation(39.976468, 116.36993499999994);
		station129.setEnglishName("Mudanyuan");
		
		// 健德门
		MetroStation station130 = beijing.findStation("健德门");
		station130.setLocation(39.976723, 116.38135299999999);
		station130.setEnglishName("Jiandemen");
		
		// 安贞门
		MetroStation station131 = beijing.findStation("安贞门");
		station131.setLocation(39.977005, 116.40595400000007);
		station131.setEnglishName("Anzhenmen");
		
		// 芍药居
		MetroStation station132 = beijing.findStation("芍药居");
		// 芍药居 is station19, on line10 and line13.
		station132.setLocation(39.977891, 116.43611299999998);
		station132.setEnglishName("Shaoyaoju");
		
		// 太阳宫
		MetroStation station133 = beijing.findStation("太阳宫");
		station133.setLocation(39.972864, 116.44761199999994);
		station133.setEnglishName("Taiyanggong");
		
		// 三元桥
		MetroStation station134 = beijing.findStation("三元桥");
		// 三元桥 is station1, on line10 and line21; line12 also holds it, but line12 is not in
		// beijing. getLineIndex("三元桥") returns 6, for line10.
		station134.setLocation(39.960573, 116.45698199999993);
		station134.setEnglishName("Sanyuanqiao");
		
		// 亮马桥
		MetroStation station135 = beijing.findStation("亮马桥");
		station135.setLocation(39.949383, 116.46173299999998);
		station135.setEnglishName("Liangmaqiao");
		
		// 农业展览馆
		MetroStation station136 = beijing.findStation("农业展览馆");
		station136.setLocation(39.941633, 116.46211500000004);
		station136.setEnglishName("Agricultural Exhibition Center");
		
		// 团结湖
		MetroStation station137 = beijing.findStation("团结湖");
		station137.setLocation(39.933747, 116.46180600000002);
		station137.setEnglishName("Tuanjiehu");
		
		// 呼家楼
		MetroStation station138 = beijing.findStation("呼家楼");
		station138.setLocation(39.92341500000001, 116.46174399999995);
		station138.setEnglishName("Hujialou");
		
		// 金台夕照
		MetroStation station139 = beijing.findStation("金台夕照");
		station139.setLocation(39.91726300000001, 116.46175700000003);
		station139.setEnglishName("Jintaixizhao");
		
		// 双井
		MetroStation station140 = beijing.findStation("双井");
		// 双井 on line10 and the 双井 built for line7 are separate objects.
		station140.setLocation(39.893528, 116.46183399999995);
		station140.setEnglishName("Shuangjing");
		
		// 劲松
		MetroStation station141 = beijing.findStation("劲松");
		station141.setLocation(39.884554, 116.46123699999998);
		station141.setEnglishName("Jinsong");
		
		// 大钟寺
		MetroStation station142 = beijing.findStation("大钟寺");
		// 大钟寺 is line13's own object. The 大钟寺 created for line12 is unrelated to it.
		station142.setLocation(39.966596, 116.34509100000002);
		station142.setEnglishName("Dazhongsi");
		
		// 五道口
		MetroStation station143 = beijing.findStation("五道口");
		station143.setLocation(39.99293, 116.33763099999999);
		station143.setEnglishName("Wudaokou");
		
		// 上地
		MetroStation station144 = beijing.findStation("上地");
		station144.setLocation(40.033004, 116.31995800000004);
		station144.setEnglishName("Shangdi");
		
		// 西二旗
		MetroStation station145 = beijing.findStation("西二旗");
		// 西二旗 is station20, the last station of line18 (昌平线) and also on line13.
		station145.setLocation(40.052953, 116.305342);
		station145.setEnglishName("Xi'erqi");
		
		// 龙泽
		MetroStation station146 = beijing.findStation("龙泽");
		station146.setLocation(40.070804, 116.31959899999993);
		station146.setEnglishName("Longze");
		
		// 回龙观
		MetroStation station147 = beijing.findStation("回龙观");
		station147.setLocation(40.07067, 116.33644099999992);
		station147.setEnglishName("Huilongguan");
		
		// 北苑
		MetroStation station148 = beijing.findStation("北苑");
		station148.setLocation(40.043022, 116.43456100000003);
		station148.setEnglishName("Beiyuan");
		
		// 望京西
		MetroStation station149 = beijing.findStation("望京西");
		// 望京西 is station15, the last station of line15 and also on line13. getLineIndex returns 7
		// for it, because line13 precedes line15.
		station149.setLocation(39.996115, 116.45162800000003);
		station149.setEnglishName("Wangjing West");
		
		// 光熙门
		MetroStation station150 = beijing.findStation("光熙门");
		station150.setLocation(39.968286, 116.431871);
		station150.setEnglishName("Guangximen");
		
		// 柳芳
		MetroStation station151 = beijing.findStation("柳芳");
		station151.setLocation(39.958258, 116.43277599999999);
		station151.setEnglishName("Liufang");
		
		// 俸伯
		MetroStation station152 = beijing.findStation("俸伯");
		// line15's stations start here. Its second value falls in addStation order, from 116.684…
		// here down to 116.470… at 望京.
		station152.setLocation(40.132576, 116.684936);
		station152.setEnglishName("Fengbo");
		
		// 顺义
		MetroStation station153 = beijing.findStation("顺义");
		station153.setLocation(40.1259, 116.64499999999998);
		station153.setEnglishName("Shunyi");
		
		// 石门
		MetroStation station154 = beijing.findStation("石门");
		station154.setLocation(40.12986799999999, 116.64133700000002);
		station154.setEnglishName("Shimen");
		
		// 南法信
		MetroStation station155 = beijing.findStation("南法信");
		station155.setLocation(40.128331, 116.60936100000004);
		station155.setEnglishName("Nanfaxin");
		
		// 后沙峪
		MetroStation station156 = beijing.findStation("后沙峪");
		station156.setLocation(40.114135, 116.56421599999999);
		station156.setEnglishName("Houshayu");
		
		// 花梨坎
		MetroStation station157 = beijing.findStation("花梨坎");
		station157.setLocation(40.084719, 116.557548);
		station157.setEnglishName("Hualikan");
		
		// 国展
		MetroStation station158 = beijing.findStation("国展");
		station158.setLocation(40.070148, 116.55514100000005);
		station158.setEnglishName("China International Exhibition Center");
		
		// 孙河
		MetroStation station159 = beijing.findStation("孙河");
		station159.setLocation(40.047652, 116.53580199999999);
		station159.setEnglishName("Sunhe");
		
		// 马泉营
		MetroStation station160 = beijing.findStation("马泉营");
		station160.setLocation(40.033761, 116.50384800000006);
		station160.setEnglishName("Maquanying");
		
		// 崔各庄
		MetroStation station161 = beijing.findStation("崔各庄");
		station161.setLocation(40.022008, 116.49271399999998);
		station161.setEnglishName("Cuigezhuang");
		
		// 望京
		MetroStation station162 = beijing.findStation("望京");
		// 望京 here is line15's object; line14 built a separate 望京.
		station162.setLocation(39.99855, 116.470013);
		station162.setEnglishName("Wangjing");
		
		// 高碑店
		MetroStation station163 = beijing.findStation("高碑店");
		// Stations set from here are the ones line17 adds after 四惠东. 四惠 and 四惠东 were placed
		// earlier as shared objects.
		station163.setLocation(39.909463, 116.53181799999993);
		station163.setEnglishName("Gaobeidian");
		
		// 传媒大学
		MetroStation station164 = beijing.findStation("传媒大学");
		station164.setLocation(39.909154, 116.55492200000003);
		station164.setEnglishName("Communication University of China");
		
		// 双桥
		MetroStation station165 = beijing.findStation("双桥");
		station165.setLocation(39.910323, 116.57702799999993);
		station165.setEnglishName("Shuangqiao");
		
		// 管庄
		MetroStation station166 = beijing.findStation("管庄");
		station166.setLocation(39.909179, 116.59943599999997);
		station166.setEnglishName("Guanzhuang");
		
		// 八里桥
		MetroStation station167 = beijing.findStation("八里桥");
		station167.setLocation(39.905899, 116.61816099999999);
		station167.setEnglishName("Baliqiao");
		
		// 通州北苑
		MetroStation station168 = beijing.findStation("通州北苑");
		station168.setLocation(39.903715, 116.63725799999997);
		station168.setEnglishName("Tongzhou Beiyuan");
		
		// 果园
		MetroStation station169 = beijing.findStation("果园");
		station169.setLocation(39.893333, 116.64643000000001);
		station169.setEnglishName("Guoyuan");
		
		// 九棵树
		MetroStation station170 = beijing.findStation("九棵树");
		station170.setLocation(39.89016, 116.65758499999993);
		station170.setEnglishName("Jiukeshu");
		
		// 梨园
		MetroStation station171 = beijing.findStation("梨园");
		station171.setLocation(39.883779, 116.66844300000002);
		station171.setEnglishName("Liyuan");
		
		// 临河里
		MetroStation station172 = beijing.findStation("临河里");
		station172.setLocation(39.875435, 116.678722);
		station172.setEnglishName("Linheli");
		
		// 土桥
		MetroStation station173 = beijing.findStation("土桥");
		station173.setLocation(39.871981, 116.68643900000006);
		station173.setEnglishName("Tuqiao");
		
		// 南邵
		MetroStation station174 = beijing.findStation("南邵");
		// line18 (昌平线) stations start here. Only its last station, 西二旗, is shared with another
		// line.
		station174.setLocation(40.206605, 116.28830800000003);
		station174.setEnglishName("Nanshao");
		
		// 沙河高教园
		MetroStation station175 = beijing.findStation("沙河高教园");
		station175.setLocation(40.166835, 116.279133);
		station175.setEnglishName("Shahe University Park");
		
		// 沙河
		MetroStation station176 = beijing.findStation("沙河");
		station176.setLocation(40.14832699999999, 116.28879699999993);
		station176.setEnglishName("Shahe");
		
		// 巩华城
		MetroStation station177 = beijing.findStation("巩华城");
		station177.setLocation(40.131595, 116.29681499999992);
		station177.setEnglishName("Gonghuacheng");
		
		// 朱辛庄
		MetroStation station178 = beijing.findStation("朱辛庄");
		station178.setLocation(40.105746, 116.321418);
		station178.setEnglishName("Zhuxinzhuang");
		
		// 生命科学园
		MetroStation station179 = beijing.findStation("生命科学园");
		station179.setLocation(40.094534, 116.29387900000006);
		station179.setEnglishName("Life Science Park");
		
		// 苏庄
		MetroStation station180 = beijing.findStation("苏庄");
		// line19 (房山线) stations start here. Every station up to 大葆台 belongs to this line alone,
		// and 郭公庄 was placed earlier.
		station180.setLocation(39.723287, 116.12528700000007);
		station180.setEnglishName("Suzhuang");
		
		// 良乡南关
		MetroStation station181 = beijing.findStation("良乡南关");
		station181.setLocation(39.723298, 116.13842199999999);
		station181.setEnglishName("Liangxiangnanguan");
		
		// 良乡大学城西
		MetroStation station182 = beijing.findStation("良乡大学城西");
		station182.setLocation(39.723279, 116.15544799999998);
		station182.setEnglishName("Liangxiang University Town West");
		
		// 良乡大学城
		MetroStation station183 = beijing.findStation("良乡大学城");
		station183.setLocation(39.723299, 116.17476599999998);
		station183.setEnglishName("Liangxiang University Town");
		
		// 良乡大学城北
		MetroStation station184 = beijing.findStation("良乡大学城北");
		station184.setLocation(39.730277, 116.183133);
		station184.setEnglishName("Liangxiang University Town North");
		
		// 广阳城
		MetroStation station185 = beijing.findStation("广阳城");
		station185.setLocation(39.748299, 116.184574);
		station185.setEnglishName("Guangyangcheng");
		
		// 篱笆房
		MetroStation station186 = beijing.findStation("篱笆房");
		station186.setLocation(39.762607, 116.18761199999994);
		station186.setEnglishName("Libafang");
		
		// 长阳
		MetroStation station187 = beijing.findStation("长阳");
		station187.setLocation(39.764047, 116.21305400000006);
		station187.setEnglishName("Changyang");
		
		// 稻田
		MetroStation station188 = beijing.findStation("稻田");
		station188.setLocation(39.79083, 116.22215600000004);
		station188.setEnglishName("Daotian");
		
		// 大葆台
		MetroStation station189 = beijing.findStation("大葆台");
		station189.setLocation(39.805241, 116.28517);
		station189.setEnglishName("Dabaotai");
		
		// 肖村
		MetroStation station190 = beijing.findStation("肖村");
		// line20 (亦庄线) stations after 宋家庄 start here. 宋家庄 was placed once, as the shared
		// station10.
		station190.setLocation(39.833225, 116.44811800000002);
		station190.setEnglishName("Xiaocun");
		
		// 小红门
		MetroStation station191 = beijing.findStation("小红门");
		station191.setLocation(39.82803699999999, 116.45985500000006);
		station191.setEnglishName("Xiaohongmen");
		
		// 旧宫
		MetroStation station192 = beijing.findStation("旧宫");
		station192.setLocation(39.807079, 116.46088099999997);
		station192.setEnglishName("Jiugong");
		
		// 亦庄桥
		MetroStation station193 = beijing.findStation("亦庄桥");
		station193.setLocation(39.802853, 116.48026099999993);
		station193.setEnglishName("Yizhuangqiao");
		
		// 亦庄文化园
		MetroStation station194 = beijing.findStation("亦庄文化园");
		station194.setLocation(39.807469, 116.491714);
		station194.setEnglishName("Yizhuang Culture Park");
		
		// 万源街
		MetroStation station195 = beijing.findStation("万源街");
		station195.setLocation(39.803651, 116.50515399999995);
		station195.setEnglishName("Wanyuanjie");
		
		// 荣京东街
		MetroStation station196 = beijing.findStation("荣京东街");
		station196.setLocation(39.799732, 116.51946900000007);
		station196.setEnglishName("Rongjingdongjie");
		
		// 荣昌东街
		MetroStation station197 = beijing.findStation("荣昌东街");
		station197.setLocation(39.782877, 116.521299);
		station197.setEnglishName("Rongchangdongjie");
		
		// 同济南路
		MetroStation station198 = beijing.findStation("同济南路");
		station198.setLocation(39.773315, 116.54020600000001);
		station198.setEnglishName("Tongjinanlu");
		
		// 经海路
		MetroStation station199 = beijing.findStation("经海路");
		station199.setLocation(39.783919, 116.56274899999994);
		station199.setEnglishName("Jinghailu");
		
		// 次渠南
		MetroStation station200 = beijing.findStation("次渠南");
		station200.setLocation(39.789918, 116.57171599999992);
		station200.setEnglishName("Ciqu South");
		
		// 次渠
		MetroStation station201 = beijing.findStation("次渠");
		station201.setLocation(39.803078, 116.59174099999996);
		station201.setEnglishName("Ciqu");
		
		// T3航站楼
		MetroStation station202 = beijing.findStation("T3航站楼");
		// T3航站楼 and T2航站楼 appear only on line21. getLineIndex for either returns 13.
		station202.setLocation(40.052888, 116.61580100000003);
		station202.setEnglishName("Beijing Capital International Airport Terminal 3");
		
		// T2航站楼
		MetroStation station203 = beijing.findStation("T2航站楼");
		station203.setLocation(40.079529, 116.59274900000003);
		station203.setEnglishName("Beijing Capital International Airport Terminal 2");
		
		// 新宫
		MetroStation station204 = beijing.findStation("新宫");
		// line22 (大兴线) stations after 公益西桥 start here. The shared station4 was already placed
		// earlier.
		station204.setLocation(39.812258, 116.365588);
		station204.setEnglishName("Xingong");
		
		// 西红门
		MetroStation station205 = beijing.findStation("西红门");
		station205.setLocation(39.789631, 116.32871499999999);
		station205.setEnglishName("Xihongmen");
		
		// 高米店北
		MetroStation station206 = beijing.findStation("高米店北");
		station206.setLocation(39.773564, 116.33080500000005);
		station206.setEnglishName("Gaomidian North");
		
		// 高米店南
		MetroStation station207 = beijing.findStation("高米店南");
		station207.setLocation(39.763361, 116.33152700000005);
		station207.setEnglishName("Gaomidian South");
		
		// 枣园
		MetroStation station208 = beijing.findStation("枣园");
		station208.setLocation(39.753455, 116.33226200000001);
		station208.setEnglishName("Zaoyuan");
		
		// 清源路
		MetroStation station209 = beijing.findStation("清源路");
		station209.setLocation(39.742732, 116.33250399999997);
		station209.setEnglishName("Qingyuanlu");
		
		// 黄村西大街
		MetroStation station210 = beijing.findStation("黄村西大街");
		station210.setLocation(39.730959, 116.33260500000006);
		station210.setEnglishName("Huangcunxidajie");
		
		// 黄村火车站
		MetroStation station211 = beijing.findStation("黄村火车站");
		station211.setLocation(39.720737, 116.33146099999999);
		station211.setEnglishName("Huangcun Railway Station");
		
		// 义和庄
		MetroStation station212 = beijing.findStation("义和庄");
		station212.setLocation(39.711716, 116.31872399999997);
		station212.setEnglishName("Yihezhuang");
		
		// 生物医药基地
		MetroStation station213 = beijing.findStation("生物医药基地");
		station213.setLocation(39.687056, 116.32232399999998);
		station213.setEnglishName("Biomedical Base");
		
		// 天宫院
		MetroStation station214 = beijing.findStation("天宫院");
		// The last lookup in the initializer. Everything above runs once, at class load, before
		// any getInstance call can return.
		station214.setLocation(39.670227, 116.31980699999997);
		station214.setEnglishName("Tiangongyuan");
	}
	
	/**
	 * Leaves context null. getInstance uses the Context constructor, not this one.
	 */
	private MetroMap() {
	}
	
	/**
	 * Used only by getInstance, so each instance carries the context passed on that first call.
	 */
	private MetroMap(Context context) {
		this.context = context;
	}
	
	/**
	 * Creates the instance on the first call only. Later calls return that same object and ignore
	 * their argument, even if it is a different Context.
	 */
	public static MetroMap getInstance(Context context) {
		// The null check is the only thing keeping a second instance from being created; instance
		// is never reset.
		if (instance == null) {
			instance = new MetroMap(context);
		}
		return instance;
	}
	
	/**
	 * 获取指定地铁站所在线路的下标，从0开始；找不到时返回0
	 * 
	 * @param stationName 地铁站的名字
	 * @return
	 */
	public int getLineIndex(String stationName) {		
		// Walks beijing's lines in the order they were added and stops at the first line whose
		// containsStation accepts the name. For example, "宣武门" skips line1, matches line2 and
		// gives 1. "T3航站楼" first matches line21 and gives 13.
		for (Line line : beijing.getLines()) {
			if (line.containsStation(stationName)) {
				// Looks the matched line up again to turn it into a position. The first-match rule
				// above decides which line is chosen when a station is shared.
				return beijing.getLines().indexOf(line);
			}	
		}
		// Reached when no added line accepts the name. "田村", which is only on line3, line6 and
		// line12, ends here with 0. That is the same result as "苹果园" on line1, so 0 alone cannot
		// tell the caller the station was found.
		return 0;
	}
	
	/**
	 * Delegates to beijing. Positions in this list are the numbers getLineIndex returns.
	 */
	public ArrayList getLines() {
		return beijing.getLines();
	}
	
	/**
	 * 获取所有地铁线路的名字
	 * 
	 * @param english 是否显示英文名字
	 * @return
	 */
	public ArrayList getLineNames(boolean english) {
		// Builds a new list on each call, one name per line, in beijing's order. So the name at
		// position i belongs to the line at getLineIndex's position i.
		ArrayList lineNames = new ArrayList<>();
		for (Line line : beijing.getLines()) {
			// The flag is constant for the whole call, so every entry comes from the same getter:
			// getDisplayName when true, getName when false.
			if (english) {
				lineNames.add(line.getDisplayName());
			} else {
				lineNames.add(line.getName());
			}
		}
		// Holds fifteen names after the setup above, one for each line in beijing.
		return lineNames;
	}
}
