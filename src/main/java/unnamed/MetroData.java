/*
 * Builds one fixed Shenzhen network of five lines when the class loads, and hands it out through
 * the static city field. The static block creates each Line and appends MetroStation objects
 * carrying an id, Chinese and English names, and latitude and longitude. It then gives each line
 * one of the five color constants and adds the lines to city in order one to five. A stop served
 * by two lines is built again on each line with the same id and coordinates, so the two copies are
 * distinct objects. getInstance keeps a lazily made single instance that stores the Context from
 * its first call.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class MetroData {
    
    /**
     * Built on the first getInstance call. The network in city is ready before then, because the
     * static block runs at class load whether or not getInstance is ever called.
     */
    private static MetroData instance;
    
    /**
     * These five are public and not final. setColor receives each value when the static block
     * runs, so assigning a new value to one of these fields later does not recolor the line
     * already built.
     */
    public static int line1Color = -16734640;
    public static int line2Color = -485092;
    public static int line3Color = -16735772;
    public static int line4Color = -1237980;
    public static int line5Color = -9285215;
    
    /**
     * Java runs static initializers in text order, so city and the color fields are assigned
     * before the block below calls city.addLine and setColor. If the block were moved above them,
     * it would find city still null.
     */
    public static final MetroNetwork city = new MetroNetwork("深圳","Shenzhen");
    static {
        // Each Line gets only a name here. Its stations and color are filled in further down, and
        // only then is it added to city.
        Line shenzhen1 = new Line("深圳一綫");
        Line shenzhen2 = new Line("深圳二綫");
        Line shenzhen3 = new Line("深圳三綫");
        Line shenzhen4 = new Line("深圳四綫");
        Line shenzhen5 = new Line("深圳五綫");
        
        /* 深圳一線 */
        shenzhen1.addStation(
            new MetroStation("516", "羅湖(深圳)","Luohu",22.531178, 114.11849099999995)
            );
        // Ids on line one run from 516 to 544. The Convention & Exhibition Center entry is the
        // exception: it reuses 503, the id that line four gives the same-named stop at the same
        // coordinates.
        shenzhen1.addStation(
            new MetroStation("517", "國貿","Guomao",22.540008085326793, 114.11895889788866)
            );
        // Stop 518 appears again on line three with identical data, so it is an interchange
        // between lines one and three.
        shenzhen1.addStation(
            new MetroStation("518", "老街","Laojie",22.544543, 114.11645399999998)
            );
        // Stop 519 is repeated on line two with the same id, names and coordinates.
        shenzhen1.addStation(
            new MetroStation("519", "大劇院","Grand Theater",22.5417696, 114.10762249999993)
            );
        shenzhen1.addStation(
            new MetroStation("520", "科學館","Science Museum",22.540668, 114.09525800000006)
            );
        shenzhen1.addStation(
            new MetroStation("521", "華強路","Huaqiang Rd.",22.540446, 114.084879)
            );
        shenzhen1.addStation(
            new MetroStation("522", "崗夏","Gangxia",22.534879, 114.06795699999998)
            );
        shenzhen1.addStation(
            new MetroStation("503", "會展中心","Convention & Exhibiton Center",22.5347855,114.06105739999998)
            );
        // Stop 523 is repeated on line three. Both copies carry identical data, and both must be
        // edited together if the location changes.
        shenzhen1.addStation(
            new MetroStation("523", "購物公園","Shopping Park",22.5346475,114.05464540000003)
            );
        shenzhen1.addStation(
            new MetroStation("524", "香蜜湖","Xiangmihu",22.538726, 114.03850599999998)
            );
        shenzhen1.addStation(
            new MetroStation("525", "車公廟(深圳)","Chegongmiao",22.536199, 114.02606500000002)
            );
        shenzhen1.addStation(
            new MetroStation("526", "竹子林","Zhuzilin",22.533573, 114.01333)
            );
        shenzhen1.addStation(
            new MetroStation("527", "僑城東","Qiaocheng East",22.532646, 113.99561700000004)
            );
        shenzhen1.addStation(
            new MetroStation("528", "華僑城","OCT",22.533483, 113.98503299999993)
            );
        // Stop 529 is shared with line two, where it sits between Hongshuwan and Qiaocheng North.
        shenzhen1.addStation(
            new MetroStation("529", "世界之窗","Windows of the World",22.5369027,113.97454730000004)
            );
        shenzhen1.addStation(
            new MetroStation("530", "白石洲","Baishizhou",22.539443, 113.96751599999993)
            );
        shenzhen1.addStation(
            new MetroStation("531", "高新園","Hi-Tech Park",22.540244, 113.95395499999995)
            );
        shenzhen1.addStation(
            new MetroStation("532", "深大","Shenzhen University",22.538766, 113.944253)
            );
        shenzhen1.addStation(
            new MetroStation("533", "桃園","Taoyuan",22.532382, 113.92478000000006)
            );
        shenzhen1.addStation(
            new MetroStation("534", "大新","Daxin",22.532279, 113.91526899999997)
            );
        shenzhen1.addStation(
            new MetroStation("535", "鯉魚門","Liyumen",22.53217, 113.90739299999996)
            );
        shenzhen1.addStation(
            new MetroStation("536", "前海灣","Qianhaiwan",22.538607, 113.90300300000001)
            );
        shenzhen1.addStation(
            new MetroStation("537", "新安","Xin'an",22.547506, 113.89457400000003)
            );
        // Stop 538 is shared with line five, which lists it third, after Linhai and Baohua.
        shenzhen1.addStation(
            new MetroStation("538", "寶安中心","Bao'an Center",22.5547176,113.88708989999998)
            );
        shenzhen1.addStation(
            new MetroStation("539", "寶體","Bao'an Stadium",22.560474, 113.88103799999999)
            );
        shenzhen1.addStation(
            new MetroStation("540", "坪洲","Pingzhou",22.568943, 113.870635)
            );
        shenzhen1.addStation(
            new MetroStation("541", "西鄉","Xixiang",22.575856, 113.86223799999993)
            );
        shenzhen1.addStation(
            new MetroStation("542", "固戍","Gushu",22.59998, 113.84736199999998)
            );
        shenzhen1.addStation(
            new MetroStation("543", "後瑞","Hourui",22.628381, 113.83569299999999)
            );
        // This is the last stop of line one. Across the list, longitude falls from 114.118 at
        // Luohu to 113.823 here, while latitude rises from 22.531 to 22.647.
        shenzhen1.addStation(
            new MetroStation("544", "機場東","Airport East",22.646906, 113.82302700000002)
            );
        
        /* 深圳二線 */
        shenzhen2.addStation(
            new MetroStation("545", "赤灣","Chiwan",22.479301, 113.89892299999997)
            );
        // Line two uses new ids 545 to 570, and in between reuses 529, 504 and 519 from lines one
        // and four.
        shenzhen2.addStation(
            new MetroStation("546", "蛇口港","Shekou Port",22.476974, 113.91211099999998)
            );
        shenzhen2.addStation(
            new MetroStation("547", "海上世界","Sea World",22.485112, 113.915028)
            );
        shenzhen2.addStation(
            new MetroStation("548", "水灣","Shuiwan",22.488452, 113.91979000000003)
            );
        shenzhen2.addStation(
            new MetroStation("549", "東角頭","Dongjiaotou",22.48621, 113.93111599999997)
            );
        shenzhen2.addStation(
            new MetroStation("550", "灣廈","Wanxia",22.49342, 113.93849799999998)
            );
        shenzhen2.addStation(
            new MetroStation("551", "海月","Haiyue",22.500105, 113.93812300000002)
            );
        shenzhen2.addStation(
            new MetroStation("552", "登良","Dengliang",22.509205, 113.93761300000006)
            );
        shenzhen2.addStation(
            new MetroStation("553", "后海","Houhai",22.517401, 113.94027600000004)
            );
        shenzhen2.addStation(
            new MetroStation("554", "科苑","Keyuan",22.527062, 113.94658400000003)
            );
        shenzhen2.addStation(
            new MetroStation("555", "紅樹灣","Hongshuwan",22.525183, 113.96803999999997)
            );
        // A separate object with the same data as the line one entry. Code that matches a stop
        // across lines therefore has to compare getId values; == between the two copies is false.
        shenzhen2.addStation(
            new MetroStation("529", "世界之窗","Windows of the World",22.5369027,113.97454730000004)
            );
        shenzhen2.addStation(
            new MetroStation("556", "僑城北","Qiaocheng North",22.544674, 113.98798699999998)
            );
        shenzhen2.addStation(
            new MetroStation("557", "深康","Shenkang",22.544234, 113.99988600000006)
            );
        shenzhen2.addStation(
            new MetroStation("558", "安托山","Antuo Hill",22.5487767, 114.00620849999996)
            );
        shenzhen2.addStation(
            new MetroStation("559", "僑香","Qiaoxiang",22.549988, 114.014497)
            );
        shenzhen2.addStation(
            new MetroStation("560", "香蜜","Xiangmi",22.552916, 114.02411899999993)
            );
        shenzhen2.addStation(
            new MetroStation("561", "香梅北","Xiangmei North",22.554085, 114.03365400000007)
            );
        shenzhen2.addStation(
            new MetroStation("562", "景田","Jingtian",22.55382, 114.04316840000001)
            );
        shenzhen2.addStation(
            new MetroStation("563", "蓮花西","Lianhua West",22.547728, 114.04976799999997)
            );
        // Stop 564 appears again on line three, directly after Shopping Park.
        shenzhen2.addStation(
            new MetroStation("564", "福田","Futian",22.539885, 114.05286590000003)
            );
        // Stop 504 is the id line four uses for Civic Center, and the coordinates here repeat the
        // line four entry.
        shenzhen2.addStation(
            new MetroStation("504", "市民中心","Civic Center",22.541678, 114.06118170000002)
            );
        shenzhen2.addStation(
            new MetroStation("565", "崗廈北","Gangxia North",22.540781, 114.06899599999997)
            );
        shenzhen2.addStation(
            new MetroStation("566", "華強北","Huaqiang North",22.544435, 114.08536900000001)
            );
        shenzhen2.addStation(
            new MetroStation("567", "燕南","Yannan",22.544516, 114.09241700000007)
            );
        shenzhen2.addStation(
            new MetroStation("519", "大劇院","Grand Theater",22.5417696, 114.10762249999993)
            );
        shenzhen2.addStation(
            new MetroStation("568", "湖貝","Hubei",22.544253, 114.12521500000003)
            );
        shenzhen2.addStation(
            new MetroStation("569", "黃貝嶺","Huangbeiling",22.545504, 114.13462700000002)
            );
        // This is the last stop of line two, at longitude 114.149, the easternmost point on that
        // line.
        shenzhen2.addStation(
            new MetroStation("570", "新秀","Xinxiu",22.5478, 114.14942300000007)
            );
        
        /* 深圳三線 */
        shenzhen3.addStation(
            new MetroStation("571", "益田","Yitian",22.516295, 114.05150900000001)
            );
        // Line three uses ids 571 to 596 and reuses 523, 564, 505, 518 and 582 at its shared
        // stops.
        shenzhen3.addStation(
            new MetroStation("572", "石廈","Shixia",22.5229819, 114.05361790000006)
            );
        shenzhen3.addStation(
            new MetroStation("523", "購物公園","Shopping Park",22.5346475,114.05464540000003)
            );
        shenzhen3.addStation(
            new MetroStation("564", "福田","Futian",22.539885, 114.05286590000003)
            );
        // Stop 505 is shared with line four, where it is also listed right after Civic Center's
        // neighbour chain.
        shenzhen3.addStation(
            new MetroStation("505", "少年宮","Children's Palace",22.5486041, 114.06018119999999)
            );
        shenzhen3.addStation(
            new MetroStation("573", "蓮花村","Lianhuacun",22.548724, 114.06779299999994)
            );
        shenzhen3.addStation(
            new MetroStation("574", "華新","Huaxin",22.5488389, 114.08664010000007)
            );
        shenzhen3.addStation(
            new MetroStation("575", "通心嶺","Tongxinling",22.549181, 114.09615200000007)
            );
        shenzhen3.addStation(
            new MetroStation("576", "紅嶺","Hongling",22.549309, 114.103117)
            );
        shenzhen3.addStation(
            new MetroStation("518", "老街","Laojie",22.544543, 114.11645399999998)
            );
        shenzhen3.addStation(
            new MetroStation("577", "曬布","Shaibu",22.549535, 114.12280099999998)
            );
        shenzhen3.addStation(
            new MetroStation("578", "翠竹","Cuizhu",22.556608, 114.13041099999998)
            );
        shenzhen3.addStation(
            new MetroStation("579", "田貝","Tianbei",22.567497, 114.13028150000002)
            );
        shenzhen3.addStation(
            new MetroStation("580", "水貝","Shuibei",22.574169, 114.12635)
            );
        shenzhen3.addStation(
            new MetroStation("581", "草埔","Caopu",22.583806, 114.117163)
            );
        // Stop 582 is repeated on line five, where it sits between Changlong and Baigelong.
        shenzhen3.addStation(
            new MetroStation("582", "布吉","Buji",22.601628, 114.12158060000002)
            );
        shenzhen3.addStation(
            new MetroStation("583", "木棉灣","Mumianwan",22.60693, 114.13010299999996)
            );
        shenzhen3.addStation(
            new MetroStation("584", "大芬","Dafen",22.614011, 114.138193)
            );
        shenzhen3.addStation(
            new MetroStation("585", "丹竹頭","Danzhutou",22.619817, 114.14770299999998)
            );
        shenzhen3.addStation(
            new MetroStation("586", "六約","Liuyue",22.634227, 114.180293)
            );
        shenzhen3.addStation(
            new MetroStation("587", "塘坑","Tangkeng",22.639778, 114.192632)
            );
        shenzhen3.addStation(
            new MetroStation("588", "橫崗","Henggang",22.648548, 114.20894599999997)
            );
        shenzhen3.addStation(
            new MetroStation("589", "永湖","Yonghu",22.658043, 114.21774299999993)
            );
        shenzhen3.addStation(
            new MetroStation("590", "荷坳","He'ao",22.673161, 114.22437100000002)
            );
        shenzhen3.addStation(
            new MetroStation("591", "大運","Universiade",22.686029, 114.22825399999999)
            );
        shenzhen3.addStation(
            new MetroStation("592", "愛聯","Ailian",22.697152, 114.23409700000002)
            );
        shenzhen3.addStation(
            new MetroStation("593", "吉祥","Jixiang",22.709445, 114.24414000000002)
            );
        shenzhen3.addStation(
            new MetroStation("594", "龍城廣場","Longcheng Square",22.717103, 114.25464499999998)
            );
        shenzhen3.addStation(
            new MetroStation("595", "南聯","Nanlian",22.722084, 114.265578)
            );
        // This is the last stop of line three. Latitude over the line climbs from 22.516 at Yitian
        // to 22.729 here.
        shenzhen3.addStation(
            new MetroStation("596", "雙龍","Shuanglong",22.728743965624506, 114.27707009017467)
            );
        
        /* 深圳四線 */
        shenzhen4.addStation(
            new MetroStation("501", "福田口岸","Futian Checkpoint",22.515945, 114.06895499999996)
            );
        // Line four uses ids 501 to 515 in unbroken order. Other lines borrow 503, 504, 505 and
        // 510 from this range.
        shenzhen4.addStation(
            new MetroStation("502", "福民","Fumin",22.5231872, 114.06490400000007)
            );
        shenzhen4.addStation(
            new MetroStation("503", "會展中心","Convention & Exhibiton Center",22.5347855, 114.06105739999998)
            );
        shenzhen4.addStation(
            new MetroStation("504", "市民中心","Civic Center",22.541678, 114.06118170000002)
            );
        shenzhen4.addStation(
            new MetroStation("505", "少年宮","Children's Palace",22.5486041, 114.06018119999999)
            );
        shenzhen4.addStation(
            new MetroStation("506", "蓮花北","Lianhua North",22.560792, 114.05928300000005)
            );
        shenzhen4.addStation(
            new MetroStation("507", "上梅林","Shameiling",22.570328, 114.05942500000003)
            );
        shenzhen4.addStation(
            new MetroStation("508", "民樂","Minle",22.59381, 114.04896699999995)
            );
        shenzhen4.addStation(
            new MetroStation("509", "白石龍","Baishilong",22.601468, 114.04252999999994)
            );
        // Stop 510 is shared with line five. Its coordinates keep full precision in both copies.
        shenzhen4.addStation(
            new MetroStation("510", "深圳北站","Shenzhen North Station",22.611061009398046, 114.02951292693615)
            );
        shenzhen4.addStation(
            new MetroStation("511", "紅山","Hongshan",22.622286, 114.023235)
            );
        shenzhen4.addStation(
            new MetroStation("512", "上塘","Shangtang",22.637845, 114.01349500000003)
            );
        shenzhen4.addStation(
            new MetroStation("513", "龍勝","Longsheng",22.644934, 114.012741)
            );
        shenzhen4.addStation(
            new MetroStation("514", "龍華","Longhua",22.65158, 114.02240299999994)
            );
        // This is the last stop of line four, and it closes the 501 to 515 run.
        shenzhen4.addStation(
            new MetroStation("515", "清湖","Qinghu",22.663923, 114.03649900000005)
            );
        
        /* 深圳五線 */
        shenzhen5.addStation(
            new MetroStation("597", "臨海","Linhai",22.543990011213477, 113.88912510126829)
            );
        // Line five uses ids 597 to 618 and reuses 538, 510, 582 and 569 at its interchanges.
        shenzhen5.addStation(
            new MetroStation("598", "寶華","Baohua",22.549791, 113.88543200000004)
            );
        shenzhen5.addStation(
            new MetroStation("538", "寶安中心","Bao'an Center",22.5547176,113.88708989999998)
            );
        shenzhen5.addStation(
            new MetroStation("599", "翻身","Fanshen",22.560553, 113.89407200000005)
            );
        shenzhen5.addStation(
            new MetroStation("600", "靈芝","Lingzhi",22.5689942,113.90412820000006)
            );
        shenzhen5.addStation(
            new MetroStation("601", "洪浪北","Honglang North",22.574679, 113.91063400000007)
            );
        shenzhen5.addStation(
            new MetroStation("602", "興東","Xingdong",22.581822, 113.91901499999994)
            );
        shenzhen5.addStation(
            new MetroStation("603", "留仙洞","Liuxiandong",22.580554, 113.94388000000004)
            );
        shenzhen5.addStation(
            new MetroStation("604", "西麗","Xili",22.5805989,113.95442320000006)
            );
        shenzhen5.addStation(
            new MetroStation("605", "大學城","University Town",22.581872, 113.96499399999993)
            );
        shenzhen5.addStation(
            new MetroStation("606", "塘朗","Tanglang",22.590069, 114.000001)
            );
        shenzhen5.addStation(
            new MetroStation("607", "長嶺陂","Changlingpi",22.599269, 114.01124500000003)
            );
        shenzhen5.addStation(
            new MetroStation("510", "深圳北站","Shenzhen North Station",22.611061009398046, 114.02951292693615)
            );
        shenzhen5.addStation(
            new MetroStation("608", "民治","Minzhi",22.618286, 114.04147899999998)
            );
        shenzhen5.addStation(
            new MetroStation("609", "五和","Wuhe",22.626826, 114.06068600000003)
            );
        shenzhen5.addStation(
            new MetroStation("610", "坂田","Bantian",22.627587, 114.07068800000002)
            );
        shenzhen5.addStation(
            new MetroStation("611", "楊美","Yangmei",22.626781, 114.079969)
            );
        shenzhen5.addStation(
            new MetroStation("612", "上水徑","Shangshuijing",22.622418, 114.10162100000002)
            );
        shenzhen5.addStation(
            new MetroStation("613", "下水徑","Xiashuijing",22.614286, 114.11072300000001)
            );
        shenzhen5.addStation(
            new MetroStation("614", "長龍","Changlong",22.608222, 114.11346700000001)
            );
        shenzhen5.addStation(
            new MetroStation("582", "布吉","Buji",22.601628, 114.12158060000002)
            );
        shenzhen5.addStation(
            new MetroStation("615", "百鴿籠","Baigelong",22.595385, 114.13045)
            );
        shenzhen5.addStation(
            new MetroStation("616", "布心","Buxin",22.581275, 114.138059)
            );
        shenzhen5.addStation(
            new MetroStation("617", "太安","Tai'an",22.573343, 114.13701600000002)
            );
        shenzhen5.addStation(
            new MetroStation("618", "怡景","Yijing",22.556307, 114.14013)
            );
        // Line five ends on 569, the same id and coordinates as line two's Huangbeiling entry.
        shenzhen5.addStation(
            new MetroStation("569", "黃貝嶺","Huangbeiling",22.545504, 114.13462700000002)
            );


        // Used only to loop over the lines below. The order of these add calls is the order in
        // which city receives the lines.
        ArrayList<Line> lines = new ArrayList<Line>();
        lines.add(shenzhen1);
        lines.add(shenzhen2);
        lines.add(shenzhen3);
        lines.add(shenzhen4);
        lines.add(shenzhen5);

        // lineN gets lineNColor. The colors are set after the stations are added and before any
        // line reaches city.
        shenzhen1.setColor(line1Color);
        shenzhen2.setColor(line2Color);
        shenzhen3.setColor(line3Color);
        shenzhen4.setColor(line4Color);
        shenzhen5.setColor(line5Color);

        // Runs last, after every station and color is in place, so each line is complete when city
        // receives it.
        for(Line line:lines)
        	city.addLine(line);
    }
    
    /**
     * Set only by the one-argument constructor, with the context passed to the first getInstance
     * call.
     */
    private Context context;
    
    /**
     * Both constructors are private, so instances come only from getInstance.
     */
    private MetroData(){
        
    }
    
    private MetroData(Context context){
        this.context = context;
    }
    
    public static MetroData getInstance(Context context){
        // Only the first call builds the instance. Later calls return that instance and ignore
        // their own context argument.
        if(null == instance){
            instance = new MetroData(context);
        }
        return instance;
    }
}
