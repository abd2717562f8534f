/*
 * Keeps one shared list of open activities. push appends, pop removes, top returns the most
 * recently pushed entry, and finishAll or exitApp call finish on each listed activity. The list
 * stays null until the first push, so every reader checks for null and size reports 0 until then.
 */
package app.cache.calc;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序Activity管理类
 * 
 */
public class ActivityStack {

	public List<Activity> activities;

	public static ActivityStack instance;

	/** 单例 */
	public synchronized static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	/*** 退出程序 */
	public void exitApp() {
		if (activities != null) {
			synchronized (activities) {
				for (Activity a : activities) {
					a.finish();
				}
			}
		}
		// After the listed activities are finished, the process is killed and the JVM exits, so no
		// code after exitApp runs.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	public int size() {
		if (activities != null) {
			return activities.size();
		}
		return 0;
	}

	public Activity top() {
		if (activities != null && !activities.isEmpty()) {
			return activities.get(activities.size() - 1);
		}
		return null;
	}

	public void finishAll() {

		if (activities != null) {
			synchronized (activities) {
				for (Activity a : activities) {
					a.finish();
				}
			}
		}

	}

	public void push(Activity activity) {
		if (activities == null)
			activities = new ArrayList<>();
		activities.add(activity);
	}

	public void pop(Activity activity) {
		if (activities != null) {
			// Removes the first equal entry; popping an activity that was never pushed changes
			// nothing.
			activities.remove(activity);
		}
	}
}
