/*
 * Starts the income record screen with no extras against the sample backend and checks that the
 * list shows the three records served, the first titled 徒弟 小雨 阅读贡献.
 */
package com.lanvatra.juqianbao.ui.memberincomerecord;

import static com.lanvatra.juqianbao.TestBackend.await;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatra.juqianbao.R;
import com.lanvatra.juqianbao.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IncomeRecordActivityTest {

    @Test
    public void listsTheRecordsTheServerGives() throws Exception {
        TestBackend.start();
        ActivityController<IncomeRecordActivity> controller = Robolectric.buildActivity(IncomeRecordActivity.class).setup();
        RecyclerView recyclerView = controller.get().findViewById(R.id.recyclerView);
        // The list fills from a network answer, so the row count is awaited before the first title
        // is read.
        await(() -> recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("徒弟 小雨 阅读贡献", ((IncomeRecordAdapter) recyclerView.getAdapter()).getData().get(0).getTitle());
        controller.destroy();
    }
}
