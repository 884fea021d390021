/*
 * Adapter that gives each tip line one centred, single-line, white 12sp text view, ended with an
 * ellipsis when too long, and reuses recycled text views.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The lines of the play screen's loading tips, one single-line white text view per line, for the
 * vertically flipping tip view.
 */
public final class TextScrollAdapter extends BaseAdapter {
    public final List lines;

    public TextScrollAdapter(List lines) {
        this.lines = lines;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is shown.
        return lines == null ? 0 : lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text;
        // Styling is set only when a view is created, so a reused view keeps it.
        if (convertView instanceof TextView) {
            text = (TextView) convertView;
        } else {
            Context context = parent.getContext();
            text = new TextView(context);
            text.setTextColor(0xFFFFFFFF);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER);
        }
        // String.valueOf shows any item type through its toString, and a null item as "null".
        text.setText(String.valueOf(getItem(position)));
        return text;
    }
}
