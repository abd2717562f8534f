/*
 * Drives a single shared horizontal ProgressDialog held in a static field. show replaces any
 * current dialog, the set and update methods move the bar, and cancel dismisses it. The update
 * methods dismiss the dialog and clear the field once progress reaches max. Calls made when no
 * dialog is showing are ignored.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

public class ProgressDialogUtils {
	/**
	 * Throws so the class can't be instantiated; it is used only through its static members.
	 */
	public ProgressDialogUtils() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	public static ProgressDialog progressDialog;

	/**
	 * 更新进度.
	 * 
	 * @param currentLength
	 *            当前大小，字节
	 */

	public static void updateProgress(long totalLength, long currentLength) {
		if (progressDialog == null) {
			return;
		}
		// The maximum is set only on a call where currentLength is 0, so the first update must
		// report zero bytes.
		if (currentLength == 0) {
			// The cast binds before the division, so the byte count is narrowed to int and then
			// divided by 1,048,576: 5,242,880 bytes gives a max of 5. A total under 1 MB gives 0.
			progressDialog.setMax((int) totalLength / (1024 * 1024));
		}
		progressDialog.setProgress((int) currentLength / (1024 * 1024));

		// When max is 0, the first update already satisfies 0 >= 0 and closes the dialog.
		if (progressDialog.getProgress() >= progressDialog.getMax()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public static void setProgressMb(long currentLength) {
		if (progressDialog == null) {
			return;
		}
		progressDialog.setProgress((int) currentLength / (1024 * 1024));

		if (progressDialog.getProgress() >= progressDialog.getMax()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	public static void setMaxMb(long length) {
		if (progressDialog != null) {
			progressDialog.setMax((int) length / (1024 * 1024));
		}
	}

	/**
	 * Takes the value as it is, with no MB conversion, unlike setProgressMb.
	 */
	public static void setProgress(int currentLength) {
		if (progressDialog == null) {
			return;
		}
		progressDialog.setProgress(currentLength);

		if (progressDialog.getProgress() >= progressDialog.getMax()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@SuppressLint("NewApi")
	public static void show(Context context, String msg, boolean bMB) {
		// Dismisses any earlier dialog, so the null check below always builds a fresh one.
		cancel();
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			if (bMB) {
				// ProgressDialog fills the format with progress and then max, which gives text
				// such as 3MB/10MB.
				progressDialog.setProgressNumberFormat("%2dMB/%1dMB");
			}
		}

		if (!TextUtils.isEmpty(msg)) {
			progressDialog.setMessage(msg);
		}

		progressDialog.show();
	}

	public static void cancel() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

}
