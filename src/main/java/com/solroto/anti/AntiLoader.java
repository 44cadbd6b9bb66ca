package com.solroto.anti;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Hook-framework probes: Xposed when its bridge class can be loaded, Frida when its agent is mapped
 * into this process. Each returns a count above 0 when found.
 */
public final class AntiLoader {

    public static int getXposedStat() {
        try {
            // Only a class that the system class loader can reach counts; found gives 1, not found
            // gives 0.
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return 1;
        } catch (ClassNotFoundException e) {
            return 0;
        }
    }

    public static int getFridaStat() throws IOException {
        int found = 0;
        // Every mapped line that contains frida adds one, so a library mapped in several segments
        // counts several times. A read error goes to the caller.
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            for (String line = maps.readLine(); line != null; line = maps.readLine()) {
                if (line.contains("frida")) {
                    found++;
                }
            }
        }
        return found;
    }
}
