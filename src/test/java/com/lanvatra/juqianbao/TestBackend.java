package com.lanvatra.juqianbao;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvatra.juqianbao.eventbus.MessageEvent;
import com.lanvatra.juqianbao.net.RetrofitManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import backend.BackendStandIn;

import org.greenrobot.eventbus.Subscribe;

/**
 * The backend stand-in for the tests: started once, on a copy of the sample data that each test
 * gets afresh, with the app pointed at it.
 */
public final class TestBackend {

    private static BackendStandIn sBackend;
    private static Path sData;

    public static BackendStandIn start() throws IOException {
        if (sBackend == null) {
            sData = Files.createTempDirectory("backend-data");
            sBackend = BackendStandIn.start(sData.toFile(), 0);
            System.setProperty(RetrofitManager.BASE_URL_SETTING, sBackend.baseUrl());
        }
        Path sample = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path copy = sData.resolve(sample.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        sBackend.log().clear();
        return sBackend;
    }

    /**
     * Makes the stand-in answer the path with this JSON until the next test.
     */
    public static void answer(String path, String json) throws IOException {
        Files.write(sData.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs the main thread until the condition holds, as answers arrive from the stand-in.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in 10 s");
    }

    /**
     * The activity's fragment of that class.
     */
    public static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The view of the dialog shown under that tag.
     */
    public static View dialogView(FragmentManager fragmentManager, String tag) throws InterruptedException {
        await(() -> fragmentManager.findFragmentByTag(tag) != null);
        return fragmentManager.findFragmentByTag(tag).requireView();
    }

    /**
     * Records the app's events while registered.
     */
    public static class Events {
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            types.add(event.getType());
        }
    }

    /**
     * True when the stand-in has had a request whose log line contains the text.
     */
    public static boolean requested(String text) {
        return sBackend.log().stream().anyMatch(line -> line.contains(text));
    }
}
