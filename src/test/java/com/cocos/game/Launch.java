/*
 * Test-runner host that plays reflective static calls against the launched activity and prints a
 * transcript: "> " echoes each line, "= " a non-null result and "! " the failure. After the file
 * it waits three seconds for background sends, then runs the rest of the lifecycle.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The host: launches AppActivity as the launcher does, then plays the script calls of the file
 * named by -Dcalls, one a line as the engine's reflection makes them: class with slashes, method,
 * then its string arguments separated by single spaces, the last taking the rest of the line.
 * Not a test: run it with mvn -B test -Dtest=Launch -Dcalls=FILE.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // Sends all Android log output to stdout, so SDK and helper logs interleave with the
        // transcript.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller =
                Robolectric.buildActivity(AppActivity.class).create().start().resume();
        String calls = System.getProperty("calls");
        for (String line : calls == null ? List.<String>of() : Files.readAllLines(Paths.get(calls))) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                String[] parts = line.split(" ", 2);
                // A line with no space after the class gives one part, so parts[1] throws and the
                // line prints as "!".
                String[] rest = parts[1].split(" ", 2);
                Method method = null;
                for (Method m : Class.forName(parts[0].replace('/', '.')).getMethods()) {
                    // Only static methods count; with overloads the last match in getMethods order
                    // wins, and that order is not fixed.
                    if (m.getName().equals(rest[0]) && Modifier.isStatic(m.getModifiers())) {
                        method = m;
                    }
                }
                if (method == null) {
                    throw new NoSuchMethodException(rest[0]);
                }
                int count = method.getParameterCount();
                // The split limit keeps the tail in the last argument: with two parameters, "a b
                // c" gives "a" and "b c". Fewer words than parameters, or a parameter that isn't a
                // String, make invoke throw, printed as "!".
                Object[] args = count == 0 ? new Object[0] : (rest.length > 1 ? rest[1] : "").split(" ", count);
                Object result = method.invoke(null, args);
                // Runs the work posted to the main looper, so its effects show before the next
                // line.
                shadowOf(Looper.getMainLooper()).idle();
                if (result != null) {
                    System.out.println("= " + result);
                }
            } catch (Throwable e) {
                // For a failure inside the called method, invoke throws InvocationTargetException,
                // and this prints its cause instead.
                System.out.println("! " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // A host keeps running: give the background sends (analytics, crash reports) time to go out.
        Thread.sleep(3000);
        controller.pause().stop().destroy();
    }
}
