/*
 * Pairs an int type with a visible flag. Both come from the constructor, and each has its own
 * getter and setter.
 */
package d.o.a.f.state;

public class ViewItem {

    public int  type;

    public boolean visible;

    public ViewItem(int type, boolean visible) {
        this.visible = visible;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
