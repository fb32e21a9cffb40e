/*
 * Feeds a grid with one cell per entry of the given SpannableString array. Each cell shows the
 * bitig character and the string at the same index from the array resource whose id is held in
 * fragment_bitig.pronunciation. getView inflates a fresh cell on every call and ignores
 * convertView, and it casts context to Activity, so the adapter needs an Activity context.
 */
package com.blogspot.briribex.bitig;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class AdapterBitigTable extends BaseAdapter {
    private Context context;
    private SpannableString[] BITIG_CHARS;

    public AdapterBitigTable(Context context, SpannableString[] bitigChars) {
        this.context = context;
        BITIG_CHARS = bitigChars;
    }

    @Override
    public int getCount() { return BITIG_CHARS.length; }

    /**
     * No item objects or ids are exposed, so click handlers must work from the position alone.
     */
    @Override
    public Object getItem(int position) {return null;}

    @Override
    public long getItemId(int position) {return 0;}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_char_table, null);

        //here we get all widgets in our cell
        ViewHolder holder = new ViewHolder();
        holder.txtBitig = (TextView) gridView.findViewById(R.id.tvText);
        holder.txtLatin = (TextView) gridView.findViewById(R.id.tvText2);
        gridView.setTag(holder);

        // getCount uses only the character array, so this resource needs at least as many entries
        // as BITIG_CHARS.
        String[] PRONOUNS = context.getResources().getStringArray(fragment_bitig.pronunciation);

        //fill the view
        if (position < 4) {holder.txtBitig.setTextColor(context.getResources().getColor(R.color.colorAccent));}
        holder.txtBitig.setText(BITIG_CHARS[position]);
        holder.txtLatin.setText(PRONOUNS[position]);

        return gridView;
    }

    // holds the text views of a table cell
    static class ViewHolder {
        TextView txtBitig;
        TextView txtLatin;
    }

}
