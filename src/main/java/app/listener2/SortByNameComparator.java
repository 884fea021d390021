/*
 * Orders album items by name with String.compareTo, which is case-sensitive and compares character
 * by character: "IMG_10" sorts before "IMG_2" because '1' precedes '2'.
 */
package app.listener2;

import java.util.Comparator;

import app.preview.AlbumItem;

public final class SortByNameComparator implements Comparator {

    @Override
    public final int compare(Object obj0, Object obj1) {
        final AlbumItem first = (AlbumItem) obj0;
        final AlbumItem second = (AlbumItem) obj1;

        return first.name.compareTo(second.name);
    }
}
