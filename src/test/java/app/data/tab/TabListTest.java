/*
 * Runs the tab tasks against two doubles. Tabs is a TabDatabase that serves as its own DAO,
 * logging each call in calls and counting stored tabs. Result logs each callback it receives.
 * Nothing opens SQLite: the open helper and the invalidation tracker are null, so only the DAO
 * methods overridden here are ever reached.
 */
package app.data.tab;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.x1_2;
import androidx.lifecycle.LiveData;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.media4.UiUpdateRunnable;
import com.mivinia.highspeed.park.AppTest;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The browser's tab list (job 12). Its Room SQL and database name are hidden (blank), so the app's tab tasks run
 * here against a database whose DAO records what they ask of it.
 */
public class TabListTest extends AppTest {

    /**
     * stored moves with insert, delete and clear, and count returns it, so a task that checks
     * count sees the tabs inserted so far.
     */
    static final class Tabs extends TabDatabase implements TabDao {
        final List<String> calls = new ArrayList<>();
        int stored;

        @Override public TabDao getTabDao() { return this; }
        @Override protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) { return null; }
        @Override protected InvalidationTracker createInvalidationTracker() { return null; }
        @Override public void updateTab(TabEntry tab) { calls.add("update " + tab.url); }
        @Override public void insertTab(TabEntry tab) { calls.add("insert " + tab.url); stored++; }
        @Override public void deleteTab(TabEntry tab) { calls.add("delete " + tab.url); stored--; }
        @Override public void delete() { calls.add("clear"); stored = 0; }
        @Override public int count() { return stored; }
        @Override public LiveData getAll() { return null; }
    }

    static final class Result implements TabDatabase.TabCallback {
        final List<String> seen = new ArrayList<>();
        @Override public void onSuccess() { seen.add("ok"); }
        @Override public void onError() { seen.add("full"); }
    }

    private static TabEntry tab(String url) {
        TabEntry entry = new TabEntry();
        entry.url = url;
        return entry;
    }

    @Test
    public void atMostTenTabsAreKept() {
        Tabs tabs = new Tabs();
        Result result = new Result();
        // Eleven inserts: the first ten succeed, and the eleventh, finding a count of 10, reports
        // onError and inserts nothing.
        for (int i = 0; i < 11; i++) {
            new InsertTabRunnable(tabs, result, tab("u" + i), 0).run();
        }
        assertEquals(10, tabs.stored);
        assertEquals("full", result.seen.get(10));
        // The index check confirms that no earlier insert reported full.
        assertEquals(10, result.seen.indexOf("full"));
    }

    @Test
    public void pageChangesUpdateTheTab_closingDeletesIt_closeAllClearsTheList() {
        Tabs tabs = new Tabs();
        // Run in turn on the same tab, these three tasks are expected to update it, delete it, and
        // then clear the list.
        new TaskRunnable(tabs, 0, tab("a")).run();
        new UiUpdateRunnable(tabs, 1, tab("a")).run();
        new x1_2(2, tabs).run();
        assertEquals(List.of("update a", "delete a", "clear"), tabs.calls);
    }
}
