/*
 * Handles a tap in the options menu list: closes the options popup first, then passes the tapped
 * position to Main.handleMenuAction.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.talbetor.hongkongmetro.Main;

public class StationItemClickListener implements AdapterView.OnItemClickListener{

  final Main activity;
  
  public StationItemClickListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public void onItemClick(AdapterView parent,View v,int pos,long id){
    Main.dismissPopup(activity,Main.getOptionsPopup(activity));
    Main.handleMenuAction(activity,pos);
  }
  
}
