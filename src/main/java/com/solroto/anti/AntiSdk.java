/*
 * Collects device-environment signals as a list of integer codes and starts the check off the
 * caller's thread. start passes the result of AntiSdkEx.check to AntiCore.delegate and runs this
 * on the inner delegate of the shared executor. collectSignals appends one entry per check in a
 * fixed order; the checks written inline add either 0 or a fixed nonzero code, while the others
 * add whatever their checker returns.
 */
package com.solroto.anti;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import com.solroto.anti.internal.BuildDetector;
import com.solroto.anti.internal.MockLocationChecker;
import com.solroto.anti.internal.SignalCollector;
import com.solroto.anti.internal.StatusChecker;
import com.solroto.anti.internal.WechatChecker;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;

import config.AntiConfig;

import app.thread.ThreadPoolFactory;

/**
 * Entry point for the anti check SDK.
 */
public class AntiSdk {

    /**
     * A single shared executor, created when the class loads.
     */
    public static final ExecutorService executor = ThreadPoolFactory.newExecutor("\u200bcom.solroto.anti.AntiSdk");

    public static AntiConfig config;
    public static boolean initialized = false;

    /**
     * Returns at once while the check runs on the executor; the cast requires ThreadPoolFactory to
     * return an ExecutorWrapper.
     */
    public static void start(Context context) {
        // runs on the executor wrapped by the factory's service
        ((ThreadPoolFactory.ExecutorWrapper) executor).delegate.execute(() -> AntiCore.delegate.invoke(AntiSdkEx.check(context)));
    }

    /**
     * Collect all anti-signals and add them to the builder.
     */
    public static void collectSignals(Context context, List<Integer> builder) {
        // The order of the add calls fixes the index of each signal, so reordering them changes
        // what a reader finds at each position.
        builder.add(BuildDetector.detect(context));
        builder.add(MockLocationChecker.checkMockLocation(context));
        builder.add(SignalCollector.Holder.INSTANCE.collect(context));
        // Adds 0 when any camera is reported, otherwise 1004.
        builder.add(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ? 0 : 1004);
        builder.add(StatusChecker.checkStatus(context));
        builder.add(StatusChecker.checkVpn());
        // A non-empty http.proxyHost system property adds 1007.
        builder.add(TextUtils.isEmpty(System.getProperty("http.proxyHost")) ? 0 : 1007);
        boolean xposed;
        // Any Throwable from the loader counts as not detected, so a failure here never stops
        // collection.
        try {
            xposed = AntiLoader.getXposedStat() > 0;
        } catch (Throwable e) {
            xposed = false;
        }
        builder.add(xposed ? 1008 : 0);
        boolean frida;
        try {
            frida = AntiLoader.getFridaStat() > 0;
        } catch (Throwable e) {
            frida = false;
        }
        builder.add(frida ? 1017 : 0);

        // Dividing the uid by 100000 gives the Android user id; uid 1010123 gives user 10, and uid
        // 10123 gives user 0.
        int userId = Process.myUid() / 100000;
        // This is the parent of the app data directory; being able to read it, or running as a
        // non-zero user, adds 1009.
        File file = new File(new StringBuilder().append(context.getApplicationInfo().dataDir)
                .append(File.separator).append("..").toString());
        builder.add((userId != 0 || file.canRead()) ? 1009 : 0);

        int certResult = 0;
        try {
            // Scans the installed CA certificates, lowercasing each issuer name; the first name
            // that contains either fixed substring sets 1010 and stops the loop.
            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
            if (keyStore != null) {
                keyStore.load(null, null);
                Enumeration<String> aliases = keyStore.aliases();
                while (aliases.hasMoreElements()) {
                    X509Certificate cert = (X509Certificate) keyStore.getCertificate(aliases.nextElement());
                    String issuer = cert.getIssuerDN().getName().toLowerCase();
                    if (issuer.contains("fiddler") || issuer.contains("charles")) {
                        certResult = 1010;
                        break;
                    }
                }
            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
            e.printStackTrace();
        }
        builder.add(certResult);
        builder.add(WechatChecker.checkWechat(context));
    }
}
