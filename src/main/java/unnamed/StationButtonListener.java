/*
 * Handles the start and end buttons of a station popup. The clicked button sets the route's origin
 * or destination to this listener's station. A route request is posted once both ends are set and
 * differ, and the popup always closes.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.talbetor.hongkongmetro.Main;

public class StationButtonListener implements View.OnClickListener{
  
  final Button startButton;
  final Button endButton;
  final Main activity;
  final String name;
  
  public StationButtonListener(Main activity,Button startButton,String name,Button endButton){
    super();
    this.startButton=startButton;
    this.name=name;
    this.endButton=endButton;
    this.activity=activity;
  }
  
  @Override
  public void onClick(View v){
    // Identity comparison with the two buttons decides the role; a click from any other view sets
    // nothing but still runs the check and dismissal below.
    if (v == startButton){
      Main.setSelectedStop(activity,MtrRouteManager.getInstance(activity).getStationName(name,false));
      Main.setFromStation(activity,name);
    }else if (v == endButton){
      Main.setToStationName(activity,MtrRouteManager.getInstance(activity).getStationName(name,false));
      Main.setToStation(activity,name);
    }

    // Message 10 is sent only when getFromStation and getToStation are both non-empty and differ.
    // Its obj is an empty placeholder.
    if (!TextUtils.isEmpty(Main.getFromStation(activity)) && !TextUtils.isEmpty(Main.getToStation(activity)) && !Main.getFromStation(activity).equals(Main.getToStation(activity))){
      Message msg=Main.getHandler(activity).obtainMessage();
      msg.what=10;
      msg.obj=new Object();
      Main.getHandler(activity).sendMessage(msg);
    }
    
    Main.dismissPopup(activity,Main.getStationPopup(activity));
  }
}
