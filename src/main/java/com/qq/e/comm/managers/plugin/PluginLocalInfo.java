/*
 * Checks a local plugin file against the version and checksum recorded in a companion info file.
 * verify reads the info file through readFile, splits its text, and fills content, version and
 * checksum; version and checksum are only assigned when verification succeeds, while content is
 * stored as soon as the file is read.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;

import integrity.util.FileChecksum;
import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

class PluginLocalInfo {
    
    public final File pluginFile;
    public final File infoFile;
    public String content;
    
    public int version;
    public String checksum;

    public PluginLocalInfo(File pluginFile, File infoFile) {
        super();
        this.pluginFile = pluginFile;
        this.infoFile = infoFile;
    }
    
    public boolean verify(){
        try {
            if(infoFile.exists() && pluginFile.exists()){
                content = readFile(infoFile);
                if(TextUtils.isEmpty(content)){
                    return false;
                }
                // info file content is "<version>#####<checksum>"
                String [] splits = content.split("#####");
                // Exactly two parts are required; "12#####abc" yields version 12 and checksum
                // "abc", while "12#####" splits to a single part because trailing empty strings
                // are dropped, so it fails.
                if(splits.length==2){
                    String md = splits[1];
                    int v = 0;
                    try{
                        // An unparsable version such as "x" leaves v at 0 without failing
                        // verification.
                        v = Integer.parseInt(splits[0]);
                    }catch(Throwable e){}
                    
                    // A failed match leaves any earlier version and checksum values in place.
                    if(FileChecksum.matches(md, pluginFile)){
                        checksum = md;
                        version = v;
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            GDTLogger.d("Exception while checking plugin");
        }
        return false;
    }
    
    public final String readFile(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader(file);
            reader = new BufferedReader(fileReader);
            StringBuilder builder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so lines are concatenated and a trailing newline cannot
                // end up in the checksum part.
                builder.append(line);
            }
            return builder.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    GDTLogger.d("Exception while close bufferreader");
                }
            }
        }
    }

    public String getContent() {
        return content;
    }
    
    
}
