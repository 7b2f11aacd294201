/*
 * Row view that inflates layout_menu_view into itself and fills its title text and icon from the
 * MenuView XML attributes when it is built. The one- and two-argument constructors pass on to the
 * three-argument one, so all setup happens there, including making the row clickable. This class
 * offers no way to change the title or icon afterwards.
 */
package com.obsatro.ehouse.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.AutoRelativeLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.util.ViewUtil;

public class MenuView extends AutoRelativeLayout {

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_menu_view, this);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_menu_title);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_menu_icon);
        // indices into R.styleable.MenuView: 9 = title, 10 = icon, 11 = icon visibility
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.MenuView);
        // Returns null when the attribute is absent, as when the view is built from code with null
        // attrs, which leaves the title blank.
        final String title = t.getString(9);
        tvTitle.setText(title);
        // Defaults to true, so the icon is shown unless the XML sets this flag to false; if no
        // drawable is given, getDrawable returns null and the image is cleared.
        final boolean visiable = t.getBoolean(11, true);
        if (visiable) {
            final Drawable drawableRes = t.getDrawable(10);
            icon.setImageDrawable(drawableRes);
            ViewUtil.visiable(icon);
        } else {
            ViewUtil.gone(icon);
        }
        setClickable(true);
        // Recycled only after every read, because a recycled TypedArray must not be used again.
        t.recycle();
    }
}
