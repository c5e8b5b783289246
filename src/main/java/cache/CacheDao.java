package cache;

import java.util.List;

import ki.d_2;

public interface CacheDao {
    Object getAll(d_2 continuation);

    Object insert(AdEntry ent, d_2 continuation);

    Object delete(List entry, d_2 continuation);
}
