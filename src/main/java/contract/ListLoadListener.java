package contract;

import java.util.List;

/** A screen that loads one list: told when loading starts and when the list arrived. */
public interface ListLoadListener {
    void onLoading();

    void onListLoaded(List list);
}
