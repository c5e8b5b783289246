package app.data.tab;

import app.core.i0_2;

public interface TabDao {
    void updateTab(TabEntry tab);

    void insertTab(TabEntry tab);

    void deleteTab(TabEntry tab);

    void delete();

    int count();

    i0_2 getAll();
}
