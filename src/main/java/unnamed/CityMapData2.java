/*
 * Holds a fixed two-line Guangzhou network, built by a static block when the class loads, and a
 * lazily created singleton that passes line-name requests through to it. Each line's stations are
 * added in travel order, and the line is then coloured and registered. The network field is public
 * and static, so the line-spinner listeners that use it reach it without any instance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class CityMapData2 {
    
    private static CityMapData2 instance;
    
    /**
     * Built once, when the class is first loaded. 公园前 is on both lines, under the same name.
     */
    public static final MetroNetwork network = new MetroNetwork("广州", "Guangzhou");
    static {
        Line line1 = new Line("Line1", "1号线", "Line 1", 0);
        Line line2 = new Line("Line2", "2号线", "Line 2", 1);
        
        /* 1号线 */
        line1.addStation(new MetroStation("101", "长寿路", "Changshou Lu", 23.1220, 113.2447));
        line1.addStation(new MetroStation("102", "陈家祠", "Chen Clan Academy", 23.1258, 113.2454));
        line1.addStation(new MetroStation("103", "西门口", "Ximenkou", 23.1258, 113.2592));
        line1.addStation(new MetroStation("104", "公园前", "Gongyuanqian", 23.1262, 113.2644));
        line1.addStation(new MetroStation("105", "农讲所", "Nongjiangsuo", 23.1268, 113.2779));
        line1.addStation(new MetroStation("106", "烈士陵园", "Martyrs' Park", 23.1268, 113.2870));
        line1.addStation(new MetroStation("107", "东山口", "Dongshankou", 23.1235, 113.2963));
        line1.addStation(new MetroStation("108", "杨箕", "Yangji", 23.1293, 113.3129));
        line1.addStation(new MetroStation("109", "体育西路", "Tiyu Xilu", 23.1368, 113.3212));
        
        /* 2号线 */
        line2.addStation(new MetroStation("201", "广州火车站", "Guangzhou Railway Station", 23.1490, 113.2581));
        line2.addStation(new MetroStation("202", "越秀公园", "Yuexiu Park", 23.1393, 113.2664));
        line2.addStation(new MetroStation("203", "纪念堂", "Memorial Hall", 23.1330, 113.2662));
        line2.addStation(new MetroStation("104", "公园前", "Gongyuanqian", 23.1262, 113.2644));
        line2.addStation(new MetroStation("204", "海珠广场", "Haizhu Square", 23.1196, 113.2676));
        line2.addStation(new MetroStation("205", "市二宫", "Shi'ergong", 23.1089, 113.2715));
        line2.addStation(new MetroStation("206", "江南西", "Jiangnanxi", 23.1020, 113.2717));
        line2.addStation(new MetroStation("207", "昌岗", "Changgang", 23.0959, 113.2708));
        
        line1.setColor(0xFFF3D03E);
        line2.setColor(0xFF00629B);
        network.addLine(line1);
        network.addLine(line2);
    }
    
    private Context context;
    
    private CityMapData2(Context context) {
        this.context = context;
    }
    
    /**
     * Only the context passed on the first call is stored. Every later call gets that same
     * instance back.
     */
    public static CityMapData2 getInstance(Context context) {
        if (null == instance) {
            instance = new CityMapData2(context);
        }
        return instance;
    }
    
    /**
     * english picks each line's English (display) name, otherwise its Chinese name, in getLines
     * order.
     */
    public ArrayList getLineNames(boolean english) {
        // Answers from the static network, so the result does not depend on which instance is
        // asked.
        return network.getLineNames(english);
    }
    
    /**
     * A plain static route to the instance method. A null instance throws NullPointerException.
     */
    public static ArrayList getLineNames(CityMapData2 instance, boolean english) {
        return instance.getLineNames(english);
    }
}
