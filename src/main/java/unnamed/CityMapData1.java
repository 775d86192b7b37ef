/*
 * Holds a fixed two-line Shanghai network, built by a static block when the class loads, and a
 * lazily created singleton that only forwards line-name lookups to it. Stations are added to each
 * Line in travel order, and each line gets its colour before it is registered. The static network
 * is public, and the line-spinner listeners read it directly without calling getInstance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class CityMapData1 {
    
    private static CityMapData1 instance;
    
    /**
     * Built once, when the class is first loaded. 人民广场 is on both lines, under the same name.
     */
    public static final MetroNetwork network = new MetroNetwork("上海", "Shanghai");
    static {
        Line line1 = new Line("Line1", "1号线", "Line 1", 0);
        Line line2 = new Line("Line2", "2号线", "Line 2", 1);
        
        /* 1号线 */
        line1.addStation(new MetroStation("101", "上海火车站", "Shanghai Railway Station", 31.2497, 121.4556));
        line1.addStation(new MetroStation("102", "汉中路", "Hanzhong Road", 31.2410, 121.4592));
        line1.addStation(new MetroStation("103", "新闸路", "Xinzha Road", 31.2387, 121.4668));
        line1.addStation(new MetroStation("104", "人民广场", "People's Square", 31.2329, 121.4725));
        line1.addStation(new MetroStation("105", "黄陂南路", "South Huangpi Road", 31.2223, 121.4719));
        line1.addStation(new MetroStation("106", "陕西南路", "South Shaanxi Road", 31.2156, 121.4587));
        line1.addStation(new MetroStation("107", "常熟路", "Changshu Road", 31.2138, 121.4495));
        line1.addStation(new MetroStation("108", "衡山路", "Hengshan Road", 31.2050, 121.4463));
        line1.addStation(new MetroStation("109", "徐家汇", "Xujiahui", 31.1935, 121.4370));
        
        /* 2号线 */
        line2.addStation(new MetroStation("201", "中山公园", "Zhongshan Park", 31.2187, 121.4170));
        line2.addStation(new MetroStation("202", "江苏路", "Jiangsu Road", 31.2201, 121.4318));
        line2.addStation(new MetroStation("203", "静安寺", "Jing'an Temple", 31.2234, 121.4460));
        line2.addStation(new MetroStation("204", "南京西路", "West Nanjing Road", 31.2295, 121.4590));
        line2.addStation(new MetroStation("104", "人民广场", "People's Square", 31.2329, 121.4725));
        line2.addStation(new MetroStation("205", "南京东路", "East Nanjing Road", 31.2380, 121.4835));
        line2.addStation(new MetroStation("206", "陆家嘴", "Lujiazui", 31.2379, 121.4994));
        line2.addStation(new MetroStation("207", "东昌路", "Dongchang Road", 31.2330, 121.5132));
        line2.addStation(new MetroStation("208", "世纪大道", "Century Avenue", 31.2283, 121.5243));
        
        line1.setColor(0xFFE3002B);
        line2.setColor(0xFF8CC220);
        network.addLine(line1);
        network.addLine(line2);
    }
    
    private Context context;
    
    private CityMapData1(Context context) {
        this.context = context;
    }
    
    /**
     * Only the first caller's context is stored. Later calls return the same object whatever
     * context they pass.
     */
    public static CityMapData1 getInstance(Context context) {
        if (null == instance) {
            instance = new CityMapData1(context);
        }
        return instance;
    }
    
    /**
     * english picks each line's English (display) name, otherwise its Chinese name, in getLines
     * order.
     */
    public ArrayList getLineNames(boolean english) {
        // Reads the static network, so every instance returns names from the same two lines.
        return network.getLineNames(english);
    }
}
