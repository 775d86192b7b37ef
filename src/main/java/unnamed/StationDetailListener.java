/*
 * Click handler for the Shenzhen station popup. It stores the clicked station as start or end in
 * Main, as both a display name and a code, then searches when both ends are set and closes the
 * popup.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.talbetor.hongkongmetro.Main;

/**
 * The Shenzhen station popup's buttons: the start button makes the station the start, the end
 * button the end, and once both are set to different codes the route is shown.
 */
public class StationDetailListener implements View.OnClickListener{

  final Button startButton;
  final Button endButton;
  final Main activity;
  final String code;

  public StationDetailListener(Main activity,Button startButton,String code,Button endButton){
    super();
    this.startButton=startButton;
    this.code=code;
    this.endButton=endButton;
    this.activity=activity;
  }

  @Override
  public void onClick(View v){
    // The name is looked up in the current language, and is null for a code StationUtils does not
    // know.
    String name = StationUtils.getStationName(code,Main.isEnglish(activity));
    if (v == startButton){
      Main.setSelectedStop(activity,name);
      // Both are stored because the codes decide whether to search, while showShenzhenRoute
      // receives the names.
      Main.setFromStation(activity,code);
    }else if (v == endButton){
      Main.setToStationName(activity,name);
      Main.setToStation(activity,code);
    }
    // The codes are compared, not the names. An interchange chosen on two different lines has two
    // codes, so it passes this test and still triggers a search.
    if (!TextUtils.isEmpty(Main.getFromStation(activity)) && !TextUtils.isEmpty(Main.getToStation(activity)) && !Main.getFromStation(activity).equals(Main.getToStation(activity))){
      SearchClickListener.showShenzhenRoute(activity,Main.getSelectedStop(activity),Main.getToStationName(activity));
    }
    // The popup closes on every click, including when no search is run.
    Main.dismissPopup(activity,Main.getStationPopup(activity));
  }
}
