/*
 * Public entry point: init stores the app id and application context on the singleton manager,
 * creates the plugin manager, submits InitTask and then marks the manager initialized.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.plugin.PM;
import com.qq.e.comm.util.GDTLogger;

public class GDTAdSdk {
	
	/**
	 * SDK初始化接口，请在Application初始化的时候调用，调用本方法后在调用其他方法 
	 * @param context App的Context
	 * @param appId 应用的appId
	 */
	public static void init(Context context, String appId) {
		AdManagerImpl manager = AdManagerImpl.getInstance();
		// Locking on the manager stops concurrent or repeated calls from initializing twice; once
		// init succeeds, later calls do nothing.
		synchronized (manager) {
			if (!manager.initialized) {
				if (context != null && !TextUtils.isEmpty(appId)) {
					try {
						manager.appId = appId;
						manager.appContext = context.getApplicationContext();
						manager.pluginManager = new PM(manager.appContext, null);
						AdManagerImpl.executor.submit(new InitTask(manager));
						// Set only after submit returns, so an exception above leaves it false and
						// a later call can retry.
						manager.initialized = Boolean.TRUE;
					} catch (Throwable e) {
						GDTLogger.e("GDTADManager初始化错误", e);
					}
				} else {
					GDTLogger.e("GDTADManager初始化错误，context和appId不能为空");
				}
			}
		}
	}

	public static IGDTAdManager getGDTAdManger() {
		return AdManagerImpl.getInstance();
	}
}
