package app.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tweet.EntityRange;

/**
 * Helpers of the tweet views: starting a link's activity without crashing, null-safe lists, and
 * moving entity offsets after the text was unescaped or when it has surrogate pairs.
 */
public final class AdEvent {

    private AdEvent() {
    }

    /**
     * Starts the activity for intent; false when no installed app handles it.
     */
    public static boolean safeStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /** An unmodifiable copy of list; an empty list for null. */
    public static List safeList(List list) {
        if (list == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /**
     * After HTML entities were replaced by single characters: replacedRanges holds the replaced
     * spans as int[]{first, last} (both inclusive, in the escaped text, in order), and each span
     * shortened the text by last - first. Every entity's start moves back by what was removed
     * before it, and its end also by what was removed inside it.
     */
    public static void shiftOffsets(ArrayList entities, ArrayList replacedRanges) {
        if (entities == null || replacedRanges == null || replacedRanges.isEmpty()) {
            return;
        }
        for (Object item : entities) {
            EntityRange entity = (EntityRange) item;
            int removedBeforeStart = 0;
            int removedBeforeEnd = 0;
            for (Object range : replacedRanges) {
                int[] span = (int[]) range;
                int removed = span[1] - span[0];
                if (span[0] < entity.start) {
                    removedBeforeStart += removed;
                }
                if (span[0] < entity.end) {
                    removedBeforeEnd += removed;
                }
            }
            entity.start -= removedBeforeStart;
            entity.end -= removedBeforeEnd;
        }
    }

    /**
     * Entity offsets count code points, Java strings count UTF-16 units. surrogates holds the
     * string positions of surrogate pairs in ascending order; each pair before an offset moves it
     * one unit further.
     */
    public static void shiftSurrogates(ArrayList entities, ArrayList surrogates) {
        if (entities == null || surrogates == null || surrogates.isEmpty()) {
            return;
        }
        for (Object item : entities) {
            EntityRange entity = (EntityRange) item;
            entity.start = toStringIndex(entity.start, surrogates);
            entity.end = toStringIndex(entity.end, surrogates);
        }
    }

    private static int toStringIndex(int codePointIndex, List surrogates) {
        int index = codePointIndex;
        for (Object position : surrogates) {
            if ((Integer) position < index) {
                index++;
            } else {
                break;
            }
        }
        return index;
    }
}
