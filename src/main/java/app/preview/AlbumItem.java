package app.preview;

import java.util.ArrayList;

/**
 * One album of the photo picker: a folder's display name and its media, newest order as the
 * loader sorted them. The first album of a load holds every item.
 */
public final class AlbumItem {
    public final String name;
    public final ArrayList<ListItem> items;

    public AlbumItem(String name, ArrayList<ListItem> items) {
        this.name = name;
        this.items = items;
    }
}
