/*
 * A TextView that sets its bundled font the same way CustomFontEditText does. The font-name
 * attribute from the layout selects bold, light or medium, and a missing or unrecognised name
 * gives regular.
 */
package au.com.rendadex.pro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView extends AppCompatTextView {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs){
        // Shares the CustomFontTextView styleable; index 0 is read as the font name, and the array
        // is recycled after the typeface is applied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        String fontName = typedArray.getString(0);
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, fontName, textStyle);
        setTypeface(customFont);
        typedArray.recycle();
    }

    /**
     * Every call creates a new Typeface from the asset file; a name must match one of the resource
     * strings exactly to get anything but regular.
     */
    private Typeface selectTypeface(Context context, String fontName, int textStyle){

        if(fontName == null) {
            //default to regular
            return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Regular.ttf");
        }
        else if (fontName.contentEquals(context.getString(R.string.typeface_roboto_bold))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Bold.ttf");
        }
        else if (fontName.contentEquals(context.getString(R.string.typeface_roboto_light))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Light.ttf");
        }
        else if (fontName.contentEquals(context.getString(R.string.typeface_roboto_medium))) {
            return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Medium.ttf");
        }
        else {
            //default to regular
            return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Regular.ttf");
        }
    }
}
