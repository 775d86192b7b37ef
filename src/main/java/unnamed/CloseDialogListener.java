/*
 * Dialog button handler that dismisses the dialog it was clicked in, whichever button fired.
 */
package unnamed;

import android.content.DialogInterface;

import cn.talbetor.hongkongmetro.Main;

public class CloseDialogListener implements DialogInterface.OnClickListener{

  final Main activity;
  
  public CloseDialogListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog,int which){
      dialog.dismiss();
  }
  
}
