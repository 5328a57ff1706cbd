/*
 * Drives the app the way a device start would, under Robolectric, and is shared by the other
 * tests. launch registers the manifest's content providers, builds the launcher activity, moves
 * the main looper past the splash delay and builds whichever activity the splash started, handing
 * each screen to a callback. Run is a JUnit test whose callback lays out, draws and dumps each
 * screen. main sets the output folder as a system property before running Run through JUnitCore,
 * so start.out must be set before Run starts.
 */
package in.peldelin.videodownloader;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import in.peldelin.videodownloader.data.Constants;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric from its launcher (splash, then home) and writes, for each screen it reaches,
 * a PNG screenshot and the visible texts into the folder -Dstart.out names (default target/start).
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=in.peldelin.videodownloader.StartApp -Dexec.classpathScope=test -Dstart.out=DIR
 */
public class StartApp {

    /** The launcher's intent started as Android does; the splash's timeout passed; returns the activity it starts. */
    public static Activity launch(BiConsumer<String, Activity> onScreen) throws Exception {
        // Android starts the content providers of the app's manifest with the app; Robolectric leaves that to the test.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Asking for GET_PROVIDERS fills the providers array. Each entry's class is loaded by name
        // and registered under its manifest authority, so the providers exist before the first
        // activity is created.
        for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, postCreate, resume and visible, so the splash is fully on
        // screen when the callback sees it.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        onScreen.accept("1-splash", splash);
        // SPLASH_SCREEN_TIMEOUT is parsed from a string of milliseconds. Advancing the paused main
        // looper by exactly that long runs the splash's delayed start of the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(Constants.SPLASH_SCREEN_TIMEOUT)));
        // Robolectric only records started activities on the shadow, so the home activity is built
        // here from that intent's component. If the splash started nothing, next is null and the
        // following line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Twenty rounds of a 50 ms sleep and a main-looper idle give about one second for
        // background results to be posted back before the home screen is reported.
        for (int i = 0; i < 20; i++) { // Glide decodes the favicons off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        onScreen.accept("2-home", home);
        return home;
    }


    /**
     * Native graphics mode makes draw() render real pixels. The qualifiers give a 360x740 dp
     * screen at xhdpi (2x), which is 720x1480 px, the size used below.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public static class Run {
        @Test
        public void start() throws Exception {
            // start.out has no default here, so new File would fail on a missing property. main
            // sets it to an absolute path before running this class, and mkdirs creates the folder
            // when it is missing.
            File out = new File(System.getProperty("start.out"));
            out.mkdirs();
            launch((name, activity) -> {
                View decor = activity.getWindow().getDecorView();
                // The decor view is measured and laid out at exactly 720x1480 px, matching the
                // bitmap, so the drawing does not depend on the window's own layout pass.
                decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1480, View.MeasureSpec.EXACTLY));
                decor.layout(0, 0, 720, 1480);
                Bitmap bitmap = Bitmap.createBitmap(720, 1480, Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                List<String> texts = new ArrayList<>();
                collectTexts(decor, texts);
                // For the screen "2-home" this writes 2-home.png and 2-home.txt. An IOException is
                // rethrown unchecked because a BiConsumer cannot throw checked exceptions, and it
                // then fails the test.
                try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                    Files.write(new File(out, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                System.out.println(name + " (" + activity.getClass().getSimpleName() + "): " + texts);
            });
        }
    }

    /**
     * Walks the view tree depth-first, in child order, collecting the text of each shown TextView
     * whose text is not empty. A view that is not shown is skipped together with its whole
     * subtree.
     */
    static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static void main(String[] args) {
        // Pre-instrumented Android jars are turned off; the property is set before JUnitCore
        // starts the Robolectric runner.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        File out = new File(System.getProperty("start.out", "target/start"));
        // The folder is stored back as an absolute path, so the path printed at the end and the
        // one Run writes to are the same.
        System.setProperty("start.out", out.getAbsolutePath());
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println(result.wasSuccessful() ? "Screens written to " + out.getAbsolutePath() : "Start failed");
        // Exits with 0 only when Run had no failure, otherwise with 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
