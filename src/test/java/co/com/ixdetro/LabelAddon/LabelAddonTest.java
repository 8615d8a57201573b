/*
 * Checks each LabelAddon job against a real TextView. Every test gets a fresh Form with one Label,
 * calls the addon, then reads the label's view directly or through Robolectric shadows. Hex
 * colours are checked at drawing time, fonts from assets or from a ReplForm, and margins through
 * reflection on private fields.
 */
package co.com.ixdetro.LabelAddon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplForm;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job as an app runs it: a screen, a Label on it and a LabelAddon created with that screen. */
@RunWith(RobolectricTestRunner.class)
public class LabelAddonTest {
    private LabelAddon addon;
    private Label label;
    private TextView view;

    @Before
    public void onScreen() {
        onScreen(Form.class);
    }

    /**
     * Build the activity first: Label's constructor calls $add, which uses the layout that
     * Form.onCreate creates, so an earlier Label would hit a null layout.
     */
    private void onScreen(Class<? extends Form> screen) {
        Form form = Robolectric.buildActivity(screen).setup().get();
        addon = new LabelAddon(form);
        label = new Label(form);
        view = (TextView) label.getView();
    }

    /**
     * Draws onto the label and casts what it set; a background of any other type fails here with
     * ClassCastException.
     */
    private GradientDrawable background() {
        addon.SetBackgroundDrawable(label);
        return (GradientDrawable) view.getBackground();
    }

    @Test
    public void defaultFillIsTransparent() {
        // With no colour property set, the fill is 0x00FFFFFF, white with zero alpha, so nothing
        // shows.
        assertEquals(0x00FFFFFF, background().getColor().getDefaultColor());
    }

    @Test
    public void backgroundWithIntColours() {
        addon.Stroke(5);
        addon.CornerRadius(10);
        addon.BackgroundColor(0xFFFFEB3B);
        addon.StrokeColor(0xFF3F51B5);
        GradientDrawable shape = background();
        assertEquals(0xFFFFEB3B, shape.getColor().getDefaultColor());
        assertEquals(10f, shape.getCornerRadius(), 0f);
        assertEquals(5, shadowOf(shape).getStrokeWidth());
        assertEquals(0xFF3F51B5, shadowOf(shape).getStrokeColor());
    }

    @Test
    public void backgroundWithHexColours() {
        addon.BackgroundHexColor("#C8E6C9");
        addon.StrokeHexColor("#1B5E20");
        addon.BackgroundColorCustom(true);
        addon.StrokeColorCustom(true);
        GradientDrawable shape = background();
        // Six-digit hex gets full alpha: #C8E6C9 reads back as 0xFFC8E6C9.
        assertEquals(0xFFC8E6C9, shape.getColor().getDefaultColor());
        assertEquals(0xFF1B5E20, shadowOf(shape).getStrokeColor());
    }

    @Test
    public void malformedHexColourThrowsWhenDrawn() {
        addon.BackgroundColorCustom(true);
        addon.BackgroundHexColor("green-ish");
        // The setter took the bad string; only drawing parses it and throws.
        assertThrows(IllegalArgumentException.class, () -> addon.SetBackgroundDrawable(label));
        // The background is made valid again so the next throw can only come from the two-digit
        // stroke string.
        addon.BackgroundHexColor("#C8E6C9");
        addon.StrokeColorCustom(true);
        addon.StrokeHexColor("#12");
        assertThrows(IllegalArgumentException.class, () -> addon.SetBackgroundDrawable(label));
    }

    @Test
    public void builtAppFontComesFromAssets() {
        addon.FontIcons("LabelFont.ttf");
        addon.SetFont(label);
        assertEquals("LabelFont.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        addon.FontIcons("OnlyOnSdcard.ttf");
        // A name with no matching asset makes SetFont throw on a built app's screen.
        assertThrows(RuntimeException.class, () -> addon.SetFont(label));
    }

    @Test
    public void companionFontComesFromSdcard() {
        // Rebuilds on the companion's screen, replacing the fields set in @Before; the same name
        // that failed from assets now loads.
        onScreen(ReplForm.class);
        addon.FontIcons("OnlyOnSdcard.ttf");
        addon.SetFont(label);
        assertEquals("OnlyOnSdcard.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void shadow() {
        // Distinct dx 2 and dy 3, so swapped arguments would fail; Screen1's 3, 3 would not show
        // that.
        addon.SetShadowLayer(label, 4, 2, 3, 0xFFE91E63);
        assertEquals(4f, view.getShadowRadius(), 0f);
        assertEquals(2f, view.getShadowDx(), 0f);
        assertEquals(3f, view.getShadowDy(), 0f);
        assertEquals(0xFFE91E63, view.getShadowColor());
    }

    @Test
    public void hintAndItsColour() {
        addon.SetHintLabel(label, "a hint");
        addon.SetHintTextColorLabel(label, 0xFF2196F3);
        assertEquals("a hint", view.getHint().toString());
        assertEquals(0xFF2196F3, view.getCurrentHintTextColor());
    }

    @Test
    public void selectableText() {
        addon.SetTextIsSelectable(label, true);
        assertTrue(view.isTextSelectable());
        addon.SetTextIsSelectable(label, false);
        assertFalse(view.isTextSelectable());
    }

    @Test
    public void verticalScrolling() {
        addon.SetMovementMethod(label);
        assertTrue(view.getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void marquee() {
        addon.AnimationScroll(label, true);
        assertEquals(TextUtils.TruncateAt.MARQUEE, view.getEllipsize());
        assertEquals(-1, view.getMarqueeRepeatLimit());
        // A TextView marquee runs only while the view is selected, so the selection is checked
        // too.
        assertTrue(view.isSelected());
        assertTrue(view.getHorizontallyScrolling());
        addon.AnimationScroll(label, false);
        assertFalse(view.getHorizontallyScrolling());
    }

    /**
     * Reads a private int field of the addon by name; renaming that field makes getDeclaredField
     * throw NoSuchFieldException.
     */
    private int margin(String name) throws Exception {
        Field field = LabelAddon.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(addon);
    }

    @Test
    public void margins() throws Exception {
        addon.SetMargins("1, 2,3 , 4");
        assertEquals(1, margin("marginLeft"));
        assertEquals(2, margin("marginTop"));
        assertEquals(3, margin("marginRight"));
        assertEquals(4, margin("marginBottom"));
        // Three items leave the fourth margin missing, and a word where a number belongs fails the
        // integer parse.
        assertThrows(IndexOutOfBoundsException.class, () -> addon.SetMargins("1, 2, 3"));
        assertThrows(NumberFormatException.class, () -> addon.SetMargins("1, 2, three, 4"));
    }
}
