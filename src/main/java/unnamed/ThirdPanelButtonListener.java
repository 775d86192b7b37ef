/*
 * Click listener that, on any click, calls Main.shareApp with the activity held since construction
 * and ignores the clicked view.
 */
package unnamed;

import android.view.View;

import cn.talbetor.hongkongmetro.Main;

/**
 * Shares the route text.
 */
public class ThirdPanelButtonListener implements View.OnClickListener{

  final Main activity;

  public ThirdPanelButtonListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public void onClick(View v){
    Main.shareApp(activity);
  }

}
