/*
 * Models one metro line as an ordered list of stations, plus a colour, a highlight flag and an
 * optional alternate name. Stations are appended in order, so a station's list position is its
 * place along the line. Lookups scan the list linearly and match MetroStation.getName by exact
 * string equality.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class Line {
  private String name;
  private boolean highlighted;
  private ArrayList<MetroStation> stations = new ArrayList<MetroStation>();
  /**
   * Defaults to opaque black (alpha byte 0xff) until setColor is called.
   */
  private int color=0xff000000;
  
  private String code;
  private String altName;
  private int number;
  
  /**
   * This constructor leaves code, altName and number unset, so getDisplayName falls back to name
   * and getNumber returns 0.
   */
  public Line(String name) {
    this.name = name;
  }
  
  public Line(String code,String name,String altName,int number){
    this.code=code;
    this.name=name;
    this.altName=altName;
    this.number=number;
  }

  public String getName() {
    return name;
  }
  
  public void setColor(int color){
    this.color=color;
  }
  
  public void addStation(MetroStation station) {
    stations.add(station);
  }
  
  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }
  
  public boolean containsStation(String station){
    if (station != null){
      for (MetroStation stat:stations){
        if (station.equals(stat.getName())){
          return true;
        }
      }
    }
    return false;
  }
  
  public int indexOfStation(String stationName){
    if (stationName != null){
      for (MetroStation stat:stations){
        if (stationName.equals(stat.getName())){
          return stations.indexOf(stat);
        }
      }
    }
    // 0 is returned both for a match at the first position and for no match or a null name, so the
    // result alone cannot tell these cases apart.
    return 0;
  }
  
  /**
   * Returns the field itself, so any change the caller makes to this list changes the line.
   */
  public ArrayList<MetroStation> getStations() {
    return stations;
  }
  
  public ArrayList getStationNames() {
    ArrayList result = new ArrayList();
    for (int i = 0; i < stations.size(); i++) {
      MetroStation station = stations.get(i);
      result.add(station.getName());
    }
    return result;
  }
  
  public ArrayList getStationAltNames() {
    ArrayList result = new ArrayList();
    for (int i = 0; i < stations.size(); i++) {
      MetroStation station = stations.get(i);
      result.add(station.getDisplayName());
    }
    return result;
  }
  
  public String getDisplayName(){
    return TextUtils.isEmpty(altName) ? name : altName;
  }
  
  public int getNumber(){
    return number;
  }

  public int getColor(){
    return color;
  }
  
  public boolean isHighlighted() {
    return highlighted;
  }
  
}
