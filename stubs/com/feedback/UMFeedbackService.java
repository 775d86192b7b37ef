package com.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

/**
 * Stand-in for the feedback SDK (not served by any registry): a dialog takes the text and keeps it
 * in the app's "feedback" preferences, since there is no service to send it to.
 */
public class UMFeedbackService {

	public static void enableNewReplyNotification(Context context, NotificationType type) {
		Log.d("UMFeedbackService", "replies would show as " + type + "; there is no service");
	}

	public static void openUmengFeedbackSDK(final Context context) {
		final EditText text = new EditText(context);
		new AlertDialog.Builder(context).setTitle("Feedback").setView(text)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.getSharedPreferences("feedback", Context.MODE_PRIVATE).edit()
								.putString(String.valueOf(System.currentTimeMillis()), text.getText().toString())
								.commit();
					}
				}).setNegativeButton("Cancel", null).show();
	}
}
