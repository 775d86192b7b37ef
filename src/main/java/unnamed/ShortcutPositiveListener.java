/*
 * Handles the positive button of a dialog by broadcasting a launcher shortcut request, then
 * closing the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.talbetor.hongkongmetro.Main;
import cn.talbetor.hongkongmetro.R;

/**
 * Asks the launcher for a desktop shortcut that starts Main, with the app's name and this icon.
 */
public class ShortcutPositiveListener implements DialogInterface.OnClickListener{

  static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

  final Main activity;
  final Intent.ShortcutIconResource icon;

  public ShortcutPositiveListener(Main activity,Intent.ShortcutIconResource icon){
    super();
    this.activity=activity;
    this.icon=icon;
  }

  @Override
  public void onClick(DialogInterface dialog,int which){
    // The explicit Main class with ACTION_MAIN and CATEGORY_LAUNCHER makes the shortcut start Main
    // the same way the app icon does.
    Intent launch = new Intent(Intent.ACTION_MAIN);
    launch.addCategory(Intent.CATEGORY_LAUNCHER);
    launch.setClass(activity, Main.class);
    Intent shortcut = new Intent(ACTION_INSTALL_SHORTCUT);
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getString(R.string.app_name));
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
    shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
    // "duplicate" set to false asks the launcher not to add a second shortcut with the same name.
    shortcut.putExtra("duplicate", false);
    // Sending the broadcast does not confirm that any launcher created the shortcut.
    activity.sendBroadcast(shortcut);
    // The dialog is closed only after the request has been sent.
    dialog.dismiss();
  }

}
