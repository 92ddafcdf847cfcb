/*
 * Adds 21 procurement rows under one record id. It then wraps the server's page route so that each
 * request logs its page number and blocks until the test releases a permit, which lets the test
 * decide when each page answers. It opens the ledger and sees the empty view while page 1 is held.
 * After release it checks ten bound rows, then scrolls to the end and sees the loading footer
 * until page 2 is released. Page 3 brings the last row and the "no more" footer, which stays after
 * a row is removed. The finally block restores the route, removes the rows and releases permits so
 * no handler stays blocked.
 */
package com.selvarix.recyclerview;

import static com.example.innovation_sj.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.ui.dinner.ProcurementListAct;
import com.example.innovation_sj.server.AppServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The paged list (WrapperRecyclerView + BaseWrapperRecyclerAdapter) as the procurement ledger uses it: rows bound from
 * the stored records, the footer while the next page loads, gone after a full page and "no more" after the last one,
 * and one request per page until the load completes.
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperRecyclerViewTest {
    /**
     * Shared by the wrapping route and its restore in finally.
     */
    private static final String PAGE_PATH = "partyWarehousCg/selectPage";
    /**
     * Sent as the ledger's id extra and set on every added row, so the list's counts below follow
     * from these 21 rows.
     */
    private static final int RECORD_ID = 90;

    /**
     * Appended from the request handler, which runs off the test thread while it waits on
     * mAnswers, and read by the test, hence the synchronized list.
     */
    private final List<String> mPages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Starts with no permits, so each release() lets one held page request answer.
     */
    private final Semaphore mAnswers = new Semaphore(0);

    @Test
    public void pagesLoadOnScrollToTheEndWithTheFooterShowingTheirState() {
        AppServer server = TestServer.get();
        JsonArray store = server.data("procurements");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", 9000 + i);
            row.addProperty("recordId", RECORD_ID);
            row.addProperty("cgdate", "2021-06-01");
            row.addProperty("cguser", "采购员" + i);
            row.addProperty("creatUser", "李红");
            row.addProperty("dtlName", "蔬菜");
            store.add(row);
            added.add(row);
        }
        // A one-element array lets the lambda call the handler that route() returns, the previous
        // one, which builds the real answer; finally puts it back.
        AppServer.Handler[] own = new AppServer.Handler[1];
        own[0] = server.route(PAGE_PATH, request -> {
            mPages.add(request.param("page"));
            // Waits up to 10 s; on timeout it answers anyway, so a missing release slows the test
            // rather than hanging it.
            mAnswers.tryAcquire(10, TimeUnit.SECONDS);
            return own[0].handle(request);
        });
        try {
            ProcurementListAct activity = Robolectric.buildActivity(ProcurementListAct.class,
                    new Intent(RuntimeEnvironment.getApplication(), ProcurementListAct.class).putExtra("id", RECORD_ID)).setup().get();
            RecyclerView list = Ui.find(activity.findViewById(R.id.recycler_view), RecyclerView.class);
            // Page 1 is still held, so after this short run the list has no rows and the empty
            // view must be visible.
            settle();
            assertEquals(View.VISIBLE, activity.getDefaultEmptyView().getVisibility());

            mAnswers.release();
            // Releasing page 1 gives 10 rows, one full page, with no footer counted.
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            assertEquals(View.GONE, activity.getDefaultEmptyView().getVisibility());
            assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("采购日期：2021-06-01", "采购人员：采购员1", "登记人员：李红", "品种：蔬菜")));

            // The first scroll lays out the rows, and the second reaches the end, where the next
            // page is requested; page 2 is held, so the last child is the loading footer.
            list.scrollBy(0, 100_000);
            settle();
            list.scrollBy(0, 100_000);
            settle();
            assertEquals(Arrays.asList("正在加载…"), lastRow(list));
            mAnswers.release();
            waitFor(() -> list.getAdapter().getItemCount() == 20);
            settle();
            assertTrue(texts(list).contains("采购人员：采购员11"));
            assertFalse(texts(list).contains("正在加载…"));
            // Exactly one request per page so far: waiting on the held page 2 did not make the
            // list ask again.
            assertEquals(Arrays.asList("1", "2"), mPages);

            list.scrollBy(0, 100_000);
            mAnswers.release();
            // Page 3 holds the 21st row only, so the count is 21 rows plus the "no more" footer,
            // 22.
            waitFor(() -> list.getAdapter().getItemCount() == 22);
            settle();
            list.scrollBy(0, 100_000);
            settle();
            assertEquals(Arrays.asList("没有更多数据了"), lastRow(list));
            // The child before the footer is the last data row, and index 1 of its texts is its
            // buyer line.
            assertEquals("采购人员：采购员21", texts(list.getChildAt(list.getChildCount() - 2)).get(1));

            ((BaseWrapperRecyclerAdapter<?>) list.getAdapter()).remove(20);
            settle();
            assertEquals("采购人员：采购员20", texts(list.getChildAt(list.getChildCount() - 2)).get(1));
            assertEquals(Arrays.asList("没有更多数据了"), lastRow(list));
            assertEquals(Arrays.asList("1", "2", "3"), mPages);
        } finally {
            server.route(PAGE_PATH, own[0]);
            added.forEach(store::remove);
            // Ten spare permits let any handler still waiting return at once instead of holding
            // until its timeout.
            mAnswers.release(10);
        }
    }

    /**
     * The footer row is always the last child while it is shown.
     */
    private static List<String> lastRow(RecyclerView list) {
        return texts(list.getChildAt(list.getChildCount() - 1));
    }

    /** Runs the main looper (posted work and the next frames) for a bounded 100 ms of its clock. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds, 10 s at most. */
    private static void waitFor(BooleanSupplier condition) {
        assertTrue("not within 10 s", Ui.runUntil(condition, 10_000));
    }
}
