/*
 * Drives the whole app once under Robolectric against a BackendStandIn serving the sample data.
 * MainActivity starts, the sign-in screen is opened through ActivityManagers, and a mobile number
 * and code are typed and confirmed. The mine tab is then opened and awaited until its member data
 * has loaded. Finally the visible view tree's texts are printed and the window is drawn into a PNG
 * under target. The base-address property is set before any activity is built.
 */
package com.lanvatra.juqianbao;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvatra.juqianbao.net.RetrofitManager;
import com.lanvatra.juqianbao.ui.login.LoginActivity;
import com.lanvatra.juqianbao.ui.main.MainActivity;
import com.lanvatra.juqianbao.ui.mainmine.MineFragment;
import com.lanvatra.juqianbao.util.ActivityManagers;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: the host's part of a run. It starts the backend
 * stand-in, the launcher, signs in through LoginActivity, then prints what the screen shows and
 * writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        // The backend is given port 0, and its address is read back from baseUrl rather than built
        // from a fixed port.
        BackendStandIn backend = BackendStandIn.start(new File("stubs/backend/data"), 0);
        System.setProperty(RetrofitManager.BASE_URL_SETTING, backend.baseUrl());
        // setup takes MainActivity through create, start, resume and visible, as a real launch
        // would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        ActivityManagers.startLogin(main.get());
        // The sign-in activity is built from the intent MainActivity was asked to start, so its
        // extras match a real launch.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        ((EditText) login.get().findViewById(R.id.et_login_mobile)).setText("13800000000");
        ((EditText) login.get().findViewById(R.id.et_login_code)).setText("1234");
        login.get().findViewById(R.id.tv_login_confirm).performClick();
        // await alternates idling the main looper with 20 ms sleeps, up to 500 times, until
        // LoginActivity is finishing.
        await(login.get()::isFinishing);
        // LoginActivity is torn down so that only MainActivity's window is left for the dump.
        login.pause().stop().destroy();
        // Opening the mine tab starts its loading. The wait below needs both mMemberInfoBean set
        // and the refresh indicator stopped, so the screenshot shows loaded data.
        main.get().findViewById(R.id.tv_main_tab_mine).performClick();
        MineFragment mine = TestBackend.fragment(main.get(), MineFragment.class);
        await(() -> mine.mMemberInfoBean != null && !mine.mSrl.isRefreshing());

        // The decor view covers the whole window, so the dump includes the action bar as well as
        // the fragment.
        View screen = main.get().getWindow().getDecorView();
        System.out.println("Screen texts:");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size. The NATIVE graphics mode on the class
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The absolute path is printed so the file can be found whatever the working directory.
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
        // The activity is destroyed before the backend stops, so no request is left aimed at a
        // closed server.
        main.destroy();
        backend.stop();
    }

    /**
     * Walks the tree depth-first in child order. isShown is false when the view or any ancestor is
     * hidden, so a hidden view cuts off its whole subtree. Buttons and edit texts print too,
     * because they are TextViews; empty texts are skipped.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
