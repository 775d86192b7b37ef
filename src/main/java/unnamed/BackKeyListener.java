/*
 * Routes key-down presses of the menu and back keys to Main.dismissPopup for the options popup,
 * and returns its result as whether the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

public class BackKeyListener implements View.OnKeyListener{
  
  final Main activity;
  
  public BackKeyListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public boolean onKey(View v,int keyCode,KeyEvent event){
    if (event.getAction() == KeyEvent.ACTION_DOWN){
      switch(keyCode){
        case KeyEvent.KEYCODE_MENU: return Main.dismissPopup(activity, Main.getOptionsPopup(activity));
        case KeyEvent.KEYCODE_BACK: return Main.dismissPopup(activity, Main.getOptionsPopup(activity));
      }
    }
    // Key-up events and all other keys are left unconsumed.
    return false;
  }
  
 }
