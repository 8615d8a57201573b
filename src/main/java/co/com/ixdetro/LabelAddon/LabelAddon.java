/*
 * An App Inventor extension with no view of its own that restyles existing Label components by
 * casting each one's view to an Android TextView and changing it directly. Designer properties
 * only store values in fields: stroke width, corner radius, colors, a font path and margins.
 * SetFont and SetBackgroundDrawable read those fields when they run, so the properties must be set
 * before these functions are called. The other functions apply one TextView setting taken straight
 * from their arguments. Every function overwrites the shared tx field with the view of the label
 * it was given.
 */
package co.com.ixdetro.LabelAddon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.ElementsUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;

@DesignerComponent(version = 1,
    description = "",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "")
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET," +
    "android.permission.WRITE_EXTERNAL_STORAGE," +
    "android.permission.READ_EXTERNAL_STORAGE," +
    "android.permission.WAKE_LOCK," +
    "android.permission.INTERNET," +
    "android.permission.ACCESS_NETWORK_STATE," +
    "android.permission.READ_PHONE_STATE," +
    "android.permission.RECORD_AUDIO," +
    "android.permission.ACCESS_FINE_LOCATION," +
    "android.permission.ACCESS_COARSE_LOCATION")
public class LabelAddon extends AndroidNonvisibleComponent implements Component {

    public static final int VERSION = 1;
    private ComponentContainer container;
    private Context context;
    private static final String LOG_TAG = "Menu";
    private View view;
    private Activity activity;
    private AudioManager mAudioManager;
    /**
     * True when running in the live-testing ReplForm; SetFont then loads the font from a file on
     * storage instead of from the packaged assets.
     */
    private boolean isRepl = false;
    private int colorFont2;

    private MediaRecorder mRecorder = null;
    private static String mFileName = null;
    private File audiofile = null;

    private int stroke = 1;
    private int cornerRadius = 5;
    private String colorBG;
    private int colorBGint;
    private String colorStroke;
    private int colorStrokeInt;
    private int elevation = 10;
    private String fontPath = "";
    private Typeface font;
    /**
     * Holds the view of the most recent label passed to any function; each call reassigns it
     * before use, so no state carries between calls.
     */
    private TextView tx;
    private int backgroundColor;

    private boolean customStroke = false;
    private boolean backgroundColorCustom = false;

    private YailList itemsMargin;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private Bitmap myBitmap;

    private boolean development = true;
    private ViewGroup viewGroup;
    private int dp48 = 48;
    private final int dp24 = 24;
    private final int dp12 = 12;
    private final int dp16 = 16;

    private float density;

    public LabelAddon(ComponentContainer container) {
        super(container.$form());
        // The check must happen after super() has set form.
        if (form instanceof ReplForm){
            isRepl = true;
        }
        this.container = container;
        context = container.$context();
        Log.d(LOG_TAG, "LabelAddon");
        density = context.getResources().getDisplayMetrics().density;
        // Sets the same default as the designer property; 0xFFFFFF has a zero alpha byte, so as an
        // ARGB color it is fully transparent white.
        BackgroundColor(0xFFFFFF);
        // The cast throws ClassCastException if the container's context is not an Activity.
        activity = (Activity)context;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_NON_NEGATIVE_FLOAT,
            defaultValue = "5")
    @SimpleProperty()
    public void Stroke(int stroke){
        // SetBackgroundDrawable uses this as the stroke width in raw pixels; density is not
        // applied.
        this.stroke = stroke;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_NON_NEGATIVE_FLOAT,
            defaultValue = "10")
    @SimpleProperty()
    public void CornerRadius(int cornerRadius){
        // SetBackgroundDrawable passes this to GradientDrawable as a radius in raw pixels.
        this.cornerRadius = cornerRadius;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_STRING,
            defaultValue = "#888888")
    @SimpleProperty(
            description = "")
    public void BackgroundHexColor(String colorBG){
        // Read only when BackgroundColorCustom is true; Color.parseColor then accepts forms like
        // "#888888" and throws IllegalArgumentException on a malformed string.
        this.colorBG = colorBG;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_STRING,
            defaultValue = "#AAAAAA")
    @SimpleProperty(
            description = "")
    public void StrokeHexColor(String colorStroke){
        // Read only when StrokeColorCustom is true and parsed the same way as the background hex
        // color.
        this.colorStroke = colorStroke;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "False")
    @SimpleProperty(userVisible = false)
    public void StrokeColorCustom(boolean customStroke){
        // Selects the stroke color source: true takes the parsed colorStroke string, false takes
        // the integer colorStrokeInt.
        this.customStroke = customStroke;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_COLOR,
            defaultValue = "&H00FFFFFF")
    public void StrokeColor(int colorStroke){
        // The stroke color used when StrokeColorCustom is false.
        this.colorStrokeInt = colorStroke;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_ASSET,
            defaultValue = "")
    @SimpleProperty()
    public void FontIcons(String path){
        // SetFont treats this as an asset name in a built app, or appends it to the companion's
        // asset folder in the REPL.
        this.fontPath = path;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_BOOLEAN,
            defaultValue = "False")
    @SimpleProperty(userVisible = false)
    public void BackgroundColorCustom(boolean backgroundColorCustom){
        // Selects the background color source: true uses the hex string colorBG, false uses the
        // integer colorBGint.
        this.backgroundColorCustom = backgroundColorCustom;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_COLOR,
            defaultValue = "&H00FFFFFF")
    @SimpleProperty
    public void BackgroundColor(int BackgroundColor){
        this.colorBGint = BackgroundColor;
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_STRING,
            defaultValue = "0, 0, 0, 0")
    @SimpleProperty(
            description = "",
            category = PropertyCategory.BEHAVIOR)
    public void SetMargins(String itemstring){
        // Values are read in left, top, right, bottom order. If an entry is missing or not an
        // integer, the call throws, but margins parsed before the failing entry keep their new
        // values.
        itemsMargin = ElementsUtil.elementsFromString(itemstring);
        // Index 0 of a YailList holds the list header, so items start at 1
        marginLeft = Integer.parseInt(YailList.YailListElementToString(itemsMargin.get(1)));
        marginTop = Integer.parseInt(YailList.YailListElementToString(itemsMargin.get(2)));
        marginRight = Integer.parseInt(YailList.YailListElementToString(itemsMargin.get(3)));
        marginBottom = Integer.parseInt(YailList.YailListElementToString(itemsMargin.get(4)));
    }

