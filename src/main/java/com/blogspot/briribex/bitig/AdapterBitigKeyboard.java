/*
 * Supplies the cells of a keyboard grid, one for each entry of bitigText.bitig_char_array. Each
 * cell shows the bitig character, its Latin key text from char_trans_key_array, and the matching
 * orhon character; the two non-Latin texts use the keyboard_font typeface. getView inflates a new
 * cell on every call and ignores convertView. It also reloads the typeface and the string array
 * each time.
 */
package com.blogspot.briribex.bitig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class AdapterBitigKeyboard extends BaseAdapter {
    private Context context;

    public AdapterBitigKeyboard(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() { return bitigText.bitig_char_array.length; }

    @Override
    public Object getItem(int position) {return null;}

    @Override
    public long getItemId(int position) {return 0;}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The context must be an Activity, because its layout inflater is used.
        View gridView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_keyboard, null);

        //here we get all widgets in our cell
        ViewHolder holder = new ViewHolder();
        holder.txtBitig = (TextView) gridView.findViewById(R.id.tvText);
        holder.txtLatin = (TextView) gridView.findViewById(R.id.tvText2);
        holder.textOrhon = (TextView) gridView.findViewById(R.id.tvText3);
        gridView.setTag(holder);

        // The font is loaded from assets for every cell that is bound.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + context.getString(R.string.keyboard_font));
        holder.txtBitig.setTypeface(tf);
        holder.textOrhon.setTypeface(tf);

        //fill the view
        String[] latin = context.getResources().getStringArray(R.array.char_trans_key_array);
        holder.txtBitig.setText(bitigText.bitig_char_array[position]);
        holder.txtLatin.setText(latin[position]);
        holder.textOrhon.setText(bitigText.orhon_char_array[position]);
        return gridView;
    }

    // holds the text views of a keyboard cell
    static class ViewHolder {
        TextView textOrhon;
        TextView txtBitig;
        TextView txtLatin;
    }
}
