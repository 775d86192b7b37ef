/*
 * Dismisses the clicked dialog for any button; which is ignored, so positive, negative and neutral
 * buttons behave alike.
 */
package unnamed;

import android.content.DialogInterface;

import cn.talbetor.hongkongmetro.Main;

public class DismissClickListener implements DialogInterface.OnClickListener{

  final Main activity;
  
  public DismissClickListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog,int which){
    dialog.dismiss();
  }
  
}