    @SimpleFunction(
        description=""
    )
    public void SetFont(final Label input){
        // The cast relies on a Label's view being a TextView; every function below repeats this
        // step.
        tx = (TextView)input.getView();
        String pathArchivos = "";
        if (isRepl){
            // In the companion, assets are not packaged with the app, so the font is read from
            // this storage folder plus the asset name.
            pathArchivos = "/mnt/sdcard/AppInventor/assets/" + fontPath;
            font = Typeface.createFromFile(pathArchivos);
        }else {
            pathArchivos = fontPath;
            // Throws if fontPath does not name a readable font in the app's assets.
            font = Typeface.createFromAsset(context.getAssets(), pathArchivos);
        }
        tx.setTypeface(font);
    }

    @SimpleFunction(
        description=""
    )
    public void SetShadowLayer(final Label input, int radius, int xPosition, int yPosition, int color){
        tx = (TextView)input.getView();
        // Android treats radius and offsets as pixels; a radius of 0 removes the shadow layer.
        tx.setShadowLayer(radius, xPosition, yPosition, color);
    }

    @SimpleFunction(
        description=""
    )
    public void SetBackgroundDrawable(final Label input){
        // A new drawable is built on each call, so two labels styled in turn do not share a
        // mutable background.
        GradientDrawable shape = new GradientDrawable();
        tx = (TextView)input.getView();
        shape.setShape(GradientDrawable.RECTANGLE);
        // The order of calls matters here: with the custom flag set, colorBG must already hold a
        // valid hex string, or parseColor fails.
        if (backgroundColorCustom) {
            shape.setColor(Color.parseColor(colorBG));
        }else {
            shape.setColor(colorBGint);
        }
        shape.setCornerRadius(cornerRadius);
        if (customStroke){
            // For example, with stroke 1 and "#AAAAAA", this gives a one-pixel light gray border.
            shape.setStroke(stroke, Color.parseColor(colorStroke));
        }else{
            shape.setStroke(stroke, colorStrokeInt);
        }
        // Replaces whatever background the label had, including any color set in the designer.
        tx.setBackgroundDrawable(shape);
    }

    @SimpleFunction(
        description=""
    )
    public void SetHintLabel(final Label input, String hint){
        tx = (TextView)input.getView();
        // The hint shows only while the label's text is empty.
        tx.setHint(hint);
    }

    @SimpleFunction(
            description=""
    )
    public void SetHintTextColorLabel(final Label input, int color){
        tx = (TextView)input.getView();
        tx.setHintTextColor(color);
    }

    @SimpleFunction(
        description=""
)
    public void SetTextIsSelectable(final Label input, boolean selectable){
        tx = (TextView)input.getView();
        tx.setTextIsSelectable(selectable);
    }

    @SimpleFunction(
        description=""
    )
    public void SetMovementMethod(final Label input){
        tx = (TextView)input.getView();
        // Lets the user drag the text inside the label's fixed bounds when the content is longer
        // than the view.
        tx.setMovementMethod(new ScrollingMovementMethod());
    }

    @SimpleFunction(
        description=""
    )
    public void AnimationScroll(final Label input, boolean scrolling){
        tx = (TextView)input.getView();
        // A marquee needs MARQUEE ellipsizing and a selected view; repeat limit -1 loops it
        // forever.
        tx.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tx.setMarqueeRepeatLimit(-1);
        tx.setSelected(true);
        // Passing false lets the text wrap onto more lines, so the marquee has no overflowing line
        // to scroll.
        tx.setHorizontallyScrolling(scrolling);
    }
}
