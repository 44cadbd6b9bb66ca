/*
 * Runs one command through a fresh sh process and returns its standard output as text, or null if
 * starting, writing or waiting fails. The command goes to the shell's stdin, and stdin is closed
 * so the shell exits after running it. Output is read only after the process ends. A static holder
 * offers a shared instance built with null options, which the constructor ignores.
 */
package com.solroto.anti.internal;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShellExecutor {
    public ShellExecutor(ShellOptions options) {
    }

    public static class InstanceHolder {
        public static final ShellExecutor INSTANCE = new ShellExecutor(null);
    }

    public static String readStream(BufferedInputStream reader) {
        int length;
        byte[] mBuffer = new byte[512];
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        try {
            // Reads 512-byte chunks and stops at end of stream or at the first read shorter than
            // 512 bytes; for example, a first read of 300 bytes ends the loop.
            while ((length = reader.read(mBuffer)) > 0) {
                // The chunks are decoded together at the end with the platform default charset,
                // so a character split between two chunks stays whole.
                sb.write(mBuffer, 0, length);
                if (length < 512) {
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 执行shell命令
     */
    public String runShell(String command) {
        Process process = null;
        BufferedInputStream responseReader = null;
        BufferedOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            //若命令长时间未执行完，可能导致进程堵塞
            os = new BufferedOutputStream(process.getOutputStream());
            responseReader = new BufferedInputStream(process.getInputStream());
            os.write(command.getBytes());
            // The trailing newline makes sh run the line, and closing stdin before waitFor lets sh
            // reach end of input and exit.
            os.write('\n');
            os.flush();
            os.close();
            // 等待shell命令执行完毕
            process.waitFor();
            return readStream(responseReader);
        } catch (Exception ex) {
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (responseReader != null) {
                try {
                    responseReader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
