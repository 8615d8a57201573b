/*
 * Builds the example screen: Form.onCreate calls $define, which creates two LabelAddon styles and
 * five Labels, then applies the styles to the labels as the Initialize blocks would. LabelAddon1
 * uses int ARGB colours, a font asset and no margins, while LabelAddon2 uses hex strings. Each
 * addon's properties are set before it styles any label, because SetBackgroundDrawable reads them
 * when it runs.
 */
package co.com.ixdetro.LabelAddon.example;

import co.com.ixdetro.LabelAddon.LabelAddon;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

/**
 * The example app's screen, as App Inventor builds it: it creates its components, gives them their
 * designer properties, then runs its blocks (Screen1.Initialize).
 */
public class Screen1 extends Form {
    LabelAddon LabelAddon1;
    LabelAddon LabelAddon2;
    Label Label1;
    Label Label2;
    Label Label3;
    Label Label4;
    Label Label5;

    @Override
    protected void $define() {
        // LabelAddon1 draws with int colours, LabelAddon2 with hex strings.
        LabelAddon1 = new LabelAddon(this);
        LabelAddon1.Stroke(5);
        LabelAddon1.CornerRadius(10);
        LabelAddon1.BackgroundColor(0xFFFFEB3B);
        LabelAddon1.StrokeColor(0xFF3F51B5);
        LabelAddon1.FontIcons("LabelFont.ttf");
        // Four numbers, read as left, top, right and bottom; fewer than four, or a word instead of
        // a number, throws.
        LabelAddon1.SetMargins("0, 0, 0, 0");
        LabelAddon2 = new LabelAddon(this);
        LabelAddon2.Stroke(3);
        LabelAddon2.CornerRadius(24);
        LabelAddon2.BackgroundHexColor("#C8E6C9");
        LabelAddon2.StrokeHexColor("#1B5E20");
        LabelAddon2.BackgroundColorCustom(true);
        LabelAddon2.StrokeColorCustom(true);
        LabelAddon2.SetMargins("8, 4, 8, 4");
        Label1 = new Label(this);
        Label1.Text("Int colours, own font and a shadow");
        Label2 = new Label(this);
        Label2.Text("Hex colours; this text can be selected");
        // Given no text, so the hint set below is what shows.
        Label3 = new Label(this);
        Label4 = new Label(this);
        Label4.Text("A long text that scrolls up and down inside its label.\nline 2\nline 3\nline 4");
        Label5 = new Label(this);
        Label5.Text("A marquee: this single line of text runs sideways for ever and ever");

        // Screen1.Initialize
        LabelAddon1.SetBackgroundDrawable(Label1);
        LabelAddon1.SetFont(Label1);
        LabelAddon1.SetShadowLayer(Label1, 4, 3, 3, 0xFFE91E63);
        LabelAddon2.SetBackgroundDrawable(Label2);
        LabelAddon2.SetTextIsSelectable(Label2, true);
        LabelAddon1.SetHintLabel(Label3, "A hint on a label with no text");
        LabelAddon1.SetHintTextColorLabel(Label3, 0xFF2196F3);
        LabelAddon1.SetMovementMethod(Label4);
        // Makes this one-line text a marquee that repeats forever and selects the label so the
        // marquee runs.
        LabelAddon2.AnimationScroll(Label5, true);
    }
}
