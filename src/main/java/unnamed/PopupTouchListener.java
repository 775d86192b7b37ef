package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

/**
 * Keeps the touch point, which anchors the next popup, and closes the station popup.
 */
public class PopupTouchListener implements View.OnTouchListener{

  final Main activity;

  public PopupTouchListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public boolean onTouch(View v,MotionEvent event){
    if (event != null){
      activity.touchX=event.getX();
      activity.touchY=event.getY();
    }
    Main.dismissPopup(activity,Main.getStationPopup(activity));
    return false;
  }

}
