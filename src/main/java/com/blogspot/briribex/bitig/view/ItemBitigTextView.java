/*
 * A TextView that, from each constructor, sets the Orkun font from the app's assets and a black
 * drop shadow on its text.
 */
package com.blogspot.briribex.bitig.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ItemBitigTextView extends TextView {

	public ItemBitigTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setType(context);
	}

	public ItemBitigTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setType(context);
	}

	public ItemBitigTextView(Context context) {
		super(context);
		setType(context);
	}

	public void setType(Context context){
		// Reads a new Typeface from assets for each view; the shadow blurs by 1.5 and sits 5 px
		// right and 5 px down.
		setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Orkun-Regular.otf"));
		setShadowLayer(1.5f, 5, 5, Color.BLACK);
	}
}
