/*
 * Starts the service tab with consent and steps through its filters, one after another on the same
 * screen. Each filter opens a popup chooser whose wheel is set and confirmed through choose().
 * After each step shows() polls the adapter's merchant names until they equal an expected list
 * string. Order matters because each step starts from the previous step's filters: type item 0
 * adds a merchant, type item 1 and sort item 2 reorder, the name search narrows, and district item
 * 1 switches the area.
 */
package com.example.innovation_sj.ui.tab;

import static com.example.innovation_sj.ui.tab.HomeActivityTest.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.innovation_sj.R;
import com.example.innovation_sj.TestServer;
import com.example.innovation_sj.Ui;
import com.example.innovation_sj.view.wheel.MyWheelView;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.example.innovation_sj.vm.MerchantViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 服务 tab (HomeRefreshActivity): its feed narrowed by type, reordered by rating, searched by name and moved to another district. */
@RunWith(RobolectricTestRunner.class)
public class HomeRefreshActivityTest {

    @Test
    public void theTypeSortSearchAndDistrictFiltersNarrowOrReorderTheFeed() {
        TestServer.get();
        Activity service = tabs(2, true).getCurrentActivity();
        assertTrue(shows(service, "[杭州知味观餐饮有限公司, 上城区南宋御街老字号菜馆, 上城区清河坊小吃店]"));

        service.findViewById(R.id.type_layout).performClick();
        // Type item 0 adds a fourth merchant to the three shown at start.
        choose(0);
        assertTrue(shows(service, "[杭州市天长小学食堂, 杭州知味观餐饮有限公司, 上城区南宋御街老字号菜馆, 上城区清河坊小吃店]"));
        service.findViewById(R.id.type_layout).performClick();
        // Item 1 is chosen before sorting; the next check shows the same three merchants in a new
        // order.
        choose(1);
        service.findViewById(R.id.sort_layout).performClick();
        choose(2);
        assertTrue(shows(service, "[上城区南宋御街老字号菜馆, 上城区清河坊小吃店, 杭州知味观餐饮有限公司]"));

        ((EditText) service.findViewById(R.id.et_search)).setText("小吃");
        // The typed text is applied only when the search icon is clicked.
        service.findViewById(R.id.iv_search).performClick();
        assertTrue(shows(service, "[上城区清河坊小吃店]"));
        ((EditText) service.findViewById(R.id.et_search)).setText("");
        // The search box has been emptied before the district change.
        service.findViewById(R.id.area_layout).performClick();
        choose(1);
        assertTrue(shows(service, "[西湖区西溪面馆]"));
    }

    /** Turns the shown chooser's wheel to the item and confirms. */
    public static void choose(int item) {
        // The chooser's child 1 is the wheel; child 1 of its child 0 is the confirm button.
        ViewGroup chooser = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((MyWheelView) chooser.getChildAt(1)).setCurrentItem(item);
        ((ViewGroup) chooser.getChildAt(0)).getChildAt(1).performClick();
    }

    /** Runs until the feed's rows are the names given (5 s at most). */
    static boolean shows(Activity activity, String names) {
        // names are compared in List.toString form, for example "[a, b]".
        return Ui.runUntil(() -> names.equals(names(activity).toString()), 10_000);
    }

    static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recycler_view)).getChildAt(0);
        // Names come from the adapter's view models under the same wrapper layout as the home
        // feed.
        for (Object row : ((BaseWrapperRecyclerAdapter<?>) ((android.support.v7.widget.RecyclerView) list.getChildAt(0)).getAdapter()).getList()) {
            names.add(((MerchantViewModel) row).merchantName);
        }
        return names;
    }
}
