/*
 * A TextView whose constructors each call the empty setType, so it keeps the look set by its XML
 * attributes and style.
 */
package com.blogspot.briribex.bitig.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ItemReadTextView extends TextView {

	public ItemReadTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setType(context);
	}

	public ItemReadTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setType(context);
	}

	public ItemReadTextView(Context context) {
		super(context);
		setType(context);
	}

	/**
	 * An override of this method would run inside the constructors, before any subclass fields are
	 * set.
	 */
	public void setType(Context context){
	}
}
