/*
 * Any click on a view carrying this listener opens Main's options menu through the static
 * Main.showOptionsMenu.
 */
package unnamed;

import android.view.View;

import cn.talbetor.hongkongmetro.Main;

public class MapButtonClickListener implements View.OnClickListener{

  final Main activity;

  public MapButtonClickListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public void onClick(View v){
    Main.showOptionsMenu(activity);
  }

}
