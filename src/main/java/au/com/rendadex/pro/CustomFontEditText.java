/*
 * An EditText that picks its bundled font from a font-name attribute in the layout. Both
 * constructors read that attribute and compare it with the bold, light and medium name strings.
 * The matching font file is then loaded from assets, and an absent or unknown name falls back to
 * the regular font.
 */
package au.com.rendadex.pro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomFontEditText extends AppCompatEditText {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CustomFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    /**
     * Sets the appropriate custom_font type to display in text view.
     * Included styles: bold, light, regular, and medium
     *
     * @param context   context to setup the custom_font text view
     * @param attrs     attributes from the layout
     */
    private void applyCustomFont(Context context, AttributeSet attrs){
        // Index 0 is the first attribute of the CustomFontTextView styleable and is read as the
        // font name; the array is recycled once the typeface is set.
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomFontTextView);

        String fontName = attributeArray.getString(0);
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        Typeface customFont = selectTypeface(context, fontName, textStyle);
        setTypeface(customFont);
        attributeArray.recycle();
    }

    /**
     * Each call loads the font file from assets again; contentEquals compares the whole name, so
     * any difference in case or spelling falls through to regular.
     */
    private Typeface selectTypeface(Context context, String fontName, int textStyle){

        if (fontName == null) {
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
