/*
 * Wraps one bind flag, set at construction and changeable later through setBind.
 */
package d.o.a.f.state;

public class BindState {
    public boolean isBind;

    public BindState(boolean isBind) {
        this.isBind = isBind;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }
}
