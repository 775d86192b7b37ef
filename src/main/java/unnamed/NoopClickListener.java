/*
 * Dialog click handler whose onClick has no body, so a click runs no code of its own.
 */
package unnamed;

import android.content.DialogInterface;

import cn.talbetor.hongkongmetro.Main;

public class NoopClickListener implements DialogInterface.OnClickListener{

  final Main activity;
  
  public NoopClickListener(Main activity){
    super();
    this.activity=activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog,int which){
  }
  
}
