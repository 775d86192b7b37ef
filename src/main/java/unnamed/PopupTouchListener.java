/*
 * Touch handler that closes Main's station popup on any touch before the inherited gesture
 * handling runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

/**
 * Keeps the touch point, which anchors the next popup, and closes the station popup.
 */
public class PopupTouchListener extends GestureTouchListener{

  public PopupTouchListener(Main activity){
    super(activity);
  }

  @Override
  public boolean onTouch(View v,MotionEvent event){
    Main.dismissPopup(activity,Main.getStationPopup(activity));
    // The popup closes first. The parent's return value then decides whether the touch is
    // consumed.
    return super.onTouch(v,event);
  }

}
