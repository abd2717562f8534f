/*
 * Mutable holder for one String, given at construction and replaced by setText.
 */
package d.o.a.f.state;

public class TextValue {
    public String text;

    public TextValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
