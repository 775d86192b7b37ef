/*
 * On any touch event, whatever its action, dismisses the options popup through Main, then returns
 * false so the touched view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

public class PressTouchListener implements View.OnTouchListener{
  
  final Main activity;
  
  public PressTouchListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public boolean onTouch(View v,MotionEvent event){
    Main.dismissPopup(activity,Main.getOptionsPopup(activity));
    return false;
  }
  
}
