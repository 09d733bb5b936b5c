/*
 * Launches the token server as a child JVM and points BingServiceGenerator at it. It then checks
 * what BingTranslator logs under ERRORHOLA: a token length for a key, something else for an empty
 * key, and a connection failure once the server is gone.
 */
package com.veltetix.hellohola_free.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.veltetix.hellohola_free.BingServiceGenerator;

import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BingTranslatorTest {

    @Test
    public void logsTheTokenLengthForAKeyAndAnErrorOtherwise() throws Exception {
        // Port 0 lets the system pick a free port, which the server prints on its first line.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/bing/TokenServer.java", "0").start();
        String port = new Scanner(server.getInputStream()).nextLine().replaceAll("\\D", "");
        BingServiceGenerator.API_BASE_URL = "http://127.0.0.1:" + port + "/sts/v1.0/";
        try {
            // The stand-in issues a UUID, 36 characters long.
            assertEquals("Access token received (36 chars)", translateAndWait("a-key"));
            assertFalse(String.valueOf(translateAndWait("")).startsWith("Access token"));
        } finally {
            server.destroy();
            server.waitFor();
        }
        assertTrue(translateAndWait("a-key").startsWith("Failed to connect"));
    }

    private static String translateAndWait(String key) throws InterruptedException {
        int logged = ShadowLog.getLogsForTag("ERRORHOLA").size();
        new BingTranslator(key).translate("Hello", "en", "es");
        // Counting entries beforehand means only the new entry is read. The loop polls up to 200
        // times at 50 ms (about 10 seconds), idling the main looper so posted callbacks can log.
        // If nothing new appears, get(logged) throws.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("ERRORHOLA").size() == logged; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowLog.getLogsForTag("ERRORHOLA").get(logged).msg;
    }
}
