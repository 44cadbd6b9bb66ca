/*
 * Holds the ad SDK's process-wide state in one lazily created instance: app id, application
 * context, plugin manager and two readiness flags. GDTAdSdk.init fills these fields, and InitTask
 * later sets pluginReady once the plugin manager's factory can be obtained. The query methods
 * delegate to that factory. They return an empty string or 0 when the SDK is not initialized, when
 * the plugin is not ready, or when the call throws.
 */
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.devtool.DevTools;
import com.qq.e.comm.managers.plugin.PM;
import com.qq.e.comm.util.GDTLogger;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.thread.ThreadPoolFactory;

public class AdManagerImpl implements IGDTAdManager {
	/**
	 * Shared executor to which init submits InitTask.
	 */
	public static final ExecutorService executor = ThreadPoolFactory
			.newExecutor("\u200bcom.qq.e.comm.managers.b");
	/**
	 * The instance is created only when getInstance first touches this holder class, following the
	 * JVM's class-initialization rules.
	 */
	public static final class InstanceHolder {
		public static AdManagerImpl instance = new AdManagerImpl();
	}

	public static AdManagerImpl getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * A boxed flag, so isInitialized also treats null as not initialized; init sets it while
	 * holding the manager's lock.
	 */
	public volatile Boolean initialized = false;
	public volatile Context appContext;
	public volatile String appId;
	public volatile PM pluginManager;
	public volatile DevTools devTools;
	/**
	 * Set only by InitTask, after getPOFactory returns without a PluginException.
	 */
	public volatile boolean pluginReady = false;

	public AdManagerImpl() {
	}

	public String getAppId() {
		return appId;
	}

	public PM getPluginManager() {
		return pluginManager;
	}

	/**
	 * 判断SDK是否初始化
	 * 
	 */
	public boolean isInitialized() {
		// Logs an error on every call made before init succeeds.
		if (initialized == null || !initialized) {
			GDTLogger.e("SDK 尚未初始化，请在 Application 中调用 GDTAdSdk.init() 初始化");
			return false;
		}
		return true;
	}
	
	@Override
	public String getBuyerId(Map<String, Object> extra) {
		if (!isInitialized()) {
			return "";
		}
		try {
			return pluginManager.getPOFactory().getBuyerId(extra);
		} catch(Exception e) {
			GDTLogger.e("SDK 初始化异常", e);
		}
		
		return "";
	}
	
	@Override
	public DevTools getDevTools() {
		// Created on the first call if still null.
		if (devTools == null) {
			devTools = new DevTools();
		}
		return devTools;
	}

	@Override
	public String getSDKInfo(String key) {
		if (!isInitialized()) {
			return "";
		}
		try {
			return pluginManager.getPOFactory().getSDKInfo(key);
		} catch(Exception e) {
			GDTLogger.e("SDK 初始化异常", e);
		}
		
		return "";
	}
	
	@Override
	public int showOpenOrInstallAppDialog(final GDTAppDialogClickListener listener) {
		
		// Checks pluginReady rather than initialized, so calls made between init and the end of
		// InitTask return 0 without touching the plugin.
		if (!pluginReady) {
		    return 0;
		}
		int ret = 0;
	    try {
	        ret = pluginManager.getPOFactory().showOpenOrInstallAppDialog(listener);
	    } catch (Exception e) {
	        GDTLogger.e("SDK 初始化异常", e);
	    }
		return ret;
	}
}
