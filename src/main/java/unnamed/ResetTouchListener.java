/*
 * Closes the station popup through Main on every touch event regardless of action, and returns
 * false so the event keeps propagating.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

public class ResetTouchListener implements View.OnTouchListener{
  
  final Main activity;
  
  public ResetTouchListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public boolean onTouch(View v,MotionEvent event){
    Main.dismissPopup(activity,Main.getStationPopup(activity));
    return false;
  }
  
 }
