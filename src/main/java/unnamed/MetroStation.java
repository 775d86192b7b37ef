/*
 * Holds one metro stop: its id, Chinese name, optional English name, latitude and longitude, and a
 * mutable screen position. Drawing code can read getDisplayName and getScreenPosition. distanceTo,
 * verticalAngleTo and horizontalAngleTo turn a pair of stations' coordinates into
 * GeoUtils.haversineDistance results.
 */
package unnamed;

import android.graphics.PointF;
import android.text.TextUtils;

/**
 * 记录这个站点的所有相关信息
 */
public class MetroStation {
    
    /* 站点的真实经纬 */
    private double latitude = 39.908554077148438D;
    /**
     * The one-, two- and three-argument constructors keep these defaults. Both values are
     * positive, so distanceTo treats such a station as located and returns a nonzero distance
     * rather than 0.
     */
    private double longitude = 116.43584442138672D;
    
    /* 站点的屏幕坐标 */
    private PointF screenPosition = new PointF();

    /* 站点的id */
    private String id;
    
    /* 站点的名称 */
    private String name;
    
    /* 站点的英文名称 */
    private String englishName;
    
    /**
     * 根据站点名称建立站点
     */
    public MetroStation(String name){
        this.name = name;
    }
    
    /**
     * 根据站点的名称和Id 建立站点
     */
    public MetroStation(String id, String name){
        this.id = id;
        this.name = name;
    }
    
    /**
     * 根据站点的名称，Id，以及英文名称建立站点
     */
    public MetroStation(String id, String name, String englishName){
        this.id = id;
        this.name = name;
        this.englishName = englishName;
    }

    /**
     * 根据站点ID，名称，英文名称，经纬度建立站点。
     */
    public MetroStation(String id, String name, String englishName, double latitude, double longitude){
        this.id = id;
        this.name = name;
        this.englishName = englishName;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    
    /**
     * 计算与另外一个地铁站点之间的距离
     */
    public double distanceTo(MetroStation station){
        
        //如果无效的站点(经纬度),则返回0
        if(!(this.latitude > 0.0 && this.longitude > 0.0)){
            // A zero or negative latitude or longitude counts as unset. That includes any point
            // south of the equator or west of Greenwich.
            return 0;
        }
        
        //如果无效的的参数,则返回0
        if(null == station || !(station.getLatitude() > 0 && station.getLongitude() > 0)){
            return 0;
        }
        
        return GeoUtils.haversineDistance(latitude,longitude,station.getLatitude(),station.getLongitude());
    }
    
    public String getId() {
        return id;
    }

    /**
     * 设置站名英文名称
     * @param englishName 英文名称
     */
    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    /**
     * 设置纬度
     * @param latitude 纬度信息
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    
    /**
     * 设置站点的经纬信息
     * @param latitude 纬度信息
     * @param longitude 经度信息
     */
    public void setLocation(double latitude,double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }
    
    /**
     * 设置站点的屏幕坐标
     * @param x x坐标
     * @param y y 坐标
     */
    public void setScreenPosition(float x,float y){
        // Writes into the existing PointF instead of replacing it, so a reference obtained earlier
        // from getScreenPosition sees the new x and y.
        this.screenPosition.x = x;
        this.screenPosition.y = y;
    }

    /**
     * 设置经度信息
     * @param longitude 经度信息
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    
    /**
     * 计算两个点在经度方向上的距离(带符号)
     */
    public double verticalAngleTo(MetroStation station){
        // Latitude is held fixed, so the distance runs along the east-west direction only. Unlike
        // distanceTo, station must not be null here.
        double angle = GeoUtils.haversineDistance(getLatitude(), getLongitude(), getLatitude(), station.getLongitude());
        
        //本站位于目标站东边时取负值
        if(getLongitude() > station.getLongitude()){
            angle = -angle;
        }
        
        return angle;
    }
    
    /**
     * 获取站点的名称信息
     */
    public String getName() {
        return name;
    }

    /**
     * 计算两个点在纬度方向上的距离(带符号)
     */
    public double horizontalAngleTo(MetroStation station){
        // Longitude is held fixed, so the distance runs north-south. The result is negative when
        // the target lies north of this station.
        double angle = GeoUtils.haversineDistance(getLatitude(), getLongitude(), station.getLatitude(), getLongitude());
        
        //如从南往北行进,那么取负值
        if(getLatitude() < station.getLatitude()){
            angle = -angle;
        }
        
        return angle;
    }

    /**
     * 获取用于显示的站名名称信息
     */
    public String getDisplayName() {
        // TextUtils.isEmpty treats null and "" alike, so a station built without an English name
        // shows its Chinese name.
        return TextUtils.isEmpty(englishName) ? name : englishName;
    }

    /**
     * 获取该地铁站的纬度信息
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 获取地铁站的经度信息
     */
    public double getLongitude() {
        return longitude;
    }
    
    /**
     * 获取地铁站在屏幕上的位置
     */
    public PointF getScreenPosition(){
        // Returns the station's own PointF. Changing its x or y moves the station's stored screen
        // position.
        return screenPosition;
    }

}
