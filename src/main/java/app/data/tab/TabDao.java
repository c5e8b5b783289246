/*
 * Tab storage operations, implemented by TabDaoImpl on a Room database.
 */
package app.data.tab;

import androidx.lifecycle.LiveData;

public interface TabDao {
    void updateTab(TabEntry tab);

    void insertTab(TabEntry tab);

    void deleteTab(TabEntry tab);

    void delete();

    int count();

    LiveData getAll();
}
