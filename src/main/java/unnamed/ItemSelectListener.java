/*
 * Takes the index tapped in a dialog list, passes it to Main.showCityRoute as the route choice,
 * then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.talbetor.hongkongmetro.Main;

public class ItemSelectListener implements DialogInterface.OnClickListener{

  final Main activity;
  
  public ItemSelectListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog,int which){
    Main.showCityRoute(activity,which);
    dialog.dismiss();
  }
  
}
